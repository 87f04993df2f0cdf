/*
 * Builds the Koin module for the catalog bottom bar entry. It first registers CatalogDestination
 * under the "global_destinations" qualifier, then adds a bottom bar item named "catalog" to the
 * PersonalizedHomeScreen item set, as the module value is created.
 */
package app.config.defaults2

import app.lookup.DestinationEntryFactory
import org.koin.core.module.Module
import app.subscription.savings.DefinitionFactory
import cz.pridador.base.api.bottom.api.BottomBarItemSet
import cz.pridador.base.api.bottom.api.bottomBarItem
import destinations.CatalogDestination
import results.ResultUtils
import app.qualifier.QualifierFactory
import org.koin.core.qualifier.named

// region Bottom bar
val BottomBarDestinations = Module().also { module ->
	ResultUtils.registerDestination(
		module,
		named("global_destinations"),
		CatalogDestination::class,
		DestinationEntryFactory(20),
	)
	bottomBarItem(
		module,
		QualifierFactory.enumNamed(BottomBarItemSet.PersonalizedHomeScreen),
		named("catalog"),
		DefinitionFactory(0.toByte(), 13),
	)
}
// endregion
