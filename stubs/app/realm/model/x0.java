package app.realm.model;

/** Stand-in for the store's (Realm's) accessor interface of TestEntity. */
public interface x0 {
  /** The sections. */
  y h();

  /** The results. */
  y p();

  /** The description. */
  String a();

  /** The name. */
  String j();

  /** Whether the test is active. */
  boolean c();

  /** Whether the test is pinned. */
  boolean b();
}
