/*
 * Resolves one dependency from a Koin scope, choosing the type by an integer code fixed at
 * construction. The provider holds only the scope and the code, and each call to get does a fresh
 * lookup, so whether callers see the same object depends on how the scope defines that type.
 */
package app.di3

import app.order.remote.OrderApiService
import app.form.FormService
import api.password.ChangePasswordApi
import app.fetch2.AdminLoginRequestHandler
import app.json.ReviewRepository
import app.payment.api.QuickOrderRepository
import app.payment.api.AfterOrderPaymentApi
import app.payment.api.QuickOrderRepository2
import resource.CancellationReasonContinuation
import app.api.client.ProductOrderApi
import webnavigation.WebNavigationRouter
import app.account.AccountRouter
import data.DataService
import app.routing.ProductDetailLinks
import core.CoreService
import reader.Reader
import markers.MarkerService
import app.activities.ActivitiesRemoteSource
import web.WebRepository
import transition.TransitionService
import app.fetch2.RegisterUserRequest
import app.network2.ApiRequestExecutor
import app.delivery.payment3.DeliveryPaymentRepository
import app.http3.CostEstimateFetcher
import org.koin.core.scope.Scope
import app.cache.Supplier2

/**
 * The kind value is never checked, so any Int is accepted and values outside 0 to 28 fall through
 * to the default branch.
 */
internal class KoinServiceProvider(
    private val koin: Scope,
    private val kind: Int
) : Supplier2 {

    /**
     * Returns Any, so callers must cast to the type they expect; if the scope has no definition
     * for the chosen type, Koin throws instead of returning null.
     */
    override fun get(): Any =
        when (kind) {
            0 -> koin.get<OrderApiService>()
            1 -> koin.get<FormService>()
            // Several codes share one type: 1, 2, 8 and 27 give FormService, 10 and 11 give
            // CancellationReasonContinuation, and 15, 16 and 19 give DataService.
            2 -> koin.get<FormService>()
            3 -> koin.get<ChangePasswordApi>()
            4 -> koin.get<AdminLoginRequestHandler>()
            5 -> koin.get<ReviewRepository>()
            6 -> koin.get<QuickOrderRepository>()
            7 -> koin.get<AfterOrderPaymentApi>()
            8 -> koin.get<FormService>()
            9 -> koin.get<QuickOrderRepository2>()
            10 -> koin.get<CancellationReasonContinuation>()
            11 -> koin.get<CancellationReasonContinuation>()
            12 -> koin.get<ProductOrderApi>()
            13 -> koin.get<WebNavigationRouter>()
            14 -> koin.get<AccountRouter>()
            15 -> koin.get<DataService>()
            16 -> koin.get<DataService>()
            17 -> koin.get<ProductDetailLinks>()
            18 -> koin.get<CoreService>()
            19 -> koin.get<DataService>()
            20 -> koin.get<Reader>()
            21 -> koin.get<MarkerService>()
            22 -> koin.get<ActivitiesRemoteSource>()
            23 -> koin.get<WebRepository>()
            24 -> koin.get<TransitionService>()
            25 -> koin.get<RegisterUserRequest>()
            26 -> koin.get<ApiRequestExecutor>()
            27 -> koin.get<FormService>()
            // Code 28 is the last explicit one, so kind 29 or -1 reaches the else branch and
            // yields CostEstimateFetcher.
            28 -> koin.get<DeliveryPaymentRepository>()
            else -> koin.get<CostEstimateFetcher>()
        }
}
