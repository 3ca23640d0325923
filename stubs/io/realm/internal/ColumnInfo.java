package io.realm.internal;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Realm's column info: the columns of one model class, by field name. */
public class ColumnInfo {
  public final Map<String, ColumnDetails> columns = new HashMap<>();

  public ColumnInfo(Class<?> cls) {
    Field[] fields = cls.getFields();
    for (int i = 0; i < fields.length; i++) {
      String name = fields[i].getName();
      columns.put(name, new ColumnDetails(name, i, !fields[i].getType().isPrimitive()));
    }
  }

  /** The column of that name, or the nameless sentinel when the class has none. */
  public ColumnDetails getColumnDetails(String fieldName) {
    return columns.getOrDefault(fieldName, ColumnDetails.NONE);
  }
}
