/*
 * Returns a newly constructed DataCollectorK0, typed as DataCollector, each time this object is
 * invoked.
 */
package app.registry

import atd.collectorset2.DataCollectorK0
import atd.data.DataCollector

internal object ComponentFactoryK0 : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        DataCollectorK0()
}
