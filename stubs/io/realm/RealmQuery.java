package io.realm;

import app.realm.model.a0;
import app.realm.model.f0;
import app.realm.model.u;

import f.a.l0.c_2;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the store's (Realm's) query: the objects of one class whose named fields equal given values. */
public class RealmQuery<E> {
  public final u realm;
  public final Class<E> cls;
  public final c_2 columnInfo;
  public final List<f.a.l0.x.a<String, String>> conditions = new ArrayList<>();

  @SuppressWarnings("unchecked")
  public RealmQuery(u realm, Class<E> cls) {
    this.realm = realm;
    this.cls = cls;
    this.columnInfo = realm.configuration.mediator.c((Class<? extends a0>) cls, realm.schemaInfo);
  }

  /** Keeps the objects whose field equals the value. */
  public RealmQuery<E> c(String fieldName, String value) {
    if (!columnInfo.a(fieldName).d()) {
      throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + cls.getSimpleName() + "'.");
    }
    conditions.add(new f.a.l0.x.a<>(fieldName, value));
    return this;
  }

  /** All the objects that match, in the order they were stored. */
  @SuppressWarnings("unchecked")
  public f0<E> f() {
    f0<E> results = new f0<>();
    for (a0 row : realm.table((Class<? extends a0>) cls)) {
      if (matches(row)) {
        results.add((E) row);
      }
    }
    return results;
  }

  /** The first object that matches, or null. */
  public E g() {
    f0<E> results = f();
    return results.isEmpty() ? null : results.get(0);
  }

  public boolean matches(a0 row) {
    try {
      for (f.a.l0.x.a<String, String> condition : conditions) {
        if (!condition.a(cls.getField(condition.a).get(row), condition.b)) {
          return false;
        }
      }
      return true;
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
