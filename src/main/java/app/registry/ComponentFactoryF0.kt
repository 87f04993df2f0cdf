/*
 * Returns a newly constructed DataCollectorF0, typed as DataCollector, each time this object is
 * invoked.
 */
package app.registry

import atd.collectorset2.DataCollectorF0
import atd.data.DataCollector

internal object ComponentFactoryF0 : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        DataCollectorF0()
}
