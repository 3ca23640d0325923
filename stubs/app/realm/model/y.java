package app.realm.model;

import java.util.ArrayList;

/** Stand-in for the store's (Realm's) list of linked objects, kept in insertion order. */
public class y<E> extends ArrayList<E> {
}
