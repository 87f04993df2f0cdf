/*
 * Resolves a localized title during composition and combines it with this provider through
 * HashCombiner.
 */
package app.ui.compose2

import app.core.HashCombiner
import app.resource.LocalizedText
import resources.StringResources

class RememberedTitleProvider : UiMarker {
    fun rememberTitle(title: LocalizedText, composer: androidx.compose.runtime.Composer?, changed: Int): ExitUntilCollapsed {
        val nodeComposer = composer as androidx.compose.runtime.Composer
        // Wrapping the call in a replace group keeps the slots used by the string lookup inside
        // their own group.
        nodeComposer.startReplaceGroup(-1151108296)
        // The title must be resolved through the composer, so this only runs while composing.
        val result = HashCombiner.withTitle(this, StringResources.resolve(title, nodeComposer))
        nodeComposer.endReplaceGroup()
        return result
    }
}
