package io.realm.internal;

/** Stand-in for Realm's object proxy: a stored object that the store subclassed. */
public interface RealmObjectProxy {
}
