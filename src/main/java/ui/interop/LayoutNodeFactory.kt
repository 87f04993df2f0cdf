/*
 * Builds a LayoutNode on demand. Each invoke creates a new ViewFactoryHolder from the stored
 * context, factory, composition context, saveable state registry, id and view, then returns that
 * holder's layoutNode. The view must implement Owner, or the cast throws. Nothing is cached, so
 * each call yields a separate holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package ui.interop

import android.content.Context
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.runtime.saveable.SaveableStateRegistry
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.compose.runtime.CompositionContext

class LayoutNodeFactory(
    @JvmField val context: Context,
    @JvmField val updateBlock: Function1<Context, View>,
    @JvmField val bridge: CompositionContext,
    @JvmField val dispatcher: SaveableStateRegistry,
    @JvmField val layoutId: Int,
    @JvmField val view: View
) : Lambda<LayoutNode>(0), Function0<LayoutNode> {
    override fun invoke(): LayoutNode {
        return ViewFactoryHolder(this.context, this.updateBlock, this.bridge, this.dispatcher, this.layoutId, this.view as Owner).layoutNode
    }
}
