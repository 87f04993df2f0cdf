/*
 * Renders one cell of the orders and purchased-goods lazy grid by reading the item at idx and
 * choosing a composable from its OrderListViewData subtype. Headers, empty states, loading rows,
 * order cards, purchased goods, banners and errors each map to their own composable. Those
 * composables are fed from the captured selected order type, the transfer payment setting and the
 * callbacks. Paging rows and flagged archive orders start LaunchedEffects tied to the
 * bottom-approach callbacks, and each order row starts an effect keyed by its order id. Click
 * handlers that close over row data are wrapped in remember so they keep their identity between
 * recompositions.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.navigation.compose.InfoCard
import app.order.ui2.ArchiveOrderCard
import app.order.ui2.ArchiveTitleRow
import app.order.ui2.ProgressOverlay
import app.order.ui2.PurchasedGoods
import app.order.ui2.SearchResultCard
import app.order.ui2.SubtitleText
import resources.stringResource
import app.ui.compose2.ConfirmationScreens
import app.ui2.toErrorMessage
import cz.pridador.base.api.order.api.model.data.OrderListViewData
import cz.pridador.base.api.order.api.model.data.state.TransferPaymentType
import cz.pridador.base.lib.order.model.data.order.OrderType
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor

/**
 * Holds no state of its own: every constructor value is captured once and only read on each
 * invoke, so a changed list or callback needs a new instance.
 */
