/*
 * Stores a string, a click callback, three ints and a style for one ActionTextKt.ActionText call,
 * and replays the call with the Composer passed to invoke.
 */
package app.navigation.compose;

import app.ui2.ActionTextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class TextFieldLambda implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final TextStyle style;
    public final int changed;
    /**
     * The defaults mask is passed to ActionText unchanged; only changed is normalised.
     */
    public final int defaults;

    public TextFieldLambda(String text, Function0 onClick, int firstValue, int secondValue, int thirdValue, TextStyle style, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The forced bit is added first. For example, changed 0 becomes 1.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ((Number) obj2).intValue();
        // The three int values are forwarded positionally, in the order the constructor received
        // them.
        ActionTextKt.ActionText(this.text, this.onClick, this.firstValue, this.secondValue, this.thirdValue, this.style, (androidx.compose.runtime.Composer) obj, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
