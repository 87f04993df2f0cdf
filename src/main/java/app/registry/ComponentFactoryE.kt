/*
 * Returns a new ProductInfo2 as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import device.info.ProductInfo2

internal object ComponentFactoryE : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        ProductInfo2()
}
