package navigation.reference

/**
 * Something a click can navigate to: either an app action resolved by the action provider
 * ([ActionNavReference]) or a block that builds the command to run ([SideEffectNavReference]).
 */
sealed class NavigationReference
