/*
 * Unlike the mediator Realm generates, which copies objects into managed proxies backed by native
 * tables, this stub stores and returns the given objects themselves in in-memory lists.
 */
package io.realm;

import app.model.AnswerEntity;
import app.model.ResultEntity;
import app.model.SectionEntity;
import app.model.TestEntity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for the mediator that Realm generates for the app's four model classes. */
public class DefaultRealmModuleMediator extends RealmProxyMediator {
  public final Set<Class<? extends RealmModel>> modelClasses = new LinkedHashSet<>(Arrays.asList(
      TestEntity.class, SectionEntity.class, AnswerEntity.class, ResultEntity.class));

  /** Stores the object in its class's table, then the objects that it links. */
  @Override
  public <E extends RealmModel> E copyOrUpdate(Realm realm, E e, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    realm.table(Util.getOriginalModelClass(e.getClass())).add(e);
    if (e instanceof app_model_TestEntityRealmProxyInterface) {
      copyAll(realm, ((app_model_TestEntityRealmProxyInterface) e).realmGet$sections(), cache, flags);
      copyAll(realm, ((app_model_TestEntityRealmProxyInterface) e).realmGet$results(), cache, flags);
    }
    if (e instanceof app_model_SectionEntityRealmProxyInterface) {
      copyAll(realm, ((app_model_SectionEntityRealmProxyInterface) e).realmGet$options(), cache, flags);
    }
    return e;
  }

  public void copyAll(Realm realm, List<?> objects, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (objects != null) {
      for (Object object : objects) {
        realm.configuration.mediator.copyOrUpdate(realm, (RealmModel) object, false, cache, flags);
      }
    }
  }

  @Override
  public ColumnInfo createColumnInfo(Class<? extends RealmModel> cls, OsSchemaInfo osSchemaInfo) {
    return new ColumnInfo(cls);
  }

  @Override
  public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
    Map<Class<? extends RealmModel>, OsObjectSchemaInfo> schemas = new HashMap<>();
    for (Class<? extends RealmModel> cls : modelClasses) {
      schemas.put(cls, new OsObjectSchemaInfo(getSimpleClassNameImpl(cls)));
    }
    return schemas;
  }

  @Override
  public Set<Class<? extends RealmModel>> getModelClasses() {
    return modelClasses;
  }

  @Override
  public String getSimpleClassNameImpl(Class<? extends RealmModel> cls) {
    return cls.getSimpleName();
  }

  @Override
  public <E extends RealmModel> E newInstance(Class<E> cls, Object realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
    try {
      // Real Realm makes a proxy bound to the row; this stub ignores every argument but the class.
      return cls.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new RealmException(e.toString());
    }
  }

  @Override
  public boolean transformerApplied() {
    return true;
  }
}
