/*
 * Returns a newly constructed DataCollectorI0, typed as DataCollector, each time this object is
 * invoked.
 */
package app.registry

import atd.collectorset2.DataCollectorI0
import atd.data.DataCollector

internal object ComponentFactoryI0 : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        DataCollectorI0()
}
