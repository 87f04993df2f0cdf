/*
 * Applies a given side effect to one of many screen states, with the screen and the fields written
 * chosen by kind. Each case casts its argument to that screen's state and returns a copy with the
 * effect set, often also hiding a progress or loading indicator. Cases differ in how a null effect
 * is treated. It may be replaced by a do-nothing effect, keep the state's current effect, be
 * stored as null, or throw at a not-null assertion.
 */
package additionalservices.view

import app.viewmodel.effects.OrderAddProductViewState
import afterorder.AfterOrderPaymentViewState
import app.intent.flow.BuybackIntroViewState
import execution.CommandExecutor
import app.crosssell.effects.CrossSellViewState
import cz.pridador.base.utils.navigation.command.SideEffect
import app.address.confirm.ConfirmDeliveryAddressViewState
import app.prilanor.PrilaNorViewState
import app.box2box.intro.IntroViewState
import app.flow.map.LoginViewState
import app.mvi.OneShotEvent
import app.flow.operators.PaymentCardsViewState
import app.personaldata.PersonalDataViewState
import app.quavidex.QuaviDexViewState
import app.buyback.detail.ProductListState
import app.box2box.actions.ProductPageState
import app.subscription.promo.OblaVelPromoViewState
import app.coroutine2.OblaVelPotentialSavingsViewState
import app.emit.ScoringFailedViewState
import sideeffect.SideEffectHolder
import app.payment.subscription.SubscriptionPaymentMethodViewState
import app.flow5.SuggestViewState
import account.twofactor.TwoFactorAccountViewState
import app.intent.mapping.UsedProductViewState

