package app.ui.compose2

import app.core.HashCombiner
import app.resource.LocalizedText
import app.text.StringResources

class RememberedTitleProvider : UiMarker {
    fun rememberTitle(title: LocalizedText, composer: z2.l?, changed: Int): ExitUntilCollapsed {
        val nodeComposer = composer as z2.p_2
        // The replaceable group opened here must be closed before returning the result.
        nodeComposer.c0(-1151108296)
        val result = HashCombiner.withTitle(this, StringResources.resolve(title, nodeComposer))
        nodeComposer.q(false)
        return result
    }
}
