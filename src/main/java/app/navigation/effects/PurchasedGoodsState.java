/*
 * Value type for the purchased-goods list state, holding one reload flag that alone decides
 * equality and hashing.
 */
package app.navigation.effects;

import strings.HashCombiner;

public final class PurchasedGoodsState implements OrderListState {
    public final boolean reload;

    public PurchasedGoodsState(boolean z) {
        this.reload = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Never equals an OrdersState, even when both hold the same flag and hash alike.
        return (obj instanceof PurchasedGoodsState) && this.reload == ((PurchasedGoodsState) obj).reload;
    }

    @Override
    public final int hashCode() {
        return this.reload ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        // HashCombiner.format builds the text from a prefix, a suffix and the flag.
        return HashCombiner.format("PurchasedGoods(reload=", ")", this.reload);
    }
}
