package app.model;

import app.realm.model.c0;
import app.realm.model.v0;
import app.realm.model.y;

/**
 * options stays null until setOptions or assignOptions is called. Both constructors start with
 * hasSubtitle false.
 */
public class SectionEntity extends c0 implements java.io.Serializable, v0 {
  public String    title;
  public String    subtitle;
  public boolean   hasSubtitle;
  public y<AnswerEntity> options;

  public SectionEntity() {
    this.setHasSubtitle(false);
  }

  public SectionEntity(String title) {
    this.setHasSubtitle(false);
    this.setTitle(title);
  }

  public y<AnswerEntity> getOptions() {
    return e();
  }

  @Override
  public y e() {
    return this.options;
  }

  public void setOptions(y<AnswerEntity> opts) {
    assignOptions(opts);
  }

  /**
   * The parameter is raw-typed, so the element type is not checked here. setOptions is the typed
   * entry point.
   */
  public void assignOptions(y opts) {
    this.options = opts;
  }

  public String getSubtitle() {
    return d();
  }

  @Override
  public String d() {
    return this.subtitle;
  }

  public String getTitle() {
    return g();
  }

  @Override
  public String g() {
    return this.title;
  }

  public boolean isHasSubtitle() {
    return f();
  }

  @Override
  public boolean f() {
    return this.hasSubtitle;
  }

  public void setHasSubtitle(boolean hasSubtitle) {
    this.hasSubtitle = hasSubtitle;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
