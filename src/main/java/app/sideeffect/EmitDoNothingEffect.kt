package app.sideeffect

import cz.pridador.base.utils.navigation.command.SideEffect
import kotlinx.coroutines.flow.FlowCollector

// Ignores the error and emits a no-op side effect instead.
suspend fun FlowCollector<SideEffect>.emitDoNothingEffect(e: Throwable) {
    // The throwable is never read or rethrown, so collection continues normally.
    emit(SideEffect.doNothing())
}
