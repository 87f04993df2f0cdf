/*
 * Wraps toNodeDto as a function value over SemanticsNode, with a shared instance for callers.
 */
package app.semantics

import androidx.compose.ui.semantics.SemanticsNode
import nodes.toNodeDto

internal class SemanticsNodeMapper : (SemanticsNode) -> Any? {

    override fun invoke(node: SemanticsNode): Any? {
        return node.toNodeDto()
    }

    companion object {
        val instance = SemanticsNodeMapper()
    }
}
