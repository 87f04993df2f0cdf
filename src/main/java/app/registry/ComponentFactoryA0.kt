/*
 * Returns a newly constructed DataCollectorA0, typed as DataCollector, each time this object is
 * invoked.
 */
package app.registry

import atd.collectorset1.DataCollectorA0
import atd.data.DataCollector

internal object ComponentFactoryA0 : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        DataCollectorA0()
}
