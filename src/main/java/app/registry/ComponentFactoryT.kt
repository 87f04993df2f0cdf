/*
 * Returns a new HardwareInfo as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import device.info.HardwareInfo

internal object ComponentFactoryT : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        HardwareInfo()
}
