package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.util.Pair;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Realm's query: the objects of one class whose named fields equal given values. */
public class RealmQuery<E> {
  public final Realm realm;
  public final Class<E> cls;
  public final ColumnInfo columnInfo;
  public final List<Pair<String, String>> conditions = new ArrayList<>();

  @SuppressWarnings("unchecked")
  public RealmQuery(Realm realm, Class<E> cls) {
    this.realm = realm;
    this.cls = cls;
    this.columnInfo = realm.configuration.mediator.createColumnInfo((Class<? extends RealmModel>) cls, realm.schemaInfo);
  }

  /** Keeps the objects whose field equals the value. */
  public RealmQuery<E> equalTo(String fieldName, String value) {
    if (!columnInfo.getColumnDetails(fieldName).exists()) {
      throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + cls.getSimpleName() + "'.");
    }
    conditions.add(new Pair<>(fieldName, value));
    return this;
  }

  /** All the objects that match, in the order they were stored. */
  @SuppressWarnings("unchecked")
  public RealmResults<E> findAll() {
    RealmResults<E> results = new RealmResults<>();
    for (RealmModel row : realm.table((Class<? extends RealmModel>) cls)) {
      if (matches(row)) {
        results.add((E) row);
      }
    }
    return results;
  }

  /** The first object that matches, or null. */
  public E findFirst() {
    RealmResults<E> results = findAll();
    return results.isEmpty() ? null : results.get(0);
  }

  public boolean matches(RealmModel row) {
    try {
      for (Pair<String, String> condition : conditions) {
        if (!condition.equals(cls.getField(condition.first).get(row), condition.second)) {
          return false;
        }
      }
      return true;
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
