/*
 * Returns a new DeviceInfo as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import device.info.DeviceInfo

internal object ComponentFactoryQ : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        DeviceInfo()
}
