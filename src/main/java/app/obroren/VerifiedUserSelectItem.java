/*
 * Captures a selection, two flags and seven callbacks at construction. When invoked with a
 * composer, it forwards all of them unchanged to
 * VerifiedUserAuthenticationSelectScreenKt.authenticationSelectContent.
 */
package app.obroren;

import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserAuthenticationSelectFormatted;

/**
 * Holds the arguments for a single authenticationSelectContent call so that it can be replayed as a
 * two-argument composable lambda.
 */
public final class VerifiedUserSelectItem implements kotlin.jvm.functions.Function2 {
    public final VerifiedUserAuthenticationSelectFormatted selection;
    public final boolean isChecked;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onRemove;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onChange;

    /**
     * The trailing int is never read; every other argument is stored in the field of the same
     * name.
     */
    public VerifiedUserSelectItem(VerifiedUserAuthenticationSelectFormatted selection, boolean isChecked,
            boolean isEnabled, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onRemove, kotlin.jvm.functions.Function0 onConfirm,
            kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onChange, int overload) {
        this.selection = selection;
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg is ignored. The call always gets updateChangedFlags(1), whose low bit asks
        // the callee to run rather than skip, so each invoke recomposes
        // authenticationSelectContent with the stored values.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        VerifiedUserAuthenticationSelectScreenKt.authenticationSelectContent(selection, isChecked, this.isEnabled,
                onSelect, onEdit, onRemove, onConfirm, onCancel, this.onDismiss, onChange, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
