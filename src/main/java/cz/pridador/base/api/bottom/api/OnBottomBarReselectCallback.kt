package cz.pridador.base.api.bottom.api

/**
 * Called when the already selected bottom bar tab is selected again. [isEnabled] says whether the
 * callback currently takes part; it starts as the value given to the constructor.
 */
abstract class OnBottomBarReselectCallback(enabled: Boolean) {
    var isEnabled: Boolean = enabled

    abstract fun handleReselection()
}
