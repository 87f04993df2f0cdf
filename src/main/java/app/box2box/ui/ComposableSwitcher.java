/*
 * Restart lambda for the news info screen. It holds the five callbacks and the changed flags, and
 * when Compose invokes it with a Composer it calls NewsInfoScreen again with them. The kind field
 * selects one of two branches that make the same call, so any kind value draws the same screen.
 */
package app.box2box.ui;

import androidx.compose.runtime.Composer;
import app.news.screen.NewsInfoScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitcher implements Function2 {
    public final int kind;
    public final Function0 onClose;
    public final Function1 onItemAction;
    public final Function1 onItemSelected;
    public final int changed;
    public final Function0 onRetry;
    public final Function0 onDismiss;

    /**
     * The constructor takes the flags before the kind, so argument order differs from the order of
     * the assignments below.
     */
    public ComposableSwitcher(Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.kind = i2;
        this.onItemSelected = function1;
        this.onItemAction = function12;
        this.onClose = function0;
        this.onRetry = function02;
        this.onDismiss = function03;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches unbox the second argument, which throws if it is not an Integer, then
        // force bit 0 into the flags before calling the screen.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                app.news.screen.NewsInfoScreenKt.NewsInfoScreen(this.onItemSelected, this.onItemAction, this.onClose, this.onRetry, this.onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NewsInfoScreenKt.NewsInfoScreen(this.onItemSelected, this.onItemAction, this.onClose, this.onRetry, this.onDismiss, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
