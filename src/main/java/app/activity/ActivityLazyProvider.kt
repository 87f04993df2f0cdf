package app.activity

import androidx.compose.ui.platform.ComposeView
import cz.pridador.base.android.bottombar.ui.activity.SingleFragmentActivity
import cz.pridador.eshop.R

/**
 * Supplies one of the activity's lazily created dependencies, chosen by [index].
 */
class ActivityLazyProvider(
    val activity: SingleFragmentActivity,
    val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // Indexes 0 to 2 map to fixed members (the only ones SingleFragmentActivity builds). Index 1
        // returns null if the view is not in the layout.
        return when (index) {
            0 -> activity.analyticsViewModelFactoryProvider
            1 -> activity.findViewById<ComposeView>(R.id.notice_target_vg)
            2 -> activity.miscMarker
            // No caller builds another index. Any other index would call activity.dependencyProvider.provide(), a missing member, so it gives null.
            else -> null
        }
    }
}
