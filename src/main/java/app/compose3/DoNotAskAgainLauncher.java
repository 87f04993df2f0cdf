/*
 * Composable body that renders DeliveryOptionContent with the ten values captured at construction:
 * four flags, the localized content text, a Modifier and four callbacks. Each invoke passes them
 * through positionally, so the order here must match the target's parameter list.
 */
package app.compose3;

import app.resource.LocalizedText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DoNotAskAgainLauncher implements Function2 {
    public final boolean isDismissible;
    public final boolean isCancelable;
    public final boolean showCheckbox;
    public final boolean isFullScreen;
    public final LocalizedText formContent;
    /**
     * Holds a Modifier, which DeliveryOptionContent receives as its sixth argument.
     */
    public final androidx.compose.ui.Modifier dialogState;
    public final Function1 onResult;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    /**
     * $dirty is accepted but not kept. The flags for the call are computed inside invoke.
     */
    public DoNotAskAgainLauncher(boolean isDismissible, boolean isCancelable, boolean showCheckbox, boolean isFullScreen, LocalizedText formContent, androidx.compose.ui.Modifier dialogState, Function1 onResult, Function0 onCancel, Function0 onConfirm, Function0 onDismiss, int $dirty) {
        this.isDismissible = isDismissible;
        this.isCancelable = isCancelable;
        this.showCheckbox = showCheckbox;
        this.isFullScreen = isFullScreen;
        this.formContent = formContent;
        this.dialogState = dialogState;
        this.onResult = onResult;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // The changed flags are recomputed from a fixed constant on every call, and the incoming
        // $changed value plays no part in them.
        int dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
        DeliveryScreensKt.DeliveryOptionContent(this.isDismissible, this.isCancelable, this.showCheckbox, this.isFullScreen, this.formContent, this.dialogState, this.onResult, this.onCancel, this.onConfirm, this.onDismiss, composer, dirty);
        return Unit.INSTANCE;
    }
}
