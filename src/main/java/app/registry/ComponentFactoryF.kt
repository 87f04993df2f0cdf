/*
 * Returns a new RadioVersionInfo as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import device.info.RadioVersionInfo

internal object ComponentFactoryF : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        RadioVersionInfo()
}
