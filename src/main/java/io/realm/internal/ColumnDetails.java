package io.realm.internal;

public class ColumnDetails {

    /**
     * Sentinel with a null name; exists() is false for it and for any other instance without a name.
     */
    public static final ColumnDetails NONE = new ColumnDetails(null, 0L, false);

    public final String name;
    public final long index;
    public final boolean nullable;

    public ColumnDetails(String name, long index, boolean nullable) {
        this.name = name;
        this.index = index;
        this.nullable = nullable;
    }

    public String getName() {
        return this.name;
    }

    public long getIndex() {
        return this.index;
    }

    public boolean isNullable() {
        return this.nullable;
    }

    public boolean exists() {
        return this.name != null;
    }
}
