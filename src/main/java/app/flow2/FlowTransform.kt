/*
 * Adapts one upstream source into a Flow. It casts the upstream to the type that the kind expects,
 * then collects it through a wrapper around the downstream collector, and each wrapper gets its
 * own number. Kind 1 instead emits the elements of an array directly.
 */
package app.flow2

import app.action.flow.OperatorFlow
import app.delivery.flow.DispatchingFlow
import app.cache.MappedFlow
import app.delivery.reducer.ActionCollector
import app.delivery.reducer.IndexedStudentFlow
import app.coroutine2.ContinuationDispatcher
import app.coroutine2.IntentFilterCollector
import app.flow.switching.SwitchingFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow whose [kind] picks the upstream flow type and the collector wrapped around the downstream one. */
class FlowTransform(
    val kind: Int,
    val upstream: Any?,
) : Flow<Any?> {
    /**
     * Nothing runs until collect is called, and each call collects the upstream again. If the
     * upstream's runtime type does not match the cast for the kind, the cast throws.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Kinds 0, 2, 3 and 4 differ only in the number given to IntentFlowMapper.
            0 -> (upstream as ComplaintDetailRenderer).collect(IntentFlowMapper(collector, 1))
            // Emits the elements in index order and suspends on each emit. An empty array
            // completes without emitting anything, and a null upstream fails the cast.
            1 -> for (line in upstream as Array<*>) collector.emit(line)
            2 -> (upstream as ComplaintDetailRenderer).collect(IntentFlowMapper(collector, 9))
            3 -> (upstream as ComplaintDetailRenderer).collect(IntentFlowMapper(collector, 21))
            4 -> (upstream as ComplaintDetailRenderer).collect(IntentFlowMapper(collector, 22))
            // Kind 5 nests, because its upstream is itself a FlowTransform. Collecting it first
            // runs that instance's own kind branch, then this wrapper's number 24 applies.
            5 -> (upstream as FlowTransform).collect(IntentFlowMapper(collector, 24))
            // Kinds 6 to 12 wrap in SwitchingFlowCollector, and only kind 12 expects an
            // OperatorFlow upstream.
            6 -> (upstream as ComplaintDetailRenderer).collect(SwitchingFlowCollector(collector, 1))
            7 -> (upstream as ComplaintDetailRenderer).collect(SwitchingFlowCollector(collector, 10))
            8 -> (upstream as ComplaintDetailRenderer).collect(SwitchingFlowCollector(collector, 11))
            9 -> (upstream as ComplaintDetailRenderer).collect(SwitchingFlowCollector(collector, 16))
            10 -> (upstream as ComplaintDetailRenderer).collect(SwitchingFlowCollector(collector, 17))
            11 -> (upstream as ComplaintDetailRenderer).collect(SwitchingFlowCollector(collector, 19))
            12 -> (upstream as OperatorFlow).collect(SwitchingFlowCollector(collector, 23))
            // Kind 13 is the only ActionCollector branch on a ComplaintDetailRenderer. Kinds 14 to
            // 19 use an IndexedStudentFlow.
            13 -> (upstream as ComplaintDetailRenderer).collect(ActionCollector(collector, 4))
            14 -> (upstream as IndexedStudentFlow).collect(ActionCollector(collector, 19))
            15 -> (upstream as IndexedStudentFlow).collect(ActionCollector(collector, 20))
            16 -> (upstream as IndexedStudentFlow).collect(ActionCollector(collector, 21))
            17 -> (upstream as IndexedStudentFlow).collect(ActionCollector(collector, 22))
            18 -> (upstream as IndexedStudentFlow).collect(ActionCollector(collector, 26))
            19 -> (upstream as IndexedStudentFlow).collect(ActionCollector(collector, 27))
            20 -> (upstream as IndexedStudentFlow).collect(ContinuationDispatcher(1))
            // IntentFilterCollector starts here and runs through the remaining kinds. The upstream
            // changes to a DispatchingFlow at kind 25 and to a MappedFlow from kind 26.
            21 -> (upstream as IndexedStudentFlow).collect(IntentFilterCollector(collector, 3))
            22 -> (upstream as IndexedStudentFlow).collect(IntentFilterCollector(collector, 13))
            23 -> (upstream as IndexedStudentFlow).collect(IntentFilterCollector(collector, 14))
            24 -> (upstream as IndexedStudentFlow).collect(IntentFilterCollector(collector, 15))
            25 -> (upstream as DispatchingFlow).collect(IntentFilterCollector(collector, 18))
            // Every kind above 28, and every negative kind, falls to the else branch, which uses
            // number 17 on a MappedFlow. For example, kind 40 behaves that way.
            26 -> (upstream as MappedFlow).collect(IntentFilterCollector(collector, 19))
            27 -> (upstream as MappedFlow).collect(IntentFilterCollector(collector, 20))
            28 -> (upstream as MappedFlow).collect(IntentFilterCollector(collector, 21))
            else -> (upstream as MappedFlow).collect(IntentFilterCollector(collector, 17))
        }
    }
}
