package app.flow2

import app.flow.switching.SwitchingFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One step of a view model's intent pipeline: collects [upstream] through the filter that [kind]
 * selects, so only the intents of one kind go on.
 */
class CollectorStep(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val filter = when (kind) {
            // OpenStoreViewModel: view start, positive button, view start (params), dismissal.
            18 -> SwitchingFlowCollector(collector, 6)
            19 -> SwitchingFlowCollector(collector, 7)
            20 -> SwitchingFlowCollector(collector, 8)
            21 -> SwitchingFlowCollector(collector, 9)
            else -> throw IllegalArgumentException("No collector step of kind $kind")
        }
        upstream.collect(filter)
    }
}

/**
 * FlowTransform casts its upstream to this name; for kinds 7 and 8 OpenStoreViewModel hands it a
 * CollectorStep, so both names stand for the same class.
 */
typealias ComplaintDetailRenderer = CollectorStep
