/*
 * Checks under Robolectric that the two shipped tests are stored in order, and that loadTestDetail
 * copies sections, options and results in order with their subtitles, scores and marks.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestRepositoryTest {

  @Test
  public void shippedTestsAreStoredInOrder() {
    TestRepository repository = new TestRepository();
    assertTrue(repository.hasTests());
    assertEquals(2, repository.countTests());
    assertEquals("تست اضطراب", repository.findAllTests().get(0).getName());
    assertEquals("تست اعتماد به نفس", repository.findAllTests().get(1).getName());
  }

  @Test
  public void loadTestDetailCopiesSectionsOptionsAndResultsInOrder() {
    TestDetail detail = new TestRepository().loadTestDetail("تست اعتماد به نفس");
    assertEquals("تست اعتماد به نفس", detail.getName());
    assertEquals(2, detail.getSections().size());

    Section first = detail.getSections().get(0);
    assertEquals("وقتی در جمع صحبت می‌کنید:", first.getTitle());
    // A section without a subtitle has the flag false and a null subtitle, and Show_Test_Activity
    // hides the subtitle view in that case.
    assertFalse(first.isHasSubtitle());
    assertNull(first.getSubtitle());

    Section second = detail.getSections().get(1);
    assertTrue(second.isHasSubtitle());
    assertEquals("نزدیک‌ترین پاسخ را انتخاب کنید", second.getSubtitle());
    assertEquals(4, second.getOptions().size());
    assertEquals("مدتی ناراحت می‌مانم", second.getOptions().get(1).getText());
    assertEquals(1, second.getOptions().get(1).getScore());
    // Options load unmarked, so Show_Test_Activity's next button stays on a section until one is
    // tapped.
    assertFalse(second.getOptions().get(1).isMarked());

    assertEquals(3, detail.getResults().size());
    // showResult picks the last result scoring at most the total, so a total of 2 lands on this
    // result unless the third result also scores at most 2.
    assertEquals(2, detail.getResults().get(1).getScore());
    assertEquals("اعتماد به نفس شما متوسط است.", detail.getResults().get(1).getText());
  }
}
