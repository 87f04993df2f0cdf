/*
 * Returns a new DataCollectorZ as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.collectorset1.DataCollectorZ
import atd.data.DataCollector

internal object ComponentFactoryZ : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        DataCollectorZ()
}
