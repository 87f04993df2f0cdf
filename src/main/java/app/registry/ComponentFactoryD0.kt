/*
 * Returns a newly constructed DataCollectorD0, typed as DataCollector, each time this object is
 * invoked.
 */
package app.registry

import atd.collectorset2.DataCollectorD0
import atd.data.DataCollector

internal object ComponentFactoryD0 : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        DataCollectorD0()
}
