/*
 * Returns a new UnsupportedStatus as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import app.status.UnsupportedStatus

internal object ComponentFactoryV1 : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        UnsupportedStatus()
}
