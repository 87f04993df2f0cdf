/*
 * Passes each number to the wrapped collector as an Int, truncating fractions, e.g. 2.7 becomes 2.
 */
package cz.pridador.base.bottombar.fragment

import kotlinx.coroutines.flow.FlowCollector

class NumberIdCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        collector.emit(value.toInt())
    }
}
