package io.realm;

import java.util.List;

/** Stand-in for Realm's ordered collection: a List that knows whether the store manages it. */
public interface OrderedRealmCollection<E> extends List<E> {
  boolean isManaged();
}
