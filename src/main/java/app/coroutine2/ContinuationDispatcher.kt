/*
 * Receives values from a flow and, depending on a fixed integer kind, either reads the first
 * component of each incoming Pair and ignores it, or throws the result of ErrorFactory.create
 * built from that component. Kinds 1, 7, 9, 14, 21, 22, 23, 25 and any kind outside 0 to 28 throw.
 */
package app.coroutine2

import ui.indication.ErrorFactory
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel

/**
 * kind is fixed at construction, so every emit on one instance takes the same branch.
 */
class ContinuationDispatcher(val kind: Int) : FlowCollector<Any?> {

    // Always selects kind 22; the arguments are not kept.
    constructor(collector: FlowCollector<*>, viewModel: ProductDetailViewModel) : this(22)

    /**
     * Every branch casts value to Pair first. So a null or a non-Pair value fails
     * with a cast exception before any kind-specific handling.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The first component is read and discarded, so emit returns normally and collection
            // goes on.
            0 -> (value as Pair<*, *>).first
            // The thrown exception ends emit and propagates to whatever called emit.
            1 -> throw ErrorFactory.create((value as Pair<*, *>).first)
            2 -> (value as Pair<*, *>).first
            3 -> (value as Pair<*, *>).first
            4 -> (value as Pair<*, *>).first
            5 -> (value as Pair<*, *>).first
            6 -> (value as Pair<*, *>).first
            7 -> throw ErrorFactory.create((value as Pair<*, *>).first)
            8 -> (value as Pair<*, *>).first
            9 -> throw ErrorFactory.create((value as Pair<*, *>).first)
            10 -> (value as Pair<*, *>).first
            11 -> (value as Pair<*, *>).first
            12 -> (value as Pair<*, *>).first
            13 -> (value as Pair<*, *>).first
            14 -> throw ErrorFactory.create((value as Pair<*, *>).first)
            15 -> (value as Pair<*, *>).first
            16 -> (value as Pair<*, *>).first
            17 -> (value as Pair<*, *>).first
            18 -> (value as Pair<*, *>).first
            19 -> (value as Pair<*, *>).first
            20 -> (value as Pair<*, *>).first
            21 -> throw ErrorFactory.create((value as Pair<*, *>).first)
            // The secondary constructor picks this kind, so such collectors throw on their first
            // emission.
            22 -> throw ErrorFactory.create((value as Pair<*, *>).first)
            23 -> throw ErrorFactory.create((value as Pair<*, *>).first)
            24 -> (value as Pair<*, *>).first
            25 -> throw ErrorFactory.create((value as Pair<*, *>).first)
            26 -> (value as Pair<*, *>).first
            27 -> (value as Pair<*, *>).first
            28 -> (value as Pair<*, *>).first
            else -> throw ErrorFactory.create((value as Pair<*, *>).first)
        }
    }
}
