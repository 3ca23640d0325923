package app.realm.model;

import io.realm.OrderedRealmCollection;

import java.util.ArrayList;

/** Stand-in for the store's (Realm's) query results, in the order the objects were stored. */
public class f0<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
  /** Results that the store gives are managed by it. */
  @Override
  public boolean B() {
    return true;
  }
}
