package io.realm.internal;

/** Stand-in for Realm's schema of one model class: its internal name. */
public class OsObjectSchemaInfo {
  public final String className;

  public OsObjectSchemaInfo(String className) {
    this.className = className;
  }
}
