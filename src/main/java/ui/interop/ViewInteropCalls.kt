@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package ui.interop

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

/**
 * The view-holder lookup of Compose's AndroidView (its private requireViewFactoryHolder): the
 * layout node of an AndroidView always carries the ViewFactoryHolder that created it.
 */
object ViewInteropCalls {
    @Suppress("UNCHECKED_CAST")
    fun requireViewFactoryHolder(node: LayoutNode): HolderParams =
        HolderParams(checkNotNull(node.interopViewFactoryHolder) as ViewFactoryHolder<View>)

    /**
     * The holder's settable parameters, as AndroidView's update step writes them. Each property
     * reads and writes the holder itself.
     */
    class HolderParams internal constructor(private val holder: ViewFactoryHolder<View>) {
        var resetBlock: (View) -> Unit
            get() = holder.resetBlock
            set(value) { holder.resetBlock = value }
        var updateBlock: (View) -> Unit
            get() = holder.updateBlock
            set(value) { holder.updateBlock = value }
        var releaseBlock: (View) -> Unit
            get() = holder.releaseBlock
            set(value) { holder.releaseBlock = value }
        var modifier: Modifier
            get() = holder.modifier
            set(value) { holder.modifier = value }
        var density: Density
            get() = holder.density
            set(value) { holder.density = value }
        var lifecycleOwner: LifecycleOwner?
            get() = holder.lifecycleOwner
            set(value) { holder.lifecycleOwner = value }
        var savedStateRegistryOwner: SavedStateRegistryOwner?
            get() = holder.savedStateRegistryOwner
            set(value) { holder.savedStateRegistryOwner = value }
        var layoutDirection: Int
            get() = holder.layoutDirection
            set(value) { holder.layoutDirection = value }
    }
}
