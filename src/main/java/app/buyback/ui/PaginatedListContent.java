/*
 * Restart callback for a paginated list composable: classId 0 calls PaginatedBuybackList and any
 * other value calls TransactionList, each with the captured list, action callback and end-reached
 * callback plus the Composer taken from invoke's first argument.
 */
package app.buyback.ui;

import cz.pridador.base.utils.action.model.data.PaginatedList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import subscription.SubscriptionUiKt;

public final class PaginatedListContent implements Function2 {
    public final PaginatedList list;
    public final Function1 onAction;
    public final Function0 onEndReached;
    /**
     * Taken from the constructor's last int; the other int parameter is not stored.
     */
    public final int classId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int i = this.classId;
        Function0 function0 = this.onEndReached;
        Function1 function1 = this.onAction;
        PaginatedList paginatedList = this.list;
        switch (i) {
            case 0:
                // updateChangedFlags(1) passes flags with only bit 0 set, since no change flags
                // from the first call are kept in this class.
                BuybackCardsKt.PaginatedBuybackList(paginatedList, function1, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SubscriptionUiKt.TransactionList(paginatedList, function1, function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public PaginatedListContent(PaginatedList paginatedList, Function1 function1, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.list = paginatedList;
        this.onAction = function1;
        this.onEndReached = function0;
    }
}
