/*
 * Copies OrderPartActionNames and replaces the enabled and visible flags of one button. Id 0
 * targets employeeDiscount, and any other id targets extendReservation.
 */
package order.flow

import cz.pridador.base.lib.order.model.data.order.action.OrderPartActionNames

/**
 * The constructor takes enabled before visible, the reverse of OrderStateTransform's argument
 * order.
 */
class ButtonStateUpdate(private val id: Int, private val enabled: Boolean, private val visible: Boolean) : (Any?) -> Any? {

    /**
     * Updates the state of one action button of the order part.
     */
    override fun invoke(value: Any?): Any? {
        val names = value as OrderPartActionNames
        return when (id) {
            0 -> names.copy(
                employeeDiscount = names.employeeDiscount.copy(isEnabled = enabled, isVisible = visible)
            )

            else -> names.copy(
                extendReservation = names.extendReservation.copy(isEnabled = enabled, isVisible = visible)
            )
        }
    }

}
