/*
 * Adapts NewsInfoScreen into a seven-argument function object: it works out per-argument change
 * flags for the five callbacks, then either runs the screen with those flags or skips the group.
 */
package app.news.box2box

import app.news.screen.NewsInfoScreen
import androidx.compose.runtime.Composer

/**
 * Dispatches on kind: 0 renders NewsInfoScreen, any other value renders it too, both with
 * the same arguments.
 */
class NewsInfoContent(
    private val kind: Int
) : (Function1<Any, Any>, Function1<Any, Any>, () -> Unit, () -> Unit, () -> Unit, Composer, Int) -> Unit {
    override fun invoke(
        resolve: Function1<Any, Any>,
        message: Function1<Any, Any>,
        newsInfoHasBeenShown: () -> Unit,
        newsInfoCloseClicked: () -> Unit,
        newsInfoOpenClicked: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        // Change flags: each argument has a slot, 4 = changed, 2 = unchanged
        var dirty = changed
        // A slot is checked with changedInstance only when the caller left it empty; flags the
        // caller already set are kept.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changedInstance(resolve)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(message)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(newsInfoHasBeenShown)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(newsInfoCloseClicked)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(newsInfoOpenClicked)) 16384 else 8192)
        }
        // False only when dirty & 0x12493 equals 74898: bit 0 clear, every slot holding its
        // unchanged bit (2, 16, 128, 1024, 8192), and bit 0x10000 set, which only the incoming
        // changed can provide.
        if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            when (kind) {
            // The 0xfffe mask clears bit 0 and all bits from 16 up, e.g. dirty 0x12494 is passed
            // as 0x2494.
            0 -> NewsInfoScreen(
                resolve,
                message,
                newsInfoHasBeenShown,
                newsInfoCloseClicked,
                newsInfoOpenClicked,
                composerImpl,
                dirty and 0xfffe
            )
            else -> NewsInfoScreen(
                resolve,
                message,
                newsInfoHasBeenShown,
                newsInfoCloseClicked,
                newsInfoOpenClicked,
                composerImpl,
                0xfffe and dirty
            )
        }
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
