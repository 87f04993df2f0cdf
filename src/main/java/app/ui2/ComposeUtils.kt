/*
 * Draws a horizontal Spacer whose width is the given size in dp, and appends a class name with an
 * identity hash to a StringBuilder. The composable follows the Compose restart-group protocol. It
 * records whether size changed, skips its body when nothing changed, and registers itself to be
 * called again on recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui2
import app.cart.collect.runInComposer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

object ComposeUtils {

    @JvmStatic
    fun SpacerComposable(scope: androidx.compose.foundation.layout.RowScope, size: Float, composer: androidx.compose.runtime.Composer, flags: Int) {
        composer.startRestartGroup(2146770454)
        var combinedFlags = flags
        // Bits 0x30 carry the change state of size; when the caller left them unset, 32 marks it
        // changed and 16 unchanged.
        if ((flags and 0x30) == 0) {
            combinedFlags = flags or if (composer.changed(size)) 32 else 16
        }
        if (composer.shouldExecute((combinedFlags and 0x11) != 16, combinedFlags and 1)) {
            runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.width(size.dp)) }
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.let { recomposeScope ->
            recomposeScope.updateScope { restartComposer, _ -> SpacerComposable(scope, size, restartComposer, androidx.compose.runtime.updateChangedFlags(flags or 1)) }
        }
    }

    @JvmStatic
    fun appendObjectIdentity(receiver: Any, output: StringBuilder) {
        // Anonymous classes have an empty simpleName, so the text after the last dot of the binary
        // name is used, e.g. Foo$1.
        val className = receiver.javaClass.simpleName.ifEmpty {
            var name = receiver.javaClass.name
            val lastDot = name.lastIndexOf('.')
            if (lastDot > 0) name = name.substring(lastDot + 1)
            name
        }
        output.append(className)
        output.append('{')
        output.append(Integer.toHexString(System.identityHashCode(receiver)))
    }
}
