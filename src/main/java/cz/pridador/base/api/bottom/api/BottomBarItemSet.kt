package cz.pridador.base.api.bottom.api

/**
 * Groups of bottom bar items; each item is registered for one group (see bottomBarItem), and
 * getBottomBarItems reads one group.
 */
enum class BottomBarItemSet {
    Default,
    PersonalizedHomeScreen,
}
