package io.realm.exceptions;

/** Stand-in for the store's (Realm's) exception for a misuse of the store. */
public class RealmException extends RuntimeException {
  public RealmException(String message) {
    super(message);
  }
}