class OrdersScreenComposeOrdersAndPurchasedGoodsLambdaInlinedItemsClosure0x1x0x4(
    private val items: List<OrderListViewData>,
    private val orderType: OrderType,
    private val onViewTypeSwitched: (OrderType) -> Unit,
    private val onOrdersBottomApproach: () -> Unit,
    private val onPurchasedGoodsBottomApproach: () -> Unit,
    private val onActionClick: (AppAction) -> Unit,
    private val onHideCancelledChange: (Boolean) -> Unit,
    private val onOrderItemAppeared: (OrderListViewData, Int) -> Unit,
    private val onOrderClick: (Descriptor) -> Unit,
    private val onPaymentClick: (Descriptor) -> Unit,
    private val onCheckoutClick: (Descriptor) -> Unit,
    private val onLockerCheckoutClick: (Descriptor) -> Unit,
    private val onRestoreLockerCheckoutClick: (Descriptor) -> Unit,
    private val onVerificationClick: (Descriptor) -> Unit,
    private val onMapNavigationClick: (Descriptor) -> Unit,
    private val onCourierTrackingClick: (Descriptor?) -> Unit,
    private val onQrPaymentClick: (Descriptor) -> Unit,
    private val onNavigationClick: (Descriptor) -> Unit,
    private val transferPayment: TransferPaymentType,
    private val onDocumentClick: (Descriptor) -> Unit,
    private val onPurchasedGoodsClick: (PurchasedGoodsViewData) -> Unit,
    private val onReloadClick: () -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, idx: Int) {
        // idx must lie within items, so a list shorter than the count the grid was given makes
        // items[idx] throw IndexOutOfBoundsException.
        when (val data = items[idx]) {
            is OrderListViewData.OrderTypeSwitch -> {
                OrderTypeSwitch(
                    selectedType = orderType,
                    onViewTypeSwitched = onViewTypeSwitched,
                )
            }
            is OrderListViewData.LoadingActiveOrder -> ProgressOverlay(true)
            is OrderListViewData.LoadingArchiveOrder -> ProgressOverlay()
            is OrderListViewData.LoadingSearchedOrder -> ProgressOverlay()
            is OrderListViewData.LoadingPurchasedGoods -> {
                LoadingPurchasedGoodsItem()
            }
            is OrderListViewData.NextArchiveOrder -> {
                // The archive paging callback fires once each time this row enters composition.
                LaunchedEffect(Unit) { onOrdersBottomApproach() }
                // LaunchedEffect does not block composition, so the ProgressOverlay is composed in
                // the same pass, whatever the callback does.
                ProgressOverlay()
            }
            is OrderListViewData.NextPurchasedGoods -> {
                // The same for purchased-goods paging.
                LaunchedEffect(Unit) { onPurchasedGoodsBottomApproach() }
                LoadingPurchasedGoodsItem()
            }
            is OrderListViewData.EmptyActiveOrders -> {
                EmptyActiveOrders(
                    action = data.action,
                    message = data.message,
                    onButtonClick = remember(onActionClick, data) {
                        // Remembered on both the callback and the row, so the button handler keeps
                        // its identity across recompositions and is rebuilt only when either of
                        // them changes.
                        OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x1x1(onActionClick, data)
                    },
                )
            }
            is OrderListViewData.EmptyPurchasedGoods -> EmptyPurchasedGoods()
            is OrderListViewData.EmptySearchResults -> EmptySearchResults()
            is OrderListViewData.Title -> {
                SubtitleText(text = stringResource(data.value))
            }
            is OrderListViewData.ArchiveOrdersTitle -> {
                ArchiveTitleRow(
                    title = data.title,
                    onHideCancelledChange = onHideCancelledChange,
                )
            }
            is OrderListViewData.Announcement -> {
                Announcement(
                    announcement = data.data,
                    onAction = onActionClick,
                )
            }
            is OrderListViewData.ActiveOrder -> {
                // Keyed on orderId, so the block built from onOrderItemAppeared and data runs when
                // the row first composes. It runs again only if a different order lands in this
                // cell, and recompositions of the same order do not repeat it.
                LaunchedEffect(
                    data.order.orderId,
                    remember(onOrderItemAppeared, data) {
                        OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x2x1(onOrderItemAppeared, data)
                    },
                )

                // Every order-level callback and the transferPayment setting pass through
                // unchanged; this class adds no handling of its own.
                ActiveOrder(
                    order = data.order,
                    onOrderClick = onOrderClick,
                    onPaymentClick = onPaymentClick,
                    onCheckoutClick = onCheckoutClick,
                    onLockerCheckoutClick = onLockerCheckoutClick,
                    onRestoreLockerCheckoutClick = onRestoreLockerCheckoutClick,
                    onVerificationClick = onVerificationClick,
                    onMapNavigationClick = onMapNavigationClick,
                    onCourierTrackingClick = onCourierTrackingClick,
                    onQrPaymentClick = onQrPaymentClick,
                    onNavigationClick = onNavigationClick,
                    transferPayment = transferPayment,
                )
            }
            is OrderListViewData.ArchiveOrder -> {
                // Only archive orders flagged shouldCausePreloading run a block built from
                // onOrdersBottomApproach, the same callback the NextArchiveOrder row uses for
                // paging. The effect is keyed on order.self, so it fires once per flagged order
                // rather than on every recomposition.
                if (data.order.shouldCausePreloading) {
                    LaunchedEffect(
                        data.order.self,
                        remember(onOrdersBottomApproach) {
                            // Remembered on the callback alone, because this closure captures
                            // nothing from data.
                            OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x3x1(onOrdersBottomApproach)
                        },
                    )
                }

                // Archive orders get the same orderId-keyed effect as active orders, through their
                // own closure class.
                LaunchedEffect(
                    data.order.orderId,
                    remember(onOrderItemAppeared, data) {
                        OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x4x1(onOrderItemAppeared, data)
                    },
                )

                // ArchiveOrderCard and SearchResultCard share the testTag OrderItem, so a test
                // lookup by that tag matches rows of both kinds.
                ArchiveOrderCard(
                    archiveOrder = data.order,
                    onNavigate = onOrderClick,
                    modifier = Modifier.testTag("OrderItem"),
                )
            }
            is OrderListViewData.SearchedOrder -> {
                // Searched orders also get the orderId-keyed effect used for active and archive
                // orders.
                LaunchedEffect(
                    data.order.orderId,
                    remember(onOrderItemAppeared, data) {
                        OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x5x1(onOrderItemAppeared, data)
                    },
                )

                SearchResultCard(
                    order = data.order,
                    onNavigate = onOrderClick,
                    onDocumentClick = onDocumentClick,
                    onNavigationClick = onNavigationClick,
                    modifier = Modifier.testTag("OrderItem"),
                )
            }
            is OrderListViewData.ComplaintBanner -> {
                ComplaintNotEnabledPanel(
                    complaintNotEnabled = data.data,
                    onNavigationClick = onNavigationClick,
                )
            }
            is OrderListViewData.PurchasedGoods -> {
                PurchasedGoods(
                    purchasedGoods = data.goods,
                    onClick = remember(onPurchasedGoodsClick, data) {
                        // The card body and its documents button get separate closures over the
                        // same callback and row. Each is remembered on both, so neither changes
                        // identity while they stay equal.
                        OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x6x1(onPurchasedGoodsClick, data)
                    },
                    onDocumentsClick = remember(onPurchasedGoodsClick, data) {
                        OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x7x1(onPurchasedGoodsClick, data)
                    },
                )
            }
            is OrderListViewData.SlowApology -> {
                // With both title and desc null this row composes nothing. For example, a null
                // title with desc set still shows the card.
                if (data.data.title != null || data.data.desc != null) {
                    // The click and dismiss handlers are shared objects with no captured state, so
                    // they are passed directly instead of through remember.
                    InfoCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("SlowApology"),
                        infoCard = data.data,
                        icon = null,
                        onClick = OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x8x1,
                        onDismiss = OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x9x1,
                    )
                }
            }
            is OrderListViewData.Error -> {
                // The blocking error is drawn as a full-width grid cell, and its reload action is
                // a closure over onReloadClick that is remembered on that callback alone.
                ConfirmationScreens.ShowBlockingError(
                    modifier = Modifier
                        .fillMaxWidth(),
                    errorMessage = data.error.toErrorMessage(
                        null,
                        null,
                        remember(onReloadClick) {
                            OrdersScreenComposeOrdersAndPurchasedGoodsClosure1x2x1x4x10x1(onReloadClick)
                        },
                    )
                )
            }
        }
    }
}
