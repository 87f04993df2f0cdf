package app.di

import feature.addFeatureDestinationContainerEntry
import org.koin.core.module.Module
import app.b2b.screens.B2bAddDalvaVioScreen
import app.b2b.screens.B2bAttachmentsScreen
import app.b2b.screens.B2bConfirmOrderScreen
import qualifier.qualifierOf

/**
 * Entries are added once, when the object is first accessed, all under the single
 * "global_destinations" qualifier.
 */
object GlobalDestinations {
    val registry: Module = Module()

    init {
        // Indices 4, 5 and 6 must keep matching the B2bAttachments, B2bAddDalvaVio and
        // B2bConfirmOrder screen cases in DestinationFactory; a wrong index binds a class to
        // another value.
        registry.addFeatureDestinationContainerEntry(qualifierOf("global_destinations"), B2bAttachmentsScreen::class, DestinationFactory(4))
        registry.addFeatureDestinationContainerEntry(qualifierOf("global_destinations"), B2bAddDalvaVioScreen::class, DestinationFactory(5))
        registry.addFeatureDestinationContainerEntry(qualifierOf("global_destinations"), B2bConfirmOrderScreen::class, DestinationFactory(6))
    }
}
