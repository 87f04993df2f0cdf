/*
 * Returns a new DataCollectorX as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.collectorset1.DataCollectorX
import atd.data.DataCollector

internal object ComponentFactoryX : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        DataCollectorX()
}
