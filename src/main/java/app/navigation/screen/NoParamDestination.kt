package app.navigation.screen

import android.content.Context
import android.content.Intent
import app.deeplink.NavigationEntry

/**
 * A destination that takes no arguments: it draws itself for a back stack entry and names the
 * content that shows it where fragments host the screen.
 */
abstract class NoParamDestination : DestinationFactory {

    /** The content that shows this destination in a fragment host. */
    abstract fun contentFactory(): NavigationEntry

    /** The navigation entry of this destination; the same as [contentFactory]. */
    fun entry(): NavigationEntry = contentFactory()

    /**
     * The intent that opens this destination in its own activity. Only destinations that have an
     * activity override it.
     */
    open fun intent(context: Context): Intent =
        throw UnsupportedOperationException("${this::class.java.name} has no activity")
}
