/*
 * Wraps a Box2Box list item as a composable function over LazyItemScope that draws either a
 * start-order button or an archive title header, both reporting clicks through one callback. The
 * two public constructors differ only in argument order, and that order alone decides which item
 * is drawn.
 */
package app.box2box.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.archive.ArchiveTitleHeader
import app.alza.button.Button
import app.alza.button.ButtonAlignment
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import app.resources2.DrawableResources
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListItems

class Box2BoxItemRenderer private constructor(
    private val kind: Int,
    private val items: Box2BoxListItems,
    private val callback: (Any) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    /**
     * Items before callback gives kind 1, so the archive title header is drawn.
     */
    constructor(items: Box2BoxListItems, callback: (Any) -> Unit) : this(1, items, callback)

    constructor(callback: (Any) -> Unit, items: Box2BoxListItems) : this(0, items, callback)

    // kind 0 renders the send button, any other kind the archive title
    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (kind) {
            // The click lambda is remembered per callback and items pair, and it hands
            // startOrderAction itself to the callback.
            0 -> Button(
                onClick = remember(callback, items) { { callback(items.startOrderAction) } },
                content = StartImage(
                    text = items.startOrderAction.name.orEmpty(),
                    image = ResIdImage(DrawableResources.icPlusCircle.resId),
                ),
                alignment = ButtonAlignment.START,
                testTag = "Box2BoxSendButton",
            )

            else -> ArchiveTitleHeader(items.archiveTitle, callback)
        }
    }
}
