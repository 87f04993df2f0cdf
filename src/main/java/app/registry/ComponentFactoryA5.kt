/*
 * Returns a newly constructed UnsupportedFeatureSpec, typed as DataCollector, each time this
 * object is invoked.
 */
package app.registry

import atd.data.DataCollector
import app.unsupported.UnsupportedFeatureSpec

internal object ComponentFactoryA5 : () -> DataCollector {
    override operator fun invoke(): DataCollector =
        UnsupportedFeatureSpec()
}
