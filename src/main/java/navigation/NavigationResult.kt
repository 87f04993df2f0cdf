package navigation

/** Marks a value that a screen hands back to the screen that opened it. */
interface NavigationResult
