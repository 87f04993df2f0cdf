/*
 * Function2 that replays one InputFieldsHelper.inputFieldWithHelper call with thirty-one captured
 * values and five flag words, supplying the Composer passed to invoke. Four changed-flag words
 * each go through updateChangedFlags, the first after its lowest bit is set, and defaultFlags is
 * forwarded raw. All fields are final, so repeated invocations pass the same values and only the
 * Composer can differ between calls.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaE implements Function2 {

    /**
     * Fields follow the constructor's parameter order, which is also the argument order of the
     * call in invoke.
     */
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.Modifier labelModifier;
    public final String label;
    public final Function2 leadingIcon;
    public final String supportingText;
    public final String error;
    public final androidx.compose.ui.text.TextStyle textStyle;
    /**
     * A long, not an int; it is forwarded unchanged.
     */
    public final long color;
    public final boolean enabled;
    public final String prefix;
    public final boolean readOnly;
    public final String suffix;
    public final boolean isError;
    public final boolean singleLine;
    public final boolean hasFocus;
    public final boolean isHovered;
    public final boolean isPressed;
    public final int maxLines;
    public final androidx.compose.ui.graphics.Shape textState;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final androidx.compose.ui.focus.FocusRequester inputState;
    public final a2.z1_2 keyboardOptions;
    public final a2.y1_2 keyboardActions;
    public final d5.j0_2 formatter;
    public final int minLines;
    public final androidx.compose.ui.Alignment.Vertical alignment;
    public final Function2 trailingIcon;
    public final int mode;
    public final String hint;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    /**
     * The four changed words map in order to composed1 through composed4 in invoke.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int changedFlags4;
    /**
     * Forwarded without updateChangedFlags.
     */
    public final int defaultFlags;

    public ComposeLambdaE(
        androidx.compose.ui.Modifier modifier,
        androidx.compose.ui.Modifier labelModifier,
        String label,
        Function2 leadingIcon,
        String supportingText,
        String error,
        androidx.compose.ui.text.TextStyle textStyle,
        long color,
        boolean enabled,
        String prefix,
        boolean readOnly,
        String suffix,
        boolean isError,
        boolean singleLine,
        boolean hasFocus,
        boolean isHovered,
        boolean isPressed,
        int maxLines,
        androidx.compose.ui.graphics.Shape textState,
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
        androidx.compose.ui.focus.FocusRequester inputState,
        a2.z1_2 keyboardOptions,
        a2.y1_2 keyboardActions,
        d5.j0_2 formatter,
        int minLines,
        androidx.compose.ui.Alignment.Vertical alignment,
        Function2 trailingIcon,
        int mode,
        String hint,
        Function1 onValueChange,
        Function1 onFocusChange,
        int changedFlags,
        int changedFlags2,
        int changedFlags3,
        int changedFlags4,
        int defaultFlags
    ) {
        // Plain reference assignments with no checks; a null argument reaches inputFieldWithHelper
        // as given.
        this.modifier = modifier;
        this.labelModifier = labelModifier;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.supportingText = supportingText;
        this.error = error;
        this.textStyle = textStyle;
        this.color = color;
        this.enabled = enabled;
        this.prefix = prefix;
        this.readOnly = readOnly;
        this.suffix = suffix;
        this.isError = isError;
        this.singleLine = singleLine;
        this.hasFocus = hasFocus;
        this.isHovered = isHovered;
        this.isPressed = isPressed;
        this.maxLines = maxLines;
        this.textState = textState;
        this.interactionSource = interactionSource;
        this.inputState = inputState;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.formatter = formatter;
        this.minLines = minLines;
        this.alignment = alignment;
        this.trailingIcon = trailingIcon;
        this.mode = mode;
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object intObj) {
        // Throws ClassCastException if the first argument is not a Composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

        // The OR sets only the lowest bit: 0 becomes 1, 10 becomes 11, and 11 stays 11.
        int composed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // changedFlags2 through changedFlags4 are converted with no bit set first.
        int composed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        int composed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags3);
        int composed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags4);

        // Order follows the constructor exactly; many parameters share a type, such as the seven
        // booleans from enabled to isPressed or the strings label, supportingText, error, prefix,
        // suffix and hint, so a reordering compiles and silently feeds the wrong value.
        InputFieldsHelper.inputFieldWithHelper(
            modifier,
            labelModifier,
            label,
            leadingIcon,
            supportingText,
            error,
            textStyle,
            color,
            enabled,
            prefix,
            readOnly,
            suffix,
            isError,
            singleLine,
            hasFocus,
            isHovered,
            isPressed,
            maxLines,
            textState,
            interactionSource,
            inputState,
            keyboardOptions,
            keyboardActions,
            formatter,
            minLines,
            alignment,
            trailingIcon,
            mode,
            hint,
            onValueChange,
            onFocusChange,
            composer,
            composed1,
            composed2,
            composed3,
            composed4,
            defaultFlags
        );

        // Unit is returned whatever the call did.
        return Unit.INSTANCE;
    }
}
