/*
 * Set base that follows the Set contract: two sets are equal when their sizes match and this set
 * contains every element of the other, and the hash is the sum of the element hashes.
 */
package app.util;

import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollectionBase implements Set {
    /**
     * Transient, so it is not serialized with the set.
     */
    public transient ImmutableList asList;

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set s = (Set) other;
        // containsAll may throw on nulls or foreign element types; either exception counts as not
        // equal.
        try {
            if (size() == s.size()) {
                if (containsAll(s)) {
                    return true;
                }
            }
            return false;
        } catch (NullPointerException | ClassCastException ignored) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Object next : this) {
            hash += next != null ? next.hashCode() : 0;
        }
        return hash;
    }
}
