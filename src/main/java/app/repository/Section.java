/*
 * Plain serializable copy of a SectionEntity, built by loadTestDetail with its title, subtitle
 * flag and a list of Option copies.
 */
package app.repository;

import java.util.ArrayList;

public class Section implements java.io.Serializable {
  public String    title;
  public String    subtitle;
  public ArrayList<Option> options;
  /**
   * loadTestDetail sets subtitle only when this is true, so a section without one keeps a null
   * subtitle.
   */
  public boolean   hasSubtitle = false;

  public ArrayList<Option> getOptions() {
    return options;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public String getTitle() {
    return title;
  }

  public boolean isHasSubtitle() {
    return hasSubtitle;
  }

  public void setOptions(ArrayList<Option> options) {
    this.options = options;
  }

  public void setHasSubtitle(boolean hasSubtitle) {
    this.hasSubtitle = hasSubtitle;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setOrder(int order) { }
}
