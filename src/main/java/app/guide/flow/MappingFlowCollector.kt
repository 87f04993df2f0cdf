/*
 * Adapts a downstream flow collector so that each value from an upstream flow arrives as a reducer
 * bound to the place view model. The constructor fixes kind, which decides how every value is cast
 * and wrapped.
 */
package app.guide.flow

import app.box2box.actions.BooleanBririNo
import app.box2box.actions.StringBririNo
import app.mvi.BaseViewModel
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceViewModel

// Turns each emitted value into a state reducer of the place view model and forwards it.
class MappingFlowCollector(
    val collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    val placeViewModel: MelmeTecPlaceViewModel,
    val kind: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Kind 0 expects Boolean values and wraps them in BooleanBririNo. Any other kind expects
        // String values and uses StringBririNo. A value of the wrong type throws
        // ClassCastException at the cast.
        when (kind) {
            0 -> collector.emit(
                BaseViewModel.createReducer(placeViewModel, BooleanBririNo(value as Boolean, 11))
            )
            else -> collector.emit(
                BaseViewModel.createReducer(placeViewModel, StringBririNo(value as String, 7))
            )
        }
    }
}
