package app.realm.model;

/** Stand-in for the store's (Realm's) accessor interface of SectionEntity. */
public interface v0 {
  /** The options. */
  y e();

  /** The subtitle. */
  String d();

  /** The title. */
  String g();

  /** Whether the section has a subtitle. */
  boolean f();
}
