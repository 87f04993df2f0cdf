/*
 * Routes one Compose restart call to one of thirty composable functions chosen by selector, and
 * passes argument through as their first parameter. invoke receives a Composer and an Integer.
 * Selectors 0 and 1 call their content functions with change flags rebuilt from the constant 1 and
 * return Unit. Every other selector hands the Integer on as an int and returns whatever the target
 * function returns.
 */
package app.comparison;

import app.items.ItemComposables;
import cz.pridador.base.android.order.ui.compose.AnonymousOrderGetHashPopupScreenComposeKt;
import cz.pridador.base.android.order.ui.compose.CommodityManualsComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderAddProductComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderCancelComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderDetailScreenComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderDropshipmentCancelComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderProductDetailScreenComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderProductManualsScreenComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderQuestionsComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderRemoveProductPopupScreenComposeKt;
import cz.pridador.base.android.order.ui.compose.OrdersPerProductScreenComposeKt;
import cz.pridador.base.android.order.ui.compose.OrdersScreenComposeKt;
import cz.pridador.base.android.order.ui.compose.PurchasedGoodsListScreenComposeKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;

public final class ComposeScreenDispatcher implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 through 28 each have their own case, and any other
     * value, negative ones included, falls to the default.
     */
    public final int selector;
    /**
     * Forwarded unchanged as the first argument to whichever function the selector picks.
     */
    public final int argument;

    /**
     * Takes argument before selector, the reverse of the field order, so callers must pass them in
     * this order.
     */
    public ComposeScreenDispatcher(int argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // The cast is unchecked, so a first argument that is not a Composer throws
        // ClassCastException.
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // Calling getClass throws NullPointerException if the Integer is null. Beyond that
                // check the Integer is unused here, because updateChangedFlags is given the
                // constant 1 instead of the caller's value.
                num.getClass();
                ComparisonComposables.ComparisonContent(argument, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                ItemComposables.itemContent(argument, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                // From here on the Integer is unboxed with intValue, which also throws on null,
                // and the callee's result is returned as is.
                return AnonymousOrderGetHashPopupScreenComposeKt.restartPopupScreen(argument, composer, num.intValue());
            case 3:
                return CommodityManualsComposeKt.restartManualsContent(argument, composer, num.intValue());
            case 4:
                return CommodityManualsComposeKt.restartManualsItem(argument, composer, num.intValue());
            case 5:
                return CommodityManualsComposeKt.restartManualsLoading(argument, composer, num.intValue());
            case 6:
                return OrderAddProductComposeKt.restartProductsContent(argument, composer, num.intValue());
            case 7:
                return OrderAddProductComposeKt.restartAddButton(argument, composer, num.intValue());
            case 8:
                return OrderAddProductComposeKt.restartProductSection(argument, composer, num.intValue());
            case 9:
                return OrderAddProductComposeKt.restartLoading(argument, composer, num.intValue());
            case 10:
                return OrderAddProductComposeKt.restartProductPlaceholder(argument, composer, num.intValue());
            case 11:
                return OrderAddProductComposeKt.restartProductFooter(argument, composer, num.intValue());
            case 12:
                return OrderCancelComposeKt.restartCancelContent(argument, composer, num.intValue());
            case 13:
                return OrderCancelComposeKt.restartAskHelpButton(argument, composer, num.intValue());
            case 14:
                return OrderCancelComposeKt.restartCancelLoading(argument, composer, num.intValue());
            case 15:
                return OrderDetailScreenComposeKt.restartOrderDetailFooter(argument, composer, num.intValue());
            case 16:
                return OrderDetailScreenComposeKt.restartOrderDetailSection(argument, composer, num.intValue());
            case 17:
                return OrderDropshipmentCancelComposeKt.restartDropshipmentScreen(argument, composer, num.intValue());
            case 18:
                return OrderDropshipmentCancelComposeKt.restartDropshipmentLoading(argument, composer, num.intValue());
            case 19:
                return OrderProductDetailScreenComposeKt.restartProductDetailContent(argument, composer, num.intValue());
            case 20:
                return OrderProductDetailScreenComposeKt.restartProductDetailList(argument, composer, num.intValue());
            case 21:
                return OrderProductManualsScreenComposeKt.restartManualsScreenContent(argument, composer, num.intValue());
            case 22:
                return OrderProductManualsScreenComposeKt.restartManualsScreenLoading(argument, composer, num.intValue());
            case 23:
                return OrderQuestionsComposeKt.restartQuestionsPopup(argument, composer, num.intValue());
            case 24:
                return OrderQuestionsComposeKt.restartQuestionsContent(argument, composer, num.intValue());
            case 25:
                return OrderRemoveProductPopupScreenComposeKt.restartRemoveProductPopup(argument, composer, num.intValue());
            case 26:
                return OrdersPerProductScreenComposeKt.restartOrdersPerProduct(argument, composer, num.intValue());
            case 27:
                return OrdersScreenComposeKt.restartOrdersList(argument, composer, num.intValue());
            case 28:
                return OrdersScreenComposeKt.restartOrdersContent(argument, composer, num.intValue());
            // Catches every selector not listed above, so 29, 100 and -1 all render the purchased
            // goods list.
            default:
                return PurchasedGoodsListScreenComposeKt.restartPurchasedGoodsList(argument, composer, num.intValue());
        }
    }

    /**
     * Behaves like the two-argument constructor; the middle parameter is accepted and dropped.
     */
    public ComposeScreenDispatcher(int argument, int ignored, int selector) {
        this.selector = selector;
        this.argument = argument;
    }
}
