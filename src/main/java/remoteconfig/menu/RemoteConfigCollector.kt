/*
 * A flow collector whose emit only casts each value to Result.
 */
package remoteconfig.menu

import kotlinx.coroutines.flow.FlowCollector

internal class RemoteConfigCollector(private val index: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a Result throws ClassCastException.
        value as Result<*>
    }
}
