/*
 * Gives immutable sets the Set contract's equality and hashing. Two sets are equal when they have
 * the same size and this set contains all of the other's elements. The hash is the
 * order-independent element sum from SetUtils.
 */
package app.ui2;

import java.util.Set;

public abstract class ImmutableSetBase extends ConfirmItemsState implements Set, j$.util.Set {
    public transient ImmutableListBase asListCache;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                    return false;
                } catch (NullPointerException | ClassCastException unused) {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return SetUtils.computeSetHashCode(this);
    }
}
