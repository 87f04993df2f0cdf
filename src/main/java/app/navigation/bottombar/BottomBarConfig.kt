/*
 * Builds a Koin module that adds a DeliveryVariantsStep entry made by EntryDefinitions(28) and a
 * chat bottom-bar item made by BottomBarItemDefinitions(26).
 */
package app.navigation.bottombar

import app.bottombar.items.BottomBarItemDefinitions
import app.di.addFeatureEntryContainerEntry
import app.entries.EntryDefinitions
import app.holder.DeliveryVariantsStep
import cz.pridador.base.api.bottom.api.bottomBarItem
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object BottomBarConfig {
  val destinations: Module = Module().apply {
    // Uses the same global_destinations qualifier as FeatureDestinations.
    addFeatureEntryContainerEntry(named("global_destinations"), DeliveryVariantsStep::class, EntryDefinitions(28))
    bottomBarItem(qualifier = named("chat"), definition = BottomBarItemDefinitions(26))
  }
}
