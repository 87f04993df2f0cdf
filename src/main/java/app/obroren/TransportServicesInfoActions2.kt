/*
 * Turns one argument into an action on a TransportServicesViewModel, with the kind fixed at
 * construction choosing the action. Kind 0 sends a conditions-clicked intent carrying a
 * NavigationReference and returns Unit. Kinds 1 to 7 and any other value call createReducer with a
 * mapper built from a fixed number; kinds 2, 4, 5, 7 and the fallback also pass in the argument,
 * cast to the type that mapper takes. These kinds return whatever createReducer returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.obroren

import cz.pridador.base.lib.detail.misc.model.data.transportServices.TransportServiceInfoDetail
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesInfoIntent
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import app.mvi.createReducer
import app.resourcestate.ResourceStateBase
import app.resource.LocalizedText
import navigation.reference.NavigationReference
import app.state.modifier.BririNo
import app.screen.mappers.StateMapper
import app.productdetail.flow.SideEffectUpdater
import app.flow18.BririNoFunction
import app.changepassword.state.BririNo as ChangeBririNo

class TransportServicesInfoActions2(
    val viewModel: TransportServicesViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * A wrong argument type for the chosen kind throws at the cast, before the view model is
     * touched; kinds 1, 3 and 6 ignore p1 entirely.
     */
    override fun invoke(p1: Any?): Any? =
            when (kind) {
                0 -> {
                    val navRef = p1 as NavigationReference
                    viewModel.onIntent(TransportServicesInfoIntent.OnConditionsClicked(navRef))
                    Unit
                }
                1 -> {
                    viewModel.createReducer(StateMapper(9))
                }
                2 -> {
                    val localizedText = p1 as ResourceStateBase
                    viewModel.createReducer(BririNoFunction(localizedText, 10))
                }
                3 -> {
                    viewModel.createReducer(StateMapper(5))
                }
                4 -> {
                    val localizedText = p1 as ResourceStateBase
                    viewModel.createReducer(BririNoFunction(localizedText, 9))
                }
                5 -> {
                    val transportServiceInfoDetail = p1 as TransportServiceInfoDetail
                    viewModel.createReducer(BririNo(23, transportServiceInfoDetail))
                }
                6 -> {
                    viewModel.createReducer(StateMapper(11))
                }
                7 -> {
                    val sideEffect = p1 as SideEffect
                    viewModel.createReducer(SideEffectUpdater(sideEffect, 26))
                }
                else -> {
                    // Any kind outside 0 to 7 lands here and needs a LocalizedText argument.
                    val text = p1 as LocalizedText
                    viewModel.createReducer(ChangeBririNo(text, 2))
                }
            }
}
