/*
 * Returns a new FingerprintInfo as a DataCollector each time this object is invoked.
 */
package app.registry

import atd.data.DataCollector
import device.info.FingerprintInfo

internal object ComponentFactoryS : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        FingerprintInfo()
}
