/*
 * Composable wrapper that re-calls PhoneInputFields.inputFieldWithHelper with the exact arguments
 * captured at construction. The constructor stores every parameter of that call, and invoke passes
 * them back in the same order, followed by the composer and the flag words. It holds no other
 * state, so two calls to invoke render the field with identical inputs.
 */
package app.ui.components;

import java.util.List;

public final class ComposeActionLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier, contentModifier;
    public final String label;
    public final kotlin.jvm.functions.Function2 content;
    public final String placeholder;
    public final String hint;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long color;
    public final boolean enabled;
    public final String iconName;
    public final boolean visible;
    public final String tag;
    public final boolean isReadOnly, isFocusable, isLoading, showHelper, showDivider;
    public final int maxLines;
    public final androidx.compose.ui.graphics.Shape shape;
    public final List items;
    public final androidx.compose.foundation.interaction.MutableInteractionSource keyboardOptions;
    public final androidx.compose.ui.focus.FocusRequester scrollState;
    /**
     * These three are held and forwarded as they are; nothing here reads their contents.
     */
    public final a2.z1_2 fieldColors;
    public final a2.y1_2 fieldStyle;
    public final d5.j0_2 keyboardActions;
    public final int minLines;
    public final androidx.compose.ui.Alignment.Vertical alignment;
    public final kotlin.jvm.functions.Function2 trailing;
    public final int maxLength;
    public final String title;
    public final kotlin.jvm.functions.Function1 onStart;
    public final kotlin.jvm.functions.Function1 onEnd;
    /**
     * Four change-flag words and two default-flag words; invoke adjusts the change words and
     * forwards the default words unchanged.
     */
    public final int changedBits, changed1, changed2, changed3, defaults, defaults2;

    /**
     * Arguments arrive in the same order inputFieldWithHelper takes them, from modifier through
     * onEnd, then the six flag words.
     */
    public ComposeActionLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier contentModifier, String label, kotlin.jvm.functions.Function2 content, String placeholder, String hint, androidx.compose.ui.text.TextStyle textStyle, long color, boolean enabled, String iconName, boolean visible, String tag, boolean isReadOnly, boolean isFocusable, boolean isLoading, boolean showHelper, boolean showDivider, int maxLines, androidx.compose.ui.graphics.Shape shape, List items, androidx.compose.foundation.interaction.MutableInteractionSource keyboardOptions, androidx.compose.ui.focus.FocusRequester scrollState, a2.z1_2 fieldColors, a2.y1_2 fieldStyle, d5.j0_2 keyboardActions, int minLines, androidx.compose.ui.Alignment.Vertical alignment, kotlin.jvm.functions.Function2 trailing, int maxLength, String title, kotlin.jvm.functions.Function1 onStart, kotlin.jvm.functions.Function1 onEnd, int changedBits, int changed1, int changed2, int changed3, int defaults, int defaults2) {
        super();
        // Each field is assigned once here and never changed, so later invocations always see
        // these values.
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.label = label;
        this.content = content;
        this.placeholder = placeholder;
        this.hint = hint;
        this.textStyle = textStyle;
        this.color = color;
        this.enabled = enabled;
        this.iconName = iconName;
        this.visible = visible;
        this.tag = tag;
        this.isReadOnly = isReadOnly;
        this.isFocusable = isFocusable;
        this.isLoading = isLoading;
        this.showHelper = showHelper;
        this.showDivider = showDivider;
        this.maxLines = maxLines;
        this.shape = shape;
        this.items = items;
        this.keyboardOptions = keyboardOptions;
        this.scrollState = scrollState;
        this.fieldColors = fieldColors;
        this.fieldStyle = fieldStyle;
        this.keyboardActions = keyboardActions;
        this.minLines = minLines;
        this.alignment = alignment;
        this.trailing = trailing;
        this.maxLength = maxLength;
        this.title = title;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.changedBits = changedBits;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.defaults = defaults;
        this.defaults2 = defaults2;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first change word gets bit 0, the force bit, before adjustment; the other three
        // are adjusted as captured. Example: changedBits 0x10 becomes 0x11 before
        // updateChangedFlags.
        int flags0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int flags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed3);
        // Arguments are positional, with several adjacent booleans and Strings, so reordering
        // fields or parameters compiles but passes values to the wrong slots.
        PhoneInputFields.inputFieldWithHelper(this.modifier, this.contentModifier, this.label, this.content, this.placeholder, this.hint, this.textStyle, this.color, this.enabled, this.iconName, this.visible, this.tag, this.isReadOnly, this.isFocusable, this.isLoading, this.showHelper, this.showDivider, this.maxLines, this.shape, this.items, this.keyboardOptions, this.scrollState, this.fieldColors, this.fieldStyle, this.keyboardActions, this.minLines, this.alignment, this.trailing, this.maxLength, this.title, this.onStart, this.onEnd, composer, flags0, flags1, flags2, flags3, this.defaults, this.defaults2);
        return kotlin.Unit.INSTANCE;
    }
}
