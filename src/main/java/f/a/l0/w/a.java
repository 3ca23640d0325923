package f.a.l0.w;

public class a  {

    /**
     * Sentinel with a null name; d() is false for it and for any other instance without a name.
     */
    public static final a d = new a(null, 0L, false);

    public final String a;
    public final long b;
    public final boolean c;

    public a(String name, long index, boolean nullable) {
        this.a = name;
        this.b = index;
        this.c = nullable;
    }

    public String a() {
        return this.a;
    }

    public long b() {
        return this.b;
    }

    public boolean c() {
        return this.c;
    }

    public boolean d() {
        return this.a != null;
    }
}
