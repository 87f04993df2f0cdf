package app.registry

import atd.datacollection.DataCollector
import app.unsupported.UnsupportedFeatureSpec

/**
 * Each call returns a new collector instance rather than a shared one.
 */
internal object ComponentFactoryA5 : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        UnsupportedFeatureSpec()
}
