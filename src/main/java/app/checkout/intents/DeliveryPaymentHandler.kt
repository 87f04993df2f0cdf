/*
 * Turns one incoming value into a reducer built in the scope of the delivery-payment view model.
 * The wrapper class and its numeric code are picked from the kind fixed at construction, and the
 * value is cast to the type that wrapper needs. The casts are unchecked against the actual value:
 * a value of the wrong type throws ClassCastException before any reducer is made. No two kinds
 * share a wrapper-and-code pair: ValueStateReducer uses codes 17 to 28, SideEffectModifier 6 to
 * 12, and ScreenBririNo 20 to 22.
 */
package app.checkout.intents

import additionalservices.view.ValueStateReducer
import app.box2box.actions.ScreenBririNo
import app.mvi.createReducer
import app.personaldata.SideEffectModifier
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * The kind is read on every call, so one instance always yields the same kind of reducer however
 * many values it receives. The constructor does not check the range of kind.
 */
class DeliveryPaymentHandler(
    val viewModel: DeliveryPaymentViewModel,
    val kind: Int
) :
    Function1<Any, Any> {


    /**
     * with(viewModel) makes the view model the implicit receiver for the whole when. For example,
     * kind 9 with a LocalizedText gives createReducer(ScreenBririNo(value, 20)).
     */
    override fun invoke(value: Any) = with(viewModel) {
        // Kinds 2, 4, 8, 11, 13, 16 and 18 take a SideEffect, and 9, 14 and 20 take a LocalizedText.
        // Every other kind takes a ResourceStateBase, and any kind outside 0 to 20 falls to the code 26
        // branch.
        when (kind) {
            0 -> createReducer(ValueStateReducer(value as ResourceStateBase, 22))
            1 -> createReducer(ValueStateReducer(value as ResourceStateBase, 24))
            2 -> createReducer(SideEffectModifier(value as SideEffect, 11))
            3 -> createReducer(ValueStateReducer(value as ResourceStateBase, 27))
            4 -> createReducer(SideEffectModifier(value as SideEffect, 10))
            5 -> createReducer(ValueStateReducer(value as ResourceStateBase, 17))
            6 -> createReducer(ValueStateReducer(value as ResourceStateBase, 23))
            7 -> createReducer(ValueStateReducer(value as ResourceStateBase, 25))
            8 -> createReducer(SideEffectModifier(value as SideEffect, 7))
            9 -> createReducer(ScreenBririNo(value as LocalizedText, 20))
            10 -> createReducer(ValueStateReducer(value as ResourceStateBase, 28))
            11 -> createReducer(SideEffectModifier(value as SideEffect, 8))
            12 -> createReducer(ValueStateReducer(value as ResourceStateBase, 18))
            13 -> createReducer(SideEffectModifier(value as SideEffect, 9))
            14 -> createReducer(ScreenBririNo(value as LocalizedText, 21))
            15 -> createReducer(ValueStateReducer(value as ResourceStateBase, 19))
            16 -> createReducer(SideEffectModifier(value as SideEffect, 6))
            17 -> createReducer(ValueStateReducer(value as ResourceStateBase, 20))
            18 -> createReducer(SideEffectModifier(value as SideEffect, 12))
            19 -> createReducer(ValueStateReducer(value as ResourceStateBase, 21))
            20 -> createReducer(ScreenBririNo(value as LocalizedText, 22))
            else -> createReducer(ValueStateReducer(value as ResourceStateBase, 26))
        }
    }
}
