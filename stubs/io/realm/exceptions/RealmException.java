package io.realm.exceptions;

/** Stand-in for Realm's exception for a misuse of the store. */
public class RealmException extends RuntimeException {
  public RealmException(String message) {
    super(message);
  }
}
