/*
 * Routes one function value to several inbox callbacks, with the integer kind set at construction
 * choosing what invoke does on the given InboxViewModel. Kinds 0 and 1 send the notification
 * argument to the view model as a click or swipe intent. The other kinds wrap the argument in a
 * reducer object, pass it to createReducer and return its result.
 */
package app.inbox

import app.cache.KeyedItemList
import app.crosssell.ui.CrossSellStateLambda
import app.flow18.BririNoFunction
import app.flow21.SideEffectStateReducer
import app.flow24.BririNoFunction1
import app.mvi.createReducer
import app.payment.subscription.ViewStateMapper
import app.resource.LocalizedText
import app.resourcestate.ResourceStateBase
import cz.pridador.base.api.inbox.api.model.data.InboxNotification
import cz.pridador.base.lib.inbox.viewmodel.InboxIntent
import cz.pridador.base.lib.inbox.viewmodel.InboxViewModel
import cz.pridador.base.utils.navigation.command.SideEffect

class InboxActionHandler(
    val viewModel: InboxViewModel,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The argument is cast to the type its kind expects, so an argument of the wrong type throws
     * ClassCastException before the view model is called.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                viewModel.onIntent(InboxIntent.OnNotificationClicked(p1 as InboxNotification))
                // Returns Unit so the intent-only kinds still fit Function1's Any? result.
                Unit
            }
            1 -> {
                viewModel.onIntent(InboxIntent.OnNotificationSwiped(p1 as InboxNotification))
                Unit
            }
            2 -> viewModel.createReducer(CrossSellStateLambda(p1 as Boolean, 7))
            3 -> viewModel.createReducer(ViewStateMapper(p1 as KeyedItemList<*>, 6))
            4 -> viewModel.createReducer(BririNoFunction(p1 as ResourceStateBase, 25))
            5 -> viewModel.createReducer(SideEffectStateReducer(p1 as SideEffect, 22))
            6 -> viewModel.createReducer(BririNoFunction1(p1 as LocalizedText, 14))
            7 -> viewModel.createReducer(BririNoFunction1(p1 as LocalizedText, 16))
            else -> viewModel.createReducer(BririNoFunction1(p1 as LocalizedText, 15))
        }
}
