package app.util2

import kotlinx.coroutines.flow.Flow

/**
 * Analytics values reported as they change: MultiStageSuspendLambda case 17 collects [events] and
 * hands each to [report].
 */
interface AnalyticsParams {
    val events: Flow<Any?>

    suspend fun report(event: Any?)
}
