/*
 * Persists one test: its name, description, active and pinned flags, and ordered lists of sections
 * and results. loadTests fills it through updateName, updateDescription, assignSections and
 * assignResults before copying it into the store. loadTestDetail and MainActivity read it back,
 * using the name as the lookup key.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.app_model_TestEntityRealmProxyInterface;

/**
 * Each getter reads through the overridden realmGet$ method that returns the same field.
 * sections and results stay null until they are assigned.
 */
public class TestEntity extends RealmObject implements java.io.Serializable, app_model_TestEntityRealmProxyInterface {
  public String                    name;
  public String                    description;
  public boolean                   active;
  public boolean                   pinned;
  public RealmList<SectionEntity> sections;
  public RealmList<ResultEntity> results;

  /**
   * Starts with both flags false. loadTests sets neither flag, so stored tests keep these values.
   */
  public TestEntity() {
    this.setActive(false);
    this.setPinned(false);
  }

  public RealmList<SectionEntity> getSections() {
    return realmGet$sections();
  }

  @Override
  public RealmList realmGet$sections() {
    return this.sections;
  }

  /**
   * setSections and setResults forward to the untyped assign methods, which write the same fields.
   */
  public void setSections(RealmList<SectionEntity> sections) {
    assignSections(sections);
  }

  public void assignSections(RealmList sections) {
    this.sections = sections;
  }

  public RealmList<ResultEntity> getResults() {
    return realmGet$results();
  }

  @Override
  public RealmList realmGet$results() {
    return this.results;
  }

  public void setResults(RealmList<ResultEntity> results) {
    assignResults(results);
  }

  public void assignResults(RealmList results) {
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
    return realmGet$description();
  }

  @Override
  public String realmGet$description() {
    return this.description;
  }

  public void setDescription(String desc) {
    this.description = desc;
  }

  /**
   * loadTestDetail looks tests up by this value, and MainActivity passes it on when an item is
   * clicked. Nothing here keeps names unique, so with duplicates the lookup returns the first
   * match.
   */
  public String getName() {
    return realmGet$name();
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public String realmGet$name() {
    return this.name;
  }

  public boolean isActive() {
    return realmGet$active();
  }

  @Override
  public boolean realmGet$active() {
    return this.active;
  }

  public void setActive(boolean val) {
    this.active = val;
  }

  public boolean isPinned() {
    return realmGet$pinned();
  }

  @Override
  public boolean realmGet$pinned() {
    return this.pinned;
  }

  public void updatePinned(boolean val) {
    setPinned(val);
  }

  public void setPinned(boolean val) { this.pinned = val; }

}
