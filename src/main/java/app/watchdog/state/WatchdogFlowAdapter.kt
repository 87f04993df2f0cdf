/*
 * Transforms an incoming flow by collecting it fully while emitting nothing downstream.
 */
package app.watchdog.state

import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WatchdogFlowAdapter : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> =
        flow {
            collect { }
        }
}
