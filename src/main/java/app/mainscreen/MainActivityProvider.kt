/*
 * Supplies values from a MainActivity on demand, with the index fixed at construction choosing
 * which one. The options are a factory-created view model, the session, main or overlay view
 * models, or one of two ComposeView targets found by id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.mainscreen

import androidx.compose.ui.platform.ComposeView
import cz.pridador.base.android.setup.ui.activity.MainActivity
import cz.pridador.eshop.R

class MainActivityProvider(
    val activity: MainActivity,
    val index: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            // Calls the factory's create on every invoke, while the other branches read existing
            // properties.
            0 -> activity.viewModelFactory.create()
            1 -> activity.sessionHolder.sessionViewModel
            2 -> activity.mainViewModel
            // findViewById returns null if the current layout has no such view.
            3 -> activity.findViewById<ComposeView>(R.id.notice_target_vg)
            4 -> activity.overlayViewModel
            // Returns the same view model as index 2.
            5 -> activity.mainViewModel
            else -> activity.findViewById<ComposeView>(R.id.announcement_target_vg)
        }
}
