/*
 * Returns a new ManufacturerInfo as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import device.info.ManufacturerInfo

internal object ComponentFactoryV : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        ManufacturerInfo()
}
