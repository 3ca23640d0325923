package io.realm;

import android.content.Context;

import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm, the store: keeps its objects in memory, one table a model class, for the
 * life of the process. Every query and write routes through the configuration's mediator.
 */
public class Realm {
  public static RealmConfiguration defaultConfiguration;
  public static Realm defaultInstance;

  public final RealmConfiguration configuration;
  public final OsSchemaInfo schemaInfo;
  public final Map<Class<? extends RealmModel>, List<RealmModel>> tables = new HashMap<>();

  public Realm(RealmConfiguration configuration) {
    this.configuration = configuration;
    this.schemaInfo = new OsSchemaInfo(configuration.mediator.getExpectedObjectSchemaInfoMap().values());
  }

  /** Initialises the store once per application: a store in memory needs nothing of the context. */
  public static void init(Context context) {
  }

  public static void setDefaultConfiguration(RealmConfiguration configuration) {
    defaultConfiguration = configuration;
  }

  /** The store of the default configuration. */
  public static Realm getDefaultInstance() {
    if (defaultInstance == null || defaultInstance.configuration != defaultConfiguration) {
      defaultInstance = new Realm(defaultConfiguration);
    }
    return defaultInstance;
  }

  /** A query over one model class. */
  public <E> RealmQuery<E> where(Class<E> cls) {
    return new RealmQuery<>(this, cls);
  }

  /** Copies an object, and the objects it links, into the store. */
  public <E extends RealmModel> E copyToRealm(E object) {
    return configuration.mediator.copyOrUpdate(this, object, false, new HashMap<RealmModel, RealmObjectProxy>(), new HashSet<ImportFlag>());
  }

  /** The stored objects of a model class, in the order they were stored. */
  public List<RealmModel> table(Class<? extends RealmModel> cls) {
    return tables.computeIfAbsent(cls, k -> new ArrayList<>());
  }
}
