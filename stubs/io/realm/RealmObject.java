package io.realm;

/** Stand-in for Realm's model base class, which the app's entities extend. */
public abstract class RealmObject implements RealmModel {
}
