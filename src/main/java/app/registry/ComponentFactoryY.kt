/*
 * Returns a new DataCollectorY as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.collectorset1.DataCollectorY
import atd.data.DataCollector

internal object ComponentFactoryY : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        DataCollectorY()
}
