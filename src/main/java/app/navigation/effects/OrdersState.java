/*
 * Value type holding a single reload flag, with equality and hashing based on that flag alone.
 */
package app.navigation.effects;

import strings.HashCombiner;

public final class OrdersState implements OrderListState {
    public final boolean reload;

    public OrdersState(boolean z) {
        this.reload = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OrdersState) && this.reload == ((OrdersState) obj).reload;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the same values that Boolean.hashCode returns for true and false.
        return this.reload ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        // The text is built from a prefix, a suffix and the flag by HashCombiner.format.
        return HashCombiner.format("Orders(reload=", ")", this.reload);
    }
}
