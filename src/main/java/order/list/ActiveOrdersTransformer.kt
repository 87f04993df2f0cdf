/*
 * Turns each incoming emission into a fresh collection of the repository's active-order stream.
 * Its states are mapped to view lists through activeOrdersFlowTransform, and thrown errors are
 * mapped through errorOrdersFlowTransform.
 */
package order.list

import orderdata.OrderRepository
import remoteconfig.RemoteConfig
import app.mvi.Transformer
import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.api.order.api.model.data.OrderListViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest

internal class ActiveOrdersTransformer(
    val orderRepository: OrderRepository,
    val analyticsApiProvider: AnalyticsApiProvider,
    val remoteConfig: RemoteConfig
) : Transformer<List<OrderListViewData>> {

    override fun Flow<List<OrderListViewData>>.transform(): Flow<List<OrderListViewData>> {
        // flatMapLatest cancels the previous repository collection whenever a new input arrives.
        // The input value is never read and serves only as a trigger. After catch emits the error
        // list, that inner flow completes.
        return flatMapLatest { formInput ->
            orderRepository.allActiveOrders()
                .transformLatest { state ->
                    activeOrdersFlowTransform(state, this@ActiveOrdersTransformer)
                }
                .catch { throwable: Throwable ->
                    errorOrdersFlowTransform(throwable)
                }
        }
    }

    companion object {
        val loadingList: List<OrderListViewData> = listOf(
            OrderListViewData.LoadingActiveOrder()
        )
    }
}
