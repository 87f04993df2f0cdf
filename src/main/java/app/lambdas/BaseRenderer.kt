/*
 * Base for renderers of an AppActionHolder: subclasses must implement render and may override
 * createSpec, which returns null by default.
 */
package app.lambdas

import app.common4.CatalogButtonContinuation
import app.common4.ComposableRenderer
import app.common4.RenderSpec
import app.flags.RenderFlags

abstract class BaseRenderer(val offsetX: Int = 0, val offsetY: Int = 0) {
    open fun createSpec(holder: AppActionHolder): RenderSpec? = null
    abstract fun render(
        holder: AppActionHolder,
        renderer: ComposableRenderer,
        button: CatalogButtonContinuation,
        flags: RenderFlags,
        hasDivider: AnonymUpdateContinuation,
    )


    /**
     * Anonymous subclasses have no simple name, so they print as empty.
     */
    final override fun toString() = (this::class.simpleName ?: "")
}
