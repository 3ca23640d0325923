package io.realm.internal;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for Realm's mediator base: what the store asks of the model classes it knows. */
public abstract class RealmProxyMediator {
  /** Copies an object, and the objects it links, into the store. */
  public abstract <E extends RealmModel> E copyOrUpdate(Realm realm, E e, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags);

  public abstract ColumnInfo createColumnInfo(Class<? extends RealmModel> cls, OsSchemaInfo osSchemaInfo);

  /** The schema of each model class. */
  public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap();

  public abstract Set<Class<? extends RealmModel>> getModelClasses();

  /** The internal name of a class, asked for its model class. */
  public String getSimpleClassName(Class<? extends RealmModel> cls) {
    return getSimpleClassNameImpl(Util.getOriginalModelClass(cls));
  }

  /** The internal name of a model class. */
  public abstract String getSimpleClassNameImpl(Class<? extends RealmModel> cls);

  /** A new object of a model class. */
  public abstract <E extends RealmModel> E newInstance(Class<E> cls, Object realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields);

  /** Whether the model classes were prepared for the store. */
  public abstract boolean transformerApplied();
}
