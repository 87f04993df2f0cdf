/*
 * Supplies three function values for the new-card form. Kinds 0 and 1 build validator calls that
 * store an expiration or security text together with its ValidationState. Any other kind is a
 * composable body that takes a nullable visibility flag, the Composer and the change bits. When
 * the flag is true, that body shows the NFC fill section. When it is false, it starts NFC intent
 * building in an effect, reads twelve state projections and the callbacks from remembered slots,
 * and passes them all to NewPaymentCardFormContent. A null flag renders nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.flow

import androidx.compose.ui.platform.LocalFocusManager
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
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? = when (kind) {
        0 -> {
            val expirationText = p1 as String
            val validationState = p2 as ValidationState
            val disabled = p3 as Boolean
            // The update lambda sets the text and its ValidationState in the same copy, and the
            // disabled flag goes to validator unchanged.
            viewModel.validator(
                { copy(expirationText = expirationText, expirationValidationState = validationState) },
                disabled,
            )
        }

        1 -> {
            val securityText = p1 as String
            val validationState = p2 as ValidationState
            val disabled = p3 as Boolean
            // Has the same shape as kind 0, for the security-code fields.
            viewModel.validator(
                { copy(securityText = securityText, securityValidationState = validationState) },
                disabled,
            )
        }

        else -> {
            // Null is a valid input and selects the branch that emits only an empty group.
            val isNfcSectionVisible = p1 as Boolean?
            val `$composer` = p2 as androidx.compose.runtime.Composer
            var `$changed` = p3 as Int
            // When the caller left this parameter's change bits unset (mask 6 gives zero), the
            // composer is asked directly: 4 marks the flag as changed and 2 as unchanged.
            if ((`$changed` and 6) == 0) {
                `$changed` = `$changed` or (if (`$composer`.changed(isNfcSectionVisible)) 4 else 2)
            }
            // The body runs unless the bits under 0x13 equal 18. For example, a caller value of 0
            // with an unchanged flag becomes 2, and 2 and 0x13 is 2, so the body still runs. The
            // lowest change bit goes in as the second argument.
            if (`$composer`.shouldExecute((`$changed` and 0x13) != 18, `$changed` and 1)) {
                val empty = androidx.compose.runtime.Composer.Empty
                // Each branch opens its own replace group with a distinct key, so the composer can
                // tell the three layouts apart when the flag switches between them.
                if (isNfcSectionVisible == true) {
                    `$composer`.startReplaceGroup(-1630150954)
                    // The scan callback is rebuilt only when the viewModel instance changes or the
                    // slot is still empty. Otherwise the remembered callback is reused, so the
                    // lambda stays stable across recompositions.
                    val invalid = `$composer`.changedInstance(viewModel)
                    var onScanClick = `$composer`.rememberedValue()
                    if (invalid || onScanClick === empty) {
                        onScanClick = NewCardClickAction(viewModel, 8)
                        `$composer`.updateRememberedValue(onScanClick)
                    }
                    // The trailing 0 passes no change bits, so NfcFillSection compares its
                    // arguments itself.
                    NfcFillSection(onScanClick as () -> Unit, `$composer`, 0)
                    `$composer`.endReplaceGroup()
                } else if (isNfcSectionVisible == false) {
                    `$composer`.startReplaceGroup(1005120366)
                    // The value read from LocalFocusManager is cast to s3.m_2 and later handed to
                    // buildNfcIntents, and the cast fails if the local holds another type.
                    val activity = `$composer`.consume(LocalFocusManager) as s3.m_2
                    // Using or instead of a short-circuit operator means both changedInstance
                    // checks always run, so each keeps its slot in place.
                    val invalidLaunch = `$composer`.changedInstance(viewModel) or `$composer`.changedInstance(activity)
                    var launchBlock = `$composer`.rememberedValue()
                    if (invalidLaunch || launchBlock === empty) {
                        // The block calls buildNfcIntents with the captured viewModel and value,
                        // and a new block is remembered whenever either of them changes.
                        val launchEffect: suspend CoroutineScope.() -> Unit = {
                            viewModel.buildNfcIntents(activity)
                        }
                        launchBlock = launchEffect
                        `$composer`.updateRememberedValue(launchBlock)
                    }
                    // The effect is keyed by Unit, so the key never differs between recompositions
                    // and only the block argument can change.
                    app.cart.collect.EffectCalls.LaunchedEffect(Unit, launchBlock as suspend CoroutineScope.() -> Unit, `$composer`)

                    // Each field is read from its own remembered projection of the view state.
                    val state = viewModel.state
                    // Projection slots have no invalidation check: each MappedFlow is built once,
                    // from the state read on first composition, and reused afterwards.
                    var cardNumberTextFlow = `$composer`.rememberedValue()
                    if (cardNumberTextFlow === empty) {
                        // Remembered slots are matched by call order, so these reads must keep
                        // their sequence. Inserting or moving one would give every later read
                        // another field's value.
                        cardNumberTextFlow = MappedFlow(PaymentCardFieldSelector(4), state)
                        `$composer`.updateRememberedValue(cardNumberTextFlow)
                    }
                    // The collected value is cast to the type the form expects, and a selector
                    // that returns another type fails here with ClassCastException.
                    val cardNumberText =
                        app.cart.collect.EffectCalls.collectAsStateWithLifecycle(cardNumberTextFlow as StateFlow<*>, `$composer`).value as String
                    var cardNumberErrorFlow = `$composer`.rememberedValue()
                    if (cardNumberErrorFlow === empty) {
                        cardNumberErrorFlow = MappedFlow(PaymentCardFieldSelector(5), state)
                        `$composer`.updateRememberedValue(cardNumberErrorFlow)
                    }
                    // Error projections are cast to nullable types, so null means no error. A null
                    // from a non-null projection, such as the card number text, fails its cast.
                    val cardNumberError =
                        app.cart.collect.EffectCalls.collectAsStateWithLifecycle(cardNumberErrorFlow as StateFlow<*>, `$composer`).value as LocalizedText?
                    var expirationErrorFlow = `$composer`.rememberedValue()
                    if (expirationErrorFlow === empty) {
                        expirationErrorFlow = MappedFlow(PaymentCardFieldSelector(6), state)
                        `$composer`.updateRememberedValue(expirationErrorFlow)
                    }
                    val expirationError =
                        app.cart.collect.EffectCalls.collectAsStateWithLifecycle(expirationErrorFlow as StateFlow<*>, `$composer`).value as LocalizedText?
                    var isCardInputModeVoiceFlow = `$composer`.rememberedValue()
                    if (isCardInputModeVoiceFlow === empty) {
                        isCardInputModeVoiceFlow = MappedFlow(PaymentCardFieldSelector(7), state)
                        `$composer`.updateRememberedValue(isCardInputModeVoiceFlow)
                    }
                    val isCardInputModeVoice =
                        app.cart.collect.EffectCalls.collectAsStateWithLifecycle(isCardInputModeVoiceFlow as StateFlow<*>, `$composer`).value as Boolean
                    var initialFormFlow = `$composer`.rememberedValue()
                    if (initialFormFlow === empty) {
                        initialFormFlow = MappedFlow(PaymentCardFieldSelector(8), state)
                        `$composer`.updateRememberedValue(initialFormFlow)
                    }
                    val initialForm =
                        app.cart.collect.EffectCalls.collectAsStateWithLifecycle(initialFormFlow as StateFlow<*>, `$composer`).value as PaymentCardForm
                    var freeDeliveryForIssuerErrorFlow = `$composer`.rememberedValue()
                    if (freeDeliveryForIssuerErrorFlow === empty) {
                        freeDeliveryForIssuerErrorFlow = MappedFlow(PaymentCardFieldSelector(9), state)
                        `$composer`.updateRememberedValue(freeDeliveryForIssuerErrorFlow)
                    }
                    val freeDeliveryForIssuerError =
                        app.cart.collect.EffectCalls.collectAsStateWithLifecycle(freeDeliveryForIssuerErrorFlow as StateFlow<*>, `$composer`)
                            .value as FreeDeliveryForIssuerError?
                    var isAddNewCardVisibleFlow = `$composer`.rememberedValue()
                    if (isAddNewCardVisibleFlow === empty) {
                        isAddNewCardVisibleFlow = MappedFlow(PaymentCardFieldSelector(10), state)
                        `$composer`.updateRememberedValue(isAddNewCardVisibleFlow)
                    }
                    val isAddNewCardVisible =
                        app.cart.collect.EffectCalls.collectAsStateWithLifecycle(isAddNewCardVisibleFlow as StateFlow<*>, `$composer`).value as Boolean
                    var isCardInputVisibleFlow = `$composer`.rememberedValue()
                    if (isCardInputVisibleFlow === empty) {
                        isCardInputVisibleFlow = MappedFlow(PaymentCardFieldSelector(11), state)
                        `$composer`.updateRememberedValue(isCardInputVisibleFlow)
                    }
                    val isCardInputVisible =
                        app.cart.collect.EffectCalls.collectAsStateWithLifecycle(isCardInputVisibleFlow as StateFlow<*>, `$composer`).value as Boolean
                    var reservationStateFlow = `$composer`.rememberedValue()
                    if (reservationStateFlow === empty) {
                        reservationStateFlow = MappedFlow(PaymentCardFieldSelector(12), state)
                        `$composer`.updateRememberedValue(reservationStateFlow)
                    }
                    val reservationState =
                        app.cart.collect.EffectCalls.collectAsStateWithLifecycle(reservationStateFlow as StateFlow<*>, `$composer`).value as CostEstimate
                    var reservationHintNetworkFlow = `$composer`.rememberedValue()
                    if (reservationHintNetworkFlow === empty) {
                        // Selector numbers are not read in ascending order: the three reads from
                        // here on use 1, 2 and 3, after 4 through 12 above.
                        reservationHintNetworkFlow = MappedFlow(PaymentCardFieldSelector(1), state)
                        `$composer`.updateRememberedValue(reservationHintNetworkFlow)
                    }
                    val reservationHintNetwork =
                        app.cart.collect.EffectCalls.collectAsStateWithLifecycle(reservationHintNetworkFlow as StateFlow<*>, `$composer`).value as SendFormActionInfo
                    var reservationHintNoNetworkFlow = `$composer`.rememberedValue()
                    if (reservationHintNoNetworkFlow === empty) {
                        reservationHintNoNetworkFlow = MappedFlow(PaymentCardFieldSelector(2), state)
                        `$composer`.updateRememberedValue(reservationHintNoNetworkFlow)
                    }
                    val reservationHintNoNetwork =
                        app.cart.collect.EffectCalls.collectAsStateWithLifecycle(reservationHintNoNetworkFlow as StateFlow<*>, `$composer`).value as SendFormActionInfo
                    var paymentInfoFlow = `$composer`.rememberedValue()
                    if (paymentInfoFlow === empty) {
                        paymentInfoFlow = MappedFlow(PaymentCardFieldSelector(3), state)
                        `$composer`.updateRememberedValue(paymentInfoFlow)
                    }
                    val paymentInfo =
                        app.cart.collect.EffectCalls.collectAsStateWithLifecycle(paymentInfoFlow as StateFlow<*>, `$composer`).value as PaymentInfo

                    // Each callback slot below is rebuilt when viewModel changes, so the callbacks
                    // follow the current instance while the projections keep the first one.
                    val invalidCardNumber = `$composer`.changedInstance(viewModel)
                    var onCardNumberTextChanged = `$composer`.rememberedValue()
                    if (invalidCardNumber || onCardNumberTextChanged === empty) {
                        // Kind 13 of NewPaymentCardIntentDispatcher dispatches
                        // OnCardNumberTextChanged with the new text.
                        onCardNumberTextChanged = NewPaymentCardIntentDispatcher(viewModel, 13)
                        `$composer`.updateRememberedValue(onCardNumberTextChanged)
                    }
                    val invalidExpiration = `$composer`.changedInstance(viewModel)
                    var onExpirationTextChanged = `$composer`.rememberedValue()
                    if (invalidExpiration || onExpirationTextChanged === empty) {
                        // Kind 14 dispatches OnExpirationTextChanged with the new text.
                        onExpirationTextChanged = NewPaymentCardIntentDispatcher(viewModel, 14)
                        `$composer`.updateRememberedValue(onExpirationTextChanged)
                    }
                    val invalidSecurity = `$composer`.changedInstance(viewModel)
                    var onSecurityTextChanged = `$composer`.rememberedValue()
                    if (invalidSecurity || onSecurityTextChanged === empty) {
                        // Kind 15 has no branch of its own in the dispatcher and falls through to
                        // its fallback, which dispatches OnSecurityChanged.
                        onSecurityTextChanged = NewPaymentCardIntentDispatcher(viewModel, 15)
                        `$composer`.updateRememberedValue(onSecurityTextChanged)
                    }
                    val invalidChangePayment = `$composer`.changedInstance(viewModel)
                    var onChangePaymentClicked = `$composer`.rememberedValue()
                    if (invalidChangePayment || onChangePaymentClicked === empty) {
                        // Kind 11 casts the AppAction it receives without reading it and
                        // dispatches OnChangePaymentClicked.
                        onChangePaymentClicked = NewPaymentCardIntentDispatcher(viewModel, 11)
                        `$composer`.updateRememberedValue(onChangePaymentClicked)
                    }
                    val invalidFirstAction = `$composer`.changedInstance(viewModel)
                    var firstAction = `$composer`.rememberedValue()
                    if (invalidFirstAction || firstAction === empty) {
                        // NewCardClickAction kinds 3 to 7 are passed in this order as the five
                        // no-argument callbacks, so their position in the call decides which
                        // control each one serves.
                        firstAction = NewCardClickAction(viewModel, 3)
                        `$composer`.updateRememberedValue(firstAction)
                    }
                    val invalidSecondAction = `$composer`.changedInstance(viewModel)
                    var secondAction = `$composer`.rememberedValue()
                    if (invalidSecondAction || secondAction === empty) {
                        secondAction = NewCardClickAction(viewModel, 4)
                        `$composer`.updateRememberedValue(secondAction)
                    }
                    val invalidThirdAction = `$composer`.changedInstance(viewModel)
                    var thirdAction = `$composer`.rememberedValue()
                    if (invalidThirdAction || thirdAction === empty) {
                        thirdAction = NewCardClickAction(viewModel, 5)
                        `$composer`.updateRememberedValue(thirdAction)
                    }
                    val invalidFourthAction = `$composer`.changedInstance(viewModel)
                    var fourthAction = `$composer`.rememberedValue()
                    if (invalidFourthAction || fourthAction === empty) {
                        fourthAction = NewCardClickAction(viewModel, 6)
                        `$composer`.updateRememberedValue(fourthAction)
                    }
                    val invalidFifthAction = `$composer`.changedInstance(viewModel)
                    var fifthAction = `$composer`.rememberedValue()
                    if (invalidFifthAction || fifthAction === empty) {
                        fifthAction = NewCardClickAction(viewModel, 7)
                        `$composer`.updateRememberedValue(fifthAction)
                    }
                    // Arguments are positional: twelve state values, four callbacks that take
                    // input, five no-argument callbacks, then the composer and zero change bits.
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
                    // Closes the group opened for the false branch, because each startReplaceGroup
                    // needs its matching end before the branch returns.
                    `$composer`.endReplaceGroup()
                } else {
                    // An empty group still opens and closes, so the null case keeps its own slot
                    // in the composition.
                    `$composer`.startReplaceGroup(-1630065734)
                    `$composer`.endReplaceGroup()
                }
            } else {
                // Skips the whole body and keeps what was composed before when shouldExecute
                // returns false.
                `$composer`.skipToGroupEnd()
            }
            // The composable body returns Unit whichever branch was taken.
            Unit
        }
    }
}
