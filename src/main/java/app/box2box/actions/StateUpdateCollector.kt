/*
 * Each `emit` wraps a `*BririNo` function, bound to `listState`, in a reducer from
 * `BaseViewModel.createReducer`. It then suspends until `upstream` accepts that reducer. Kinds 0
 * and the default ignore `value` and use `ConfigBririNo` with 0 or 1. Kind 1 needs a `Boolean` and
 * kind 2 a `String`; any other value type throws when cast.
 */
package app.box2box.actions

import app.mvi.BaseViewModel
import app.mvi.Mapper
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListViewModel
import kotlinx.coroutines.flow.FlowCollector

// Turns each collected value into a list state reducer, chosen by kind, and passes it upstream.
internal class StateUpdateCollector(
    private val upstream: FlowCollector<Mapper>,
    private val listState: Box2BoxListViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                upstream.emit(BaseViewModel.createReducer(
                    listState, ConfigBririNo(listState, 0),
                ))
            }
            1 -> {
                // For example, emitting `true` produces a reducer that marks the list items'
                // `archiveTitle` as archived.
                upstream.emit(BaseViewModel.createReducer(
                    listState, BooleanBririNo(value as Boolean, 0),
                ))
            }
            2 -> {
                // For example, emitting `"AB"` sets the title and makes it visible, following the
                // two-character rule in `StringBririNo` kind 0.
                upstream.emit(BaseViewModel.createReducer(
                    listState, StringBririNo(value as String, 0),
                ))
            }
            else -> {
                // Every kind other than 0, 1 or 2 reaches this branch.
                upstream.emit(BaseViewModel.createReducer(
                    listState, ConfigBririNo(listState, 1),
                ))
            }
        }
    }
}
