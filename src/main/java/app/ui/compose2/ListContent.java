package app.ui.compose2;

import java.util.ArrayList;

/**
 * Holds the arguments of OptionsDialog so a restart can replay them.
 */
public final class ListContent
        implements ke1.f_2 {
    public final ke1.a_2 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final String title;
    public final x4.g_2 item;
    public final ArrayList items;
    public final boolean expanded;
    public final ke1.f_2 content;
    public final ke1.d_2 onChange;
    public final boolean checked;
    public final int flags;
    public final int changedFlags;

    public ListContent(ke1.a_2 onClick, boolean enabled, boolean selected, String title,
            x4.g_2 item, ArrayList items,
            boolean expanded, ke1.f_2 content,
            ke1.d_2 onChange, boolean checked, int flags, int changedFlags) {
        // This local is assigned but never read; the same reference is loaded again in invoke.
        r1.f_2 arrangementSpec = r1.k_2.a;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.title = title;
        this.item = item;
        this.items = items;
        this.expanded = expanded;
        this.content = content;
        this.onChange = onChange;
        this.checked = checked;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r1.f_2 arrangementSpec = r1.k_2.a;

        boolean isEnabled = enabled;
        boolean isSelected = selected;
        String text = title;
        x4.g_2 titleItem = item;
        ArrayList options = items;
        boolean isExpanded = expanded;
        ke1.f_2 optionContent = content;
        ke1.d_2 changeHandler = onChange;
        boolean isChecked = checked;
        z2.l composer = (z2.l) composerArg;

        ((Integer) changedArg).intValue();

        // flags is the first change word and gets the force bit; changedFlags is the second word
        // and passes through unchanged.
        int changed = z2.q_2.N(flags | 1);
        int changed2 = z2.q_2.N(changedFlags);
        ConfirmationScreens.OptionsDialog(this.onClick, isEnabled, isSelected, text, titleItem, options, isExpanded, optionContent, changeHandler, isChecked, composer, changed, changed2);
        return ud1.z_2.a;
    }
}
