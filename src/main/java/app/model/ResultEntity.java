package app.model;

import app.realm.model.c0;
import app.realm.model.z0;

/**
 * The constructor takes score before text, the reverse order of AnswerEntity. getText and getScore
 * return the fields through i and l.
 */
public class ResultEntity extends c0 implements java.io.Serializable, z0 {

  public int    score;
  public String text;

  public ResultEntity() { }

  public ResultEntity(int score, String text) {
    this.setScore(score);
    this.setText(text);
  }

  public String getText() {
    return i();
  }

  @Override
  public String i() {
    return this.text;
  }

  public int getScore() {
    return l();
  }

  @Override
  public int l() {
    return this.score;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setScore(int score) {
    this.score = score;
  }
}
