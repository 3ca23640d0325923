package app.model;

import app.realm.model.c0;
import app.realm.model.t0;

/**
 * getText and getScore read through the overridden n and k, so both paths return the same fields.
 */
public class AnswerEntity extends c0 implements java.io.Serializable, t0 {

  public String text;
  public int    score;

  public AnswerEntity() { }

  public AnswerEntity(String text, int score) {
    this.setText(text);
    this.setScore(score);
  }

  public String getText() {
    return this.n();
  }

  @Override
  public String n() {
    return this.text;
  }

  public int getScore() {
    return this.k();
  }

  @Override
  public int k() {
    return this.score;
  }

  public void setText(String atext) {
    this.text = atext;
  }

  public void setScore(int ascore) {
    this.score = ascore;
  }
}
