/*
 * Transformer that swaps each upstream value for the repository's purchased-goods stream and
 * abandons the previous load when a newer value arrives. Its companion holds a fixed list of
 * loading placeholders.
 */
package app.navigation.effects

import cz.pridador.base.api.order.api.model.data.OrderListViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import repository.PurchasedGoodsRepository
import app.mvi.Transformer

internal class PurchasedGoodsLoader(private val repository: PurchasedGoodsRepository) : Transformer {

    override fun Flow<*>.transformFlow(): Flow<*> = flatMapLatest {
        repository.loadPurchasedGoods()
    }

    companion object {

        /**
         * Four loading entries, created once and shared as a single list by every caller of the
         * companion.
         */
        val placeholders = listOf(
            OrderListViewData.LoadingPurchasedGoods(),
            OrderListViewData.LoadingPurchasedGoods(),
            OrderListViewData.LoadingPurchasedGoods(),
            OrderListViewData.LoadingPurchasedGoods()
        )
    }
}
