/*
 * Cold flow that re-collects the source on each collect and passes every number on as an Int.
 */
package cz.pridador.base.bottombar.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BottomBarFragmentOnStartLambdaInlinedMapClosure9x1(
    private val source: Flow<Number>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(NumberIdCollector(collector))
    }
}
