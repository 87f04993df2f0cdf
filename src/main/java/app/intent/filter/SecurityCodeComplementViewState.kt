/*
 * Holds what the security code complement screen shows: labels, the card's number, type and
 * expiry, the entered code with its validation state, and the action, error and progress flags.
 * Callers change it through copy, and it carries the side effect that SideEffectViewState
 * requires.
 */
package app.intent.filter

import app.mvi.Response
import app.resource.LocalizedText
import cz.pridador.base.lib.paymentcard.model.data.CardType
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class SecurityCodeComplementViewState(
    val title: LocalizedText,
    val cardNumberLabel: LocalizedText,
    val cardNumber: LocalizedText,
    val cardType: CardType?,
    val expiryDateLabel: LocalizedText,
    val expiryDate: LocalizedText,
    val securityCodeLabel: LocalizedText,
    val securityCode: String,
    val securityCodeValidationState: ValidationState,
    val actionLabel: LocalizedText,
    val actionEnabled: Boolean,
    val errorVisible: Boolean,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect
) : SideEffectViewState, Response {

    /**
     * Builds the blank starting state: every text empty, no card type, validation idle, all three
     * flags false and a side effect that does nothing.
     */
    constructor() : this(
        LocalizedText.textOf(""),
        LocalizedText.textOf(""),
        LocalizedText.textOf(""),
        null,
        LocalizedText.textOf(""),
        LocalizedText.textOf(""),
        LocalizedText.textOf(""),
        "",
        ValidationState.Idle,
        LocalizedText.textOf(""),
        false,
        false,
        false,
        SideEffect.doNothing(),
    )
}
