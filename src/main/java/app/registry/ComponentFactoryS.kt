package app.registry

import atd.datacollection.DataCollector
import device.info.FingerprintInfo

/**
 * Each call returns a new collector instance rather than a shared one.
 */
internal object ComponentFactoryS : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        FingerprintInfo()
}
