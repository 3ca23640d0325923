package io.realm;

/** Stand-in for Realm's import flags, handed to a mediator's copy. This store has none. */
public enum ImportFlag {
}
