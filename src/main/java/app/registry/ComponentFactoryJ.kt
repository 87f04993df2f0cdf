/*
 * Returns a new TagsInfo as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import device.info.TagsInfo

internal object ComponentFactoryJ : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        TagsInfo()
}
