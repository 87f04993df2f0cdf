/*
 * Turns a one-argument callback into an intent sent to a one-argument dispatcher: invoke picks one
 * of thirty intent constructors by the fixed kind, casts the argument to that constructor's
 * parameter type and passes the built intent to target. Kinds 0 to 12 build delivery-and-payment
 * intents, 13 to 15 cart-content intents, and 16 onward personal-data form intents. Target and
 * kind are set at construction and never change, so one instance always produces the same intent
 * type.
 */
package app.ui.compose3

import cz.pridador.base.api.paymentcard.common.api.model.data.CostEstimateInfoTexts
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import cz.pridador.base.lib.account.model.user.data.FormFieldValue
import cz.pridador.base.lib.account.viewmodel.user.PersonalDataIntent
import cz.pridador.base.lib.cart.common.model.data.CartAddInfo
import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanOption
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryGroupItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryOptionItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.PaymentItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.SpecialPrice
import cz.pridador.base.lib.deliverypayment.model.data.utility.OrderComplementaryUtility
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentIntent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import navigation.reference.NavigationReference
import kotlin.reflect.KFunction

/**
 * Wraps a single-argument callback into the intent selected by [kind]
 * and passes it to [target].
 */
class SingleEventIntentMapper(
    val target: KFunction<*>,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        // Only the Function1 part of this cast is checked at runtime, so target must be a
        // one-argument function reference or the next line throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val dispatch = target as (Any) -> Unit
        // An argument of the wrong type, or null, makes the cast inside the chosen branch throw
        // before target is called, so the dispatcher receives no intent.
        when (kind) {
            0 -> dispatch(DeliveryPaymentIntent.OnDeliveryOptionClicked(p1 as DeliveryOptionItem))
            1 -> dispatch(DeliveryPaymentIntent.OnCartAddInfoClicked(p1 as CartAddInfo))
            2 -> dispatch(DeliveryPaymentIntent.OnUrlClicked(p1 as String))
            3 -> dispatch(DeliveryPaymentIntent.OnShowInfoClicked(p1 as TextToBeFormatted))
            4 -> dispatch(DeliveryPaymentIntent.OnDeliveryDeselectClicked(p1 as DeliveryGroupItem))
            5 -> dispatch(DeliveryPaymentIntent.OnUtilityClicked(p1 as OrderComplementaryUtility))
            6 -> dispatch(DeliveryPaymentIntent.OnNavigationClicked(p1 as NavigationReference))
            7 -> dispatch(DeliveryPaymentIntent.OnPaymentClicked(p1 as PaymentItem))
            // p1 must be a boxed Int that is unboxed here, so a Long or a null fails the cast.
            8 -> dispatch(DeliveryPaymentIntent.OnChangePaymentCard(p1 as Int))
            9 -> dispatch(DeliveryPaymentIntent.OnSpecialPriceInfoClicked(p1 as SpecialPrice))
            10 -> dispatch(DeliveryPaymentIntent.OnShowPaymentLegendClicked(p1 as PaymentItem))
            11 -> dispatch(DeliveryPaymentIntent.OnCostEstimateInfoClicked(p1 as CostEstimateInfoTexts))
            12 -> dispatch(DeliveryPaymentIntent.OnCalmeVanClicked(p1 as CalmeVanOption))
            // Kinds 13 and 14 both take a String, so mixing them up still passes the cast but
            // sends the other intent.
            13 -> dispatch(CartContentIntent.OnDiscountVoucherInputTextChanged(p1 as String))
            14 -> dispatch(CartContentIntent.OnRemoveDiscountVoucher(p1 as String))
            15 -> dispatch(CartContentIntent.OnActionClicked(p1 as AppAction))
            // Most form kinds from here take a String, so only the kind number decides which field
            // is updated; a wrong number is not caught by any cast.
            16 -> dispatch(PersonalDataIntent.OnInternalOrderNumberChanged(p1 as String))
            17 -> dispatch(PersonalDataIntent.OnStreetChanged(p1 as String))
            18 -> dispatch(PersonalDataIntent.OnCityChanged(p1 as String))
            19 -> dispatch(PersonalDataIntent.OnZipChanged(p1 as String))
            20 -> dispatch(PersonalDataIntent.OnPhonePrefixChanged(p1 as String))
            21 -> dispatch(PersonalDataIntent.OnPhoneChanged(p1 as String))
            22 -> dispatch(PersonalDataIntent.OnEmailChanged(p1 as String))
            23 -> dispatch(PersonalDataIntent.OnVatParamChanged(p1 as FormFieldValue))
            24 -> dispatch(PersonalDataIntent.OnBankAccountNumberChanged(p1 as String))
            25 -> dispatch(PersonalDataIntent.OnBankAccountCodeChanged(p1 as String))
            26 -> dispatch(PersonalDataIntent.OnNameChanged(p1 as String))
            27 -> dispatch(PersonalDataIntent.OnBicChanged(p1 as String))
            // Kinds 29 and above, and negative kinds, reach the else branch below and become an
            // owner-changed intent.
            28 -> dispatch(PersonalDataIntent.OnIbanChanged(p1 as String))
            else -> dispatch(PersonalDataIntent.OnBankAccountOwnerChanged(p1 as String))
        }
    }
}
