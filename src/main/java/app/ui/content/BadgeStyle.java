/*
 * Captures every argument of one BasicTextField call so that call can be repeated later with a
 * fresh Composer. The constructor stores the values as given, and nothing changes them afterwards,
 * so each replay sees the same inputs. invoke passes them back into
 * BasicTextFieldKt.BasicTextField with adjusted change flags and ignores its second argument.
 */
package app.ui.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Brush;
import text.editing.TextFieldValue;
import input.VisualTransformation;
import interaction.MutableInteractionSource;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

/**
 * Serves as a two-argument function of (Composer, change flags), of which only the Composer is
 * read.
 */
public final class BadgeStyle implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final Function3 decorationBox;
    /**
     * changed and changed1 hold the change-flag bits of the captured call and pass through
     * updateChangedFlags on replay; defaults is forwarded unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public BadgeStyle(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, VisualTransformation visualTransformation,
            Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush,
            Function3 decorationBox, int changed, int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0 before updateChangedFlags marks the replay as forced, so the text field
        // recomposes instead of skipping; changed1 gets no such bit.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1);
        BasicTextFieldKt.BasicTextField(value, onValueChange, this.modifier, enabled, readOnly, textStyle,
                keyboardOptions, keyboardActions, this.singleLine, maxLines, minLines, visualTransformation,
                onTextLayout, interactionSource, this.cursorBrush, decorationBox, composer, updatedChanged,
                updatedChanged1, defaults);
        // Unit.INSTANCE satisfies Function2's Object return type; the real output is what
        // BasicTextField emitted into the composer.
        return Unit.INSTANCE;
    }
}
