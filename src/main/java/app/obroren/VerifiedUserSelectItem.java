package app.obroren;

import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserAuthenticationSelectFormatted;

/**
 * Holds the arguments for a single AuthenticationContent call so that it can be replayed as a
 * two-argument composable lambda.
 */
public final class VerifiedUserSelectItem implements ke1.f_2 {
    public final VerifiedUserAuthenticationSelectFormatted selection;
    public final boolean isChecked;
    public final boolean isEnabled;
    public final ke1.a_2 onSelect;
    public final ke1.a_2 onEdit;
    public final ke1.a_2 onRemove;
    public final ke1.a_2 onConfirm;
    public final ke1.a_2 onCancel;
    public final ke1.a_2 onDismiss;
    public final ke1.d_2 onChange;

    /**
     * The trailing overload argument is not stored and only tells this constructor apart by
     * signature.
     */
    public VerifiedUserSelectItem(VerifiedUserAuthenticationSelectFormatted selection, boolean isChecked,
            boolean isEnabled, ke1.a_2 onSelect, ke1.a_2 onEdit, ke1.a_2 onRemove, ke1.a_2 onConfirm,
            ke1.a_2 onCancel, ke1.a_2 onDismiss, ke1.d_2 onChange, int overload) {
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
        z2.l composer = (z2.l) composerArg;
        // N(1) makes the call recompose without regard to the caller's change flags.
        int flags = z2.q_2.N(1);
        VerifiedUserAuthenticationSelectComposables.AuthenticationContent(selection, isChecked, this.isEnabled,
                onSelect, onEdit, onRemove, onConfirm, onCancel, this.onDismiss, onChange, composer, flags);
        return ud1.z_2.a;
    }
}
