/*
 * Forwards each upstream value to a delegate collector after one of many fixed transforms, chosen
 * by an integer kind that stays the same for the collector's lifetime. Each branch either filters
 * the value, pulls out a field, or rebuilds it before passing it on. Values arrive untyped, so
 * each branch casts to the shape it expects, and a value of any other shape fails with a
 * ClassCastException. Many branches expect a Pair whose first element is an intent and act on its
 * concrete subtype. Each incoming value produces at most one emission, made inside the same emit
 * call, so suspension comes from the delegate.
 */
package app.flow.switching

import app.account.delivery.AddressesMapper
import cz.pridador.base.lib.account.model.address.data.DeliveryAddresses
import basket.unavailable.QuariFenParams
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProducts
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.Authorized
import cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts.QuariFenProductsIntent
import cz.pridador.base.lib.account.viewmodel.studentform.StudentFormIntent
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmIntent
import cz.pridador.base.lib.setup.viewmodel.selroza.SelroZaIntent
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.mapData
import kotlinx.coroutines.flow.FlowCollector
import app.productdetail.flow.ProductDetailViewState
import app.marker3.CollectorScope

/**
 * Flow collector that filters or maps each value according to [kind]
 * before passing it on to [delegate].
 */
internal class SwitchingFlowCollector(
    private val delegate: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Filter branches silently drop values that don't match, while mapping branches always forward
     * something derived from the value.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The pair's first element must be OnViewInitialized; any other intent fails the cast
            // instead of being skipped.
            0 -> delegate.emit(((value as Pair<*, *>).first as OrderCheckoutConfirmIntent.OnViewInitialized).form)
            // A null navigation is dropped, so only non-null targets reach the delegate.
            1 -> ((value as Pair<*, *>).first as OrderCheckoutConfirmIntent.OnNavigationClicked).navigation?.let { delegate.emit(it) }
            // Passes only true values; kinds 4 and 5 do the opposite and pass only false.
            2 -> if (value as Boolean) delegate.emit(value)
            // consume() is called on every state, and a null result emits nothing.
            3 -> (value as ProductDetailViewState).hapticFeedback.consume()?.let { delegate.emit(it) }
            4 -> if (!(value as Boolean)) delegate.emit(value)
            5 -> if (!(value as Boolean)) delegate.emit(value)
            // Kinds 6 to 9 forward the whole pair unchanged, depending on the intent's type; kinds
            // 6 and 8 test for the same type.
            6 -> if ((value as Pair<*, *>).first is SelroZaIntent.OnViewInitialized) delegate.emit(value)
            7 -> if ((value as Pair<*, *>).first is SelroZaIntent.OnPositiveButtonClicked) delegate.emit(value)
            8 -> if ((value as Pair<*, *>).first is SelroZaIntent.OnViewInitialized) delegate.emit(value)
            9 -> if ((value as Pair<*, *>).first is SelroZaIntent.OnDismissClicked) delegate.emit(value)
            10 -> delegate.emit(((value as Pair<*, *>).first as SelroZaIntent.OnViewInitialized).openAppParams)
            11 -> {
                // Emits Unit for any value without reading it, so this branch has no cast that can
                // fail.
                delegate.emit(Unit)
            }
            12 -> if ((value as Pair<*, *>).first is QuariFenProductsIntent.OnContinueClick) delegate.emit(value)
            13 -> if ((value as Pair<*, *>).first is QuariFenProductsIntent.OnViewInitialized) delegate.emit(value)
            14 -> if ((value as Pair<*, *>).first is QuariFenProductsIntent.OnSheetClosed) delegate.emit(value)
            15 -> if ((value as Pair<*, *>).first is QuariFenProductsIntent.OnViewInitialized) delegate.emit(value)
            16 -> delegate.emit(((value as Pair<*, *>).first as QuariFenProductsIntent.OnContinueClick).products)
            17 -> delegate.emit(((value as Pair<*, *>).first as QuariFenProductsIntent.OnViewInitialized).resultReceiver)
            18 -> {
                // Pairs the products from the first element with the scope from the second;
                // CollectorScope's Unit argument is erased at runtime and is not checked.
                val event = value as Pair<*, *>
                delegate.emit(
                    QuariFenParams(
                        event.first as QuariFenProducts,
                        event.second as CollectorScope<Unit>
                    )
                )
            }
            19 -> delegate.emit(((value as Pair<*, *>).first as QuariFenProductsIntent.OnViewInitialized).resultReceiver)
            // Side effects whose canExecute is false are dropped.
            20 -> if ((value as SideEffect).canExecute) delegate.emit(value)
            21 -> delegate.emit((value as SideEffectViewState).sideEffect)
            22 -> {
                val state = value as ResourceState<*>
                // Success unwraps its data, and Error rethrows its throwable, which ends
                // collection; Loading and Idle emit nothing.
                if (state is ResourceState.Success) {
                    delegate.emit(state.data)
                } else if (state is ResourceState.Error) {
                    throw state.throwable
                }
            }
            23 -> delegate.emit((value as ResourceState<DeliveryAddresses>).mapData(AddressesMapper))
            24 -> {
                val state = value as ResourceState<*>
                // Keeps the state's kind but narrows the Success data to the pair's first element,
                // so Success(Pair(a, b)) becomes Success(a).
                val mapped = when (state) {
                    is ResourceState.Loading -> ResourceState.Loading
                    is ResourceState.Error -> ResourceState.Error(state.throwable)
                    is ResourceState.Success -> ResourceState.Success((state.data as Pair<*, *>).first)
                    is ResourceState.Idle -> ResourceState.Idle
                }
                delegate.emit(mapped)
            }
            // A null Authorized is forwarded as null rather than dropped.
            25 -> delegate.emit((value as Authorized?)?.userId)
            26 -> {
                val authorization = value as Authorization<*>
                // Both subtypes emit their data the same way, so the delegate cannot tell them
                // apart.
                when (authorization) {
                    is Authorization.Authorized -> delegate.emit(authorization.data)
                    is Authorization.Unauthorized -> delegate.emit(authorization.data)
                }
            }
            // Accepts any Number after truncation: 0.5 becomes 0 and passes, and 0L passes too.
            27 -> if ((value as Number).toInt() == 0) delegate.emit(value)
            // Any kind not matched above, negatives included, falls to the else branch, which
            // keeps only OnCardNumberChanged pairs.
            28 -> if ((value as Pair<*, *>).first is StudentFormIntent.OnViewInitialized) delegate.emit(value)
            else -> if ((value as Pair<*, *>).first is StudentFormIntent.OnCardNumberChanged) delegate.emit(value)
        }
    }
}
