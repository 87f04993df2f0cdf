/*
 * Returns one of thirty registration objects, picked by the caseIndex fixed at construction: named
 * Definitions around a ServiceFactory, ProviderHolders around a ServiceFactory built from the
 * scope alone, or TypeBindings that tie a view-model class to a FunctionScreenRestorer wrapping a
 * ViewModelFactory. Each invoke call builds a new object from the scope and parameters it is
 * given, and only the Definition cases forward the parameters.
 */
package app.badge

import settings2.TypeBinding
import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductViewModel
import cz.pridador.base.lib.order.viewmodel.cancel.OrderCancelViewModel
import cz.pridador.base.lib.order.viewmodel.dropshipmentCancel.OrderDropshipmentCancelViewModel
import cz.pridador.base.lib.order.viewmodel.gethash.AnonymousOrderGetHashViewModel
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel
import cz.pridador.base.lib.order.viewmodel.orders.OrdersViewModel
import cz.pridador.base.lib.order.viewmodel.ordersperproduct.OrdersPerProductViewModel
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail.OrderProductDetailViewModel
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsViewModel
import cz.pridador.base.lib.order.viewmodel.question.OrderQuestionViewModel
import cz.pridador.base.lib.order.viewmodel.removeproduct.OrderRemoveProductViewModel
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedViewModel
import cz.pridador.base.lib.order.viewmodel.split.SplitOrderViewModel
import cz.pridador.base.lib.order.viewmodel.unavailableaction.UnavailableOrderActionViewModel
import app.box2box.factory.ViewModelFactory
import app.holder.Definition
import app.holder.ProviderHolder
import app.messaging.FunctionScreenRestorer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.Function2

/**
 * caseIndex is the only state and decides the branch; any value outside 0 to 28 falls through to
 * the final branch.
 */
class OrderViewModelFactory(
    private val caseIndex: Int
) : Function2<Scope, ParametersHolder, Any> {

    // caseIndex selects which of the merged factory definitions this instance builds
    override fun invoke(
        scope:  Scope,
        params: ParametersHolder
    ): Any = when (caseIndex) {
        // Cases 0 to 13 pass the scope and parameters to ServiceFactory with a selector that does
        // not follow caseIndex in order: case 0 uses 3, cases 1 to 4 use 11 to 14, case 5 uses 10,
        // cases 6 to 11 use 15 to 20, then 22 and 24.
        0  -> Definition(
            ServiceFactory(scope, params, 3),
            "orderAddCommodity"
        )
        1  -> Definition(
            ServiceFactory(scope, params, 11),
            "userCommodityManualsLandingPage"
        )
        2  -> Definition(
            ServiceFactory(scope, params, 12),
            "anonymousCommodityManualsLandingPage"
        )
        3  -> Definition(
            ServiceFactory(scope, params, 13),
            "cartOrderFinished"
        )
        4  -> Definition(
            ServiceFactory(scope, params, 14),
            "postOrderData"
        )
        // Case 5 uses selector 10, below its neighbours, so reordering branches must keep each
        // caseIndex paired with its own selector and name.
        5  -> Definition(
            ServiceFactory(scope, params, 10),
            "orderRebuy"
        )
        6  -> Definition(
            ServiceFactory(scope, params, 15),
            "orderCancellation"
        )
        7  -> Definition(
            ServiceFactory(scope, params, 16),
            "cancelDropOrderDialog"
        )
        8  -> Definition(
            ServiceFactory(scope, params, 17),
            "orderCheckout"
        )
        9  -> Definition(
            ServiceFactory(scope, params, 18),
            "orderConfirmDelivery"
        )
        10 -> Definition(
            ServiceFactory(scope, params, 19),
            "orderEmployeeDiscount"
        )
        11 -> Definition(
            ServiceFactory(scope, params, 20),
            "orderExtendReservation"
        )
        // Selectors 21 and 23 are skipped, so the two detail entries use 22 and 24.
        12 -> Definition(
            ServiceFactory(scope, params, 22),
            "anonymousOrderDetail"
        )
        13 -> Definition(
            ServiceFactory(scope, params, 24),
            "orderDetail"
        )
        // Cases 14 and 15 build ServiceFactory from the scope alone with selectors 25 and 26, so
        // the call parameters are dropped and no name string is attached.
        14 -> ProviderHolder(
            ServiceFactory(scope, 25)
        )
        15 -> ProviderHolder(
            ServiceFactory(scope, 26)
        )
        // From case 16 on, the ViewModelFactory selector is caseIndex minus 8, so case 16 gives 8
        // for SplitOrderViewModel; each factory gets only the scope and is wrapped in
        // FunctionScreenRestorer before being bound to its class.
        16 -> TypeBinding(
            SplitOrderViewModel::class.java,
            FunctionScreenRestorer(
                ViewModelFactory(scope, 8)
            )
        )
        17 -> TypeBinding(
            OrderAddProductViewModel::class.java,
            FunctionScreenRestorer(
                ViewModelFactory(scope, 9)
            )
        )
        18 -> TypeBinding(
            OrderRemoveProductViewModel::class.java,
            FunctionScreenRestorer(
                ViewModelFactory(scope, 10)
            )
        )
        19 -> TypeBinding(
            OrderCancelViewModel::class.java,
            FunctionScreenRestorer(
                ViewModelFactory(scope, 11)
            )
        )
        // Case 20 gives selector 12 paired with ManualsViewModel; the class token and the selector
        // must change together.
        20 -> TypeBinding(
            ManualsViewModel::class.java,
            FunctionScreenRestorer(
                ViewModelFactory(scope, 12)
            )
        )
        21 -> TypeBinding(
            OrderQuestionViewModel::class.java,
            FunctionScreenRestorer(
                ViewModelFactory(scope, 13)
            )
        )
        22 -> TypeBinding(
            ScoringFailedViewModel::class.java,
            FunctionScreenRestorer(
                ViewModelFactory(scope, 14)
            )
        )
        23 -> TypeBinding(
            OrderProductDetailViewModel::class.java,
            FunctionScreenRestorer(
                ViewModelFactory(scope, 15)
            )
        )
        24 -> TypeBinding(
            OrderViewModel::class.java,
            FunctionScreenRestorer(
                ViewModelFactory(scope, 16)
            )
        )
        25 -> TypeBinding(
            OrdersViewModel::class.java,
            FunctionScreenRestorer(
                ViewModelFactory(scope, 17)
            )
        )
        26 -> TypeBinding(
            OrdersPerProductViewModel::class.java,
            FunctionScreenRestorer(
                ViewModelFactory(scope, 18)
            )
        )
        27 -> TypeBinding(
            UnavailableOrderActionViewModel::class.java,
            FunctionScreenRestorer(
                ViewModelFactory(scope, 19)
            )
        )
        // Case 28 ends the minus-8 run at selector 20; the following else branch takes case 29 and
        // also any negative or larger caseIndex, always giving selector 21 and the
        // AnonymousOrderGetHashViewModel binding.
        28 -> TypeBinding(
            OrderDropshipmentCancelViewModel::class.java,
            FunctionScreenRestorer(
                ViewModelFactory(scope, 20)
            )
        )
        else -> TypeBinding(
            AnonymousOrderGetHashViewModel::class.java,
            FunctionScreenRestorer(
                ViewModelFactory(scope, 21)
            )
        )
    }
}
