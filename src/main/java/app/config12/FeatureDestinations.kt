package app.config12

import app.di.addFeatureDestinationContainerEntry
import app.quadezo.QuadeZoDestinations
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object FeatureDestinations {
  val destinations: Module = Module().apply {
    // Id 1 in DestinationFactory yields QuadeZoDestinations, matching the class key given here.
    addFeatureDestinationContainerEntry(named("global_destinations"), QuadeZoDestinations::class, DestinationFactory(1))
  }
}
