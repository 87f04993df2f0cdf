/*
 * Maps a SearchItem to whatever its resultId() returns, which may be null.
 */
package cz.pridador.base.android.product.detail.ui.compose

import productdetail.SearchItem

internal class ResultIdExtractor : Function1<SearchItem, Any?> {
    override fun invoke(item: SearchItem): Any? = item.resultId()
}
