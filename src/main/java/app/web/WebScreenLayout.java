/*
 * Recomposition callback that re-renders WebSurface with the eleven arguments captured at
 * construction and the Composer supplied on each call. The incoming flags are only unboxed; the
 * change mask saved at construction, with its lowest bit forced on, is what goes to WebSurface.
 */
package app.web;

import androidx.compose.runtime.Composer;
import cz.pridador.base.api.web.navigation.model.WebParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WebScreenLayout implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final WebParams.Style style;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final boolean firstFlag;
    public final Function2 content;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function0 thirdAction;
    public final kotlin.jvm.functions.Function1 firstCallback;
    public final kotlin.jvm.functions.Function1 secondCallback;
    /**
     * Change mask from construction; forwarded on every invoke in place of the incoming flags.
     */
    public final int changed;

    public WebScreenLayout(androidx.compose.ui.Modifier modifier, WebParams.Style style, Function0 function0, Function0 function02, boolean z, Function2 function2, boolean z2, boolean z3, Function0 function03, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i) {
        this.modifier = modifier;
        this.style = style;
        this.firstAction = function0;
        this.secondAction = function02;
        this.firstFlag = z;
        this.content = function2;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.thirdAction = function03;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets bit 0 before updateChangedFlags; e.g. a saved mask of 6 is passed on as 7,
        // while 7 stays 7.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        WebScreenComposables.WebSurface(this.modifier, this.style, this.firstAction, this.secondAction, this.firstFlag, this.content, this.secondFlag, this.thirdFlag, this.thirdAction, this.firstCallback, this.secondCallback, composer, flags);
        return Unit.INSTANCE;
    }
}
