/*
 * A single function object whose behaviour is set by the kind fixed at construction. Kinds 0, 2,
 * 3, 5, 6 and 7 cast the input and return a reducer built by the view model around it. Kinds 1 and
 * 4 wrap an input flow in a DeliveryVariantsStep. Kind 8 forwards a navigation click as an intent,
 * and every other kind forwards an action click. Each cast requires the caller to pass the value
 * type that its kind expects. The intent-forwarding kinds return Unit instead of a reducer.
 */
package app.subscription.promo2

import additionalservices.view.ValueStateReducer
import app.admin.login.StateUpdater
import app.mvi.createReducer
import app.personaldata.SideEffectModifier
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorized
import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedIntent
import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.Flow
import navigation.reference.NavigationReference

class PromoUnauthorizedActionHandler(
    private val viewModel: OblaVelPromoUnauthorizedViewModel,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any {
        // Example: kind 0 with a LocalizedText gives a ValueStateReducer built with 15, and kind 6
        // with the same text uses 16. The two kinds differ only in that number.
        when (kind) {
            0 -> {
                val text = value as LocalizedText
                return viewModel.createReducer(ValueStateReducer(text, 15))
            }
            // Kinds 1 and 4 build the same step from the flow and differ only in
            // disjointExtension, which is 1 here and 0 for kind 4.
            1 -> return DeliveryVariantsStep(
                flow = value as Flow<Any?>,
                viewModel = viewModel,
                disjointExtension = 1
            )
            2 -> {
                val promo = value as OblaVelPromoUnauthorized
                return viewModel.createReducer(StateUpdater(25, promo))
            }
            3 -> {
                val resourceState = value as ResourceStateBase
                return viewModel.createReducer(ValueStateReducer(resourceState, 13))
            }
            4 -> return DeliveryVariantsStep(
                flow = value as Flow<Any?>,
                viewModel = viewModel,
                disjointExtension = 0
            )
            5 -> {
                val effect = value as SideEffect
                return viewModel.createReducer(SideEffectModifier(effect, 2))
            }
            6 -> {
                val text = value as LocalizedText
                return viewModel.createReducer(ValueStateReducer(text, 16))
            }
            7 -> {
                // Unlike kind 5, this cast accepts a null side effect, and the modifier is built
                // with 3 instead of 2.
                val effect = value as SideEffect?
                return viewModel.createReducer(SideEffectModifier(effect, 3))
            }
            8 -> {
                viewModel.onIntent(
                    OblaVelPromoUnauthorizedIntent.OnNavigationClicked(
                        value as NavigationReference
                    )
                )
                return Unit
            }
            else -> {
                // Any kind outside 0 to 8, negative values included, ends up here and requires an
                // AppAction.
                viewModel.onIntent(
                    OblaVelPromoUnauthorizedIntent.OnActionClicked(
                        value as AppAction
                    )
                )
                return Unit
            }
        }
    }
}
