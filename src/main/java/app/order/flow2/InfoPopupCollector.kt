package app.order.flow2

import kotlinx.coroutines.flow.FlowCollector

class InfoPopupCollector : FlowCollector<Result<*>> {
	/**
	 * Collection only drives the flow; values are dropped.
	 */
	override suspend fun emit(value: Result<*>) {
		// Emitted results need no further handling
	}
}
