/*
 * Replays a PhoneInputFields.phoneNumberTextField call inside a composer-skippable body. invoke
 * first checks the incoming flags and, when skipping is allowed, jumps to the group end. Otherwise
 * it remembers two callbacks in composer slots: a default DispatchFunction that is created once,
 * and a FilteredCallback that pairs index with onClick. It then passes both callbacks, together
 * with the captured fields, to phoneNumberTextField.
 */
package app.ui.components;

/**
 * Lambda that remembers its callbacks and calls
 * [PhoneInputFields.phoneNumberTextField] with the captured arguments.
 */
public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.input.TextFieldValue painter;
    /**
     * The index is tracked with changed() and captured into the FilteredCallback, so a new index
     * yields a new callback.
     */
    public final int index;
    public final kotlin.jvm.functions.Function1 onClick;
    public final boolean enabled;
    public final boolean checked;
    public final boolean hovered;
    public final boolean focused;
    public final androidx.compose.ui.graphics.Shape textStyle;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final d5.j0_2 shape;
    public final androidx.compose.ui.focus.FocusRequester border;
    public final a2.z1_2 colors;
    public final a2.y1_2 elevation;
    public final int padding;
    public final androidx.compose.ui.Alignment.Vertical alignment;
    public final kotlin.jvm.functions.Function2 content;
    public final String label;

    public ButtonLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.input.TextFieldValue painter, int index, kotlin.jvm.functions.Function1 onClick, boolean enabled, boolean checked, boolean hovered, boolean focused, androidx.compose.ui.graphics.Shape textStyle, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, d5.j0_2 shape, androidx.compose.ui.focus.FocusRequester border, a2.z1_2 colors, a2.y1_2 elevation, int padding, androidx.compose.ui.Alignment.Vertical alignment, kotlin.jvm.functions.Function2 content, String label) {
        this.modifier = modifier;
        this.painter = painter;
        this.index = index;
        this.onClick = onClick;
        this.enabled = enabled;
        this.checked = checked;
        this.hovered = hovered;
        this.focused = focused;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.elevation = elevation;
        this.padding = padding;
        this.alignment = alignment;
        this.content = content;
        this.label = label;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Only the low two-bit pattern 2 gives changed = false. For example, a value of 6 has low
        // bits 2 and gives false, while 5 has low bits 1 and gives true.
        boolean changed = (intValue & 3) != 2;
        // The low bit goes to shouldExecute alongside changed. Together they decide whether this
        // body runs or is skipped.
        int skipBit = intValue & 1;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.shouldExecute(changed, skipBit)) {
            // The fixed-key replace group brackets the default callback's slot, so the slot sits
            // at the same place on every composition.
            composerImpl.startReplaceGroup(-556987997);
            Object cached = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // On first composition the slot is empty, so the default callback is created and
            // stored. Later passes reuse the same instance.
            if (cached == empty) {
                cached = new ui.compose.DispatchFunction(24);
                composerImpl.updateRememberedValue(cached);
            }
            kotlin.jvm.functions.Function1 defaultCallback = (kotlin.jvm.functions.Function1) cached;
            composerImpl.endReplaceGroup();
            int index = this.index;
            // Both changed calls always run because the plain | does not short-circuit. This keeps
            // the slots for index and handler recorded on every pass.
            boolean indexChanged = composerImpl.changed(index);
            kotlin.jvm.functions.Function1 clickHandler = onClick;
            boolean inputsChanged = indexChanged | composerImpl.changed(clickHandler);
            // Rebuild the click callback only when the index or the handler changes.
            Object cachedCallback = composerImpl.rememberedValue();
            if (inputsChanged || cachedCallback == empty) {
                // A new FilteredCallback is also built on first composition, when the slot is
                // still empty.
                cachedCallback = new FilteredCallback(index, clickHandler);
                composerImpl.updateRememberedValue(cachedCallback);
            }
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) cachedCallback;
            // The remembered callback stands in for onClick. Fixed null, 0L, false and 0 values
            // fill the slots this lambda does not capture. The default callback comes after label,
            // and the last four arguments are 0, 0, 0 and 2096.
            PhoneInputFields.phoneNumberTextField(modifier, painter, callback, null, null, 0L, enabled, checked, false, hovered, focused, 0, textStyle, interactionSource, shape, border, colors, elevation, this.padding, alignment, null, content, label, defaultCallback, composerImpl, 0, 0, 0, 2096);
        } else {
            // When nothing changed and skipping is allowed, the earlier output of this group is
            // kept.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
