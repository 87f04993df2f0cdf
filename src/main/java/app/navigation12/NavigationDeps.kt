/*
 * Holds a setup navigation router and a core SignalR manager as component dependencies.
 */
package app.navigation12

import di.ComponentDependencies
import setup.SetupNavigationRouter
import signalr.CoreSignalRManager

class NavigationDeps(
    val setupNavigationRouter: SetupNavigationRouter,
    val coreSignalRApiProvider: CoreSignalRManager
) : ComponentDependencies
