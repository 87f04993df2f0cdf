package app.coroutine2

import ui.indication.ErrorFactory
import kotlin.Pair as IntentEvent
import kotlinx.coroutines.flow.FlowCollector
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel

/**
 * Behaviour depends only on kind. For kinds 0–28 not listed below, emit reads the event's value,
 * discards it and returns normally. Kinds 1, 7, 9, 14, 21–23, 25 and any value outside 0–28 throw
 * instead.
 */
class ContinuationDispatcher(val kind: Int) : FlowCollector<Any?> {

    // Always selects kind 22; the arguments are not kept.
    constructor(collector: FlowCollector<*>, viewModel: ProductDetailViewModel) : this(22)

    /**
     * Every branch casts value to IntentEvent first. So a null or a non-IntentEvent value fails
     * with a cast exception before any kind-specific handling.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (value as IntentEvent<*, *>).first
            1 -> throw ErrorFactory.create((value as IntentEvent<*, *>).first)
            2 -> (value as IntentEvent<*, *>).first
            3 -> (value as IntentEvent<*, *>).first
            4 -> (value as IntentEvent<*, *>).first
            5 -> (value as IntentEvent<*, *>).first
            6 -> (value as IntentEvent<*, *>).first
            7 -> throw ErrorFactory.create((value as IntentEvent<*, *>).first)
            8 -> (value as IntentEvent<*, *>).first
            9 -> throw ErrorFactory.create((value as IntentEvent<*, *>).first)
            10 -> (value as IntentEvent<*, *>).first
            11 -> (value as IntentEvent<*, *>).first
            12 -> (value as IntentEvent<*, *>).first
            13 -> (value as IntentEvent<*, *>).first
            14 -> throw ErrorFactory.create((value as IntentEvent<*, *>).first)
            15 -> (value as IntentEvent<*, *>).first
            16 -> (value as IntentEvent<*, *>).first
            17 -> (value as IntentEvent<*, *>).first
            18 -> (value as IntentEvent<*, *>).first
            19 -> (value as IntentEvent<*, *>).first
            20 -> (value as IntentEvent<*, *>).first
            21 -> throw ErrorFactory.create((value as IntentEvent<*, *>).first)
            // This is the branch taken by instances built through the secondary constructor. For
            // them, every emit throws the error built from the event's value.
            22 -> throw ErrorFactory.create((value as IntentEvent<*, *>).first)
            23 -> throw ErrorFactory.create((value as IntentEvent<*, *>).first)
            24 -> (value as IntentEvent<*, *>).first
            25 -> throw ErrorFactory.create((value as IntentEvent<*, *>).first)
            26 -> (value as IntentEvent<*, *>).first
            27 -> (value as IntentEvent<*, *>).first
            28 -> (value as IntentEvent<*, *>).first
            else -> throw ErrorFactory.create((value as IntentEvent<*, *>).first)
        }
    }
}
