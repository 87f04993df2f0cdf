/*
 * Builds one Koin module, on first access to the object, that registers three B2B screen classes
 * under the shared qualifier "global_destinations", each paired with a FeatureEntryFactory made
 * from its own number.
 */
package app.destinations3

import app.config6.FeatureEntryFactory
import app.b2b.screens.B2bAddDalvaVioScreen
import app.b2b.screens.B2bAttachmentsScreen
import app.b2b.screens.B2bConfirmOrderScreen
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import results.ResultUtils

object DestinationRegistry {
    val registry = Module()

    /**
     * Runs once, when the object is first used, so every reader of registry sees all three
     * registrations.
     */
    init {
        ResultUtils.register(
            registry,
            named("global_destinations"),
            B2bAttachmentsScreen::class,
            FeatureEntryFactory(6)
        )
        
        ResultUtils.register(
            registry,
            named("global_destinations"),
            B2bAddDalvaVioScreen::class,
            FeatureEntryFactory(7)
        )
        
        ResultUtils.register(
            registry,
            named("global_destinations"),
            B2bConfirmOrderScreen::class,
            FeatureEntryFactory(8)
        )
    }
}
