/*
 * Returns a new SerialInfo as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import device.info.SerialInfo

internal object ComponentFactoryG : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        SerialInfo()
}
