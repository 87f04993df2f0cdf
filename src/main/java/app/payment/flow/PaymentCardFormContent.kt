package app.payment.flow

import androidx.compose.ui.platform.z1_2
import app.cache.MappedFlow
import app.compose2.NewPaymentCardFormContent
import app.compose2.NfcFillSection
import app.compose2.PaymentCardFieldSelector
import app.resource.LocalizedText
import cz.pridador.base.lib.paymentcard.model.data.PaymentCardForm
import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardViewModel
import cz.pridador.base.paymentcard.common.model.data.CostEstimate
import cz.pridador.base.paymentcard.common.model.data.FreeDeliveryForIssuerError
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class PaymentCardFormContent(
    val viewModel: NewPaymentCardViewModel,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Kinds 0 and 1 build validators; every other kind is a composable body whose p2 and p3 are
     * the composer and change flags.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? = when (kind) {
        0 -> {
            val expirationText = p1 as String
            val validationState = p2 as ValidationState
            val disabled = p3 as Boolean
            viewModel.validator(
                { copy(expirationText = expirationText, expirationValidationState = validationState) },
                disabled,
            )
        }

        1 -> {
            val securityText = p1 as String
            val validationState = p2 as ValidationState
            val disabled = p3 as Boolean
            viewModel.validator(
                { copy(securityText = securityText, securityValidationState = validationState) },
                disabled,
            )
        }

        else -> {
            val isNfcSectionVisible = p1 as Boolean?
            val `$composer` = p2 as z2.l
            var `$changed` = p3 as Int
            // If the caller did not report whether the flag changed, it is compared here: 4 means
            // changed and 2 means unchanged.
            if ((`$changed` and 6) == 0) {
                `$changed` = `$changed` or (if (`$composer`.f(isNfcSectionVisible)) 4 else 2)
            }
            // When nothing changed and skipping is allowed, the whole body is skipped and V()
            // keeps the earlier output.
            if (`$composer`.S(`$changed` and 1, (`$changed` and 0x13) != 18)) {
                val empty = z2.k_2.a
                // The flag is tri-state. True shows the NFC section, false shows the full form,
                // and null shows nothing but still opens a group so the composition keeps the same
                // shape.
                if (isNfcSectionVisible == true) {
                    `$composer`.c0(-1630150954)
                    val invalid = `$composer`.h(viewModel)
                    var onScanClick = `$composer`.N()
                    // The callback is rebuilt only when the view model changes or on first use, so
                    // recomposition keeps the same lambda instance.
                    if (invalid || onScanClick === empty) {
                        onScanClick = NewPaymentCardActions(viewModel, 8)
                        `$composer`.n0(onScanClick)
                    }
                    NfcFillSection(onScanClick as () -> Unit, `$composer`, 0)
                    `$composer`.q(false)
                } else if (isNfcSectionVisible == false) {
                    `$composer`.c0(1005120366)
                    val activity = `$composer`.j(z1_2.i) as s3.m_2
                    // The launch block is keyed on both view model and activity, so the NFC
                    // intents are rebuilt when either one changes.
                    val invalidLaunch = `$composer`.h(viewModel) or `$composer`.h(activity)
                    var launchBlock = `$composer`.N()
                    if (invalidLaunch || launchBlock === empty) {
                        val launchEffect: suspend CoroutineScope.() -> Unit = {
                            viewModel.buildNfcIntents(activity)
                        }
                        launchBlock = launchEffect
                        `$composer`.n0(launchBlock)
                    }
                    // The effect is keyed on Unit, so it starts once when this branch enters
                    // composition and does not restart on recomposition.
                    z2.q_2.g(Unit, launchBlock as suspend CoroutineScope.() -> Unit, `$composer`)

                    // Each field is read from its own remembered projection of the view state.
                    val state = viewModel.state
                    // Each mapped flow is remembered without a key, so it stays bound to the first
                    // state instance even if viewModel changes later.
                    var cardNumberTextFlow = `$composer`.N()
                    if (cardNumberTextFlow === empty) {
                        // Selector numbers must match the cast type below; a mismatched selector
                        // fails at the cast during composition.
                        cardNumberTextFlow = MappedFlow(PaymentCardFieldSelector(4), state)
                        `$composer`.n0(cardNumberTextFlow)
                    }
                    val cardNumberText =
                        yj.h_2.o(cardNumberTextFlow as StateFlow<*>, `$composer`).value as String
                    var cardNumberErrorFlow = `$composer`.N()
                    if (cardNumberErrorFlow === empty) {
                        cardNumberErrorFlow = MappedFlow(PaymentCardFieldSelector(5), state)
                        `$composer`.n0(cardNumberErrorFlow)
                    }
                    val cardNumberError =
                        yj.h_2.o(cardNumberErrorFlow as StateFlow<*>, `$composer`).value as LocalizedText?
                    var expirationErrorFlow = `$composer`.N()
                    if (expirationErrorFlow === empty) {
                        expirationErrorFlow = MappedFlow(PaymentCardFieldSelector(6), state)
                        `$composer`.n0(expirationErrorFlow)
                    }
                    val expirationError =
                        yj.h_2.o(expirationErrorFlow as StateFlow<*>, `$composer`).value as LocalizedText?
                    var isCardInputModeVoiceFlow = `$composer`.N()
                    if (isCardInputModeVoiceFlow === empty) {
                        isCardInputModeVoiceFlow = MappedFlow(PaymentCardFieldSelector(7), state)
                        `$composer`.n0(isCardInputModeVoiceFlow)
                    }
                    val isCardInputModeVoice =
                        yj.h_2.o(isCardInputModeVoiceFlow as StateFlow<*>, `$composer`).value as Boolean
                    var initialFormFlow = `$composer`.N()
                    if (initialFormFlow === empty) {
                        initialFormFlow = MappedFlow(PaymentCardFieldSelector(8), state)
                        `$composer`.n0(initialFormFlow)
                    }
                    val initialForm =
                        yj.h_2.o(initialFormFlow as StateFlow<*>, `$composer`).value as PaymentCardForm
                    var freeDeliveryForIssuerErrorFlow = `$composer`.N()
                    if (freeDeliveryForIssuerErrorFlow === empty) {
                        freeDeliveryForIssuerErrorFlow = MappedFlow(PaymentCardFieldSelector(9), state)
                        `$composer`.n0(freeDeliveryForIssuerErrorFlow)
                    }
                    val freeDeliveryForIssuerError =
                        yj.h_2.o(freeDeliveryForIssuerErrorFlow as StateFlow<*>, `$composer`)
                            .value as FreeDeliveryForIssuerError?
                    var isAddNewCardVisibleFlow = `$composer`.N()
                    if (isAddNewCardVisibleFlow === empty) {
                        isAddNewCardVisibleFlow = MappedFlow(PaymentCardFieldSelector(10), state)
                        `$composer`.n0(isAddNewCardVisibleFlow)
                    }
                    val isAddNewCardVisible =
                        yj.h_2.o(isAddNewCardVisibleFlow as StateFlow<*>, `$composer`).value as Boolean
                    var isCardInputVisibleFlow = `$composer`.N()
                    if (isCardInputVisibleFlow === empty) {
                        isCardInputVisibleFlow = MappedFlow(PaymentCardFieldSelector(11), state)
                        `$composer`.n0(isCardInputVisibleFlow)
                    }
                    val isCardInputVisible =
                        yj.h_2.o(isCardInputVisibleFlow as StateFlow<*>, `$composer`).value as Boolean
                    var reservationStateFlow = `$composer`.N()
                    if (reservationStateFlow === empty) {
                        reservationStateFlow = MappedFlow(PaymentCardFieldSelector(12), state)
                        `$composer`.n0(reservationStateFlow)
                    }
                    val reservationState =
                        yj.h_2.o(reservationStateFlow as StateFlow<*>, `$composer`).value as CostEstimate
                    var reservationHintNetworkFlow = `$composer`.N()
                    if (reservationHintNetworkFlow === empty) {
                        reservationHintNetworkFlow = MappedFlow(PaymentCardFieldSelector(1), state)
                        `$composer`.n0(reservationHintNetworkFlow)
                    }
                    val reservationHintNetwork =
                        yj.h_2.o(reservationHintNetworkFlow as StateFlow<*>, `$composer`).value as SendFormActionInfo
                    var reservationHintNoNetworkFlow = `$composer`.N()
                    if (reservationHintNoNetworkFlow === empty) {
                        reservationHintNoNetworkFlow = MappedFlow(PaymentCardFieldSelector(2), state)
                        `$composer`.n0(reservationHintNoNetworkFlow)
                    }
                    val reservationHintNoNetwork =
                        yj.h_2.o(reservationHintNoNetworkFlow as StateFlow<*>, `$composer`).value as SendFormActionInfo
                    var paymentInfoFlow = `$composer`.N()
                    if (paymentInfoFlow === empty) {
                        paymentInfoFlow = MappedFlow(PaymentCardFieldSelector(3), state)
                        `$composer`.n0(paymentInfoFlow)
                    }
                    val paymentInfo =
                        yj.h_2.o(paymentInfoFlow as StateFlow<*>, `$composer`).value as PaymentInfo

                    // Every callback is remembered against the view model, so a new view model
                    // instance replaces all the handlers at once.
                    val invalidCardNumber = `$composer`.h(viewModel)
                    var onCardNumberTextChanged = `$composer`.N()
                    if (invalidCardNumber || onCardNumberTextChanged === empty) {
                        onCardNumberTextChanged = NewPaymentCardIntentDispatcher(viewModel, 13)
                        `$composer`.n0(onCardNumberTextChanged)
                    }
                    val invalidExpiration = `$composer`.h(viewModel)
                    var onExpirationTextChanged = `$composer`.N()
                    if (invalidExpiration || onExpirationTextChanged === empty) {
                        onExpirationTextChanged = NewPaymentCardIntentDispatcher(viewModel, 14)
                        `$composer`.n0(onExpirationTextChanged)
                    }
                    val invalidSecurity = `$composer`.h(viewModel)
                    var onSecurityTextChanged = `$composer`.N()
                    if (invalidSecurity || onSecurityTextChanged === empty) {
                        onSecurityTextChanged = NewPaymentCardIntentDispatcher(viewModel, 15)
                        `$composer`.n0(onSecurityTextChanged)
                    }
                    val invalidChangePayment = `$composer`.h(viewModel)
                    var onChangePaymentClicked = `$composer`.N()
                    if (invalidChangePayment || onChangePaymentClicked === empty) {
                        onChangePaymentClicked = NewPaymentCardIntentDispatcher(viewModel, 11)
                        `$composer`.n0(onChangePaymentClicked)
                    }
                    val invalidFirstAction = `$composer`.h(viewModel)
                    var firstAction = `$composer`.N()
                    if (invalidFirstAction || firstAction === empty) {
                        // Actions 3 to 7 are passed by position, so their order must match the
                        // five trailing parameters of the form content.
                        firstAction = NewPaymentCardActions(viewModel, 3)
                        `$composer`.n0(firstAction)
                    }
                    val invalidSecondAction = `$composer`.h(viewModel)
                    var secondAction = `$composer`.N()
                    if (invalidSecondAction || secondAction === empty) {
                        secondAction = NewPaymentCardActions(viewModel, 4)
                        `$composer`.n0(secondAction)
                    }
                    val invalidThirdAction = `$composer`.h(viewModel)
                    var thirdAction = `$composer`.N()
                    if (invalidThirdAction || thirdAction === empty) {
                        thirdAction = NewPaymentCardActions(viewModel, 5)
                        `$composer`.n0(thirdAction)
                    }
                    val invalidFourthAction = `$composer`.h(viewModel)
                    var fourthAction = `$composer`.N()
                    if (invalidFourthAction || fourthAction === empty) {
                        fourthAction = NewPaymentCardActions(viewModel, 6)
                        `$composer`.n0(fourthAction)
                    }
                    val invalidFifthAction = `$composer`.h(viewModel)
                    var fifthAction = `$composer`.N()
                    if (invalidFifthAction || fifthAction === empty) {
                        fifthAction = NewPaymentCardActions(viewModel, 7)
                        `$composer`.n0(fifthAction)
                    }
                    NewPaymentCardFormContent(
                        cardNumberText,
                        cardNumberError,
                        expirationError,
                        isCardInputModeVoice,
                        initialForm,
                        freeDeliveryForIssuerError,
                        isAddNewCardVisible,
                        isCardInputVisible,
                        reservationState,
                        reservationHintNetwork,
                        reservationHintNoNetwork,
                        paymentInfo,
                        onCardNumberTextChanged as (String) -> Unit,
                        onExpirationTextChanged as (String) -> Unit,
                        onSecurityTextChanged as (String) -> Unit,
                        onChangePaymentClicked as (AppAction) -> Unit,
                        firstAction as () -> Unit,
                        secondAction as () -> Unit,
                        thirdAction as () -> Unit,
                        fourthAction as () -> Unit,
                        fifthAction as () -> Unit,
                        `$composer`,
                        0,
                    )
                    // Each c0 group opened above must be closed by q(false) before the branch
                    // ends, or the composer's group structure breaks.
                    `$composer`.q(false)
                } else {
                    `$composer`.c0(-1630065734)
                    `$composer`.q(false)
                }
            } else {
                `$composer`.V()
            }
            Unit
        }
    }
}
