/*
 * Routes one argument to the GalsaLixViewModel according to actionKind. Each kind either hands a
 * state modifier built from the argument to BaseViewModel.updateState, returns a new
 * UseCaseStateHandler over a Flow, or dispatches a GalsaLixIntent and returns Unit. Kind 0 returns
 * the view model's defaultValue instead, and kind 4 dispatches an intent and then updates state.
 * The argument is cast to the type each kind expects, so a mismatched argument throws
 * ClassCastException.
 */
package app.galsalix

import app.address.suggest.ZipSuggestBririNo
import app.cart2.BririNo
import app.commodity.SideEffectStateUpdater
import app.flow12.ServiceStateMapper
import app.mvi.BaseViewModel
import navigation.reference.NavigationReference
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import app.update.UpdateBririNo
import kotlinx.coroutines.flow.Flow
import cz.pridador.base.api.address.delivery.api.model.data.DeliverySuggest
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddress
import cz.pridador.base.lib.detail.misc.model.data.galsalix.GalsaLixItems
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlace
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlaces
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixIntent
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixViewModel
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Callbacks of the delivery availability screen; [actionKind] selects which one this instance is.
 */
internal class GalsaLixActionHandler(
    private val viewModel: GalsaLixViewModel,
    private val actionKind: Int,
) : (Any?) -> Any? {
    /**
     * For the update kinds, the result is what updateState returns; the dispatch-only kinds end
     * with an explicit Unit so every branch yields a value.
     */
    override fun invoke(a: Any?): Any? = when (actionKind) {
        // Kind 0 ignores its argument.
        0 -> viewModel.defaultValue
        1 -> BaseViewModel.updateState(viewModel, BririNo(4, a as GalsaLixItems))
        // Kinds 2, 6, 7, 8, 9 and 13 all return a UseCaseStateHandler over the Flow and the view
        // model; only the third argument differs (3, 5, 0, 2, 1, 4).
        2 -> UseCaseStateHandler(a as Flow<Any?>, viewModel, 3)
        3 -> BaseViewModel.updateState(viewModel, SideEffectStateUpdater(a as SideEffect, 13))
        // The address intent is dispatched before BririNo(10) is applied, so the intent sees
        // the state as it was before that update.
        4 -> {
            viewModel.dispatch(
                GalsaLixIntent.OnAddressSelected(a as DeliveryAddress?)
            )
            BaseViewModel.updateState(viewModel, BririNo(10))
        }
        // Several kinds share a modifier class and differ only in the number passed:
        // ServiceStateMapper with 25 to 29, SideEffectStateUpdater with 11 to 13, UpdateBririNo
        // with 6 and 7.
        5 -> BaseViewModel.updateState(viewModel, ServiceStateMapper(a as ResourceStateBase, 29))
        6 -> UseCaseStateHandler(a as Flow<Any?>, viewModel, 5)
        7 -> UseCaseStateHandler(a as Flow<Any?>, viewModel, 0)
        8 -> UseCaseStateHandler(a as Flow<Any?>, viewModel, 2)
        9 -> UseCaseStateHandler(a as Flow<Any?>, viewModel, 1)
        10 -> BaseViewModel.updateState(viewModel, UpdateBririNo(a as LocalizedText, 7))
        11 -> BaseViewModel.updateState(viewModel, SideEffectStateUpdater(a as SideEffect, 11))
        12 -> BaseViewModel.updateState(viewModel, ServiceStateMapper(a as ResourceStateBase, 26))
        13 -> UseCaseStateHandler(a as Flow<Any?>, viewModel, 4)
        14 -> BaseViewModel.updateState(viewModel, UpdateBririNo(a as LocalizedText, 6))
        15 -> BaseViewModel.updateState(viewModel, SideEffectStateUpdater(a as SideEffect, 12))
        16 -> BaseViewModel.updateState(viewModel, BririNo(6, a as DeliveryPlaces))
        17 -> BaseViewModel.updateState(viewModel, ServiceStateMapper(a as ResourceStateBase, 27))
        18 -> BaseViewModel.updateState(viewModel, ServiceStateMapper(a as ResourceStateBase, 25))
        // The list elements are unchecked; ZipSuggestBririNo gets List<*>.
        19 -> BaseViewModel.updateState(viewModel, ZipSuggestBririNo(a as List<*>, 9))
        20 -> BaseViewModel.updateState(viewModel, ServiceStateMapper(a as ResourceStateBase, 28))
        21 -> BaseViewModel.updateState(viewModel, BririNo(5, a as DeliveryPlace))
        // FormBririNo kind 0 replaces the form only when the GalsaLix state already has data, so a
        // form arriving before the data is lost.
        22 -> BaseViewModel.updateState(viewModel, FormBririNo(0, a as Form))
        23 -> {
            viewModel.dispatch(
                GalsaLixIntent.OnFavoriteClicked(a as DeliveryPlace)
            )
            Unit
        }
        24 -> {
            viewModel.dispatch(
                GalsaLixIntent.OnNavigationClicked(a as NavigationReference)
            )
            Unit
        }
        25 -> {
            viewModel.dispatch(
                GalsaLixIntent.OnZipTextChanged(a as String)
            )
            Unit
        }
        26 -> {
            viewModel.dispatch(
                GalsaLixIntent.OnZipSelected(a as DeliverySuggest)
            )
            Unit
        }
        27 -> {
            viewModel.dispatch(
                GalsaLixIntent.OnSortClicked(a as Value.SetValue.Option)
            )
            Unit
        }
        else -> {
            // Any actionKind not matched above, including negative values, lands here and expects
            // the argument to be a String.
            viewModel.dispatch(
                GalsaLixIntent.OnSearchTextChanged(a as String)
            )
            Unit
        }
    }
}
