/*
 * Returns a newly constructed DataCollectorH0, typed as DataCollector, each time this object is
 * invoked.
 */
package app.registry

import atd.collectorset2.DataCollectorH0
import atd.data.DataCollector

internal object ComponentFactoryH0 : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        DataCollectorH0()
}
