/*
 * Stores the arguments of one of three composable calls and makes that call when invoked as a
 * (Composer, Integer) function. The constructor fixes the kind and decides what each untyped field
 * holds. Kind 0 draws a buy-later card for a shopping list product, kind 1 draws a reviews list
 * with its formatted stats, and kind 2 calls PaymentCardFieldsKt.cardsState for a DataHolder.
 * Invoke casts every field back to the type its constructor stored, so fields must only be read
 * under their own kind.
 */
package cart.content.ui;

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct;
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted;
import cz.pridador.base.lib.detail.review.common.model.list.data.Reviews;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.compose.lambda.ReviewComposablesKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose2.PaymentCardFieldsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.mvi.DataHolder;

public final class ReviewsContentLambda implements Function2 {
    /**
     * 0, 1 or 2, as set by the constructors. Invoke treats any value other than 0 and 1 like 2.
     */
    public final int kind;
    /**
     * Holds the Modifier for kind 0, the Reviews for kind 1 and the DataHolder for kind 2.
     */
    public final Object first;
    /**
     * Holds the ShoppingListProduct for kind 0 and the ReviewStatsFormatted for kind 1. For kind 2
     * it holds a Function0 that is passed to cardsState.
     */
    public final Object second;
    /**
     * Holds a Function1 for kind 0, a Function0 for kind 1 and a ComposableLambda for kind 2.
     * onSecondAction follows the same pattern, and onExtraAction differs only in holding a
     * Function2 for kind 1.
     */
    public final Function onFirstAction;
    public final Function onSecondAction;
    public final Function1 onItemClick;
    public final Function onExtraAction;
    public final Function1 onSecondClick;
    public final Function1 onThirdClick;
    /**
     * The caller's flags. Each branch ORs in 1 before turning them into the child's flags with
     * updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Kind 2 constructor. Its parameters come in the same order as the arguments of the cardsState
     * call.
     */
    public ReviewsContentLambda(DataHolder first, Function1 onItemClick, Function1 onSecondClick, Function0 second, Function1 onThirdClick, ComposableLambda onFirstAction, ComposableLambda onSecondAction, ComposableLambda onExtraAction, int changedFlags) {
        this.kind = 2;
        this.first = first;
        this.onItemClick = onItemClick;
        this.onSecondClick = onSecondClick;
        this.second = second;
        this.onThirdClick = onThirdClick;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onExtraAction = onExtraAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 0 constructor. Its parameters come in the same order as the arguments of the
     * BuyLaterCard call.
     */
    public ReviewsContentLambda(Modifier first, ShoppingListProduct second, Function1 onItemClick, Function1 onSecondClick, Function1 onThirdClick, Function1 onFirstAction, Function1 onSecondAction, Function1 onExtraAction, int changedFlags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.onItemClick = onItemClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onExtraAction = onExtraAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1 constructor. Its parameters come in the same order as the ReviewsList call, including
     * the Function2 in sixth place.
     */
    public ReviewsContentLambda(Reviews first, ReviewStatsFormatted second, Function0 onFirstAction, Function0 onSecondAction, Function1 onItemClick, Function2 onExtraAction, Function1 onSecondClick, Function1 onThirdClick, int changedFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onItemClick = onItemClick;
        this.onExtraAction = onExtraAction;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                invoke((Composer) p0, (Integer) p1);
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) p0, (Integer) p1);
                return Unit.INSTANCE;
            default:
                invoke((Composer) p0, (Integer) p1);
                return Unit.INSTANCE;
        }
    }

    public final void invoke(Composer composer, Integer num) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                ShoppingListProduct shoppingListProduct = (ShoppingListProduct) this.second;
                Function1 firstAction = (Function1) this.onFirstAction;
                Function1 secondAction = (Function1) this.onSecondAction;
                Function1 extraAction = (Function1) this.onExtraAction;
                num.getClass();
                CartSectionsKt.BuyLaterCard(modifier, shoppingListProduct, this.onItemClick, this.onSecondClick, this.onThirdClick, firstAction, secondAction, extraAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            case 1:
                // intValue throws NullPointerException on a null num, as getClass does in the
                // other branches. The Integer itself is not forwarded.
                num.intValue();
                ReviewComposablesKt.ReviewsList((Reviews) this.first, (ReviewStatsFormatted) this.second, (Function0) this.onFirstAction, (Function0) this.onSecondAction, this.onItemClick, (Function2) this.onExtraAction, this.onSecondClick, this.onThirdClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
            default:
                DataHolder dataHolder = (DataHolder) this.first;
                ComposableLambda firstContent = (ComposableLambda) this.onFirstAction;
                ComposableLambda secondContent = (ComposableLambda) this.onSecondAction;
                ComposableLambda extraContent = (ComposableLambda) this.onExtraAction;
                num.getClass();
                PaymentCardFieldsKt.cardsState(dataHolder, this.onItemClick, this.onSecondClick, (Function0) this.second, this.onThirdClick, firstContent, secondContent, extraContent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return;
        }
    }
}
