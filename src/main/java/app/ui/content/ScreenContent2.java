/*
 * Composes the inner layout of a text field: sizing, scrolling, drawing and selection content
 * around one LegacyTextFieldState. invoke derives the minimum height, picks which selection end
 * the scroller should follow, and applies the visual transformation. It then builds a vertical or
 * horizontal scroll layout modifier from the scroller's orientation. The current selection is
 * recorded on the scroller position, so each pass compares against the one before. The full
 * modifier chain and a CoreTextFieldContent child lambda are handed to SimpleLayout.
 */
package app.ui.content;

import kotlin.Unit;
import draw.ClipKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.gestures.Orientation;
import input.OffsetMapping;
import text.editing.TextFieldValue;
import input.TransformedText;
import input.VisualTransformation;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.Composer;
import layout.SizeKt;
import modifier.ComposedModifierKt;
import relocation.BringIntoViewRequester;
import relocation.BringIntoViewRequesterKt;
import selection.SimpleLayoutKt;
import selection.TextFieldSelectionManager;
import androidx.compose.ui.text.AnnotatedString;
import text.TextRange;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

/**
 * Every field is a captured argument; invoke writes back only to
 * scrollerPosition.previousSelection.
 */
public final class ScreenContent2 implements Function2 {
    public final LegacyTextFieldState state;
    public final TextStyle textStyle;
    public final int minLines;
    public final int maxLines;
    public final TextFieldScrollerPosition scrollerPosition;
    public final TextFieldValue value;
    public final VisualTransformation visualTransformation;
    public final Modifier drawModifier;
    public final Modifier onPositionedModifier;
    public final Modifier magnifierModifier;
    public final Modifier trailingModifier;
    public final BringIntoViewRequester bringIntoViewRequester;
    public final TextFieldSelectionManager manager;
    public final boolean enabled;
    public final boolean showHandleAndMagnifier;
    public final Function1 onTextLayout;
    public final OffsetMapping offsetMapping;
    public final Density density;

    public ScreenContent2(LegacyTextFieldState state, TextStyle textStyle, int minLines, int maxLines,
            TextFieldScrollerPosition scrollerPosition, TextFieldValue value, VisualTransformation visualTransformation,
            Modifier drawModifier, Modifier onPositionedModifier, Modifier magnifierModifier, Modifier trailingModifier,
            BringIntoViewRequester bringIntoViewRequester, TextFieldSelectionManager manager, boolean enabled,
            boolean showHandleAndMagnifier, Function1 onTextLayout, OffsetMapping offsetMapping, Density density) {
        this.state = state;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.scrollerPosition = scrollerPosition;
        this.value = value;
        this.visualTransformation = visualTransformation;
        this.drawModifier = drawModifier;
        this.onPositionedModifier = onPositionedModifier;
        this.magnifierModifier = magnifierModifier;
        this.trailingModifier = trailingModifier;
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.manager = manager;
        this.enabled = enabled;
        this.showHandleAndMagnifier = showHandleAndMagnifier;
        this.onTextLayout = onTextLayout;
        this.offsetMapping = offsetMapping;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body can be skipped only when the low two bits equal 2; otherwise shouldExecute,
        // together with the force bit, decides whether it runs.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            LegacyTextFieldState state = this.state;
            // The single-line minimum height comes from the state's Dp value and is applied
            // through heightIn.
            float minHeight = ((Dp) state.minHeightForSingleLineField.getValue()).value;
            int maxLines = this.maxLines;
            TextStyle textStyle = this.textStyle;
            // Line limits come from HeightInLinesModifier, composed on top of that minimum with
            // minLines, maxLines and the text style.
            Modifier sizedModifier = ComposedModifierKt.composed(
                    SizeKt.heightIn(Modifier.Companion, minHeight, 0.0F, 2),
                    new HeightInLinesModifier(minLines, maxLines, textStyle));
            // The layout-result provider is remembered and rebuilt only when a different state
            // instance arrives, so both scroll modifiers get a stable function.
            boolean stateChanged = composerImpl.changedInstance(state);
            Object layoutResultProvider = composerImpl.rememberedValue();
            if (stateChanged || layoutResultProvider == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                layoutResultProvider = new LayoutResultProvider(1, state);
                composerImpl.updateRememberedValue(layoutResultProvider);
            }
            Function0 textLayoutResultProvider = (Function0) layoutResultProvider;
            TextFieldScrollerPosition scrollerPosition = this.scrollerPosition;
            Orientation orientation = (Orientation) scrollerPosition.orientation.getValue();
            TextFieldValue value = this.value;
            long selection = value.selection;
            // Follow whichever end of the selection moved since the last pass, else its minimum
            int cursorOffset = (int) (selection >> 32);
            long previousSelection = scrollerPosition.previousSelection;
            // Start is the high 32 bits and end the low 32 bits of the packed range. Example: from
            // previous (2, 5), current (2, 7) keeps the start but moves the end, giving 7; current
            // (4, 5) gives 4; an unchanged (2, 5) falls back to the minimum, 2.
            if (cursorOffset == (int) (previousSelection >> 32)) {
                cursorOffset = (int) (selection & 0xffffffffL);
                if (cursorOffset == (int) (previousSelection & 0xffffffffL)) {
                    cursorOffset = TextRange.getMin(selection);
                }
            }
            // This must follow the comparison above; recording it earlier would make both ends
            // look unchanged and always pick the minimum.
            scrollerPosition.previousSelection = value.selection;
            AnnotatedString text = value.annotatedString;
            // The visual transformation is applied with offset-mapping validation, and the
            // transformed text goes to the scroll layout modifier.
            TransformedText transformedText = ValidatingOffsetMappingKt.filterWithValidation(visualTransformation, text);
            // Ordinal 0 picks the vertical scroll layout and 1 the horizontal one; any other
            // ordinal throws NoWhenBranchMatchedException.
            int ordinal = orientation.ordinal();
            Modifier scrollLayout;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                scrollLayout = new HorizontalScrollLayoutModifier(scrollerPosition, cursorOffset, transformedText,
                        textLayoutResultProvider);
            } else {
                scrollLayout = new VerticalScrollLayoutModifier(scrollerPosition, cursorOffset, transformedText,
                        textLayoutResultProvider);
            }
            // The size limits and clipToBounds come first, so the scroll layout and drawing are
            // clipped to the field. MinSizeModifier wraps that chain, the magnifier and trailing
            // modifiers follow, and bringIntoViewRequester is attached at the end.
            SimpleLayoutKt.SimpleLayout(
                    BringIntoViewRequesterKt.bringIntoViewRequester(
                            ComposedModifierKt.composed(
                                    ClipKt.clipToBounds(sizedModifier).then(scrollLayout).then(this.drawModifier)
                                            .then(this.onPositionedModifier),
                                    new MinSizeModifier(0, textStyle)).then(magnifierModifier).then(trailingModifier),
                            bringIntoViewRequester),
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl,
                            1412697320, true,
                            new CoreTextFieldContent(manager, state, enabled, showHandleAndMagnifier, onTextLayout,
                                    value, offsetMapping, density, maxLines, 0)),
                    composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
