/*
 * Adapts an upstream flow collector into one of 30 filtering or mapping behaviours, chosen by
 * caseIndex and fixed at construction. Each incoming value is treated as a Pair. Its first element
 * is checked as an intent, and in some cases its second is read as a view state. A branch may pass
 * the pair on unchanged, emit a value pulled out of it, or emit nothing. No state is kept between
 * calls, so emissions keep upstream order and each one suspends until delegate.emit returns.
 */
package app.flow.map

import app.auth.DeferredAuthorizationCode
import app.cache.KeyedItemList
import app.payment.subscription.SubscriptionPaymentMethodViewState
import cz.pridador.base.lib.identity.viewmodel.login.LoginIntent
import cz.pridador.base.lib.order.viewmodel.split.SplitOrderIntent
import cz.pridador.base.lib.payment.model.oblavel.data.PaymentMethodSection
import cz.pridador.base.lib.payment.viewmodel.oblavel.OblaVelPaymentMethodIntent
import cz.pridador.base.lib.paymentcard.list.viewmodel.list.PaymentCardsIntent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives (intent, state) pairs and forwards to [delegate] what the variant selected by
 * [caseIndex] picks from them: the pair itself when the intent matches, or a value derived from it.
 */
class IntentEffectCollector(
    val delegate: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * Every branch starts by casting value to Pair, so a value that is not a Pair throws instead
     * of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Unlike its neighbours, this case filters on the state rather than the intent,
            // passing the pair only when isCancellable is true. A second element that is not a
            // LoginViewState throws.
            0 -> { val e = value as Pair<*, *>; if ((e.second as LoginViewState).isCancellable) delegate.emit(e) }
            // Branches of this form forward the pair unchanged only when first is the named intent
            // subtype. The is check never throws, so any other intent, or a null first, is dropped
            // silently.
            1 -> { val e = value as Pair<*, *>; if (e.first is LoginIntent.OnViewInitialized) delegate.emit(e) }
            2 -> { val e = value as Pair<*, *>; if (e.first is LoginIntent.OnDeferredAuthorizationCode) delegate.emit(e) }
            3 -> { val e = value as Pair<*, *>; if (e.first is LoginIntent.OnCancel) delegate.emit(e) }
            4 -> {
                val intent = value as Pair<*, *>
                // This cast is unconditional, so any intent other than OnDeferredAuthorizationCode
                // throws. The input must already be filtered, for example by case 2.
                val onAuthCodeIntent = intent.first as LoginIntent.OnDeferredAuthorizationCode
                // When the state holds no pending request, nothing is emitted and the intent is
                // lost.
                val authRequest = (intent.second as LoginViewState).pendingAuthorizationRequest ?: return
                delegate.emit(
                    DeferredAuthorizationCode(
                        authorizationRequest = authRequest,
                        authorizationCodeUriResult = onAuthCodeIntent.authorizationCodeUrlResult,
                        switchAccount = onAuthCodeIntent.switchAccount,
                        redirect = onAuthCodeIntent.afterLoginRedirect,
                        isCancellable = onAuthCodeIntent.isCancellable,
                    )
                )
            }
            5 -> { val e = value as Pair<*, *>; if (e.first is SplitOrderIntent.OnConfirmClicked) delegate.emit(e) }
            6 -> { val e = value as Pair<*, *>; if (e.first is SplitOrderIntent.OnViewInitialized) delegate.emit(e) }
            7 -> { val e = value as Pair<*, *>; if (e.first is SplitOrderIntent.OnCancelClicked) delegate.emit(e) }
            8 -> { val e = value as Pair<*, *>; if (e.first is OblaVelPaymentMethodIntent.OnViewInitialized) delegate.emit(e) }
            9 -> { val e = value as Pair<*, *>; if (e.first is OblaVelPaymentMethodIntent.OnRetryClicked) delegate.emit(e) }
            // This case applies the same test as case 8. Which one runs depends only on the
            // caseIndex given.
            10 -> { val e = value as Pair<*, *>; if (e.first is OblaVelPaymentMethodIntent.OnViewInitialized) delegate.emit(e) }
            11 -> { val e = value as Pair<*, *>; if (e.first is OblaVelPaymentMethodIntent.OnPaymentMethodSelected) delegate.emit(e) }
            12 -> { val e = value as Pair<*, *>; if (e.first is OblaVelPaymentMethodIntent.OnContinueClicked) delegate.emit(e) }
            // This maps rather than filters: the intent's form is emitted as is, even when null.
            // Any other intent type throws on the cast.
            13 -> delegate.emit((value as Pair<*, *>).first.let { (it as OblaVelPaymentMethodIntent.OnViewInitialized).form })
            14 -> delegate.emit((value as Pair<*, *>).first.let { (it as OblaVelPaymentMethodIntent.OnPaymentMethodSelected).paymentMethod })
            15 -> {
                val viewState = (value as Pair<*, *>).second as SubscriptionPaymentMethodViewState
                // The safe cast turns null data into null, which ends the chain. For example,
                // sections [a unselected, b selected] and [c selected] flatten to a, b, c, and b's
                // action is emitted. If b's action is null, or no item is selected, nothing is
                // emitted.
                val action = (viewState.contentState.data as KeyedItemList<*>?)
                    ?.items
                    ?.flatMap { (it.item as PaymentMethodSection).items }
                    ?.firstOrNull { it.selected }
                    ?.action
                    ?: return
                delegate.emit(action)
            }
            // Cases 24 and 28 repeat this same test.
            16 -> { val e = value as Pair<*, *>; if (e.first is PaymentCardsIntent.OnViewInitialized) delegate.emit(e) }
            17 -> { val e = value as Pair<*, *>; if (e.first is PaymentCardsIntent.OnLoginClicked) delegate.emit(e) }
            18 -> { val e = value as Pair<*, *>; if (e.first is PaymentCardsIntent.OnRegisterClicked) delegate.emit(e) }
            19 -> { val e = value as Pair<*, *>; if (e.first is PaymentCardsIntent.OnRenameCardDismissed) delegate.emit(e) }
            20 -> { val e = value as Pair<*, *>; if (e.first is PaymentCardsIntent.OnRenameCardConfirmClicked) delegate.emit(e) }
            21 -> { val e = value as Pair<*, *>; if (e.first is PaymentCardsIntent.OnNameChanged) delegate.emit(e) }
            22 -> { val e = value as Pair<*, *>; if (e.first is PaymentCardsIntent.OnRemoveCardDismissed) delegate.emit(e) }
            23 -> { val e = value as Pair<*, *>; if (e.first is PaymentCardsIntent.OnRemoveCardConfirmClicked) delegate.emit(e) }
            24 -> { val e = value as Pair<*, *>; if (e.first is PaymentCardsIntent.OnViewInitialized) delegate.emit(e) }
            25 -> { val e = value as Pair<*, *>; if (e.first is PaymentCardsIntent.OnReloadClicked) delegate.emit(e) }
            26 -> { val e = value as Pair<*, *>; if (e.first is PaymentCardsIntent.OnRefreshClicked) delegate.emit(e) }
            27 -> { val e = value as Pair<*, *>; if (e.first is PaymentCardsIntent.OnAddCardClicked) delegate.emit(e) }
            // The else branch that follows catches every caseIndex above 28 or below 0 and applies
            // the rename-option test.
            28 -> { val e = value as Pair<*, *>; if (e.first is PaymentCardsIntent.OnViewInitialized) delegate.emit(e) }
            else -> { val e = value as Pair<*, *>; if (e.first is PaymentCardsIntent.OnRenameCardOptionClicked) delegate.emit(e) }
        }
    }
}
