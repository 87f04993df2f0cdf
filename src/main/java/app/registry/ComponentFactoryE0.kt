/*
 * Returns a newly constructed DataCollectorE0, typed as DataCollector, each time this object is
 * invoked.
 */
package app.registry

import atd.collectorset2.DataCollectorE0
import atd.data.DataCollector

internal object ComponentFactoryE0 : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        DataCollectorE0()
}
