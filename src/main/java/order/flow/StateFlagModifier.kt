/*
 * State modifier that copies OrderDetailViewState with navigationStateFlag set to true for id 0
 * and false for any other id.
 */
package order.flow

class StateFlagModifier(private val id: Int) : (Any?) -> Any? {

    /**
     * Sets or clears the navigation state flag.
     */
    override fun invoke(useCaseState: Any?): Any? {
        val state = useCaseState as OrderDetailViewState
        return when (id) {
            0 -> state.copy(navigationStateFlag = true)
            else -> state.copy(navigationStateFlag = false)
        }
    }

    /**
     * flagOn and flagOff are shared instances, so callers need not construct new ones.
     */
    companion object {
        @JvmField
        val flagOff = StateFlagModifier(1)

        @JvmField
        val flagOn = StateFlagModifier(0)
    }
}
