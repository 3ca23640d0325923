package app.realm.model;

import android.content.Context;

import f.a.l0.n;

import io.realm.RealmQuery;
import io.realm.internal.OsSchemaInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the store (Realm): keeps its objects in memory, one table a model class, for the
 * life of the process. Every query and write routes through the configuration's mediator.
 */
public class u {
  public static x defaultConfiguration;
  public static u defaultInstance;

  public final x configuration;
  public final OsSchemaInfo schemaInfo;
  public final Map<Class<? extends a0>, List<a0>> tables = new HashMap<>();

  public u(x configuration) {
    this.configuration = configuration;
    this.schemaInfo = new OsSchemaInfo(configuration.mediator.d().values());
  }

  /** Initialises the store once per application: a store in memory needs nothing of the context. */
  public static void N(Context context) {
  }

  /** Sets the default configuration. */
  public static void P(x configuration) {
    defaultConfiguration = configuration;
  }

  /** The store of the default configuration. */
  public static u K() {
    if (defaultInstance == null || defaultInstance.configuration != defaultConfiguration) {
      defaultInstance = new u(defaultConfiguration);
    }
    return defaultInstance;
  }

  /** A query over one model class. */
  public <E> RealmQuery<E> Q(Class<E> cls) {
    return new RealmQuery<>(this, cls);
  }

  /** Copies an object, and the objects it links, into the store. */
  public <E extends a0> E copyToRealm(E object) {
    return configuration.mediator.b(this, object, false, new HashMap<a0, n>(), new HashSet<l>());
  }

  /** The stored objects of a model class, in the order they were stored. */
  public List<a0> table(Class<? extends a0> cls) {
    return tables.computeIfAbsent(cls, k -> new ArrayList<>());
  }
}
