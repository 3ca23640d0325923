/*
 * Plain serializable copy of one answer, filled with text and score from an AnswerEntity by
 * loadTestDetail. marked starts false, and loadTestDetail never sets it.
 */
package app.repository;

public class Option implements java.io.Serializable {
  public String    text;
  public int       score;
  public boolean   marked = false;


  public String getText() {
    return text;
  }

  public int getScore() {
    return score;
  }

  public boolean isMarked() {
    return marked;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setMarked(boolean marked) {
    this.marked = marked;
  }

  public void setScore(int score) {
    this.score = score;
  }
}
