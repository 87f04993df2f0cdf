/*
 * Returns a newly constructed DataCollectorT0, typed as DataCollector, each time this object is
 * invoked.
 */
package app.registry

import atd.collectorset3.DataCollectorT0
import atd.data.DataCollector

internal object ComponentFactoryT0 : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        DataCollectorT0()
}
