package f.a.l0;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the store's (Realm's) column info: the columns of one model class, by field name. */
public class c_2 {
  public final Map<String, f.a.l0.w.a> columns = new HashMap<>();

  public c_2(Class<?> cls) {
    Field[] fields = cls.getFields();
    for (int i = 0; i < fields.length; i++) {
      String name = fields[i].getName();
      columns.put(name, new f.a.l0.w.a(name, i, !fields[i].getType().isPrimitive()));
    }
  }

  /** The column of that name, or the nameless sentinel when the class has none. */
  public f.a.l0.w.a a(String fieldName) {
    return columns.getOrDefault(fieldName, f.a.l0.w.a.d);
  }
}
