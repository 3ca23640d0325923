package io.realm.internal;

import app.realm.model.a0;
import f.a.l0.n;

/** Stand-in for the store's (Realm's) helpers. */
public class Util {
  /** The model class of a class: a proxy's superclass, else the class itself. */
  @SuppressWarnings("unchecked")
  public static Class<? extends a0> b(Class<? extends a0> cls) {
    if (n.class.isAssignableFrom(cls)) {
      return (Class<? extends a0>) cls.getSuperclass();
    }
    return cls;
  }
}
