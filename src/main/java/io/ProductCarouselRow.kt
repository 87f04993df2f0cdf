/*
 * Fills a lazy row in a fixed order. First comes a leading-space item, then a header item when a
 * key function is present, then a keyed item for the first pair in spacing, then one item per
 * remaining pair. Each item's composable is wrapped by composableLambdaInstance under its own
 * fixed integer key. The remaining items get their keys and content types by index through
 * IndexedItemKey and IndexedContentType over the same list that ProductItemContent reads.
 */
package io

import cz.pridador.base.api.catalog.api.model.data.ProductEntity
import lazycontenttype.IndexedContentType
import lazykey.IndexedItemKey
import leadingspace.LeadingSpaceContent
import pairkey.PairKeySelector
import androidx.compose.runtime.State

internal class ProductCarouselRow(
    private val key: kotlin.Function5<Any?, Any?, Any?, Any?, Any?, Any?>?,
    private val spacing: List<Pair<String, ProductEntity>>,
    private val width: Float,
    private val delta: Float,
    private val state: androidx.compose.runtime.MutableIntState,
    private val productImageTag: State<*>,
    private val productPrice: Float,
    private val originalPrice: androidx.compose.runtime.internal.ComposableLambda,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit
{
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        // The leading item has neither a key nor a content type.
        scope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(1490713731,
                true, LeadingSpaceContent(this.width, 3)))
        val key = this.key
        // The header is added only when the key function is non-null. It shares the delta, state,
        // image tag and price values with the product items.
        if (key != null) {
            val header = HeaderItemContent(key, this.delta, this.state, this.productImageTag, this.productPrice)
            scope.item(null, null, androidx.compose.runtime.internal.composableLambdaInstance(2007067336, true, header))
        }

        // The first product gets its own item; the remaining ones are laid out by index.
        val firstEntry = vd1.o_2.N0(0, this.spacing)
        // This item is keyed by the pair's String, and lazy list keys must be unique. That String
        // therefore has to differ from the keys produced for the remaining items.
        if (firstEntry != null) {
            val firstKey = firstEntry.first
            val firstProduct = firstEntry.second
            val firstContent = FirstProductContent(
                this.productPrice, this.state, this.originalPrice, firstProduct, this.delta, this.productImageTag
            )
            scope.item(firstKey, null, androidx.compose.runtime.internal.composableLambdaInstance(1049869818, true, firstContent))
        }

        // drop(1) yields an empty list for an empty or one-element spacing, and then items adds
        // nothing. For example, three pairs leave two items here.
        val remaining = (this.spacing).drop(1)
        val keySelector = PairKeySelector(23)
        val size = remaining.size
        val itemKey = IndexedItemKey(keySelector, 24, remaining)
        val contentType = IndexedContentType(remaining, 19)
        val itemContent = androidx.compose.runtime.internal.composableLambdaInstance(
            802480018,
            true, ProductItemContent(remaining, this.originalPrice, this.delta, this.state, this.productImageTag, this.productPrice)
        )
        (scope as androidx.compose.foundation.lazy.LazyListScope).items(size, itemKey, contentType, itemContent)
    }
}
