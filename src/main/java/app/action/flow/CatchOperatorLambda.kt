/*
 * Turns a throwable caught in a flow into one value emitted downstream, so the flow ends with an
 * error item instead of rethrowing. Each call receives the collector and the error, and caseIndex
 * picks the wrapper type; most cases first pass the error through ErrorHandler.handle.
 */
package app.action.flow

import kotlinx.coroutines.flow.FlowCollector
import app.mvi.ErrorState2
import app.crosssell.services.FailureEvent
import app.result.ErrorResult
import app.adapters.NavigationFailure
import events.ErrorEvent
import signals.ErrorSignal
import states.toErrorState
import app.common.util.ErrorHandler
import cz.pridador.base.utils.navigation.command.GoBackCommand

// One class serves many flow catch handlers; caseIndex picks which error value is emitted.
class CatchOperatorLambda(val caseIndex: Int) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        error: Throwable
    ): Unit {
        // Each branch emits exactly one value; an index with no branch, such as 0 or 5, falls
        // through to the generic error state.
        when (caseIndex) {
            1 -> collector.emit(ErrorState(error))

            8 -> collector.emit(FailureEvent(ErrorHandler.handle(error)))

            9 -> collector.emit(FailureEvent(ErrorHandler.handle(error)))

            10 -> collector.emit(ErrorEvent(ErrorHandler.handle(error)))

            13 -> collector.emit(ErrorSignal(error))

            21 -> collector.emit(ErrorResult(ErrorHandler.handle(error)))

            22 -> collector.emit(NavigationFailure(ErrorHandler.handle(error), GoBackCommand()))

            23 -> collector.emit(ErrorState2(ErrorHandler.handle(error)))

            else -> collector.emit(error.toErrorState<Unit>())
        }
        return Unit
    }
}
