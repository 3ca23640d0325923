package f.a.l0;

import app.realm.model.a0;
import app.realm.model.l;
import app.realm.model.u;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Util;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for the store's (Realm's) mediator base: what the store asks of the model classes it knows. */
public abstract class o {
  /** Copies an object, and the objects it links, into the store. */
  public abstract <E extends a0> E b(u realm, E e, boolean update, Map<a0, n> cache, Set<l> flags);

  /** The column info of a model class. */
  public abstract c_2 c(Class<? extends a0> cls, OsSchemaInfo osSchemaInfo);

  /** The schema of each model class. */
  public abstract Map<Class<? extends a0>, OsObjectSchemaInfo> d();

  /** The model classes. */
  public abstract Set<Class<? extends a0>> f();

  /** The internal name of a class, asked for its model class. */
  public String g(Class<? extends a0> cls) {
    return h(Util.b(cls));
  }

  /** The internal name of a model class. */
  public abstract String h(Class<? extends a0> cls);

  /** A new object of a model class. */
  public abstract <E extends a0> E i(Class<E> cls, Object realm, p row, c_2 columnInfo, boolean acceptDefaultValue, List<String> excludeFields);

  /** Whether the model classes were prepared for the store. */
  public abstract boolean j();
}
