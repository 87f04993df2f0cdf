/*
 * Runs as a coroutine body that collects the news info view model's state and feeds it to a
 * callback. Each case maps newsInfoState through ParamListIntentMapper, drops consecutive equal
 * values and moves that upstream work onto Dispatchers.Default. It then collects through a
 * FlowCollectorAdapter wrapped around a ResourceEmitter that holds the callback. The two cases
 * differ only in the numbers passed to the mapper, emitter and adapter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.box2box.ui

import collectors.FlowCollectorAdapter
import cz.pridador.base.lib.box2box.viewmodel.newsinfo.Box2BoxNewsInfoViewModel
import app.compose2.ResourceEmitter
import app.flow30.ParamListIntentMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class NewsInfoSuspendLambda(
    val viewModel: Box2BoxNewsInfoViewModel,
    val callback: (Any?) -> Any?,
    val caseIndex: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The coroutineScope parameter is not used; collection runs in the coroutine that invokes this
     * body.
     */
    override suspend fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope) {
        // Only caseIndex 0 takes the first branch; every other value takes the else branch.
        when (caseIndex) {
            0 -> {
                // distinctUntilChanged keeps an equal value from reaching the callback twice in a
                // row; flowOn affects only the operators above it, so collect itself stays in the
                // caller's context.
                val flow = (
                    ParamListIntentMapper(viewModel.newsInfoState, 25).distinctUntilChanged()).flowOn(
                    Dispatchers.Default
                )
                val collector = ResourceEmitter(callback, 2)
                // collect suspends until the state flow completes or the coroutine is cancelled,
                // so nothing after it runs before then.
                flow.collect(FlowCollectorAdapter(collector, 24))
            }
            else -> {
                val flow = (
                    ParamListIntentMapper(viewModel.newsInfoState, 26).distinctUntilChanged()).flowOn(
                    Dispatchers.Default
                )
                val collector = ResourceEmitter(callback, 3)
                flow.collect(FlowCollectorAdapter(collector, 26))
            }
        }
    }
}
