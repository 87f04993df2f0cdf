/*
 * Maps an AfterOrderPaymentViewState to a copy with the progress dialog shown (selector 0, the
 * shared enabled instance) or hidden (any other selector, as in the disabled instance); input of
 * another type throws ClassCastException.
 */
package afterorder

internal class ActionButtonModifier(
    private val selector: Int
) : Function1<Any?, Any?> {

    companion object {
        val enabled: Function1<Any?, Any?> = ActionButtonModifier(0)

        val disabled: Function1<Any?, Any?> = ActionButtonModifier(1)
    }

    override fun invoke(value: Any?): Any? {
        when (selector) {
            0 -> {
                return (value as AfterOrderPaymentViewState).copy(
                    progressDialogVisible = true
                )
            }

            else -> {
                return (value as AfterOrderPaymentViewState).copy(
                    progressDialogVisible = false
                )
            }
        }
    }
}
