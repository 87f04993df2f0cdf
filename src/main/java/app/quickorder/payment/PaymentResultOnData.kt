/*
 * Wraps a keyed list of quick-order summaries as a payment-result event, and two events are equal
 * exactly when their lists are equal.
 */
package app.quickorder.payment

import app.cache.KeyedItemList
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderSummary

class PaymentResultOnData(
    val data : KeyedItemList<QuickOrderSummary>
): PaymentResultEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentResultOnData) return false

        if (data != other.data) return false

        return true
    }

    /**
     * The hash is the list's own hash, so it agrees with equals.
     */
    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "OnData(data=$data)"
    }
}
