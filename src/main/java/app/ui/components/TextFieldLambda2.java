package app.ui.components;

/**
 * Lambda that calls ComposeWidgets.drawToggleButton with the captured arguments.
 */
public final class TextFieldLambda2 implements ke1.f_2 {
    public final n3.r_2 modifier;
    public final ToggleState value;
    public final ScrollOffsetState visualTransformation;
    public final x4.o0_2 keyboardOptions;
    /**
     * The three booleans that follow are forwarded positionally. Reordering them compiles but
     * swaps their meaning.
     */
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean readOnly;
    public final ke1.d_2 onValueChange;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldLambda2(n3.r_2 modifier, ToggleState value, ScrollOffsetState visualTransformation, x4.o0_2 keyboardOptions,
            boolean singleLine, boolean enabled, boolean readOnly, ke1.d_2 onValueChange,
            int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.value = value;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * p2 is unboxed but unused. Only the captured flags reach drawToggleButton.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        z2.l composer = (z2.l) p1;
        int intValue = ((Integer) p2).intValue();
        ComposeWidgets.drawToggleButton(modifier, value, visualTransformation, keyboardOptions, singleLine,
                enabled, readOnly, onValueChange, composer,
                z2.q_2.N(changedFlags | 1), defaultFlags);
        return ud1.z_2.a;
    }
}
