/*
 * Captures the arguments of ConfirmationScreens.OptionsDialog and replays that call when invoked
 * with a Composer. invoke copies the fields into locals and forwards them unchanged. It adds two
 * normalized changed masks built from flags and changedFlags.
 */
package app.ui.compose2;

import java.util.ArrayList;

public final class ListContent
        implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final String title;
    public final androidx.compose.ui.text.AnnotatedString item;
    /**
     * The ArrayList reference is stored and forwarded as is. Any later change to that list by its
     * owner is visible on the next invocation.
     */
    public final ArrayList items;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 onChange;
    public final boolean checked;
    /**
     * flags becomes the first changed mask and receives the force bit. changedFlags becomes the
     * second mask, normalized without it.
     */
    public final int flags;
    public final int changedFlags;

    public ListContent(kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean selected, String title,
            androidx.compose.ui.text.AnnotatedString item, ArrayList items,
            boolean expanded, kotlin.jvm.functions.Function2 content,
            kotlin.jvm.functions.Function1 onChange, boolean checked, int flags, int changedFlags) {
        androidx.compose.foundation.layout.Arrangement.Horizontal arrangementSpec = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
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
        androidx.compose.foundation.layout.Arrangement.Horizontal arrangementSpec = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

        boolean isEnabled = enabled;
        boolean isSelected = selected;
        String text = title;
        androidx.compose.ui.text.AnnotatedString titleItem = item;
        ArrayList options = items;
        boolean isExpanded = expanded;
        kotlin.jvm.functions.Function2 optionContent = content;
        kotlin.jvm.functions.Function1 changeHandler = onChange;
        boolean isChecked = checked;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;

        ((Integer) changedArg).intValue();

        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags);
        // The arguments are in constructor order. enabled, selected, expanded and checked are all
        // booleans, so the compiler cannot catch them being reordered.
        ConfirmationScreens.OptionsDialog(this.onClick, isEnabled, isSelected, text, titleItem, options, isExpanded, optionContent, changeHandler, isChecked, composer, changed, changed2);
        return kotlin.Unit.INSTANCE;
    }
}
