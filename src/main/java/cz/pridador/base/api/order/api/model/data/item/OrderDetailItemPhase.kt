/*
 * Item phases keyed by numeric ids, with a lookup that never fails.
 */
package cz.pridador.base.api.order.api.model.data.item

enum class OrderDetailItemPhase(val id: Int) {
    UNKNOWN(0),
    DONE(1),
    PROCESSING(2),
    WAITING(3),
    CANCELLED(4),

    ;
    companion object {
        /**
         * An unmatched id such as 7 yields UNKNOWN, the same as id 0.
         */
        fun get(id: Int): OrderDetailItemPhase = entries.find { it.id == id } ?: UNKNOWN
    }
}
