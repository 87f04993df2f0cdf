/*
 * Turns single values from a flow into reducers built by the view model, with variant choosing the
 * action type and the fixed number passed to it. Booleans, side effects, throwables, resource
 * states, keyed item lists and localized text each go to their own action class. Variants 9 and 12
 * take a cart amount only to check its type and return the view model's noChange instead of a new
 * reducer. The argument is always cast first, so a value of the wrong type throws
 * ClassCastException and no reducer is created.
 */
package app.catalog.localtitle

import app.dispatch.BooleanStateAction
import app.flow18.BririNoFunction
import app.flow21.SideEffectStateReducer
import app.flow24.BririNoFunction1
import app.flow5.ErrorBririNo
import app.cache.KeyedItemList
import app.mainscreen.ActionHandler
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

// One instance runs one of several merged lambdas, picked by [variant].
class LocalTitleEffectMapper(
    private val viewModel: LocalTitleViewModel,
    private val variant: Int,
) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? {
        return when (variant) {
            // Variants 0 and 1 wrap the same Boolean action but with 3 and 4 as the number.
            0 -> viewModel.createReducer(BooleanStateAction(p1 as Boolean, 3))
            1 -> viewModel.createReducer(BooleanStateAction(p1 as Boolean, 4))
            2 -> viewModel.createReducer(SideEffectAction(p1 as SideEffect, 0))
            3 -> viewModel.createReducer(ErrorBririNo(25, p1 as Throwable))
            // Variants 4, 7 and 10 use the same reducer class, told apart only by 29, 28 and 27.
            4 -> viewModel.createReducer(SideEffectStateReducer(p1 as SideEffect, 29))
            5 -> viewModel.createReducer(BririNoFunction(p1 as ResourceStateBase, 27))
            6 -> viewModel.createReducer(ActionHandler(13, p1 as KeyedItemList<*>))
            7 -> viewModel.createReducer(SideEffectStateReducer(p1 as SideEffect, 28))
            // Variants 3 and 8 wrap a throwable with 25 and 24 as the first argument.
            8 -> viewModel.createReducer(ErrorBririNo(24, p1 as Throwable))
            9 -> {
                p1 as AmountInCart

                // The amount is not used, so this emission leaves the state as it is.
                viewModel.noChange
            }
            10 -> viewModel.createReducer(SideEffectStateReducer(p1 as SideEffect, 27))
            11 -> viewModel.createReducer(BririNoFunction1(p1 as LocalizedText, 19))
            12 -> {
                p1 as AmountInCart

                viewModel.noChange
            }
            else -> viewModel.createReducer(BririNoFunction1(p1 as LocalizedText, 20))
        }
    }
}
