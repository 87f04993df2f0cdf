/*
 * Reduces a screen state by storing a side effect in it. Invoking it with the current state
 * returns a copy whose sideEffect is the held effect. The variant picks which state type the input
 * is cast to. Variants 0 to 11 each name one type, and every other value falls to
 * VerifiedUserAuthenticationSelectViewState. A state of the wrong type throws ClassCastException.
 */
package app.delivery.flow

import boxes.BoxViewState
import cz.pridador.base.lib.web.navigation.command.DismissUrlProxyAndNavigate
import cz.pridador.base.utils.navigation.command.SideEffect
import app.quavidex.QuaviDexViewState
import app.intent.route.ProductShareState
import questions.QuestionViewState
import app.emit5.VerifiedUserReAuthenticationViewState
import app.state.modifier.DetailReviewListViewState
import screens.SideEffectViewState
import themesettings.ThemeSettingsViewState
import app.sideeffect.UrlInfoViewState
import app.cart.verification2.UserVerificationViewState
import app.detail.flow.VerifiedUserAuthenticationSelectViewState
import app.verifyage.VerifyCustomerAgeViewState
import watchdog.viewstate.WatchdogViewState

class SideEffectBririNo(
    val effect: SideEffect,
    val variant: Int,
) : Function1<Any?, Any?> {

    /**
     * The branch depends only on the constructor value, so one instance applies the same cast to
     * every state it receives.
     */
    override fun invoke(state: Any?): Any? = when (variant) {
        0 -> (state as QuaviDexViewState).copy(sideEffect = effect)
        1 -> (state as QuestionViewState).copy(sideEffect = effect)
        2 -> (state as BoxViewState).copy(sideEffect = effect)
        3 -> (state as WatchdogViewState).copy(sideEffect = effect)
        // Variant 4 never reads the incoming state. It builds a new UrlInfoViewState that wraps
        // the effect in DismissUrlProxyAndNavigate, so no field of the old state carries over.
        4 -> UrlInfoViewState(DismissUrlProxyAndNavigate(effect))
        5 -> (state as DetailReviewListViewState).copy(sideEffect = effect)
        6 -> (state as UserVerificationViewState).copy(sideEffect = effect)
        7 -> (state as ProductShareState).copy(sideEffect = effect)
        8 -> (state as VerifyCustomerAgeViewState).copy(sideEffect = effect)
        9 -> (state as ThemeSettingsViewState).copy(sideEffect = effect)
        10 -> (state as VerifiedUserReAuthenticationViewState).copy(sideEffect = effect)
        11 -> (state as SideEffectViewState).copy(sideEffect = effect)
        else -> (state as VerifiedUserAuthenticationSelectViewState).copy(sideEffect = effect)
    }
}
