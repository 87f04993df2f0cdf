package app.navigation5

import app.setup.FeatureFlags
import results.ResultMarker

/**
 * Exposes the feature flags under a router name and marks the holder as a result.
 */
class NavigationRouterHolder(
    val setupNavigationRouter: FeatureFlags
) : ResultMarker
