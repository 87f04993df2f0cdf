/*
 * Shared action object whose invocation does nothing.
 */
package cz.pridador.base.android.web.common.ui.compose

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
