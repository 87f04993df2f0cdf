/*
 * Returns a newly constructed DataCollectorG0, typed as DataCollector, each time this object is
 * invoked.
 */
package app.registry

import atd.collectorset2.DataCollectorG0
import atd.data.DataCollector

internal object ComponentFactoryG0 : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        DataCollectorG0()
}
