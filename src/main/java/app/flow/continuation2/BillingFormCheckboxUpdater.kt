/*
 * Works as a billing form transform that sets the checkbox display state from one flag.
 */
package app.flow.continuation2

import cz.pridador.base.lib.cart.summary.model.data.CheckBoxState
import cz.pridador.base.lib.cart.summary.model.data.UserBillingForm

class BillingFormCheckboxUpdater(val checked: Boolean) : (UserBillingForm) -> UserBillingForm {
    /**
     * Only displayState changes; every other form field is copied unchanged.
     */
    override fun invoke(form: UserBillingForm): UserBillingForm = form.copy(
            displayState = if (checked)
                CheckBoxState.ShownOptional(true)
            else CheckBoxState.ShownOptional(false)
    )
}
