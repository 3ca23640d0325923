/*
 * Persists one answer of a section, its text and score, as a Realm object.
 * TestRepository.loadTests creates these through the two-argument constructor, and loadTestDetail
 * copies them into Option objects.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.app_model_AnswerEntityRealmProxyInterface;

/**
 * getText and getScore read through the overridden realmGet$text and realmGet$score, so both
 * paths return the same fields.
 */
public class AnswerEntity extends RealmObject implements java.io.Serializable, app_model_AnswerEntityRealmProxyInterface {

  public String text;
  public int    score;

  public AnswerEntity() { }

  /**
   * Takes text before score, the same order as the [text, score] arrays read from the asset, so
   * ["Often", 3] gives text "Often" and score 3.
   */
  public AnswerEntity(String text, int score) {
    this.setText(text);
    this.setScore(score);
  }

  public String getText() {
    return this.realmGet$text();
  }

  @Override
  public String realmGet$text() {
    return this.text;
  }

  public int getScore() {
    return this.realmGet$score();
  }

  @Override
  public int realmGet$score() {
    return this.score;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setScore(int score) {
    this.score = score;
  }
}
