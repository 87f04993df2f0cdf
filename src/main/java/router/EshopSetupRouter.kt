package router

import home.HomeFeatureFlags
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Router of the setup (home proxy) screen; the home navigation reads its feature flags, resolved
 * from the Koin graph on first use.
 */
class EshopSetupRouter : Router, KoinComponent {
    val homeFeatureFlags: HomeFeatureFlags by inject()
}
