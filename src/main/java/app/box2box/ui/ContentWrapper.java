/*
 * Holds every argument of the order-summary composable so Compose can run that call again when its
 * scope restarts. invoke casts the first argument to a Composer, unboxes the second but does not
 * use it, and calls Box2BoxListComposables.OrderSummary again with the stored fields and flags
 * derived from the captured ones. The fields are passed positionally, so their order must match
 * OrderSummary's parameters.
 */
package app.box2box.ui;

import androidx.compose.runtime.Composer;
import app.mvi.DataHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final DataHolder headerModel;
    public final DataHolder footerModel;
    public final String title;
    public final boolean enabled;
    public final Function1 onFirstClick;
    public final Function1 onSecondClick;
    public final Function1 onThirdClick;
    public final Function1 onFourthClick;
    public final Function1 onFifthClick;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    /**
     * Changed flags captured from the first call; the restart derives its flags from these rather
     * than from the integer passed to invoke.
     */
    public final int flags;

    public ContentWrapper(DataHolder dataHolder, DataHolder dataHolder2, String str, boolean z, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.headerModel = dataHolder;
        this.footerModel = dataHolder2;
        this.title = str;
        this.enabled = z;
        this.onFirstClick = function1;
        this.onSecondClick = function12;
        this.onThirdClick = function13;
        this.onFourthClick = function14;
        this.onFifthClick = function15;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onTertiary = function03;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Throws ClassCastException if the first argument is not a Composer; the second must be a
        // non-null Integer or the unboxing below fails.
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        // Sets bit 0 on the captured flags before updateChangedFlags remaps them, so captured
        // flags of 4 go in as 5; the result becomes the last argument of the restarted call.
        int endRestartGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        Box2BoxListComposables.OrderSummary(this.headerModel, this.footerModel, this.title, this.enabled, this.onFirstClick, this.onSecondClick, this.onThirdClick, this.onFourthClick, this.onFifthClick, this.onPrimary, this.onSecondary, this.onTertiary, composer2, endRestartGroup);

        return Unit.INSTANCE;
    }
}
