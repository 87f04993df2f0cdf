/*
 * Holds the restart lambdas Compose uses to re-run several screen composables. Each constructor
 * stores that composable's arguments in generic fields, together with the saved $changed mask.
 * Calling invoke(composer, flags) casts the fields back and calls the composable again. classId
 * selects the target: 0 is the hint popup, 1 the commodity manuals, 2 an order's purchased goods,
 * 3 the watchdog form, and any other id the cross-sell content. Field names do not describe what
 * they hold; each branch documents the mapping through its casts.
 */
package app.productdetail.ui;

import androidx.compose.runtime.Composer;
import app.crosssell.ui.CrossSellComposablesKt;
import app.crosssell.ui.ProductActions;
import app.crosssell.ui.RecommendedProductActions;
import app.crosssell.ui.ServiceActions;
import app.mvi.DataHolder;
import io.QuantityDiscountActions;
import app.watchdog.WatchdogComposables;
import cz.pridador.base.android.order.ui.compose.CommodityManualsComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderDetailScreenComposeKt;
import cz.pridador.base.lib.crosssell.model.CrossSellData;
import cz.pridador.base.lib.detail.watchdog.model.data.WatchdogState;
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManualsState;
import cz.pridador.base.lib.order.model.data.order.OrderViewData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
    public final int classId;
    public final Object data;
    public final Object function1;
    public final Object function0;
    public final Object composableLambda;
    public final Function1 function10;
    public final Object function11;
    public final Function0 function02;
    public final int $changed;

    /**
     * Builds the classId 0 variant. The fields named function0 and composableLambda carry the text
     * and title strings, and function11 carries the popup's content lambda.
     */
    public ComposeScreenLambda(androidx.compose.ui.Modifier data, androidx.compose.runtime.State function1, String function0, String composableLambda, Function0 function02, Function1 function10, androidx.compose.runtime.internal.ComposableLambda function11, int $changed) {
        this.classId = 0;
        this.data = data;
        this.function1 = function1;
        this.function0 = function0;
        this.composableLambda = composableLambda;
        this.function02 = function02;
        this.function10 = function10;
        this.function11 = function11;
        this.$changed = $changed;
    }

    /**
     * Generic constructor; the caller supplies classId, and it is the only way to reach ids 3 and
     * up. The stored objects must match the casts of the branch that id selects, or invoke fails
     * with ClassCastException. For example, id 3 expects a WatchdogState in data and a Function2
     * in composableLambda.
     */
    public ComposeScreenLambda(Object data, Function1 function10, Object function1, Object function0, Object composableLambda, Object function11, Function0 function02, int $changed, int classId) {
        this.classId = classId;
        this.data = data;
        this.function10 = function10;
        this.function1 = function1;
        this.function0 = function0;
        this.composableLambda = composableLambda;
        this.function11 = function11;
        this.function02 = function02;
        this.$changed = $changed;
    }

    /**
     * Builds the classId 1 variant. function1 holds the DataHolder, and composableLambda and
     * function11 hold the second and third callbacks.
     */
    public ComposeScreenLambda(CommodityManualsState data, DataHolder function1, String function0, Function1 function10, Function1 composableLambda, Function1 function11, Function0 function02, int $changed) {
        this.classId = 1;
        this.data = data;
        this.function1 = function1;
        this.function0 = function0;
        this.function10 = function10;
        this.composableLambda = composableLambda;
        this.function11 = function11;
        this.function02 = function02;
        this.$changed = $changed;
    }

    /**
     * Builds the classId 2 variant. The parameter order differs from the field order, so
     * function02 receives the Function0 and function0 receives a Function1 here.
     */
    public ComposeScreenLambda(OrderViewData data, Function1 function10, Function1 function1, Function0 function02, Function1 function0, Function1 composableLambda, Function1 function11, int $changed) {
        this.classId = 2;
        this.data = data;
        this.function10 = function10;
        this.function1 = function1;
        this.function02 = function02;
        this.function0 = function0;
        this.composableLambda = composableLambda;
        this.function11 = function11;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.data;
                    androidx.compose.runtime.State visibility = (androidx.compose.runtime.State)this.function1;
                    String text = (String)this.function0;
                    String title = (String)this.composableLambda;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda)this.function11;
                    Composer composer = (Composer)p1;
                    ((Integer)p2).intValue();
                    // The incoming p2 flags are unboxed but not used. What is passed on is the
                    // captured $changed with its lowest bit set, normalised by updateChangedFlags.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    ComposeHintsKt.HintPopup(modifier, visibility, text, title, this.function02, this.function10, content, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CommodityManualsState state = (CommodityManualsState)this.data;
                    DataHolder holder = (DataHolder)this.function1;
                    String text = (String)this.function0;
                    Function1 secondAction = (Function1)this.composableLambda;
                    Function1 thirdAction = (Function1)this.function11;
                    Composer composer = (Composer)p1;
                    int intValue = (Integer)p2;
                    // Branches 1 and 2 do not adjust the mask themselves. They pass the raw
                    // $changed and the incoming int to a restart helper and return whatever that
                    // helper returns, rather than Unit.
                    return CommodityManualsComposeKt.restartCommodityManuals(state, holder, text, this.function10, secondAction, thirdAction, this.function02, this.$changed, composer, intValue);
                }
            case 2:
                {
                    OrderViewData order = (OrderViewData)this.data;
                    Function1 firstAction = (Function1)this.function1;
                    Function1 secondAction = (Function1)this.function0;
                    Function1 thirdAction = (Function1)this.composableLambda;
                    Function1 fourthAction = (Function1)this.function11;
                    Composer composer = (Composer)p1;
                    int intValue = (Integer)p2;
                    // The arguments follow purchasedGoods' parameter order. The order comes first,
                    // then function10, then the Function1 that was stored in function1, then the
                    // Function0, then the remaining three callbacks.
                    return OrderDetailScreenComposeKt.purchasedGoods(order, this.function10, firstAction, this.function02, secondAction, thirdAction, fourthAction, this.$changed, composer, intValue);
                }
            case 3:
                {
                    WatchdogState state = (WatchdogState)this.data;
                    Function1 firstAction = (Function1)this.function1;
                    Function1 secondAction = (Function1)this.function0;
                    Function2 content = (Function2)this.composableLambda;
                    Function1 thirdAction = (Function1)this.function11;
                    Composer composer = (Composer)p1;
                    ((Integer)p2).intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    // Same mask handling as case 0. The content lambda comes from composableLambda
                    // and sits between the second and third callbacks.
                    WatchdogComposables.WatchdogForm(state, this.function10, firstAction, secondAction, content, thirdAction, this.function02, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every classId other than 0 to 3 lands here. The fields must therefore hold
                    // cross-sell data and the four action objects for any such id.
                    CrossSellData crossSellData = (CrossSellData)this.data;
                    ProductActions productActions = (ProductActions)this.function1;
                    ServiceActions serviceActions = (ServiceActions)this.function0;
                    QuantityDiscountActions quantityDiscountActions = (QuantityDiscountActions)this.composableLambda;
                    RecommendedProductActions recommendedProductActions = (RecommendedProductActions)this.function11;
                    Composer composer = (Composer)p1;
                    ((Integer)p2).intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    CrossSellComposablesKt.crossSellContent(crossSellData, this.function10, productActions, serviceActions, quantityDiscountActions, recommendedProductActions, this.function02, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
