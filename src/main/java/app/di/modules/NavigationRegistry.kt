/*
 * Registers one feature-destination entry for ContentKeyN under the "global_destinations" name,
 * with DestinationFactory(6) producing it.
 */
package app.di.modules

import org.koin.core.module.Module
import e60.ContentKeyN
import hh.addFeatureDestinationContainerEntry
import mg1.named

val globalDestinationsModule: Module = Module().also { module ->
    module.addFeatureDestinationContainerEntry(
        named("global_destinations"),
        ContentKeyN::class,
        DestinationFactory(6)
    )
}
