package account

import ui.indication.ErrorFactory
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose reaction depends on the index it was created with:
 * some indices throw the error built from the received event's value,
 * the others only read that value.
 */
internal class CoroutineStateDispatcher(
    private val stateIndex: Int,
) : FlowCollector<Any> {

    /**
     * Every index casts value to Pair, so any other type reaching this collector throws
     * ClassCastException before the index matters.
     */
    override suspend fun emit(value: Any) {
        when (stateIndex) {
            // Indices 0, 1, 4, 6 and 15 end collection here: the exception built from the event
            // value propagates out of emit to the collecting coroutine.
            0 -> throw ErrorFactory.create((value as Pair<*, *>).first)

            1 -> throw ErrorFactory.create((value as Pair<*, *>).first)

            2 -> {
                // The value is read into a local and dropped, so emit returns normally and
                // collection continues.
                val payload = (value as Pair<*, *>).first
            }

            3 -> {
                val payload = (value as Pair<*, *>).first
            }

            4 -> throw ErrorFactory.create((value as Pair<*, *>).first)

            5 -> {
                val payload = (value as Pair<*, *>).first
            }

            6 -> throw ErrorFactory.create((value as Pair<*, *>).first)

            7 -> {
                val payload = (value as Pair<*, *>).first
            }

            8 -> {
                val payload = (value as Pair<*, *>).first
            }

            9 -> {
                val payload = (value as Pair<*, *>).first
            }

            10 -> {
                val payload = (value as Pair<*, *>).first
            }

            11 -> {
                val payload = (value as Pair<*, *>).first
            }

            12 -> {
                val payload = (value as Pair<*, *>).first
            }

            13 -> {
                val payload = (value as Pair<*, *>).first
            }

            14 -> {
                val payload = (value as Pair<*, *>).first
            }

            15 -> throw ErrorFactory.create((value as Pair<*, *>).first)

            16 -> {
                val payload = (value as Pair<*, *>).first
            }

            17 -> {
                val payload = (value as Pair<*, *>).first
            }

            18 -> {
                val payload = (value as Pair<*, *>).first
            }

            19 -> {
                val payload = (value as Pair<*, *>).first
            }

            else -> {
                // Any index outside 0 to 19, including negative ones, falls here and throws like
                // the error indices.
                throw ErrorFactory.create((value as Pair<*, *>).first)
            }
        }
    }
}
