/*
 * Holds the setup navigation router as a ResultMarker.
 */
package app.navigation5

import setup.SetupNavigationRouter
import results.ResultMarker

class NavigationRouterHolder(
    val setupNavigationRouter: SetupNavigationRouter
) : ResultMarker
