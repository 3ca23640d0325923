package app.realm.model;

/** Stand-in for the store's (Realm's) model marker: every class the store keeps implements it. */
public interface a0 {
}
