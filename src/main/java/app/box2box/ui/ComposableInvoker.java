/*
 * Restart lambda for the Box2Box dialog. It captures every argument of Box2BoxUi.box2BoxDialog
 * plus the caller's changed flags, so Compose can call it again with a fresh Composer and redraw
 * only the dialog, with the same inputs.
 */
package app.box2box.ui;

import androidx.compose.runtime.Composer;
import app.resource.LocalizedText;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final long confirmButtonVisibilityDurationMillis;
    public final LocalizedText confirmText;
    public final LocalizedText dismissText;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final LocalizedText message;
    public final LocalizedText title;
    public final int changed;

    public ComposableInvoker(LocalizedText localizedText, LocalizedText localizedText2, LocalizedText localizedText3, LocalizedText localizedText4, long j, Function0 function0, Function0 function02, int i) {
        this.title = localizedText;
        this.message = localizedText2;
        this.confirmText = localizedText3;
        this.dismissText = localizedText4;
        this.confirmButtonVisibilityDurationMillis = j;
        this.onConfirm = function0;
        this.onDismiss = function02;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the captured flags to mark the call as forced, and updateChangedFlags
        // normalizes them, so the restarted dialog does not skip.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Box2BoxUi.box2BoxDialog(this.title, this.message, this.confirmText, this.dismissText, this.confirmButtonVisibilityDurationMillis, this.onConfirm, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
