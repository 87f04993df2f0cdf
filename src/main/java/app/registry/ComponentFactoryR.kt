/*
 * Returns a new DisplayInfo as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import device.info.DisplayInfo

internal object ComponentFactoryR : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        DisplayInfo()
}
