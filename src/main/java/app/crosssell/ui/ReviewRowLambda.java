/*
 * Stores the arguments of one of two composable calls and replays that call when Compose invokes
 * the lambda with a Composer and an Integer. Variant 0 replays CrossSellContent2.showInfoCard;
 * variant 1 replays ReviewRowContent.Render. The generic Object fields are cast back to the types
 * that the variant's constructor stored.
 */
package app.crosssell.ui;

import java.util.ArrayList;

import app.cart.collect.ContentData;
import app.cart.collect.ReviewRowContent;
import androidx.compose.runtime.Composer;
import app.richtext.TextFormat;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ReviewRowLambda implements Function2 {

    // selects which of the two lambda bodies this instance runs
    public final int variant;
    public final Object value;
    public final Object secondary;
    public final Object data;
    public final Object list;
    public final Function callback;
    public final boolean enabled;
    public final boolean visible;
    /**
     * Variant 0 ORs this value into the changed mask; variant 1 passes it unmodified as the final
     * argument.
     */
    public final int flags;

    public ReviewRowLambda(String name, String price, TextFormat priceFormat, ArrayList urls, boolean highlight, boolean cardType, Function0 callback, int flags) {
        this.variant = 0;
        this.value = name;
        this.secondary = price;
        this.data = priceFormat;
        this.list = urls;
        this.enabled = highlight;
        this.visible = cardType;
        this.callback = callback;
        this.flags = flags;
    }

    public ReviewRowLambda(ContentData data, ComposableLambda secondary, Modifier modifier, boolean enabled, boolean visible, Function1 selected, ComposableLambda secondary2, int callback, int flags) {
        this.variant = 1;
        this.value = data;
        this.secondary = secondary;
        this.data = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.list = selected;
        this.callback = secondary2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only cast, which checks its type. The stored flags, with
                // the force bit 1 set, go through updateChangedFlags so that showInfoCard runs
                // instead of skipping.
                CrossSellContent2.showInfoCard((String) this.value, (String) this.secondary, (TextFormat) this.data, (ArrayList) this.list, this.enabled, this.visible, (Function0) this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This call ignores the incoming Integer: it passes a fixed changed mask through
                // updateChangedFlags, then the stored flags as the last argument.
                ReviewRowContent.Render((ContentData) this.value, (ComposableLambda) this.secondary, (Modifier) this.data, this.enabled, this.visible, (Function1) this.list, (ComposableLambda) this.callback, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12610617), this.flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
