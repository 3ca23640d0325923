package app.repository;

import app.model.AnswerEntity;
import app.model.ResultEntity;
import app.model.SectionEntity;
import app.model.TestEntity;

import app.realm.model.f0;
import app.realm.model.u;
import app.realm.model.y;

import android.content.Context;

import io.realm.RealmQuery;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies stored entities into plain Serializable objects. The realm field is assigned once, in the
 * constructor.
 */
public class TestRepository {
  public u realm;

  public TestRepository () {
    realm = u.K();
  }

  /**
   * True only when the query result holds at least one TestEntity.
   */
  public boolean hasTests() {
    f0<TestEntity> result = realm.Q(TestEntity.class).f();
    if (result.size() > 0) {
      return true;
    } else {
      return false;
    }
  }

  public f0<TestEntity> findAllTests() {
    return realm.Q(TestEntity.class).f();
  }

  public int countTests() {
    return realm.Q(TestEntity.class).f().size();
  }

  /**
   * Builds a TestDetail for the entity whose name field matches, or returns null when none does.
   * Sections, options and results keep their stored order.
   */
  public TestDetail loadTestDetail(String testName) {

    RealmQuery query = realm.Q(TestEntity.class);
    query.c("name",testName);
    TestEntity te = (TestEntity) query.g();
    if (te == null) {
      return null;
    }
    TestDetail td = new TestDetail();

    // TestDetail keeps neither flag, because its setActive and setPinned store nothing.
    td.setPinned((boolean) te.isPinned());
    td.setActive((boolean) te.isActive());
    td.setName((String) te.getName());
    td.setDescription((String) te.getDescription());

    ArrayList<Section> spects = new ArrayList<>();

    for (int i = 0; i < te.getSections().size(); i++) {
      SectionEntity tAspectTable = (SectionEntity) te.getSections().get(i);
      Section spect = new Section();

      spect.setTitle(tAspectTable.getTitle());
      spect.setHasSubtitle(tAspectTable.isHasSubtitle());

      // The subtitle is copied only when hasSubtitle is true. Otherwise Section.subtitle stays
      // null.
      if (tAspectTable.isHasSubtitle()) {
        spect.setSubtitle(tAspectTable.getSubtitle());
      }

      ArrayList<Option> options = new ArrayList<>();

      for (int j = 0; j < tAspectTable.getOptions().size(); j++) {
        // AnswerEntity has no marked field, so each copied option keeps the default of false.
        Option option = new Option();

        AnswerEntity answerTable = (AnswerEntity) tAspectTable.getOptions().get(j);

        option.setText(answerTable.getText());
        option.setScore(answerTable.getScore());

        options.add(option);
      }

      spect.setOptions(options);
      spects.add(spect);
    }

    td.setSections(spects);

    ArrayList<Result> results = new ArrayList<>();

    for (int i = 0; i < te.getResults().size(); i++) {
      Result result = new Result();
      ResultEntity resulttable = (ResultEntity) te.getResults().get(i);
      result.setText(resulttable.getText());
      result.setScore(resulttable.getScore());

      results.add(result);
    }

    td.setResults(results);
    return td;
  }

  /**
   * Stores the tests of a JSON asset: each with its name, description, sections (title, an
   * optional subtitle, options as [text, score]) and results as [score, text], in that order.
   */
  public void loadTests(Context context, String asset) {
    try (Scanner scanner = new Scanner(context.getAssets().open(asset), "UTF-8")) {
      JSONArray tests = new JSONArray(scanner.useDelimiter("\\A").next());
      for (int i = 0; i < tests.length(); i++) {
        JSONObject test = tests.getJSONObject(i);
        TestEntity te = new TestEntity();
        te.updateName(test.getString("name"));
        te.updateDescription(test.getString("description"));

        y<SectionEntity> sections = new y<>();
        JSONArray sectionArray = test.getJSONArray("sections");
        for (int j = 0; j < sectionArray.length(); j++) {
          JSONObject section = sectionArray.getJSONObject(j);
          SectionEntity se = new SectionEntity(section.getString("title"));
          if (section.has("subtitle")) {
            se.setHasSubtitle(true);
            se.subtitle = section.getString("subtitle");
          }
          y<AnswerEntity> options = new y<>();
          JSONArray optionArray = section.getJSONArray("options");
          for (int k = 0; k < optionArray.length(); k++) {
            JSONArray option = optionArray.getJSONArray(k);
            options.add(new AnswerEntity(option.getString(0), option.getInt(1)));
          }
          se.setOptions(options);
          sections.add(se);
        }
        te.assignSections(sections);

        y<ResultEntity> results = new y<>();
        JSONArray resultArray = test.getJSONArray("results");
        for (int j = 0; j < resultArray.length(); j++) {
          JSONArray result = resultArray.getJSONArray(j);
          results.add(new ResultEntity(result.getInt(0), result.getString(1)));
        }
        te.assignResults(results);

        realm.copyToRealm(te);
      }
    } catch (IOException | JSONException e) {
      throw new IllegalStateException("The tests in " + asset + " can't be read", e);
    }
  }
}
