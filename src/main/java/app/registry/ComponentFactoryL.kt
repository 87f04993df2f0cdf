/*
 * Returns a new BuildTypeInfo as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import device.info.BuildTypeInfo

internal object ComponentFactoryL : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        BuildTypeInfo()
}
