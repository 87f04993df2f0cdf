/*
 * Packs three unrelated one-argument transforms into one Function1, selected by a kind tag fixed
 * by each constructor: 0 updates a cart count, 1 adds a text selection path, and 2 runs a scroll
 * action. invoke casts its argument and the stored payload to the types that kind expects, so a
 * mismatched argument throws ClassCastException. The meaning of value and expected differs per
 * kind.
 */
package app.cart2

import action.Action
import android.graphics.Path
import app.layout.ScrollPosition
import app.preconditions.Preconditions
import cz.pridador.base.cart.content.model.data.CartContent
import cz.pridador.base.cart.content.model.response.UpdateCountResponse
import androidx.compose.ui.graphics.AndroidPath
import paths.PathUtils
import text.ParagraphInfo

class ContentUpdateLambda private constructor(
    private val kind: Int,
    private val value: Int,
    private val expected: Int,
    private val payload: Any?,
) : Function1<Any, Any?> {
    constructor(
        repository: CartItemsRepositoryImpl,
        payload: UpdateCountResponse,
        value: Int,
        expected: Int,
    ) : this(0, value, expected, payload)

    constructor(payload: AndroidPath, value: Int, expected: Int) : this(1, value, expected, payload)

    constructor(value: Int, expected: Int, payload: Action) : this(2, value, expected, payload)

    override fun invoke(it: Any): Any? =
        when (kind) {
            0 -> {
                val response = payload as UpdateCountResponse
                // The response count becomes the target only when it differs from expected,
                // otherwise null is passed. For example, with expected 3, a count of 3 gives null
                // and a count of 5 gives 5.
                CartItemsRepositoryImpl.applyUpdateCount(
                    content = it as CartContent,
                    targetCount = response.data?.count?.toInt()?.takeIf { it != expected },
                    requestCount = value,
                    response = response,
                )
            }

            1 -> {
                val target = payload as AndroidPath
                val paragraphInfo = it as ParagraphInfo
                val paragraph = paragraphInfo.paragraph
                // value and expected are the start and end offsets, converted with toLocalIndex.
                val start = paragraphInfo.toLocalIndex(value)
                val end = paragraphInfo.toLocalIndex(expected)
                val text = paragraph.charSequence
                if (start < 0 || start > end || end > text.length) {
                    Preconditions.throwIllegalArgument(
                        "start($start) or end($end) is out of range [0..${text.length}], or start > end!",
                    )
                }
                val path = Path()
                val textLayout = paragraph.textLayout
                textLayout.layout.getSelectionPath(start, end, path)
                val topPadding = textLayout.topPadding
                // The path moves down by the layout's top padding, which is skipped when there is
                // no padding or nothing was selected.
                if (topPadding != 0 && !path.isEmpty) {
                    path.offset(0.0f, topPadding.toFloat())
                }
                val builder = AndroidPath(path)
                // The copied path is then translated vertically by the paragraph's top.
                val top = paragraphInfo.top
                // Offset (x = 0, y = top) packed into one Long: x bits high, y bits low
                builder.translate(
                    (0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
                )
                PathUtils.addPath(target, builder)
                Unit
            }

            else -> {
                val request = payload as Action
                (it as ScrollPosition).run {
                    // The action runs only when value equals expected. The ScrollPosition is cast
                    // but not otherwise read.
                    if (value == expected) {
                        request.perform()
                    }
                    Unit
                }
            }
        }
}
