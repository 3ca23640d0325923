/*
 * Persists one section of a test: a title, an optional subtitle with a flag telling whether it is
 * present, and an ordered list of AnswerEntity options. loadTests fills it from JSON, and
 * loadTestDetail reads it back into a Section.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.app_model_SectionEntityRealmProxyInterface;

public class SectionEntity extends RealmObject implements java.io.Serializable, app_model_SectionEntityRealmProxyInterface {
  public String    title;
  public String    subtitle;
  public boolean   hasSubtitle;
  public RealmList<AnswerEntity> options;

  /**
   * Both constructors clear hasSubtitle, so a section counts as having no subtitle until loadTests
   * finds a subtitle key.
   */
  public SectionEntity() {
    this.setHasSubtitle(false);
  }

  public SectionEntity(String title) {
    this.setHasSubtitle(false);
    this.setTitle(title);
  }

  public RealmList<AnswerEntity> getOptions() {
    return realmGet$options();
  }

  @Override
  public RealmList realmGet$options() {
    return this.options;
  }

  /**
   * Delegates to assignOptions, the untyped form that writes the same field.
   */
  public void setOptions(RealmList<AnswerEntity> opts) {
    assignOptions(opts);
  }

  public void assignOptions(RealmList opts) {
    this.options = opts;
  }

  public String getSubtitle() {
    return realmGet$subtitle();
  }

  @Override
  public String realmGet$subtitle() {
    return this.subtitle;
  }

  public String getTitle() {
    return realmGet$title();
  }

  @Override
  public String realmGet$title() {
    return this.title;
  }

  public boolean isHasSubtitle() {
    return realmGet$hasSubtitle();
  }

  @Override
  public boolean realmGet$hasSubtitle() {
    return this.hasSubtitle;
  }

  public void setHasSubtitle(boolean hasSubtitle) {
    this.hasSubtitle = hasSubtitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
