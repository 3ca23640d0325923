package io.realm;

import java.util.ArrayList;

/** Stand-in for Realm's list of linked objects, kept in insertion order. */
public class RealmList<E> extends ArrayList<E> {
}
