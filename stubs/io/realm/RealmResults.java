package io.realm;

import java.util.ArrayList;

/** Stand-in for Realm's query results, in the order the objects were stored. */
public class RealmResults<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
  /** Results that the store gives are managed by it. */
  @Override
  public boolean isManaged() {
    return true;
  }
}
