/*
 * Finds the OnBackPressedDispatcherOwner for the current composition by trying three sources in
 * order. It first uses an owner provided through the composition local, then an owner stored as a
 * tag on the current view or one of its ancestors, then the first ContextWrapper in the context
 * chain that is itself an owner. The getter reads composition locals, so it can only be called
 * from composable code. It returns null when no source yields an owner.
 */
package app.backhandler

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import cz.pridador.eshop.R
import app.common.util.ErrorHandler

object BackPressedDispatcherResolver {

    /**
     * Defaults to null, so the view and context search runs unless an enclosing composition
     * provides an owner.
     */
    val LocalBackPressedDispatcherOwner: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> =
        staticCompositionLocalOf { null }

    val findBackPressedDispatcherOwner: OnBackPressedDispatcherOwner?
        @Composable get() {
            val composedDispatcherOwner = LocalBackPressedDispatcherOwner.current
            return composedDispatcherOwner ?: run {
                // Walk up the view tree looking for an owner stored as a view tag
                val currentView = LocalView.current
                var view: View? = currentView
                var owner: OnBackPressedDispatcherOwner? = null
                while (view != null) {
                    val baseOwner = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
                    owner = baseOwner as? OnBackPressedDispatcherOwner
                    if (owner != null) {
                        break
                    } else {
                        // Moves to whatever ErrorHandler.findDisjointParent returns; if that is
                        // not a View, the safe cast gives null and the walk ends without an owner.
                        view = ErrorHandler.findDisjointParent(view) as? View
                    }
                }
                if (owner != null) return owner

                // Fall back to the first context in the wrapper chain that is an owner
                val currentContext = LocalContext.current
                var context: Context? = currentContext
                var lifecycleOwner: OnBackPressedDispatcherOwner? = null
                // Only ContextWrapper instances are tested; the walk stops at the first context
                // that is not a wrapper, so that final base context is never checked.
                while (context is ContextWrapper) {
                    if (context is OnBackPressedDispatcherOwner) {
                        lifecycleOwner = context
                        break
                    } else {
                        context = context.baseContext
                    }
                }

                return lifecycleOwner
            }
        }
}
