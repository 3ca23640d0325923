package app.realm.model;

/** Stand-in for the store's (Realm's) model base class, which the app's entities extend. */
public abstract class c0 implements a0 {
}
