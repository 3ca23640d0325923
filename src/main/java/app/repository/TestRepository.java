/*
 * Reads and writes tests in the default Realm. loadTests parses a JSON asset into TestEntity
 * graphs and copies them into the store. hasTests, countTests and findAllTests query all stored
 * tests, and loadTestDetail turns one test, chosen by name, into plain TestDetail, Section, Option
 * and Result objects.
 */
package app.repository;

import app.model.AnswerEntity;
import app.model.ResultEntity;
import app.model.SectionEntity;
import app.model.TestEntity;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestRepository {
  public Realm realm;

  /**
   * Opens the default instance, so Realm.init and the default configuration must already be in
   * place; MyApplication.onCreate sets both before it creates a repository.
   */
  public TestRepository () {
    realm = Realm.getDefaultInstance();
  }

  /**
   * Gives the same answer as countTests() > 0. MyApplication uses it to decide whether to import
   * the asset.
   */
  public boolean hasTests() {
    RealmResults<TestEntity> result = realm.where(TestEntity.class).findAll();
    if (result.size() > 0) {
      return true;
    } else {
      return false;
    }
  }

  public RealmResults<TestEntity> findAllTests() {
    return realm.where(TestEntity.class).findAll();
  }

  public int countTests() {
    return realm.where(TestEntity.class).findAll().size();
  }

  /**
   * Builds a TestDetail for the entity whose name field matches, or returns null when none does.
   * Sections, options and results keep their stored order.
   */
  public TestDetail loadTestDetail(String testName) {

    RealmQuery<TestEntity> query = realm.where(TestEntity.class);
    query.equalTo("name",testName);
    // findFirst yields null when no test has this name, and the first match when several do.
    TestEntity testEntity = query.findFirst();
    if (testEntity == null) {
      return null;
    }
    TestDetail testDetail = new TestDetail();

    testDetail.setPinned(testEntity.isPinned());
    testDetail.setActive(testEntity.isActive());
    testDetail.setName(testEntity.getName());
    testDetail.setDescription(testEntity.getDescription());

    ArrayList<Section> sections = new ArrayList<>();

    // For example, a test with two sections of three options each becomes two Section objects
    // holding three Option objects each, all with marked left false.
    for (int i = 0; i < testEntity.getSections().size(); i++) {
      SectionEntity sectionEntity = testEntity.getSections().get(i);
      Section section = new Section();

      section.setTitle(sectionEntity.getTitle());
      section.setHasSubtitle(sectionEntity.isHasSubtitle());

      // Without the flag, the stored subtitle is not copied and the Section's subtitle stays null.
      if (sectionEntity.isHasSubtitle()) {
        section.setSubtitle(sectionEntity.getSubtitle());
      }

      ArrayList<Option> options = new ArrayList<>();

      for (int j = 0; j < sectionEntity.getOptions().size(); j++) {
        Option option = new Option();

        AnswerEntity answerEntity = sectionEntity.getOptions().get(j);

        option.setText(answerEntity.getText());
        option.setScore(answerEntity.getScore());

        options.add(option);
      }

      section.setOptions(options);
      sections.add(section);
    }

    testDetail.setSections(sections);

    ArrayList<Result> results = new ArrayList<>();

    for (int i = 0; i < testEntity.getResults().size(); i++) {
      Result result = new Result();
      ResultEntity resultEntity = testEntity.getResults().get(i);
      result.setText(resultEntity.getText());
      result.setScore(resultEntity.getScore());

      results.add(result);
    }

    testDetail.setResults(results);
    return testDetail;
  }

  /**
   * Stores the tests of a JSON asset: each with its name, description, sections (title, an
   * optional subtitle, options as [text, score]) and results as [score, text], in that order.
   */
  public void loadTests(Context context, String asset) {
    try (Scanner scanner = new Scanner(context.getAssets().open(asset), "UTF-8")) {
      // The \A delimiter matches only at the start of the input, so next returns the whole asset
      // as one string.
      JSONArray tests = new JSONArray(scanner.useDelimiter("\\A").next());
      for (int i = 0; i < tests.length(); i++) {
        JSONObject test = tests.getJSONObject(i);
        TestEntity testEntity = new TestEntity();
        // getString and getJSONArray throw JSONException when a key is missing, which ends the
        // import through the catch below.
        testEntity.updateName(test.getString("name"));
        testEntity.updateDescription(test.getString("description"));

        RealmList<SectionEntity> sections = new RealmList<>();
        JSONArray sectionArray = test.getJSONArray("sections");
        for (int j = 0; j < sectionArray.length(); j++) {
          JSONObject section = sectionArray.getJSONObject(j);
          SectionEntity sectionEntity = new SectionEntity(section.getString("title"));
          // Without a subtitle key, the section keeps the false hasSubtitle set by its constructor
          // and a null subtitle.
          if (section.has("subtitle")) {
            sectionEntity.setHasSubtitle(true);
            sectionEntity.subtitle = section.getString("subtitle");
          }
          RealmList<AnswerEntity> options = new RealmList<>();
          JSONArray optionArray = section.getJSONArray("options");
          for (int k = 0; k < optionArray.length(); k++) {
            // Each option is a two-element array with the text at index 0 and the score at index
            // 1.
            JSONArray option = optionArray.getJSONArray(k);
            options.add(new AnswerEntity(option.getString(0), option.getInt(1)));
          }
          sectionEntity.setOptions(options);
          sections.add(sectionEntity);
        }
        testEntity.assignSections(sections);

        RealmList<ResultEntity> results = new RealmList<>();
        JSONArray resultArray = test.getJSONArray("results");
        for (int j = 0; j < resultArray.length(); j++) {
          JSONArray result = resultArray.getJSONArray(j);
          // Result arrays are ordered the other way, with the score first: [10, "text"] becomes a
          // ResultEntity with score 10.
          results.add(new ResultEntity(result.getInt(0), result.getString(1)));
        }
        testEntity.assignResults(results);

        // Copies the test together with its sections, answers and results into the store, one test
        // per pass of the loop.
        realm.copyToRealm(testEntity);
      }
    } catch (IOException | JSONException e) {
      // Read failures and parse failures both become one unchecked exception that names the asset
      // and keeps the cause.
      throw new IllegalStateException("The tests in " + asset + " can't be read", e);
    }
  }
}
