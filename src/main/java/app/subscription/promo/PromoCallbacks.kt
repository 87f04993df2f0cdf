/*
 * Adapts the promo screen's callbacks to one function type, where the kind value picks how the
 * incoming value reaches the PromoViewModel. Most kinds cast the value and pass a reducer to
 * updateState. Kind 2 returns Flow built from a use-case scope and the view model. Kind 7 and any
 * other kind dispatch click intents and return Unit. The value is cast unchecked, so it must match
 * the type the kind expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.subscription.promo

import additionalservices.view.SideEffectStateReducer
import additionalservices.view.ValueStateReducer
import app.flow2.FlowOperator
import kotlinx.coroutines.flow.Flow
import app.mvi.updateState
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoItems
import cz.pridador.base.lib.oblavel.viewmodel.promo.OblaVelPromoIntent
import cz.pridador.base.lib.oblavel.viewmodel.promo.PromoViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import navigation.reference.NavigationReference
import usecase.UseCaseStateScope

/** Callbacks of the subscription promo screen; [kind] selects which callback this instance is. */
class PromoCallbacks(
    private val promo: PromoViewModel,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Returns the result of updateState or Flow, while the click branches return Unit.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> promo.updateState(FlowOperator(10, value as OblaVelPromoItems))

        1 -> promo.updateState(ValueStateReducer(value as ResourceStateBase, 7))

        2 -> Flow(value as UseCaseStateScope, promo, 27)

        3 -> promo.updateState(SideEffectStateReducer(value as SideEffect, 19))

        4 -> promo.updateState(ValueStateReducer(value as LocalizedText, 27))

        // Unlike kind 3, this branch accepts a null side effect.
        5 -> promo.updateState(SideEffectStateReducer(value as SideEffect?, 20))

        6 -> promo.updateState(ValueStateReducer(value as LocalizedText, 28))

        7 -> {
            // Navigation clicks go through dispatch instead of changing state directly.
            promo.dispatch(OblaVelPromoIntent.OnNavigationClicked(value as NavigationReference))
            Unit
        }

        else -> {
            promo.dispatch(OblaVelPromoIntent.OnActionClicked(value as AppAction))
            Unit
        }
    }

}
