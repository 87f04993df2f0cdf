/*
 * Turns a three-argument form updater into a one-argument state transform. The captured value and
 * validation state are passed with the incoming state to updater, and caseIndex only picks the
 * type the result is cast to.
 */
package app.personaldata

import cz.pridador.base.lib.account.model.address.data.LoadedState
import cz.pridador.base.lib.account.model.user.data.UserBasicFormData
import cz.pridador.base.lib.cart.summary.model.data.DeliveryForm
import cz.pridador.base.lib.cart.summary.model.data.UserBillingForm
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState

class FormValueModifier(
    @JvmField val updater: Function3<Any?, String?, ValidationState?, Any?>,
    @JvmField val value: String?,
    @JvmField val validationState: ValidationState?,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        // Cases 0 to 2 expect UserBasicFormData, case 3 expects LoadedState, cases 4 and 5 expect
        // UserBillingForm, and any other index expects DeliveryForm. If updater returns another
        // type, or null, the cast throws.
        return when (this.caseIndex) {
            0 -> updater.invoke(p1, value, validationState) as UserBasicFormData
            1 -> updater.invoke(p1, value, validationState) as UserBasicFormData
            2 -> updater.invoke(p1, value, validationState) as UserBasicFormData
            3 -> updater.invoke(p1, value, validationState) as LoadedState
            4 -> updater.invoke(p1, value, validationState) as UserBillingForm
            5 -> updater.invoke(p1, value, validationState) as UserBillingForm
            else -> updater.invoke(p1, value, validationState) as DeliveryForm
        }
    }
}
