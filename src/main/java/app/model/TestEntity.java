package app.model;

import app.realm.model.c0;
import app.realm.model.x0;
import app.realm.model.y;

/**
 * Each getter reads through an overridden short-named method that returns the same field. sections
 * and results stay null until they are assigned.
 */
public class TestEntity extends c0 implements java.io.Serializable, x0 {
  public String                    name;
  public String                    description;
  public boolean                   active;
  public boolean                   pinned;
  public y<SectionEntity> sections;
  public y<ResultEntity> results;

  /**
   * Both flags are set false explicitly, which matches the Java default for boolean.
   */
  public TestEntity() {
    this.setActive(false);
    this.setPinned(false);
  }

  public y<SectionEntity> getSections() {
    return h();
  }

  @Override
  public y h() {
    return this.sections;
  }

  public void setSections(y<SectionEntity> sections) {
    assignSections(sections);
  }

  public void assignSections(y sections) {
    this.sections = sections;
  }

  public y<ResultEntity> getResults() {
    return p();
  }

  @Override
  public y p() {
    return this.results;
  }

  public void setResults(y<ResultEntity> results) {
    assignResults(results);
  }

  public void assignResults(y results) {
    this.results = results;
  }

  /**
   * The update methods only forward to the matching setters.
   */
  public void updateDescription(String desc) {
    setDescription(desc);
  }

  public void updateName(String name) {
    this.setName(name);
  }

  public String getDescription() {
    return a();
  }

  @Override
  public String a() {
    return this.description;
  }

  public void setDescription(String desc) {
    this.description = desc;
  }

  public String getName() {
    return j();
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public String j() {
    return this.name;
  }

  public boolean isActive() {
    return c();
  }

  @Override
  public boolean c() {
    return this.active;
  }

  public void setActive(boolean val) {
    this.active = val;
  }

  public boolean isPinned() {
    return b();
  }

  @Override
  public boolean b() {
    return this.pinned;
  }

  public void updatePinned(boolean val) {
    setPinned(val);
  }

  public void setPinned(boolean val) { this.pinned = val; }

}
