/*
 * Returns a new BuildIdInfo as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import device.info.BuildIdInfo

internal object ComponentFactoryU : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        BuildIdInfo()
}
