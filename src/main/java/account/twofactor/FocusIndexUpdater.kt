/*
 * Reducer that copies the two-factor view state, writing its stored number into focusIndex when
 * kind is 0 and into smsId otherwise.
 */
package account.twofactor

class FocusIndexUpdater(
    private val focusIndex: Int,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        val state = p0 as TwoFactorAccountViewState
        return when (this.kind) {
            0 -> state.copy(focusIndex = this.focusIndex)
            else -> state.copy(smsId = this.focusIndex)
        }
    }
}
