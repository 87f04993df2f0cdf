/*
 * Wraps a state modifier, chosen by caseIndex, in a reducer bound to the announcement view model,
 * so that the modifier can be applied to that model's state. Only case 2 and the fallback use the
 * argument, passing it on as a SideEffect.
 */
package app.announcement2

import cz.pridador.base.lib.event.notice.announcement.viewmodel.AnnouncementViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import app.mvi.BaseViewModel
import app.personaldata.SideEffectModifier
import watchdog.viewstate.WatchdogBririNo

// Turns an event into a reducer call on the view model; caseIndex selects the modifier.
class SideEffectMapper(@JvmField val viewModel: AnnouncementViewModel, @JvmField val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when(caseIndex){
            0 -> return BaseViewModel.createReducer(viewModel, WatchdogBririNo(29))
            // Uses the BririNo case that copies an AnnouncementViewState without changing any
            // field.
            1 -> return BaseViewModel.createReducer(viewModel, BririNo(2))
            // Case 2 accepts a null side effect, whereas the fallback casts to a non-null
            // SideEffect and throws on null.
            2 -> return BaseViewModel.createReducer(viewModel, SideEffectModifier(p1 as SideEffect?, 29))
            3 -> return BaseViewModel.createReducer(viewModel, WatchdogBririNo(27))
            else -> return BaseViewModel.createReducer(viewModel, SideEffectModifier(p1 as SideEffect, 28))
        }
    }
}
