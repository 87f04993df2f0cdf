/*
 * Holds two references, either of which may be null, with value equality: two pairs are equal when
 * both slots match by Objects.equals.
 */
package app.pool;

import java.util.Objects;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object object, Object obj) {
        this.first = object;
        this.second = obj;
    }

    @Override
    public final boolean equals(Object object) {
        // A null argument fails the instanceof test, so it gives false rather than an exception.
        if (!(object instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) object;
        return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int iHashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // XOR of both hashes, with null counting as 0. Pair(a, b) and Pair(b, a) therefore hash
        // alike, and Pair(x, x) hashes to 0.
        return iHashCode ^ (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Pair{");
        sb.append(this.first);
        sb.append(" ");
        sb.append(this.second);
        sb.append("}");
        return sb.toString();
    }
}
