package app.ui.components;

import java.util.List;

public final class ModifierLambda implements ke1.f_2 {
    public final int changed;
    public final n3.r_2 modifier;
    public final String title;
    public final boolean isSelected;
    public final boolean isRequired;
    public final UploadingFile file;
    public final Object items;
    public final boolean isEnabled;
    public final ke1.a_2 onClick;
    public final ke1.a_2 onRemove;
    public final ke1.d_2 onChange;

    /**
     * ignoredFlags is not stored.
     */
    public ModifierLambda(n3.r_2 modifier, String title, List items, UploadingFile file, boolean isSelected, boolean isEnabled, boolean isRequired, ke1.a_2 onClick, ke1.d_2 onChange, ke1.a_2 onRemove, int ignoredFlags, int changed) {
        super();
        this.modifier = modifier;
        this.title = title;
        this.items = items;
        this.file = file;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isRequired = isRequired;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        z2.l composer = (z2.l) composerArg;
        ((Integer) changedArg).intValue();
        // A fixed mask of 7 is used instead of changedArg; the stored changed value is passed as
        // the second mask.
        int flags = z2.q_2.N(7);
        // Items is kept as Object and cast back to List here.
        ComposeWidgets.FileUploadList(this.modifier, this.title, (List) this.items, this.file, this.isSelected, this.isEnabled, this.isRequired, this.onClick, this.onChange, this.onRemove, composer, flags, this.changed);
        return ud1.z_2.a;
    }
}
