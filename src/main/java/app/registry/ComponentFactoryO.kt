/*
 * Returns a new BootloaderInfo as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import device.info.BootloaderInfo

internal object ComponentFactoryO : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        BootloaderInfo()
}
