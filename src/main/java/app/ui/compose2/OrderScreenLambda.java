/*
 * Holds one string and one int and, when Compose invokes it with a composer and flags, forwards
 * them to one of fourteen composables picked by classId. Those composables span the confirmation,
 * order, subscription, cross-sell, search, feedback and user-info screens. Ids 1 to 7 return
 * whatever the callee returns, passing the caller's raw flags next to the stored int. The other
 * ids return Unit and run the stored int through updateChangedFlags. Ids above 12 and negative ids
 * fall to the display-name branch.
 */
package app.ui.compose2;

import app.address.ui.UserInfoComposablesKt;
import app.crosssell.ui.CrossSellContent2;
import app.screen.FeedbackComposables;
import app.search.suggest.SearchComposeKt;
import app.subscription.CalneVikScreens;
import cz.pridador.base.android.order.ui.compose.OrderAddProductComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderCancelComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderDetailScreenComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderProductDetailScreenComposeKt;
import cz.pridador.base.android.order.ui.compose.OrderQuestionsComposeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class OrderScreenLambda implements Function2 {
    public final int classId;
    public final String orderId;
    public final int changed;

    /**
     * Search-screen constructor: classId is fixed at 10 and the third argument becomes the stored
     * int.
     */
    public OrderScreenLambda(String str, int i, int i2) {
        this.classId = 10;
        this.orderId = str;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
        // Unboxed before dispatch for every branch, so a null Integer throws NullPointerException
        // even in branches that don't use it.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // ORing 1 sets the low skip bit, so a stored 4 becomes 5 before
                // updateChangedFlags.
                ConfirmationScreens.topAppBar(this.orderId, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // These callees receive the stored int and the raw flags separately and build the
                // return value themselves.
                return OrderAddProductComposeKt.renderTitle(this.orderId, this.changed, composer, intValue);
            case 2:
                return OrderCancelComposeKt.titleContent(this.orderId, this.changed, composer, intValue);
            case 3:
                return OrderDetailScreenComposeKt.bankDescription(this.orderId, this.changed, composer, intValue);
            case 4:
                return OrderDetailScreenComposeKt.reservedUntil(this.orderId, this.changed, composer, intValue);
            case 5:
                return OrderProductDetailScreenComposeKt.productName(this.orderId, this.changed, composer, intValue);
            case 6:
                return OrderProductDetailScreenComposeKt.subtitle(this.orderId, this.changed, composer, intValue);
            case 7:
                return OrderQuestionsComposeKt.renderOrderQuestionTitle(this.orderId, this.changed, composer, intValue);
            case 8:
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CalneVikScreens.SubscriptionHeadline(this.orderId, composer, updatedFlags);
                return Unit.INSTANCE;
            case 9:
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CrossSellContent2.showLabel(this.orderId, composer, updatedFlags2);
                return Unit.INSTANCE;
            case 10:
                // Unlike the other Unit branches, the flags here come from updateChangedFlags(1)
                // alone and go in the second position, while the stored int goes last.
                int updatedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                int i2 = this.changed;
                SearchComposeKt.SearchScreen(this.orderId, updatedFlags3, composer, i2);
                return Unit.INSTANCE;
            case 11:
                int updatedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FeedbackComposables.titleText(this.orderId, composer, updatedFlags4);
                return Unit.INSTANCE;
            case 12:
                int updatedFlags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FeedbackComposables.descriptionText(this.orderId, composer, updatedFlags5);
                return Unit.INSTANCE;
            default:
                int updatedFlags6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UserInfoComposablesKt.DisplayNameText(this.orderId, composer, updatedFlags6);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor: the first int is the stored value and the second is the classId; the
     * byte only tells this overload apart from the search one.
     */
    public OrderScreenLambda(String str, int i, int i2, byte b) {
        this.classId = i2;
        this.orderId = str;
        this.changed = i;
    }
}
