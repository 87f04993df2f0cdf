/*
 * Works as a delivery form transform that sets the checkbox to shown-optional, ticked when the
 * flag given at construction is true.
 */
package app.flow.continuation2

import cz.pridador.base.lib.cart.summary.model.data.CheckBoxState
import cz.pridador.base.lib.cart.summary.model.data.DeliveryForm

class DeliveryFormCheckboxUpdater(val checked: Boolean) : (DeliveryForm) -> DeliveryForm {
    override fun invoke(form: DeliveryForm): DeliveryForm = form.copy(
            displayState = if (checked)
                CheckBoxState.ShownOptional(true)
            else CheckBoxState.ShownOptional(false)
    )
}
