/*
 * Maps one argument to a result chosen by caseIndex, covering many small unrelated transforms.
 * Some branches return copies of view states with one or two fields replaced. Others compute
 * SurroundingDeletion ranges around an offset in a TextLayoutHolder, build identity keys, turn an
 * authorization into its unauthorized form or expand a link span into styled spans. Text branches
 * return null when no boundary is found, so callers must accept a nullable result. Branches 0, 2,
 * 11, 24 to 27 and any unlisted index return Unit, and branches 1, 16 and 18 return the argument
 * unchanged.
 */
package app.ui.content

import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.api.comparison.api.model.data.ComparisonParameterGroup
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.web.api.model.BasicAuthUserWeb
import cz.pridador.base.api.user.web.api.model.BasicUnauthorizedUserWeb
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesContentState
import cz.pridador.base.lib.product.detail.model.benchmark.data.HowItWorkContentPoint
import cz.pridador.base.utils.navigation.command.FinishCommand
import app.cache.IdentityInfo
import app.flow.switching.OrderCheckoutConfirmViewState
import app.mvi.PrilaNorEmpty
import additionalservices.view.AdditionalServicesViewState
import androidx.compose.foundation.gestures.Orientation
import semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import text.annotated.AnnotatedSpan
import text.annotated.LinkAnnotationHolder
import androidx.compose.ui.text.SpanStyle
import text.editing.SurroundingDeletion
import text.selection.TextLayoutHolder

/**
 * A lambda whose behaviour is selected by [caseIndex].
 */
class SelectorLambda(val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        15 -> (p1 as AdditionalServicesViewState).copy(content = AdditionalServicesContentState.Loading)

        18 -> p1

        20 -> (p1 as OrderCheckoutConfirmViewState).copy(content = PrilaNorEmpty)

        21 -> (p1 as OrderCheckoutConfirmViewState).copy(isVisible = true)

        // The low 32 bits of selection give the offset. The deletion runs from there forward to
        // the next break, so offset 3 and break 7 give SurroundingDeletion(0, 4). A break result
        // of -1 gives null.
        4 -> {
            val layout = p1 as TextLayoutHolder
            val text = layout.annotatedString.text
            val cursorOrEnd = UtilityFunctions.followingBreak((layout.selection and 0xffffffffL).toInt(), text)
            if (cursorOrEnd != -1) {
                SurroundingDeletion(0, cursorOrEnd - (layout.selection and 0xffffffffL).toInt())
            } else null
        }

        // Deletes forward to the line end; a null lineEndOffset gives null instead of a range.
        6 -> {
            val layout = p1 as TextLayoutHolder
            layout.lineEndOffset()?.let { lineEnd ->
                SurroundingDeletion(0, lineEnd.toInt() - (layout.selection and 0xffffffffL).toInt())
            }
        }

        // Cases 13 and 14 produce the same copy.
        13 -> (p1 as AdditionalServicesViewState).copy(isDeleteButtonEnabled = true)

        19 -> !(p1 as Boolean)

        // Deletes backward from the offset to the line start, so offset 9 and line start 4 give
        // SurroundingDeletion(5, 0).
        5 -> {
            val layout = p1 as TextLayoutHolder
            layout.lineStartOffset()?.let { lineStart ->
                SurroundingDeletion((layout.selection and 0xffffffffL).toInt() - lineStart.toInt(), 0)
            }
        }

        0 -> Unit
        2 -> Unit

        22 -> (p1 as OrderCheckoutConfirmViewState).copy(
            command = FinishCommand(),
            isVisible = false
        )

        // Sets the flag semantics property on the receiver and returns Unit.
        11 -> {
            (p1 as SemanticsPropertyReceiver).set(SemanticsPropertyKey.flag, Unit)
            Unit
        }

        // Finds the point one step back from end. Without a breaker this is one code point back,
        // so a surrogate pair counts as one step. With a breaker it is the preceding break
        // searched from end - 1, falling back to the code-point step when that is negative. An
        // offset of 0 yields -1 and then null; end 5 and break 4 give SurroundingDeletion(1, 0).
        3 -> {
            val layout = p1 as TextLayoutHolder
            val text = layout.annotatedString.text
            val end = (layout.selection and 0xffffffffL).toInt()
            val cursorOrEnd = if (end > 0) {
                val breaker = UtilityFunctions.breaker()
                if (breaker == null) {
                    if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                } else {
                    val start = breaker.precedingBreak(text, end - 1)
                    if (start < 0) {
                        if (end > 0) Character.offsetByCodePoints(text, end, -1) else -1
                    } else start
                }
            } else -1
            if (cursorOrEnd != -1) {
                SurroundingDeletion((layout.selection and 0xffffffffL).toInt() - cursorOrEnd, 0)
            } else null
        }

        // Word deletions mirror the line cases: backward from the previous word offset or forward
        // to the next, and null when none exists.
        7 -> {
            val layout = p1 as TextLayoutHolder
            layout.previousWordOffset()?.let { lineStart ->
                SurroundingDeletion((layout.selection and 0xffffffffL).toInt() - lineStart.toInt(), 0)
            }
        }

        8 -> {
            val layout = p1 as TextLayoutHolder
            layout.nextWordOffset()?.let { lineEnd ->
                SurroundingDeletion(0, lineEnd.toInt() - (layout.selection and 0xffffffffL).toInt())
            }
        }

        // A link with any of its four styles set yields the original span plus a copy over the
        // same range carrying its base style, or a default SpanStyle when style itself is null.
        // Any other span is returned alone in a one-element list.
        10 -> {
            val span = p1 as AnnotatedSpan
            val item = span.item
            if (item is LinkAnnotationHolder) {
                val urlAnnotation = item.styles()
                if (urlAnnotation != null && (urlAnnotation.style != null || urlAnnotation.focusedStyle != null || urlAnnotation.hoveredStyle != null || urlAnnotation.pressedStyle != null)) {
                    val base = (span.item as LinkAnnotationHolder).styles()?.style ?: SpanStyle()
                    listOf(span, AnnotatedSpan(span.start, span.end, base))
                } else listOf(span)
            } else listOf(span)
        }

        27 -> Unit

        // Comparison groups are keyed by their id with true; products use a product- prefix plus
        // hash code with false.
        17 -> {
            val group = p1 as ComparisonParameterGroup
            IdentityInfo(group.id.toString(), true)
        }

        23 -> (p1 as HowItWorkContentPoint).state.hashCode()

        1 -> p1

        // Expects a list with a Float first and a Boolean second; true selects vertical
        // orientation.
        9 -> {
            val pair = p1 as List<*>
            val orientation = if (pair[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
            ItemStateHolder(orientation, (pair[0] as Float))
        }

        25 -> Unit

        24 -> Unit

        26 -> Unit

        14 -> (p1 as AdditionalServicesViewState).copy(isDeleteButtonEnabled = true)

        28 -> IdentityInfo("product-${(p1 as ProductWithAction).self.hashCode()}", false)

        // Signing out keeps phone prefix, country, locale and visitor id from the authorized user;
        // an already unauthorized value is returned as is.
        12 -> when (val auth = p1 as Authorization<*>) {
            is Authorization.Authorized -> Authorization.Unauthorized(
                BasicUnauthorizedUserWeb(
                    (auth.data as BasicAuthUserWeb).phonePrefix,
                    (auth.data as BasicAuthUserWeb).country,
                    (auth.data as BasicAuthUserWeb).userLocale,
                    (auth.data as BasicAuthUserWeb).visitorId
                )
            )
            is Authorization.Unauthorized -> auth
        }

        16 -> p1

        else -> Unit
    }
}
