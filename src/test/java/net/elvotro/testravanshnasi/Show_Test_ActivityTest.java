/*
 * Drives the test-taking screen under Robolectric the way a user reaches it: the description page
 * is built with the test's name as its "item" extra, its start button is clicked, and the intent
 * it started launches Show_Test_Activity. Helpers read a TextView's text and tap an option row in
 * the answers list. The tests check section titles, the chosen-option marker, the final result and
 * the toast shown when nothing is chosen.
 */
package net.elvotro.testravanshnasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Show_Test_ActivityTest {

  /**
   * Builds the activity from the intent the description page started, not a hand-made one, so it
   * gets whatever extras that page's start button puts on it.
   */
  static Show_Test_Activity open(String testName) {
    Intent item = new Intent().putExtra("item", testName);
    Show_Test_Tozih_Activity page = Robolectric.buildActivity(Show_Test_Tozih_Activity.class, item).setup().get();
    page.findViewById(R.id.tozih_start).performClick();
    Intent intent = shadowOf(page).getNextStartedActivity();
    return Robolectric.buildActivity(Show_Test_Activity.class, intent).setup().get();
  }

  static String text(Show_Test_Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  static void tap(Show_Test_Activity activity, int option) {
    // Running queued main-looper work first lets the RecyclerView lay out;
    // findViewHolderForAdapterPosition gives null for a position with no laid-out holder.
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView answers = activity.findViewById(R.id.answers);
    answers.findViewHolderForAdapterPosition(option).itemView.findViewById(R.id.answer_section).performClick();
    // Idling again applies what the click posted, such as the chosen marker moving, before the
    // caller asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void takingTheTestShowsTheResultItsMarksAddUpTo() {
    Show_Test_Activity activity = open("تست اضطراب");
    assertEquals("در موقعیت‌های جدید چه احساسی دارید؟", text(activity, R.id.section_title));
    assertEquals(View.GONE, activity.findViewById(R.id.section_subtitle).getVisibility());

    // Tapping 0 and then 2 shows that the later tap replaces the earlier choice, as the marker
    // checks below confirm.
    tap(activity, 0);
    tap(activity, 2);
    RecyclerView answers = activity.findViewById(R.id.answers);
    assertEquals(View.VISIBLE, answers.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.answer_choosed).getVisibility());
    assertEquals(View.GONE, answers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.answer_choosed).getVisibility());
    activity.findViewById(R.id.next_section).performClick();

    assertEquals("خواب شما چگونه است؟", text(activity, R.id.section_title));
    assertEquals("در یک ماه گذشته", text(activity, R.id.section_subtitle));
    tap(activity, 1);
    activity.findViewById(R.id.next_section).performClick();
    tap(activity, 0);
    activity.findViewById(R.id.next_section).performClick();

    // 2 + 1 + 0 = 3: the result of score 3, not the last one (5).
    assertEquals(activity.getString(R.string.your_result), text(activity, R.id.section_title));
    assertEquals("اضطراب شما در حد متوسط است.", text(activity, R.id.section_subtitle));
  }

  @Test
  public void nextWithNoMarkStaysOnTheSection() {
    Show_Test_Activity activity = open("تست اعتماد به نفس");
    // Next is clicked before any option is tapped, so the screen must not advance.
    activity.findViewById(R.id.next_section).performClick();
    assertEquals("وقتی در جمع صحبت می‌کنید:", text(activity, R.id.section_title));
    assertEquals(activity.getString(R.string.choose_option), ShadowToast.getTextOfLatestToast());
    assertTrue(activity.findViewById(R.id.next_section).isShown());
  }
}
