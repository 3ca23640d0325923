package app.model;

import io.realm.RealmObject;
import io.realm.app_model_ResultEntityRealmProxyInterface;

/**
 * The constructor takes score before text, the reverse order of AnswerEntity. getText and getScore
 * return the fields through realmGet$text and realmGet$score.
 */
public class ResultEntity extends RealmObject implements java.io.Serializable, app_model_ResultEntityRealmProxyInterface {

  public int    score;
  public String text;

  public ResultEntity() { }

  public ResultEntity(int score, String text) {
    this.setScore(score);
    this.setText(text);
  }

  public String getText() {
    return realmGet$text();
  }

  @Override
  public String realmGet$text() {
    return this.text;
  }

  public int getScore() {
    return realmGet$score();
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
