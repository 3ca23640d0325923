package f.a.l0.x;

public class a<F, S> {

    public F a;
    public S b;

    public a(F first, S second) {
        this.a = first;
        this.b = second;
    }

    /**
     * Equality that is safe with null: two nulls are equal, and null never equals a value.
     */
    public final boolean a(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof a)) {
            return false;
        }
        a pair = (a) obj;
        return a(pair.a, this.a) && a(pair.b, this.b);
    }

    @Override
    public int hashCode() {
        F first = this.a;
        int secondHash = 0;
        int hashCode = first == null ? 0 : first.hashCode();
        S second = this.b;
        if (second != null) {
            secondHash = second.hashCode();
        }
        // XOR makes (x, y) and (y, x) hash alike, and two equal parts hash to 0. The fields are
        // public, so changing one alters the hash.
        return hashCode ^ secondHash;
    }

    @Override
    public String toString() {
        return "Pair{" + this.a + " " + this.b + "}";
    }
}
