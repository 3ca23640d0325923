package io.realm.internal;

/** Stand-in for Realm's row, handed to a mediator that makes an object. */
public interface Row {
}
