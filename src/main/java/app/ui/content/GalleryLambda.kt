/*
 * Packs several unrelated callbacks into one Function1 whose branch is picked by caseIndex, with
 * first, second, third and index holding whatever that branch casts them to. Branch 0 places a
 * measured layout shifted horizontally by a scroll offset derived from a cursor rectangle.
 * Branches 1 and 2 react to an empty text field, either by dropping a list entry when focus is
 * lost or by firing a focus trigger. The last branch fills a lazy row with a leading item, the
 * images deduplicated by URL and a trailing item. Every branch returns Unit, and an argument of
 * the wrong type for the chosen branch fails at its cast.
 */
package app.ui.content

import cz.pridador.base.api.gallery.navigation.model.GalleryImage
import cz.pridador.base.utils.resource.model.data.Drawable
import app.buyback.ui.BuybackItemKeys
import app.emit4.ReducerFunction
import app.gallery.GalleryComposables
import complaint.guide.ui2.ProductListContent
import app.input.FocusTrigger
import app.ui4.LazyItemsHost
import androidx.compose.runtime.internal.ComposableLambda
import focus.FocusStatus
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import layout.PlacementScope
import app.ui4.LazyItemScopeKt
import lazylist.LazyListContent
import lazylist.LazyRowHolder
import runtime.MutableValueState
import text.editing.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection

/**
 * A lambda whose behaviour is selected by [caseIndex].
 */
class GalleryLambda : Function1<Any, Any> {

    /**
     * Selects the branch of invoke; the second constructor can set any value, and every value
     * other than 0, 1 and 2 falls into the image-list branch.
     */
    val caseIndex: Int
    val index: Int
    val first: Any
    val second: Any
    val third: Any

    /**
     * Always selects branch 2, which fires third when index is the last position of the list held
     * in first and second is empty.
     */
    constructor(index: Int, first: MutableValueState, second: TextFieldValue, third: FocusTrigger) {
        this.caseIndex = 2
        this.index = index
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any, second: Any, third: Any, index: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.index = index
    }

    /**
     * Always selects the image-list branch; index is handed unchanged to ProductListContent.
     */
    constructor(first: List<*>, index: Int, second: Drawable, third: Function1<*, *>) {
        this.caseIndex = 3
        this.first = first
        this.index = index
        this.second = second
        this.third = third
    }

    override fun invoke(p1: Any): Any = when (caseIndex) {
        0 -> {
            val receiver = first as ScopeUpdateRecord
            val layoutDir = second as MeasureScope
            val animState = third as Placeable

            val drawScope = p1 as PlacementScope
            val animState0 = receiver.cursorOffset
            val progressState = receiver.scrollerPosition
            val animProgress = receiver.transformedText
            val scrollState = receiver.textLayoutProvider.invoke() as ProgressState?

            val progressPoint = UtilityFunctions.cursorRect(
                drawScope,
                animState0,
                animProgress,
                scrollState?.layoutResult,
                layoutDir.layoutDirection == LayoutDirection.Rtl,
                animState.width
            )

            // Called before the placement below, which reads progressState.offset.
            progressState.update(
                Orientation.Horizontal,
                progressPoint,
                index,
                animState.width
            )

            // Shifts the placeable left by the rounded scroll offset and keeps it at the top, so
            // an offset of 12.6 places it at x = -13.
            PlacementScope.placeRelative(drawScope, animState, Math.round(-progressState.offset.floatValue()), 0)

            Unit
        }

        1 -> {
            val focusState = first as MutableValueState
            val textfield = second as TextFieldValue
            val thumbnail2 = third as MutableValueState
            val index = this.index
            val focusState2 = p1 as FocusStatus

            // When the flag is set, this call only clears it and leaves the list alone.
            if (focusState.value as Boolean) {
                focusState.value = false
            } else if (!focusState2.isFocused() && textfield.annotatedString.text.length == 0) {
                // Works on a copy and writes it back as a new value; if index is out of range the
                // exception is swallowed and an unchanged copy is still stored.
                val currentList = (thumbnail2.value as Collection<*>).toMutableList()
                try {
                    currentList.removeAt(index)
                } catch (e: Exception) {
                }
                thumbnail2.value = currentList
            }

            Unit
        }

        2 -> {
            val thumbnail = first as MutableValueState
            val textfield = second as TextFieldValue
            val event = third as FocusTrigger

            // Last valid index: a list of 3 gives 2, and an empty list gives -1, which no
            // non-negative index matches.
            val layoutWidth = (thumbnail.value as List<*>).size - 1

            if (index == layoutWidth && textfield.annotatedString.text.length == 0) {
                event.trigger()
            }

            Unit
        }

        else -> {
            val galImages = first as List<*>
            val minWidth = index
            val texts = second as Drawable
            val onImageClick = third as Function1<*, *>

            val scope = p1 as LazyRowHolder

            // Added before the image items, with the trailing item added after them.
            LazyItemScopeKt.item(scope, null, null, GalleryComposables.leadingItem, 3)

            // Deduplicate images by full URL
            val seenUrls = HashSet<Any?>()
            val uniqueImages = ArrayList<Any?>()
            // HashSet.add returns false for a URL already seen, so only the first image with each
            // fullUrl is kept, in original order; URLs a, b, a give two images, a then b.
            for (image in galImages) {
                val item = image
                if (seenUrls.add((image as GalleryImage).fullUrl)) {
                    uniqueImages.add(item)
                }
            }

            val keyFn = ReducerFunction(8)
            // The count passed to items is that of the deduplicated list, the same list the key
            // and content builders receive.
            val uniqueImageCount = uniqueImages.size
            val keyFn2 = LazyItemsHost(keyFn, 27, uniqueImages)
            val keyFn3 = BuybackItemKeys(2, uniqueImages)
            val composableContent = ProductListContent(uniqueImages, minWidth, texts, onImageClick)

            val stableComposable = androidx.compose.runtime.internal.composableLambdaInstance(2039820996, true, composableContent)

            (scope as LazyListContent).items(uniqueImageCount, keyFn2, keyFn3, stableComposable)

            LazyItemScopeKt.item(scope, null, null, GalleryComposables.trailingItem, 3)

            Unit
        }
    }
}
