/*
 * Packs four callbacks into one three-argument function chosen by kind, with payload holding each
 * one's captured object. Kind 0 nulls d_2.h for the handler and calls its g, and kind 1 calls c on
 * an i_2. Kind 2 and all other values act as composable bodies that take a Composer in p2 and
 * change flags in p3, then draw title text or a toggle action button, or skip the group.
 */
package app.ui.compose5

import androidx.compose.runtime.Composer
import app.resource.LocalizedText
import resources.stringResource
import app.ui.compose2.toggleActionButton
import app.ui.compose5.c_2
import app.ui.compose5.d_2
import app.ui.compose5.i_2
import io.TitleText

class MultiLambda(kind: Int, payload: Any?) : (Any?, Any?, Any?) -> Unit {

    val kind: Int = kind
    val payload: Any? = payload

    /**
     * The owner argument is not kept; only the handler becomes the payload.
     */
    constructor(handler: d_2, owner: c_2) : this(0, handler)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        when (kind) {
            0 -> {

                val handler: d_2 = payload as d_2

                // clear the owner, then unlock without one
                d_2.h.set(handler, null)
                handler.g(null)
            }

            1 -> {

                val it: i_2 = payload as i_2

                it.c()
            }

            2 -> {

                val text: LocalizedText = payload as LocalizedText
                val key: Composer = p2 as Composer
                val changed: Int = p3 as Int

                // p3 holds the composable's change flags
                val it: Composer = key as Composer

                // The first argument is false only when bit 0x10 is set and bit 0x01 is clear:
                // changed 16 gives false, while 17 or 0 give true.
                if (it.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    TitleText(stringResource(text, it), it, 0)
                } else {
                    it.skipToGroupEnd()
                }
            }

            else -> {

                val onClick: () -> Unit = payload as () -> Unit

                val key: Composer = p2 as Composer
                val changed: Int = p3 as Int

                val it: Composer = key as Composer

                if (it.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    toggleActionButton(onClick, it, 0)
                } else {
                    it.skipToGroupEnd()
                }
            }
        }
        return
    }
}
