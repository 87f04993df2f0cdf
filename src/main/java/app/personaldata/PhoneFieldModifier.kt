/*
 * Builds a state transform that writes one phone field state into whichever state type caseIndex
 * selects, and returns a new copy instead of changing the input. Cases 0, 5 and the default only
 * replace the phone. Case 1 hands a nested case-2 modifier to mapValue, and cases 2 and 4 also
 * recompute a validity flag. Cases 3 and 6 change a loaded state only when data is present. The
 * caller must pass a p1 whose type matches caseIndex, or the cast at the top of the branch throws.
 */
package app.personaldata

import app.checkout.intent.AddressEditViewState
import app.flow.continuation2.PersonalDataState
import app.mvi.SuccessResult
import app.personaldata.util.HashCombiner
import app.ui2.mapValue
import box2box.recipient.reducer.RecipientViewState
import cz.pridador.base.api.user.web.api.model.data.UserData
import cz.pridador.base.lib.account.model.address.data.LoadedState
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipientItems
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummaryItems
import cz.pridador.base.lib.box2box.viewmodel.summary.Box2BoxSummaryViewModel
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.model.data.DeliveryForm
import cz.pridador.base.lib.cart.summary.model.data.UserBillingForm
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState

class PhoneFieldModifier(
    @JvmField val phoneState: PhoneFormFieldState, @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {

    // Billing form update for the box2box summary; the view model is not used.
    constructor(phoneState: PhoneFormFieldState, viewModel: Box2BoxSummaryViewModel) : this(phoneState, 4)

    public override fun invoke(p1: Any?): Any? {
        return when (this.caseIndex) {
            // UserData takes the phone in phoneNumber, built from the field's prefix and value
            // with HashCombiner.combine. The field's validation state is not stored here.
            0 -> {
                val userData = p1 as UserData
                userData.copy(phoneNumber = HashCombiner.combine(phoneState.prefix, phoneState.value))
            }
            1 -> {
                // The case-2 logic below is what gets supplied to mapValue for the wrapped
                // recipient state.
                val recipientViewState = p1 as RecipientViewState
                recipientViewState.copy(
                    state = recipientViewState.state.mapValue(
                        PhoneFieldModifier(phoneState, 2)
                    )
                )
            }
            2 -> {
                val boxData = p1 as Box2BoxRecipientItems
                val notValid = false
                // Valid only when the new phone is not Invalid and the existing name is non-null
                // with length above zero. For example, a Valid phone with a zero-length name gives
                // false, and an Invalid phone gives false whatever the name.
                val isValid = if (phoneState.state !is ValidationState.Invalid) {
                    val value = boxData.name?.value
                    if (value != null && value.length != 0) true else notValid
                } else {
                    notValid
                }
                boxData.copy(phone = phoneState, isValid = isValid)
            }
            3 -> {
                val addressEditViewState = p1 as AddressEditViewState
                // data is cast as nullable, so a content state without loaded data is returned
                // unchanged and the phone update is dropped. With data present, the result is a
                // new SuccessResult.
                val loadedState = addressEditViewState.contentState.data as LoadedState?
                addressEditViewState.copy(
                    contentState = if (loadedState != null) {
                        SuccessResult(
                            loadedState.copy(phone = phoneState)
                        )
                    } else {
                        addressEditViewState.contentState
                    }
                )
            }
            4 -> {
                val data = p1 as Box2BoxSummaryItems
                val copy = data.billingForm.copy(phone = phoneState)
                // Validity is computed from the updated copy, not the old billing form, so
                // billingFormValid matches the new phone.
                data.copy(billingForm = copy, billingFormValid = Box2BoxSummaryViewModel.isBillingFormValid(copy))
            }
            5 -> {
                val deliveryForm = p1 as DeliveryForm
                deliveryForm.copy(phone = phoneState)
            }
            6 -> {
                val personalDataState = p1 as PersonalDataState
                // Same null handling as case 3. In addition, a null shortInfoWithPhone stays null,
                // so the phone is written only when that block exists.
                val loadedState2 = personalDataState.summaryState.data as CartSummaryLoadedState?
                personalDataState.copy(
                    summaryState = if (loadedState2 != null) {
                        SuccessResult(
                            loadedState2.copy(
                                shortInfoWithPhone = loadedState2.shortInfoWithPhone?.copy(
                                    phone = phoneState
                                )
                            )
                        )
                    } else {
                        personalDataState.summaryState
                    }
                )
            }
            else -> {
                // Every caseIndex outside 0 to 6 ends here and expects a UserBillingForm.
                val userBillingForm = p1 as UserBillingForm
                userBillingForm.copy(phone = phoneState)
            }
        }
    }
}
