/*
 * Each invoke looks up the node's ViewFactoryHolder with
 * ViewInteropCalls.requireViewFactoryHolder, casts the value to the type its kind expects, and
 * assigns it. A value of the wrong type, or null, fails the cast and throws. The companion keeps
 * one shared instance for each kind from 0 to 9, all with arity 2, so callers reuse these
 * constants instead of building new setters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package ui.interop

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.jvm.internal.Lambda
import ui.interop.ViewInteropCalls

/**
 * Copies one property onto the view holder of a layout node; [kind] selects which one.
 */
class LayoutNodeSetter(arity: Int, @JvmField val kind: Int) : Lambda<Unit>(arity), Function2<LayoutNode, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(node: LayoutNode, value: Any?) {
        when (kind) {
            0 -> ViewInteropCalls.requireViewFactoryHolder(node).resetBlock = value as (View) -> Unit
            1 -> ViewInteropCalls.requireViewFactoryHolder(node).updateBlock = value as (View) -> Unit
            2 -> ViewInteropCalls.requireViewFactoryHolder(node).releaseBlock = value as (View) -> Unit
            // Kinds 3 and 4 write the same properties as kinds 1 and 2, so
            // VIEW_UPDATE_BLOCK_SETTER and VIEW_RELEASE_BLOCK_SETTER act the same as
            // UPDATE_BLOCK_SETTER and RELEASE_BLOCK_SETTER.
            3 -> ViewInteropCalls.requireViewFactoryHolder(node).updateBlock = value as (View) -> Unit
            4 -> ViewInteropCalls.requireViewFactoryHolder(node).releaseBlock = value as (View) -> Unit
            5 -> ViewInteropCalls.requireViewFactoryHolder(node).modifier = value as Modifier
            6 -> ViewInteropCalls.requireViewFactoryHolder(node).density = value as Density
            7 -> ViewInteropCalls.requireViewFactoryHolder(node).lifecycleOwner = value as LifecycleOwner
            8 -> ViewInteropCalls.requireViewFactoryHolder(node).savedStateRegistryOwner = value as SavedStateRegistryOwner
            else -> {
                val view = ViewInteropCalls.requireViewFactoryHolder(node)
                // Maps by ordinal: Ltr, ordinal 0, gives LAYOUT_DIRECTION_LTR, and Rtl, ordinal 1,
                // gives LAYOUT_DIRECTION_RTL. Any other ordinal throws
                // NoWhenBranchMatchedException.
                val direction = when ((value as LayoutDirection).ordinal) {
                    0 -> View.LAYOUT_DIRECTION_LTR
                    1 -> View.LAYOUT_DIRECTION_RTL
                    else -> throw NoWhenBranchMatchedException()
                }
                // Sets the layout direction on the holder view itself, not on a stored property.
                view.layoutDirection = direction
            }
        }
    }

    companion object {
        @JvmField
        val RESET_BLOCK_SETTER = LayoutNodeSetter(2, 0)

        @JvmField
        val UPDATE_BLOCK_SETTER = LayoutNodeSetter(2, 1)

        @JvmField
        val RELEASE_BLOCK_SETTER = LayoutNodeSetter(2, 2)

        @JvmField
        val VIEW_UPDATE_BLOCK_SETTER = LayoutNodeSetter(2, 3)

        @JvmField
        val VIEW_RELEASE_BLOCK_SETTER = LayoutNodeSetter(2, 4)

        @JvmField
        val MODIFIER_SETTER = LayoutNodeSetter(2, 5)

        @JvmField
        val DENSITY_SETTER = LayoutNodeSetter(2, 6)

        @JvmField
        val LIFECYCLE_OWNER_SETTER = LayoutNodeSetter(2, 7)

        @JvmField
        val SAVED_STATE_REGISTRY_OWNER_SETTER = LayoutNodeSetter(2, 8)

        /**
         * Kind 9 falls to the else branch, so any kind outside 0 to 8 is treated as a layout
         * direction setter.
         */
        @JvmField
        val LAYOUT_DIRECTION_SETTER = LayoutNodeSetter(2, 9)
    }
}
