/*
 * Captures the arguments of a ComposeWidgets.drawToggleButton call so that the call can be made
 * again with a new Composer. This includes a ToggleState, a ScrollOffsetState, a TextStyle, three
 * booleans and a Function1. invoke ignores its integer argument and forwards the fields in
 * constructor order.
 */
package app.ui.components;

public final class TextFieldLambda2 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ToggleState value;
    public final ScrollOffsetState visualTransformation;
    public final androidx.compose.ui.text.TextStyle keyboardOptions;
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean readOnly;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldLambda2(androidx.compose.ui.Modifier modifier, ToggleState value, ScrollOffsetState visualTransformation, androidx.compose.ui.text.TextStyle keyboardOptions,
            boolean singleLine, boolean enabled, boolean readOnly, kotlin.jvm.functions.Function1 onValueChange,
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

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // changedFlags gets its low bit set before updateChangedFlags. defaultFlags is passed
        // unchanged.
        ComposeWidgets.drawToggleButton(modifier, value, visualTransformation, keyboardOptions, singleLine,
                enabled, readOnly, onValueChange, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
