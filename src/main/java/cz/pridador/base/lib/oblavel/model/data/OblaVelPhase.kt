/*
 * Maps numeric phase ids from responses to named phases.
 */
package cz.pridador.base.lib.oblavel.model.data

public enum class OblaVelPhase(public val id: Int) {
    UNKNOWN(0),
    ACTIVE(1),
    WAITING(2),
    PROBLEM(3),
    INACTIVE(4),
    ;

    public companion object {
        public fun get(id: Int): OblaVelPhase {
            // Any unmatched id, such as 7 or -1, falls back to UNKNOWN.
            return values().find { it.id == id } ?: UNKNOWN
        }
    }
}
