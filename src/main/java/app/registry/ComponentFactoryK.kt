/*
 * Returns a new BuildTimeInfo as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import device.info.BuildTimeInfo

internal object ComponentFactoryK : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        BuildTimeInfo()
}
