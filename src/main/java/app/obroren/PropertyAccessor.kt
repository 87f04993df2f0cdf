/*
 * Reads a single field from a view state, with the constructor id fixing both the expected state
 * type and the field returned. The screens here pass it to MappedFlow to derive one field's flow
 * from a view model's state flow, as DisclaimerRoute does with 11 and ConditionsRoute with 21 and
 * 22. Ids 0 to 28 each name one type and field, and any other id reads
 * PaymentSummaryViewState.params.
 */
package app.obroren

import additionalservices.AdditionalServiceGroupViewState
import app.detail.flow.VerifiedUserAuthenticationSelectViewState
import conditionsstate.VerifiedUserPaymentConditionsViewState
import delayedpayment.DelayedPaymentViewState
import app.galsalix.GalsaLixViewState
import app.flow16.DisclaimerViewState
import app.flow17.MenuViewState
import mvi.ContentLoaded
import neo.NeoViewState
import app.flow.intents.VerifiedUserPaymentConditionsViewState as PaymentConditionsViewState
import flow.emit.VerifiedUserPaymentInfoViewState
import app.cashback.PaymentMethodsState
import paymentsummary.PaymentSummaryViewState
import app.emit5.VerifiedUserReAuthenticationViewState
import app.resource.LocalizedText
import app.flow20.TransportServicesInfoViewState

class PropertyAccessor(
    val id: Int,
) : (Any?) -> Any? {

    /**
     * A value of a different type than the id expects throws ClassCastException. Callers refer to
     * fields only by number, so renumbering or reordering branches silently changes what existing
     * callers read.
     */
    override fun invoke(value: Any?): Any? {
        return when (id) {
            0 -> (value as NeoViewState).supportedEco
            1 -> (value as NeoViewState).progressDialogVisible
            2 -> (value as DelayedPaymentViewState).progressDialogVisible
            3 -> (value as DelayedPaymentViewState).params
            // Id 4 yields the loaded data, cast to LocalizedText, only when state is
            // ContentLoaded; every other state gives null rather than an error.
            4 -> {
                val state = (value as DelayedPaymentViewState).state
                val loaded = if (state is ContentLoaded) state else null
                loaded?.data as LocalizedText?
            }
            5 -> (value as TransportServicesInfoViewState).parkingZoneInfoState
            6 -> (value as GalsaLixViewState).params
            7 -> (value as GalsaLixViewState).progressDialogVisible
            8 -> (value as MenuViewState).params
            9 -> (value as VerifiedUserReAuthenticationViewState).progressDialogVisible
            10 -> (value as VerifiedUserReAuthenticationViewState).scrollTo
            11 -> (value as DisclaimerViewState).contentState
            12 -> (value as PaymentMethodsState).params
            13 -> (value as PaymentMethodsState).sideEffect
            // Ids 14 to 16 read the VerifiedUserPaymentConditionsViewState imported from
            // app.flow.intents, while 21 and 22 read the same-named type from conditionsstate;
            // these are distinct classes.
            14 -> (value as PaymentConditionsViewState).contentState
            15 -> (value as PaymentConditionsViewState).sideEffect
            16 -> (value as PaymentConditionsViewState).isConditionsCheck
            17 -> (value as VerifiedUserAuthenticationSelectViewState).contentState
            18 -> (value as VerifiedUserAuthenticationSelectViewState).bankIdConditionsExpanded
            19 -> (value as VerifiedUserAuthenticationSelectViewState).personalIdConditionsExpanded
            20 -> (value as VerifiedUserAuthenticationSelectViewState).progressDialogVisible
            21 -> (value as VerifiedUserPaymentConditionsViewState).contentState
            22 -> (value as VerifiedUserPaymentConditionsViewState).progressDialogVisible
            23 -> (value as VerifiedUserPaymentInfoViewState).contentState
            24 -> (value as VerifiedUserPaymentInfoViewState).progressDialogVisible
            25 -> (value as AdditionalServiceGroupViewState).contentState
            26 -> (value as AdditionalServiceGroupViewState).descriptionExpanded
            27 -> (value as AdditionalServiceGroupViewState).progressDialogVisible
            28 -> (value as PaymentSummaryViewState).progressDialogVisible
            else -> (value as PaymentSummaryViewState).params
        }
    }
}
