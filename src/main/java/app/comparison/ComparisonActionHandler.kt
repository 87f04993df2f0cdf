/*
 * Routes one untyped callback to a ComparisonViewModel action chosen by index, so a single class
 * can back many different UI callbacks. Indices 0 and 1, and ProductPicked events under 9,
 * dispatch a ComparisonIntent. Every other index casts the argument, wraps it in a reducer object
 * with a fixed selector number and returns what BaseViewModel.createReducer builds from it. The
 * argument type is fixed per index, so a value of the wrong type fails at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.comparison

import additionalservices.view.ValueStateReducer
import app.box2box.actions.ScreenBririNo
import app.comparison.flow.ComparisonGroupModifier
import app.comparison.flow.ProductEventModifier
import app.comparison2.ErrorState
import app.comparison2.ProductEvent
import app.comparison2.ProductLoaded
import app.comparison2.ProductPicked
import app.delivery.flow.StateUpdater
import app.mvi.BaseViewModel
import app.personaldata.SideEffectModifier
import app.progress.ProgressType
import cz.pridador.base.utils.repository.model.data.ResourceState
import app.state.IndexedStateReducer
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.lib.comparison.model.data.ComparisonTab
import cz.pridador.base.lib.comparison.model.data.ComparisonTabs
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonIntent
import cz.pridador.base.lib.comparison.viewmodel.comparison.ComparisonViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

class ComparisonActionHandler(
    @JvmField val viewModel: ComparisonViewModel,
    @JvmField val index: Int,
) : (Any?) -> Any? {

    /**
     * The result is Unit for the dispatch cases and a reducer otherwise, so callers cannot rely on
     * a single return type.
     */
    override fun invoke(o: Any?): Any? =
        when (index) {
            0 -> {
                val onlyDifferent = o as Boolean
                viewModel.dispatch(ComparisonIntent.OnOnlyDifferentChanged(onlyDifferent))
                Unit
            }

            1 -> {
                val tab = o as ComparisonTab
                viewModel.dispatch(ComparisonIntent.OnTabSelected(tab))
                Unit
            }

            2 -> BaseViewModel.createReducer(viewModel, ValueStateReducer(o as List<*>, 6))

            3 -> BaseViewModel.createReducer(viewModel, StateUpdater(o as ResourceState<*>, 16))

            4 -> BaseViewModel.createReducer(viewModel, IndexedStateReducer(26, o as ComparisonTabs))

            5 -> BaseViewModel.createReducer(viewModel, ComparisonGroupModifier(0, o as ComparisonGroup))

            // This is the same StateUpdater as index 3, but with selector 15 instead of 16. That
            // number is the only thing that tells the two indices apart.
            6 -> BaseViewModel.createReducer(viewModel, StateUpdater(o as ResourceState<*>, 15))

            7 -> BaseViewModel.createReducer(viewModel, ComparisonGroupModifier(1, o as ComparisonGroup))

            8 -> BaseViewModel.createReducer(viewModel, ScreenBririNo(o as ProgressType, 18))

            9 -> {
                val event = o as ProductEvent
                when (event) {
                    is ProductPicked -> {
                        viewModel.dispatch(ComparisonIntent.OnProductPicked(event.product))
                        // ProductPicked dispatches its intent first and then returns the view
                        // model's existing reducer instead of creating a new one.
                        viewModel.reducer
                    }

                    is ProductLoaded -> BaseViewModel.createReducer(viewModel, ProductEventModifier(event, 0))
                    is ErrorState -> BaseViewModel.createReducer(viewModel, ProductEventModifier(event, 1))
                }
            }

            10 -> BaseViewModel.createReducer(viewModel, ScreenBririNo(o as ProgressType, 19))

            // Only this index accepts a null argument, because the cast is to SideEffect?.
            11 -> BaseViewModel.createReducer(viewModel, SideEffectModifier(o as SideEffect?, 5))

            else -> BaseViewModel.createReducer(viewModel, ScreenBririNo(o as ProgressType, 17))
        }
}
