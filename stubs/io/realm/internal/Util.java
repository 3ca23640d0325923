package io.realm.internal;

import io.realm.RealmModel;

/** Stand-in for Realm's helpers. */
public class Util {
  /** The model class of a class: a proxy's superclass, else the class itself. */
  @SuppressWarnings("unchecked")
  public static Class<? extends RealmModel> getOriginalModelClass(Class<? extends RealmModel> cls) {
    if (RealmObjectProxy.class.isAssignableFrom(cls)) {
      return (Class<? extends RealmModel>) cls.getSuperclass();
    }
    return cls;
  }
}
