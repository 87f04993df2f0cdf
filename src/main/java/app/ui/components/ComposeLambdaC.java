/*
 * Function2 that replays one InputFieldsHelper.outlinedTextInput call: the constructor captures
 * twenty-two field arguments plus four flag words, and invoke forwards them in the same order
 * together with the Composer it receives. The three changed-flag words each pass through
 * updateChangedFlags, the first after its lowest bit is set, while defaultFlags is forwarded raw.
 * No field changes after construction, so each invocation repeats the same call.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaC implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.Modifier labelModifier;
    public final androidx.compose.ui.text.input.TextFieldValue value;
    public final String label;
    public final boolean enabled;
    public final String placeholder;
    public final boolean readOnly;
    public final boolean isError;
    public final boolean singleLine;
    public final boolean hasFocus;
    public final androidx.compose.ui.graphics.Shape textState;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final d5.j0_2 formatter;
    public final androidx.compose.ui.focus.FocusRequester inputState;
    public final a2.z1_2 keyboardOptions;
    public final a2.y1_2 keyboardActions;
    public final int minLines;
    public final androidx.compose.ui.Alignment.Vertical alignment;
    public final Function2 leadingIcon;
    public final int mode;
    public final String hint;
    public final Function1 onFocusChange;
    /**
     * changedFlags, changedFlags2 and changedFlags3 become composed1, composed2 and composed3 in
     * invoke, in that order.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    /**
     * Passed to outlinedTextInput exactly as given, with no conversion.
     */
    public final int defaultFlags;

    public ComposeLambdaC(
        androidx.compose.ui.Modifier modifier,
        androidx.compose.ui.Modifier labelModifier,
        androidx.compose.ui.text.input.TextFieldValue value,
        String label,
        boolean enabled,
        String placeholder,
        boolean readOnly,
        boolean isError,
        boolean singleLine,
        boolean hasFocus,
        androidx.compose.ui.graphics.Shape textState,
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
        d5.j0_2 formatter,
        androidx.compose.ui.focus.FocusRequester inputState,
        a2.z1_2 keyboardOptions,
        a2.y1_2 keyboardActions,
        int minLines,
        androidx.compose.ui.Alignment.Vertical alignment,
        Function2 leadingIcon,
        int mode,
        String hint,
        Function1 onFocusChange,
        int changedFlags,
        int changedFlags2,
        int changedFlags3,
        int defaultFlags
    ) {
        // Each argument is assigned by reference without checks, so a null reaches
        // outlinedTextInput as is.
        this.modifier = modifier;
        this.labelModifier = labelModifier;
        this.value = value;
        this.label = label;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.readOnly = readOnly;
        this.isError = isError;
        this.singleLine = singleLine;
        this.hasFocus = hasFocus;
        this.textState = textState;
        this.interactionSource = interactionSource;
        this.formatter = formatter;
        this.inputState = inputState;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.minLines = minLines;
        this.alignment = alignment;
        this.leadingIcon = leadingIcon;
        this.mode = mode;
        this.hint = hint;
        this.onFocusChange = onFocusChange;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object intObj) {
        // Throws ClassCastException if the first argument is not a Composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

        // OR with 1 can repeat safely: 0 and 1 both become 1, and 6 becomes 7.
        int composed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Converted by updateChangedFlags without setting any bit first.
        int composed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        int composed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags3);

        // Argument order mirrors the constructor; swapping two parameters of the same type, such
        // as enabled and readOnly, would compile but change behaviour.
        InputFieldsHelper.outlinedTextInput(
            modifier,
            labelModifier,
            value,
            label,
            enabled,
            placeholder,
            readOnly,
            isError,
            singleLine,
            hasFocus,
            textState,
            interactionSource,
            formatter,
            inputState,
            keyboardOptions,
            keyboardActions,
            minLines,
            alignment,
            leadingIcon,
            mode,
            hint,
            onFocusChange,
            composer,
            composed1,
            composed2,
            composed3,
            defaultFlags
        );

        // Always returns Unit.INSTANCE; the call's effect is on the composition.
        return Unit.INSTANCE;
    }
}
