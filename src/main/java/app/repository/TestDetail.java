/*
 * Plain serializable result of TestRepository.loadTestDetail: a test's name, description, and
 * lists of Section and Result copies, all assembled through the setters. The getters return the
 * stored lists themselves, so changes made through them reach this object.
 */
package app.repository;

import java.util.ArrayList;

public class TestDetail implements java.io.Serializable {
  public String name;
  public String description;

  public ArrayList<Section> sections;
  public ArrayList<Result> results;

  public ArrayList<Section> getSections() {
    return sections;
  }
  public ArrayList<Result> getResults() {
    return results;
  }
  public String getDescription() {
    return description;
  }
  public String getName() {
    return name;
  }

  public void setActive(boolean activeFlag) {}
  public void setPinned(boolean isPinned) {}

  public void setSections(ArrayList<Section> sections) {
    this.sections = sections;
  }
  public void setResults(ArrayList<Result> results) {
    this.results = results;
  }
  public void setDescription(String description) {
    this.description = description;
  }
  public void setName(String name) {
    this.name = name;
  }
}
