/*
 * Function2 that replays one InputFieldsHelper.phoneNumberTextField call: the constructor captures
 * twenty-four field values and four flag words, and invoke forwards them in constructor order with
 * the Composer it receives. The three changed-flag words each pass through updateChangedFlags, the
 * first after its lowest bit is set, and flags goes through raw. Every field is final, so each
 * invocation repeats the same arguments.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimePickerLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.text.input.TextFieldValue value;
    public final Function1 onValueChange;
    public final String label;
    public final androidx.compose.ui.text.TextStyle textStyle;
    /**
     * color is a long and goes through unchanged.
     */
    public final long color;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final boolean singleLine;
    public final boolean hasFocus;
    public final int maxLines;
    public final androidx.compose.ui.graphics.Shape textState;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final d5.j0_2 formatter;
    public final androidx.compose.ui.focus.FocusRequester inputState;
    public final a2.z1_2 keyboardOptions;
    public final a2.y1_2 keyboardActions;
    public final int minLines;
    public final androidx.compose.ui.Alignment.Vertical alignment;
    /**
     * leadingIcon and trailingIcon are both Function2, so swapping them in the call would compile.
     */
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final String placeholder;
    public final Function1 onFocusChange;
    /**
     * The three changed words become composed1 to composed3 in invoke, in that order.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    /**
     * Forwarded as the final argument without updateChangedFlags.
     */
    public final int flags;

    public TimePickerLambda(
        androidx.compose.ui.Modifier modifier,
        androidx.compose.ui.text.input.TextFieldValue value,
        Function1 onValueChange,
        String label,
        androidx.compose.ui.text.TextStyle textStyle,
        long color,
        boolean enabled,
        boolean readOnly,
        boolean isError,
        boolean singleLine,
        boolean hasFocus,
        int maxLines,
        androidx.compose.ui.graphics.Shape textState,
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
        d5.j0_2 formatter,
        androidx.compose.ui.focus.FocusRequester inputState,
        a2.z1_2 keyboardOptions,
        a2.y1_2 keyboardActions,
        int minLines,
        androidx.compose.ui.Alignment.Vertical alignment,
        Function2 leadingIcon,
        Function2 trailingIcon,
        String placeholder,
        Function1 onFocusChange,
        int changedFlags,
        int changedFlags2,
        int changedFlags3,
        int flags
    ) {
        // References are stored as given, with no null checks, so nulls reach
        // phoneNumberTextField.
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.textStyle = textStyle;
        this.color = color;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.singleLine = singleLine;
        this.hasFocus = hasFocus;
        this.maxLines = maxLines;
        this.textState = textState;
        this.interactionSource = interactionSource;
        this.formatter = formatter;
        this.inputState = inputState;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.minLines = minLines;
        this.alignment = alignment;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.onFocusChange = onFocusChange;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object intObj) {
        // A first argument that is not a Composer throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;

        // The lowest bit is forced on: changedFlags 2 becomes 3, and 3 stays 3.
        int composed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // No bit is set on the second and third words before conversion.
        int composed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        int composed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags3);

        // Order mirrors the constructor; the five booleans from enabled to hasFocus and the ints
        // maxLines and minLines share types, so a misplaced argument still compiles.
        InputFieldsHelper.phoneNumberTextField(
            modifier,
            value,
            onValueChange,
            label,
            textStyle,
            color,
            enabled,
            readOnly,
            isError,
            singleLine,
            hasFocus,
            maxLines,
            textState,
            interactionSource,
            formatter,
            inputState,
            keyboardOptions,
            keyboardActions,
            minLines,
            alignment,
            leadingIcon,
            trailingIcon,
            placeholder,
            onFocusChange,
            composer,
            composed1,
            composed2,
            composed3,
            flags
        );

        // Returns Unit.INSTANCE after the call.
        return Unit.INSTANCE;
    }
}
