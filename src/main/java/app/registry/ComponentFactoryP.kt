/*
 * Returns a new BrandInfo as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import device.info.BrandInfo

internal object ComponentFactoryP : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        BrandInfo()
}
