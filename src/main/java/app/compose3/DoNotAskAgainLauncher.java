package app.compose3;

import app.resource.LocalizedText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.common4.l;
import app.common4.q_2;

/**
 * Composable lambda that forwards every captured dialog argument, in the same order, to
 * DeliveryOptionContent.
 */
public final class DoNotAskAgainLauncher implements Function2 {
    public final boolean isDismissible;
    public final boolean isCancelable;
    public final boolean showCheckbox;
    public final boolean isFullScreen;
    public final LocalizedText formContent;
    public final n3.r_2 dialogState;
    public final Function1 onResult;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    /**
     * The $dirty argument is accepted but not stored; the change mask passed on is recomputed in
     * invoke instead.
     */
    public DoNotAskAgainLauncher(boolean isDismissible, boolean isCancelable, boolean showCheckbox, boolean isFullScreen, LocalizedText formContent, n3.r_2 dialogState, Function1 onResult, Function0 onCancel, Function0 onConfirm, Function0 onDismiss, int $dirty) {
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
        l composer = (l) $composer;
        // The incoming $changed value is ignored and a fixed mask built from 196609 is always
        // passed, so the callee never skips on the caller's change bits.
        int dirty = q_2.N(196609);
        DeliveryScreensKt.DeliveryOptionContent(this.isDismissible, this.isCancelable, this.showCheckbox, this.isFullScreen, this.formContent, this.dialogState, this.onResult, this.onCancel, this.onConfirm, this.onDismiss, composer, dirty);
        return Unit.INSTANCE;
    }
}
