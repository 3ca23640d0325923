/*
 * Holds two mutable values compared by value, with null allowed in either slot.
 */
package io.realm.internal.util;

public class Pair<F, S> {

    public F first;
    public S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    /**
     * True when both are the same reference or both null; otherwise it defers to the first
     * argument's equals.
     */
    public final boolean equals(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        return equals(pair.first, this.first) && equals(pair.second, this.second);
    }

    @Override
    public int hashCode() {
        int secondHash = 0;
        int hashCode = this.first == null ? 0 : this.first.hashCode();
        if (this.second != null) {
            secondHash = this.second.hashCode();
        }
        // Null counts as 0 and the two hashes are XORed, so equal pairs hash alike and a pair
        // whose halves have equal hashes gives 0.
        return hashCode ^ secondHash;
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
