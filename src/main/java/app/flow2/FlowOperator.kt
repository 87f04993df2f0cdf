/*
 * Builds one Flow type whose collect behaviour is chosen by an integer kind. Most kinds wrap the
 * source flow in a collector class and pass the transform and a case number. Kind 1 filters
 * changes against a remembered previous value, and kind 2 combines an array of flows. Nothing runs
 * until collect is called, and each call builds fresh collectors.
 */
package app.flow2

import app.address.confirm.ConfirmSelleLiaCollector
import app.collect.MappedValueCollector
import app.combine.CombineTransformLambda
import app.commodity.manuals.OrdersCollector
import app.prilanor.PrilaNorFormCollector
import app.flow.ChangeFilterCollector
import app.flow.EmptyArrayFactory
import app.flow.internal.CombineSupport
import app.state.ResourceStateCollector
import app.ui.content.MultiCaseFlowCollector
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class FlowOperator : Flow<Any?> {
    /**
     * Kinds 0 to 28 have their own branches; any other value falls through to
     * MappedValueCollector.
     */
    public val kind: Int
    /**
     * For kind 2 this holds an Array of flows; for every other kind it holds a single Flow, and
     * collect casts it accordingly.
     */
    public val source: Any?
    public val transform: Any?

    public constructor(source: Flow<*>, transform: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        this.transform = transform
    }

    /**
     * Kind 15 passes the action to the two-argument MultiCaseFlowCollector constructor instead of
     * a case number.
     */
    public constructor(source: Flow<*>, action: Function2<Any?, Continuation<Unit>, Any?>) {
        this.kind = 15
        this.source = source
        this.transform = action
    }

    /**
     * Only this constructor sets kind 2, so the array cast in collect matches it.
     */
    public constructor(sources: Array<Flow<*>>, transform: Function3<Any?, Any?, Continuation<Unit>, Any?>) {
        this.kind = 2
        this.source = sources
        this.transform = transform
    }

    @Suppress("UNCHECKED_CAST")
    public override suspend fun collect(collector: FlowCollector<Any?>) {
        when (this.kind) {
            0 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 2, this.transform))
            1 -> {
                // Holds the last seen value; starts with the "no value" marker.
                val previous = Ref.ObjectRef<Any?>()
                // A new reference is made per collect call, so separate collections never share a
                // previous value.
                previous.element = CombineSupport.NULL
                (this.source as Flow<Any?>).collect(ChangeFilterCollector(previous, this.transform, collector, 0))
            }
            // The transform is wrapped in a CombineTransformLambda and applied to the combined
            // values from every source flow.
            2 -> CombineSupport.combine(
                collector,
                EmptyArrayFactory.INSTANCE,
                CombineTransformLambda(this.transform as Function3<Any?, Any?, Continuation<Unit>, Any?>, null),
                this.source as Array<Flow<*>>
            )
            3 -> (this.source as Flow<Any?>).collect(ResourceStateCollector(collector, this.transform, 0))
            // Case numbers sent to MultiCaseFlowCollector are not the kinds themselves. Kind 4
            // passes 6, kind 8 passes 11 and kind 22 passes 24, and only kinds 27 and 28 pass
            // their own value.
            4 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 6, this.transform))
            5 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 7, this.transform))
            6 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 8, this.transform))
            7 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 9, this.transform))
            8 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 11, this.transform))
            9 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 12, this.transform))
            10 -> (this.source as Flow<Any?>).collect(ConfirmSelleLiaCollector(collector, this.transform, 0))
            11 -> (this.source as Flow<Any?>).collect(ConfirmSelleLiaCollector(collector, this.transform, 1))
            12 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 13, this.transform))
            13 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 14, this.transform))
            14 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 16, this.transform))
            15 -> (this.source as Flow<Any?>).collect(
                MultiCaseFlowCollector(collector, this.transform as Function2<Any?, Continuation<Unit>, Any?>)
            )
            // Kind 16 alone uses OrdersCollector, always with 0 as its last argument.
            16 -> (this.source as Flow<Any?>).collect(OrdersCollector(collector, this.transform, 0))
            17 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 18, this.transform))
            18 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 19, this.transform))
            19 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 20, this.transform))
            20 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 21, this.transform))
            21 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 22, this.transform))
            22 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 24, this.transform))
            23 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 25, this.transform))
            24 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 26, this.transform))
            // Kinds 10 and 11 share ConfirmSelleLiaCollector, and kinds 25 and 26 share
            // PrilaNorFormCollector. Within each pair, only the trailing 0 or 1 differs.
            25 -> (this.source as Flow<Any?>).collect(PrilaNorFormCollector(collector, this.transform, 0))
            26 -> (this.source as Flow<Any?>).collect(PrilaNorFormCollector(collector, this.transform, 1))
            27 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 27, this.transform))
            28 -> (this.source as Flow<Any?>).collect(MultiCaseFlowCollector(collector, 28, this.transform))
            else -> (this.source as Flow<Any?>).collect(MappedValueCollector(collector, this.transform, 0))
        }
    }
}
