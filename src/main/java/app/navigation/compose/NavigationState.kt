package app.navigation.compose

/**
 * Pairs an optional graph with its reference map; a null graph is allowed.
 */
class NavigationState(
    val graph: x4.g_2?,
    val navigationReferences: Map<*, *>,
)
