/*
 * Returns a newly constructed DataCollectorW0, typed as DataCollector, each time this object is
 * invoked.
 */
package app.registry

import atd.collectorset4.DataCollectorW0
import atd.data.DataCollector

internal object ComponentFactoryW0 : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        DataCollectorW0()
}
