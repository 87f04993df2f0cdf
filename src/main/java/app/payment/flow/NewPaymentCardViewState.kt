/*
 * Holds everything the new payment card screen shows as one immutable value. Every property has a
 * default, so an empty constructor call gives a valid starting state, and changes are made with
 * copy. It serves as both an MVI Response and a SideEffectViewState, and its side effect defaults
 * to doNothing.
 */
package app.payment.flow

import app.mvi.OneShotEvent
import app.mvi.Response
import app.resource.LocalizedText
import app.resource.fromString
import cz.pridador.base.lib.paymentcard.model.data.PaymentCardForm
import cz.pridador.base.paymentcard.common.model.data.CostEstimate
import cz.pridador.base.paymentcard.common.model.data.FreeDeliveryForIssuerError
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * The nullable fields stay null until set, and cardReaderVisible keeps null apart from false;
 * focusNext defaults to an event wrapping null.
 */
data class NewPaymentCardViewState(
    val titleText: LocalizedText =  LocalizedText.fromString(""),
    val subtitleText: LocalizedText? = null,
    val titleImgUrl: String? = null,
    val cardState: PaymentCardForm = PaymentCardForm(),
    val interactionEnabled: Boolean = true,
    val primaryButtonInfo: SendFormActionInfo = SendFormActionInfo(),
    val secondaryButtonInfo: SendFormActionInfo = SendFormActionInfo(),
    val costEstimate: CostEstimate? = null,
    val freeDeliveryError: FreeDeliveryForIssuerError? = null,
    val focusNext: OneShotEvent<*> = OneShotEvent(null),
    val validatingCard: Boolean = false,
    val paymentInfo: PaymentInfo? = null,
    val cardReaderVisible: Boolean? = null,
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing()
) : Response, SideEffectViewState
