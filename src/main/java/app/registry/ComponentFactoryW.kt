/*
 * Returns a new DataCollectorW as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.collectorset1.DataCollectorW
import atd.data.DataCollector

internal object ComponentFactoryW : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        DataCollectorW()
}
