/*
 * Enumerates order phases keyed by numeric id, with a lookup that falls back to UNKNOWN.
 */
package cz.pridador.base.api.order.api.model.data

enum class Phase(val id: Int) {
    UNKNOWN(0),
    ACTIVE(1),
    WAITING(2),
    OVERDUE(3),
    INACTIVE(4);

    companion object {

        /**
         * Linear search over all values; an unmatched id such as 7 returns UNKNOWN, the same
         * result as id 0.
         */
        fun get(phaseId: Int): Phase {
            Phase.values().forEach { if (it.id == phaseId) return it }
            return UNKNOWN
        }
    }
}
