/*
 * Plain serializable copy of a ResultEntity's score and text, filled field by field by
 * loadTestDetail.
 */
package app.repository;

public class Result implements java.io.Serializable {
  public int    score;
  public String text;

  public String getText() {
    return text;
  }

  public int getScore() {
    return score;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setScore(int score) {
    this.score = score;
  }
}
