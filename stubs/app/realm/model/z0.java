package app.realm.model;

/** Stand-in for the store's (Realm's) accessor interface of ResultEntity: text and score. */
public interface z0 {
  String i();

  int l();
}
