package io.realm;

/** Stand-in for Realm's model marker: every class the store keeps implements it. */
public interface RealmModel {
}
