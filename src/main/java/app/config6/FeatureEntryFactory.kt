/*
 * Supplies Koin-style entries by a fixed integer index chosen at construction, called with a Scope
 * and ParametersHolder. Entries 0-8 are existing destination and screen values passed through as
 * they are. Entries from 9 up are built fresh on each call: a DependencyProvider, ServiceFactory
 * or ProviderFactory is created, and a Definition pairs it with a fixed string name. Indices
 * outside 0-28, negatives included, fall to the last branch.
 */
package app.config6

import app.b2b.screens.B2bAddDalvaVioScreen
import app.b2b.screens.B2bAttachmentsScreen
import app.b2b.screens.B2bConfirmOrderScreen
import app.cart.destinations.AdditionalActionDestination
import app.cart.destinations.CartContentDestination
import app.cart.destinations.FastCheckoutDestination
import app.cart.destinations.GiftsDestination
import app.cart.destinations.QuariFenProductsDestination
import app.holder.Definition
import app.nav.screens.VerifiedUserPaymentConditionsDestination
import providers.ProviderFactory
import app.di8.DependencyProvider
import app.badge.ServiceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Indices 0-8 return container entries, the rest build named factories.
class FeatureEntryFactory(private val index: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * The result type depends on the index: 0-8 return objects directly, 9 upward return
     * Definition instances.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The branch depends only on index, so one instance always yields the same kind of entry;
        // scope and params are read only by DependencyProvider and ServiceFactory.
        return when (index) {
            // No constructor call here, so repeated calls hand back the same referenced value
            // rather than a new one.
            0 -> VerifiedUserPaymentConditionsDestination
            1 -> CartContentDestination
            2 -> QuariFenProductsDestination
            3 -> GiftsDestination
            4 -> AdditionalActionDestination
            5 -> FastCheckoutDestination
            6 -> B2bAttachmentsScreen
            7 -> B2bAddDalvaVioScreen
            8 -> B2bConfirmOrderScreen
            // The third argument selects a provider inside DependencyProvider; indices 9-14 use
            // 24-29 in order, and index 19 uses 23.
            9 -> Definition(DependencyProvider(scope, params, 24), "orderHelpdeskQuestionsV2")
            10 -> Definition(DependencyProvider(scope, params, 25), "purchasedCommodityAccessories")
            11 -> Definition(DependencyProvider(scope, params, 26), "purchasedCommodityDetail")
            12 -> Definition(DependencyProvider(scope, params, 27), "purchasedCommodityOrdersInfo")
            13 -> Definition(DependencyProvider(scope, params, 28), "orderReduceOrderItemAmount")
            14 -> Definition(DependencyProvider(scope, params, 29), "orderRefundBankAccount")
            // Indices 15-17 use ServiceFactory 0-2, and 23-26 continue at 4-7; provider 3
            // is never selected here.
            15 -> Definition(ServiceFactory(scope, params, 0), "OrderRefundBySettlement")
            16 -> Definition(ServiceFactory(scope, params, 1), "userOrders")
            17 -> Definition(ServiceFactory(scope, params, 2), "anonymousOrders")
            // ProviderFactory takes no scope or params and uses 2-6; entries for 18,
            // 20-22 and 27 are scattered between other kinds.
            18 -> Definition(ProviderFactory(2), "orderSplit")
            // For example, index 19 gives a Definition named orderGetHash whose DependencyProvider
            // gets 23, one below the 24 used at index 9.
            19 -> Definition(DependencyProvider(scope, params, 23), "orderGetHash")
            20 -> Definition(ProviderFactory(3), "orderRemoveOrderItem")
            21 -> Definition(ProviderFactory(4), "commodityManuals")
            22 -> Definition(ProviderFactory(5), "orderSearchCommodity")
            23 -> Definition(ServiceFactory(scope, params, 4), "qrPayments")
            24 -> Definition(ServiceFactory(scope, params, 5), "userCommodities")
            25 -> Definition(ServiceFactory(scope, params, 6), "activeUserOrders")
            26 -> Definition(ServiceFactory(scope, params, 7), "orderGetHashDialog")
            27 -> Definition(ProviderFactory(6), "orderGiftCard")
            // Index 28 is the last explicit case; 29, -1 or any other value gets ServiceFactory 9
            // under the name unavailableOrderActionDialog.
            28 -> Definition(ServiceFactory(scope, params, 8), "orderReportDamagedDelivery")
            else -> Definition(ServiceFactory(scope, params, 9), "unavailableOrderActionDialog")
        }
    }
}
