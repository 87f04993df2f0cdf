/*
 * Returns a newly constructed DataCollectorK3, typed as DataCollector, each time this object is
 * invoked.
 */
package app.registry

import atd.collectorset5.DataCollectorK3
import atd.data.DataCollector

internal object ComponentFactoryK3 : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        DataCollectorK3()
}
