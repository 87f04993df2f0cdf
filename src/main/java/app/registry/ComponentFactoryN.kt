/*
 * Returns a new BoardInfo as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import device.info.BoardInfo

internal object ComponentFactoryN : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        BoardInfo()
}
