/*
 * Captures the arguments of one price summary row so that the row can be composed later as a
 * (Composer, Integer) function. Invoke forwards them unchanged, in constructor order, to
 * CartSectionsKt.PriceSummaryRow.
 */
package cart.content.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.richtext.TextFormat;

public final class PriceSummaryRowLambda implements Function2 {
    public final Modifier modifier;
    public final TextFormat textFormat;
    public final int resourceId;
    public final boolean boldText;
    public final boolean strikeThrough;
    public final boolean highlighted;
    public final Function0 onClick;
    public final Function0 onInfoClick;

    public PriceSummaryRowLambda(Modifier modifier, TextFormat textFormat, int resourceId, boolean boldText, boolean strikeThrough, boolean highlighted, Function0 onClick, Function0 onInfoClick, int changedFlags) {
        this.modifier = modifier;
        this.textFormat = textFormat;
        this.resourceId = resourceId;
        this.boldText = boldText;
        this.strikeThrough = strikeThrough;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onInfoClick = onInfoClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        invoke((Composer) p0, (Integer) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, Integer num) {
        Modifier modifier = this.modifier;
        TextFormat textFormat = this.textFormat;
        int resourceId = this.resourceId;
        boolean boldText = this.boldText;
        boolean strikeThrough = this.strikeThrough;
        boolean highlighted = this.highlighted;
        Function0 onClick = this.onClick;
        Function0 onInfoClick = this.onInfoClick;
        // getClass throws NullPointerException on a null num. The value itself is not passed on,
        // because the row receives updateChangedFlags(1) as its flags.
        num.getClass();
        CartSectionsKt.PriceSummaryRow(modifier, textFormat, resourceId, boldText, strikeThrough, highlighted, onClick, onInfoClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
