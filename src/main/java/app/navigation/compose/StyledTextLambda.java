/*
 * Captures a NavigationState, styling and four callbacks for one
 * TextWithActionsKt.TextWithActionsStyled call, and replays that call with a given Composer.
 * invoke updates two changed-flag words, forcing only the first, and passes the defaults mask
 * unchanged.
 */
package app.navigation.compose;

import app.ui2.TextWithActionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class StyledTextLambda implements Function2 {
    public final NavigationState state;
    public final androidx.compose.ui.Modifier modifier;
    public final TextStyle style;
    public final int maxLines;
    public final int overflow;
    public final boolean softWrap;
    public final boolean secondFlag;
    public final Function0 onClick;
    public final Function1 onAction;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;
    public final int changed;
    public final int changed1;
    /**
     * This mask is forwarded as the last argument of TextWithActionsStyled and is never modified.
     */
    public final int defaults;

    public StyledTextLambda(NavigationState state, androidx.compose.ui.Modifier modifier, TextStyle style, int maxLines, int overflow, boolean softWrap, boolean secondFlag, Function0 onClick, Function1 onAction, Function1 onSecondAction, Function1 onThirdAction, int changed, int changed1, int defaults) {
        this.state = state;
        this.modifier = modifier;
        this.style = style;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.secondFlag = secondFlag;
        this.onClick = onClick;
        this.onAction = onAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing 1 sets the forced bit. For example, changed 12 becomes 13 before normalisation.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second flag word keeps its captured bits apart from normalisation; it never receives
        // the forced bit.
        int updatedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ((Number) obj2).intValue();
        // onClick is a Function0 and the three actions are Function1s. They are passed in captured
        // order, so TextWithActionsStyled sees them exactly as the constructor received them.
        TextWithActionsKt.TextWithActionsStyled(this.state, this.modifier, this.style, this.maxLines, this.overflow, this.softWrap, this.secondFlag, this.onClick, this.onAction, this.onSecondAction, this.onThirdAction, (androidx.compose.runtime.Composer) obj, updatedFlags, updatedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