// State modifier that puts a side effect into a screen state; [kind] selects the screen and fields.
class SideEffectStateReducer(val effect: SideEffect?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Any kind above 28 or below 0 falls to the PersonalDataViewState case; a state of the wrong
     * type throws ClassCastException before any copy is made.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            // Used by AdditionalServicesCallbacks kind 3; a null effect becomes a do-nothing
            // effect, so this case always stores a non-null effect.
            val s = p as AdditionalServicesViewState
            s.copy(
                sideEffect = effect ?: SideEffect.doNothing(),
                progressDialogVisible = false
            )
        }
        1 -> {
            val s = p as ConfirmDeliveryAddressViewState
            // The not-null assertion throws NullPointerException when the effect is null, so
            // callers using kind 1 must pass one.
            s.copy(sideEffect = effect!!)
        }
        2 -> {
            // Kinds 2 and 3 write the same fields; kind 2 stores a null effect as null while kind
            // 3 substitutes a do-nothing effect.
            val s = p as OblaVelPotentialSavingsViewState
            s.copy(sideEffect = effect, progressDialogVisible = false)
        }
        3 -> {
            val s = p as OblaVelPotentialSavingsViewState
            s.copy(sideEffect = effect ?: SideEffect.doNothing(), progressDialogVisible = false)
        }
        4 -> {
            // Kind 4 keeps the current effect when the new one is null, whereas kind 5 asserts the
            // effect is present.
            val s = p as IntroViewState
            s.copy(
                sideEffect = effect ?: s.sideEffect,
                progressDialogVisible = false
            )
        }
        5 -> {
            val s = p as IntroViewState
            s.copy(sideEffect = effect!!, progressDialogVisible = false)
        }
        6 -> {
            // Kinds 6 and 7 set only the effect, keeping the current one when the new effect is
            // null.
            val s = p as SuggestViewState
            s.copy(sideEffect = effect ?: s.sideEffect)
        }
        7 -> {
            val s = p as QuaviDexViewState
            s.copy(sideEffect = effect ?: s.sideEffect)
        }
        8 -> {
            val s = p as ScoringFailedViewState
            s.copy(progressDialogVisible = false, sideEffect = effect ?: s.sideEffect)
        }
        9 -> {
            // Kind 9 differs from kind 8 by writing a null effect into the state instead of
            // keeping the existing one.
            val s = p as ScoringFailedViewState
            s.copy(progressDialogVisible = false, sideEffect = effect)
        }
        10 -> {
            // Kind 10 replaces only the effect, using a do-nothing effect for null.
            val s = p as AfterOrderPaymentViewState
            s.copy(
                sideEffect = effect ?: SideEffect.doNothing()
            )
        }
        11 -> {
            val s = p as ProductListState
            s.copy(sideEffect = effect ?: s.sideEffect, progressDialogVisible = false)
        }
        12 -> {
            // Kind 12 pairs with kind 11 the same way kind 9 pairs with kind 8: a null effect is
            // stored rather than ignored.
            val s = p as ProductListState
            s.copy(sideEffect = effect, progressDialogVisible = false)
        }
        13 -> {
            // The cast only checks the argument's type; the incoming holder is discarded and a new
            // holder with the effect is returned, throwing NullPointerException if the effect is
            // null.
            p as SideEffectHolder
            SideEffectHolder(effect!!)
        }
        14 -> {
            val s = p as CrossSellViewState
            s.copy(progressDialogVisible = false, sideEffect = effect ?: s.sideEffect)
        }
        15 -> {
            // Kind 15 does not return a state: it runs the effect against the executor and returns
            // whatever execute returns.
            val s = p as CommandExecutor
            effect!!.execute(s)
        }
        16 -> {
            val s = p as UsedProductViewState
            s.copy(sideEffect = effect!!, progressDialogVisible = false)
        }
        17 -> {
            val s = p as TwoFactorAccountViewState
            s.copy(progressDialogVisible = false, sideEffect = effect!!)
        }
        18 -> {
            val s = p as PrilaNorViewState
            s.copy(sideEffect = effect!!)
        }
        19 -> {
            val s = p as OblaVelPromoViewState
            s.copy(sideEffect = effect!!, progressDialogVisible = false)
        }
        20 -> {
            val s = p as OblaVelPromoViewState
            s.copy(sideEffect = effect ?: SideEffect.doNothing(), progressDialogVisible = false)
        }
        21 -> {
            // ProductPageState clears a loading flag rather than a progress dialog; kind 21 stores
            // a null effect as is while kind 22 keeps the current one.
            val s = p as ProductPageState
            s.copy(sideEffect = effect, loadingVisible = false)
        }
        22 -> {
            val s = p as ProductPageState
            s.copy(sideEffect = effect ?: s.sideEffect, loadingVisible = false)
        }
        23 -> {
            // Kind 23 sets only the effect and asserts it is present.
            val s = p as LoginViewState
            s.copy(sideEffect = effect!!)
        }
        24 -> {
            // Kinds 24, 25 and 26 hide the progress dialog and keep the current effect when the
            // new one is null.
            val s = p as SubscriptionPaymentMethodViewState
            s.copy(
                progressDialogVisible = false,
                sideEffect = effect ?: s.sideEffect
            )
        }
        25 -> {
            val s = p as PaymentCardsViewState
            s.copy(progressDialogVisible = false, sideEffect = effect ?: s.sideEffect)
        }
        26 -> {
            val s = p as BuybackIntroViewState
            s.copy(
                sideEffect = effect ?: s.sideEffect,
                progressDialogVisible = false
            )
        }
        27 -> {
            val s = p as BuybackIntroViewState
            // Kind 27 pairs with kind 26 but asserts the effect is present instead of falling
            // back.
            s.copy(sideEffect = effect!!, progressDialogVisible = false)
        }
        28 -> {
            val s = p as OrderAddProductViewState
            // Besides the effect, kind 28 sets a new finishActivity event carrying Unit, so every
            // run of this case emits a fresh one-shot event.
            s.copy(
                finishActivity = OneShotEvent(Unit),
                progressDialogVisible = false,
                sideEffect = effect ?: s.sideEffect
            )
        }
        else -> {
            // Default case, reached by kind 29 and any other unmatched kind; it asserts the effect
            // is present.
            val s = p as PersonalDataViewState
            s.copy(progressDialogVisible = false, sideEffect = effect!!)
        }
    }
}
