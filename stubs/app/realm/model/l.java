package app.realm.model;

/** Stand-in for the store's (Realm's) import flags, handed to a mediator's copy. This store has none. */
public enum l {
}
