/*
 * Shared action object whose invocation only evaluates Unit and has no effect.
 */
package cz.pridador.base.android.web.common.ui.compose

object UnitAction : () -> Unit {
    override fun invoke() {
        Unit
    }
}
