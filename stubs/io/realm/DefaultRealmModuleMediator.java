package io.realm;

import app.model.AnswerEntity;
import app.model.ResultEntity;
import app.model.SectionEntity;
import app.model.TestEntity;
import app.realm.model.a0;
import app.realm.model.l;
import app.realm.model.u;
import app.realm.model.v0;
import app.realm.model.x0;

import f.a.l0.c_2;
import f.a.l0.n;
import f.a.l0.o;
import f.a.l0.p;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for the mediator that the store (Realm) generates for the app's four model classes. */
public class DefaultRealmModuleMediator extends o {
  public final Set<Class<? extends a0>> modelClasses = new LinkedHashSet<>(Arrays.asList(
      TestEntity.class, SectionEntity.class, AnswerEntity.class, ResultEntity.class));

  /** Stores the object in its class's table, then the objects that it links. */
  @Override
  public <E extends a0> E b(u realm, E e, boolean update, Map<a0, n> cache, Set<l> flags) {
    realm.table(Util.b(e.getClass())).add(e);
    if (e instanceof x0) {
      copyAll(realm, ((x0) e).h(), cache, flags);
      copyAll(realm, ((x0) e).p(), cache, flags);
    }
    if (e instanceof v0) {
      copyAll(realm, ((v0) e).e(), cache, flags);
    }
    return e;
  }

  public void copyAll(u realm, List<?> objects, Map<a0, n> cache, Set<l> flags) {
    if (objects != null) {
      for (Object object : objects) {
        realm.configuration.mediator.b(realm, (a0) object, false, cache, flags);
      }
    }
  }

  @Override
  public c_2 c(Class<? extends a0> cls, OsSchemaInfo osSchemaInfo) {
    return new c_2(cls);
  }

  @Override
  public Map<Class<? extends a0>, OsObjectSchemaInfo> d() {
    Map<Class<? extends a0>, OsObjectSchemaInfo> schemas = new HashMap<>();
    for (Class<? extends a0> cls : modelClasses) {
      schemas.put(cls, new OsObjectSchemaInfo(h(cls)));
    }
    return schemas;
  }

  @Override
  public Set<Class<? extends a0>> f() {
    return modelClasses;
  }

  @Override
  public String h(Class<? extends a0> cls) {
    return cls.getSimpleName();
  }

  @Override
  public <E extends a0> E i(Class<E> cls, Object realm, p row, c_2 columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
    try {
      return cls.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new RealmException(e.toString());
    }
  }

  @Override
  public boolean j() {
    return true;
  }
}
