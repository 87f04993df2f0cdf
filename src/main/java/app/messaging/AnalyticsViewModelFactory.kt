/*
 * Creates ViewModels by finding a ScreenRestorer for the requested class and having it rebuild the
 * instance. The restorer receives a SavedStateHandle taken from the CreationExtras, the default
 * argument Bundle and the TaggedHolder key writer. Only the CreationExtras overload works; the
 * plain create(Class) overload always throws.
 */
package app.messaging

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.createSavedStateHandle
import app.connection.TaggedHolder
import java.util.LinkedHashMap

class AnalyticsViewModelFactory(
    val factories: Map<Class<*>, ScreenRestorer>,
    val defaultArgs: Bundle?,
    val customKeyWriter: TaggedHolder,
) : ViewModelProvider.Factory {
    /**
     * Throws UnsupportedOperationException, so callers must go through the overload that supplies
     * CreationExtras.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // An exact class key wins. Otherwise the first registered class that is a subtype of
        // modelClass is used, and the map's iteration order decides among several. Example: asking
        // for base class X finds a restorer registered for subclass Y of X.
        val factory = factories[modelClass] ?: factories.entries.firstOrNull { (clazz, _) ->
            modelClass.isAssignableFrom(clazz)
        }?.value
        factory?.let {
            // Class.cast throws ClassCastException if the restorer returns an unrelated type. A
            // null result passes the cast and falls through to the exception below.
            val viewModel = modelClass.cast(it.restore(extras.createSavedStateHandle(), defaultArgs, customKeyWriter))
            if (viewModel != null) return viewModel
        }
        // Reached when no restorer matches or the matched restorer returned null.
        throw IllegalArgumentException("Missing factory for $modelClass")
    }
}
