/*
 * Returns a new Abi64Info as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import device.info.Abi64Info

internal object ComponentFactoryI : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        Abi64Info()
}
