/*
 * Maps an integer id, fixed at construction, to one object that is produced each time the instance
 * is invoked as a no-argument function. Id 0 resolves an AnalyticsViewModelFactoryProvider from
 * the global Koin container. Ids 1 onward return childSerializer accessors of cart and catalog
 * response models. Nothing is cached, so every invoke call evaluates its branch again.
 */
package app.cart.factory

import app.messaging.AnalyticsViewModelFactoryProvider
import cz.pridador.base.lib.cart.summary.model.response.CartSummaryInfo
import cz.pridador.base.lib.cart.summary.model.response.PrilaNorFrame
import cz.pridador.base.lib.cart.summary.model.response.DeliveryTimeFrame
import cz.pridador.base.lib.cart.summary.model.response.SendOrderUserInfo
import cz.pridador.base.lib.catalog.model.product.response.Category
import cz.pridador.base.lib.catalog.model.product.response.CurrentCategory
import cz.pridador.base.lib.catalog.model.product.response.ProductList
import cz.pridador.base.lib.catalog.model.product.response.ProductListItem
import cz.pridador.base.lib.catalog.model.product.response.ProductPack
import cz.pridador.base.lib.catalog.model.product.response.ProductPackList
import cz.pridador.base.lib.catalog.model.product.response.SearchList
import kotlin.Function0
import org.koin.core.context.GlobalContext

/**
 * Because it implements Function0<Any>, an instance can be passed wherever a () -> Any is
 * expected, and the caller must cast the result to the type its id implies.
 */
class ProviderFactory(private val factoryId: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (factoryId) {
            0 -> {
                // The lookup runs at call time, so Koin must already be started and hold a
                // definition for this type when invoke is called.
                return GlobalContext.get().get<AnalyticsViewModelFactoryProvider>()
            }

            // Ids do not follow the ordinal names of the accessors: here id 1 is
            // fifthChildSerializer while id 4 is secondChildSerializer.
            1 -> return CartSummaryInfo.fifthChildSerializer()
            2 -> return CartSummaryInfo.fourthChildSerializer()
            3 -> return CartSummaryInfo.thirdChildSerializer()
            4 -> return CartSummaryInfo.secondChildSerializer()
            5 -> return PrilaNorFrame.firstChildSerializer()
            6 -> return DeliveryTimeFrame.firstChildSerializer()
            7 -> return SendOrderUserInfo.secondChildSerializer()
            8 -> return Category.secondChildSerializer()
            9 -> return CurrentCategory.secondChildSerializer()
            10 -> return CurrentCategory.firstChildSerializer()
            11 -> return ProductList.sixthChildSerializer()
            12 -> return ProductList.fifthChildSerializer()
            13 -> return ProductList.secondChildSerializer()
            14 -> return ProductList.seventhChildSerializer()
            15 -> return ProductList.thirdChildSerializer()
            16 -> return ProductList.fourthChildSerializer()
            // Id 17 reads from the nested ProductList.Param type, not from ProductList itself.
            17 -> return ProductList.Param.firstChildSerializer()
            18 -> return ProductListItem.thirdChildSerializer()
            19 -> return ProductListItem.firstChildSerializer()
            20 -> return ProductListItem.secondChildSerializer()
            21 -> return ProductListItem.fourthChildSerializer()
            22 -> return ProductPack.firstChildSerializer()
            23 -> return ProductPackList.fourthChildSerializer()
            24 -> return ProductPackList.secondChildSerializer()
            25 -> return ProductPackList.thirdChildSerializer()
            26 -> return SearchList.fifthChildSerializer()
            27 -> return SearchList.secondChildSerializer()
            // Only ids up to 28 are matched explicitly. Id 29, and any other unmatched id such as
            // -1 or 100, falls to the else branch and returns SearchList.fourthChildSerializer
            // rather than failing.
            28 -> return SearchList.thirdChildSerializer()
            else -> return SearchList.fourthChildSerializer()
        }
    }
}
