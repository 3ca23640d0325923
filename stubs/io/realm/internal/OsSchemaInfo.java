package io.realm.internal;

import java.util.Collection;

/** Stand-in for Realm's schema: the schemas of all its model classes. */
public class OsSchemaInfo {
  public final Collection<OsObjectSchemaInfo> objectSchemas;

  public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemas) {
    this.objectSchemas = objectSchemas;
  }
}
