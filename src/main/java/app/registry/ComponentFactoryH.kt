/*
 * Returns a new Abi32Info as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import device.info.Abi32Info

internal object ComponentFactoryH : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        Abi32Info()
}
