/*
 * Restart callback for several composables, choosing by classId which one to call again with the
 * arguments captured at construction. Each constructor fixes classId from its parameter list (0
 * BuybackCard, 1 ProductActions, 2 PurchasedGoodsCard, 3 ParamCheckableCard, 4
 * showReviewStatsItem) and spreads its values over the shared untyped fields. invoke takes the
 * Composer from its first argument, never reads the second, and casts each field back to the type
 * the chosen composable expects.
 */
package app.buyback.ui;

import androidx.compose.ui.Modifier;
import app.catalog.param.ParamFilterUiKt;
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount;
import cz.pridador.base.api.order.api.model.data.Phase;
import cz.pridador.base.lib.buyback.model.list.data.BuybackProduct;
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManual;
import io.ProductPanelsKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.order.ui2.PaymentComposables;
import app.review.stats.ReviewStatsComposables;

public final class BuybackContentLambda implements Function2 {
    /**
     * Set only inside the constructors, each of which writes one fixed value from 0 to 4.
     */
    public final int classId;
    /**
     * lead, subject, state, detail, extra, action and callback hold different types per classId;
     * lead, for example, is a String in cases 0, 2 and 3 but a Modifier in case 1. A value moved
     * to another field in a constructor must be moved in the matching cast in invoke too, or
     * invoke throws ClassCastException.
     */
    public final Object lead;
    public final Object subject;
    public final Object state;
    public final boolean flag;
    public final Object detail;
    public final Object extra;
    public final Object action;
    public final Function callback;
    /**
     * Change flags from the first call; invoke sets bit 0 on them before passing them through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument of whichever composable invoke calls.
     */
    public final int defaults;

    /**
     * Case-3 variant: the Modifier goes to subject, the toggle state to state, the String label to
     * lead and the Integer to action, and invoke rebuilds ParamCheckableCard's argument order from
     * these slots.
     */
    public BuybackContentLambda(Modifier modifier, androidx.compose.ui.state.ToggleableState checkableState, boolean z, String str, Integer num, String str2, String str3, Function1 function1, int i, int i2) {
        this.classId = 3;
        this.subject = modifier;
        this.state = checkableState;
        this.flag = z;
        this.lead = str;
        this.action = num;
        this.detail = str2;
        this.extra = str3;
        this.callback = function1;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Case-4 variant: here the Modifier lands in extra, the Painter in subject, the Color in state
     * and the two Function0 callbacks in action and callback.
     */
    public BuybackContentLambda(Modifier modifier, androidx.compose.ui.graphics.painter.Painter icon, String str, String str2, boolean z, androidx.compose.ui.graphics.Color color, Function0 function0, Function0 function02, int i, int i2) {
        this.classId = 4;
        this.extra = modifier;
        this.subject = icon;
        this.lead = str;
        this.detail = str2;
        this.flag = z;
        this.state = color;
        this.action = function0;
        this.callback = function02;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                // Example: with changed 6 the call receives updateChangedFlags(7), because OR with
                // 1 only ever sets bit 0.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BuybackCardsKt.BuybackCard((String) this.lead, (BuybackProduct) this.subject, (Phase) this.state, this.flag, (String) this.detail, (String) this.extra, (Function0) this.action, (Function2) this.callback, (androidx.compose.runtime.Composer) obj, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The five Function1 callbacks reach ProductActions in the order extra, subject,
                // state, action, callback, matching how the case-1 constructor filled them; change
                // both together.
                ProductPanelsKt.ProductActions((Modifier) this.lead, (ProductWithAmount) this.detail, this.flag, (Function1) this.extra, (Function1) this.subject, (Function1) this.state, (Function1) this.action, (Function1) this.callback, (androidx.compose.runtime.Composer) obj, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentComposables.PurchasedGoodsCard((String) this.lead, (String) this.detail, (Float) this.subject, (CommodityManual) this.state, this.flag, (String) this.extra, (Function0) this.action, (Function0) this.callback, (androidx.compose.runtime.Composer) obj, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ParamFilterUiKt.ParamCheckableCard((Modifier) this.subject, (androidx.compose.ui.state.ToggleableState) this.state, this.flag, (String) this.lead, (Integer) this.action, (String) this.detail, (String) this.extra, (Function1) this.callback, (androidx.compose.runtime.Composer) obj, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReviewStatsComposables.showReviewStatsItem((Modifier) this.extra, (androidx.compose.ui.graphics.painter.Painter) this.subject, (String) this.lead, (String) this.detail, this.flag, (androidx.compose.ui.graphics.Color) this.state, (Function0) this.action, (Function0) this.callback, (androidx.compose.runtime.Composer) obj, changedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Case-0 variant for BuybackCard; the field order here matches the argument order used in
     * invoke.
     */
    public BuybackContentLambda(String str, BuybackProduct buybackProduct, Phase phase, boolean z, String str2, String str3, Function0 function0, Function2 function2, int i, int i2) {
        this.classId = 0;
        this.lead = str;
        this.subject = buybackProduct;
        this.state = phase;
        this.flag = z;
        this.detail = str2;
        this.extra = str3;
        this.action = function0;
        this.callback = function2;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Case-2 variant; the Float sits in subject and the CommodityManual in state.
     */
    public BuybackContentLambda(String str, String str2, Float f, CommodityManual commodityManual, boolean z, String str3, Function0 function0, Function0 function02, int i, int i2) {
        this.classId = 2;
        this.lead = str;
        this.detail = str2;
        this.subject = f;
        this.state = commodityManual;
        this.flag = z;
        this.extra = str3;
        this.action = function0;
        this.callback = function02;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Case-1 variant; the Modifier is stored in lead and the ProductWithAmount in detail.
     */
    public BuybackContentLambda(Modifier modifier, ProductWithAmount productWithAmount, boolean z, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i, int i2) {
        this.classId = 1;
        this.lead = modifier;
        this.detail = productWithAmount;
        this.flag = z;
        this.extra = function1;
        this.subject = function12;
        this.state = function13;
        this.action = function14;
        this.callback = function15;
        this.changed = i;
        this.defaults = i2;
    }
}
