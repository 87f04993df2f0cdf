/*
 * Captures every argument of one of two large composable calls so that the call can be replayed as
 * a (Composer, flags) restart function. The first constructor fixes variant 0 and stores
 * text-field arguments for ConfirmationScreens.ConfirmationDialog. The second fixes variant 1 and
 * stores a Long value, a Locale and related arguments for u2.z2_2.b. The fields are shared between
 * the two layouts with loose types, so each branch of invoke casts them back to the types its
 * constructor received. The flags passed to invoke are ignored, and the stored changed and
 * changed1 words are replayed instead.
 */
package app.ui.compose2;

import java.util.Locale;

public final class ComposableLambdaSwitch implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Holds a TextFieldValue in variant 0 and a Long in variant 1. The cast in invoke only
     * succeeds when variant matches the constructor that filled this field.
     */
    public final Object value;
    /**
     * A String in variant 0 and a w2.x_2 in variant 1.
     */
    public final Object text;
    public final kotlin.jvm.functions.Function1 onValueChange;
    /**
     * Variant 0 stores a Function1 here and variant 1 a ComposableLambda. Typing the field as
     * kotlin.Function lets one field serve both.
     */
    public final kotlin.Function firstSlot;
    public final androidx.compose.ui.focus.FocusRequester shape;
    public final kotlin.Function secondSlot;
    public final Object thirdSlot;
    public final Object fourthSlot;
    /**
     * Carries the Locale in variant 1 and an a2.z1_2 value in variant 0.
     */
    public final Object options;
    public final Object actions;
    /**
     * The first and second change-flag words of the original call. Two words are needed because
     * these calls take more parameters than one Compose flags int can describe.
     */
    public final int changed;
    public final int changed1;

    public ComposableLambdaSwitch(androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.input.TextFieldValue value, String text, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function1 firstSlot,
                                  androidx.compose.ui.focus.FocusRequester shape, kotlin.jvm.functions.Function0 secondSlot, kotlin.jvm.functions.Function2 thirdSlot, kotlin.jvm.functions.Function2 fourthSlot,
                                  a2.z1_2 options, a2.y1_2 actions,
                                  int changed, int changed1) {
        this.variant = 0;
        this.modifier = modifier;
        this.value = value;
        this.text = text;
        this.onValueChange = onValueChange;
        this.firstSlot = firstSlot;
        this.shape = shape;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.options = options;
        this.actions = actions;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public ComposableLambdaSwitch(androidx.compose.ui.Modifier modifier, Long value, kotlin.jvm.functions.Function1 onValueChange, w2.x_2 text, androidx.compose.runtime.internal.ComposableLambda firstSlot,
                                  androidx.compose.runtime.internal.ComposableLambda secondSlot, u2.a3_2 thirdSlot, w2.e0_2 fourthSlot, Locale options,
                                  u2.b3_2 actions, androidx.compose.ui.focus.FocusRequester shape, int changed, int changed1) {
        this.variant = 1;
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.text = text;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.options = options;
        this.actions = actions;
        this.shape = shape;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedFlagsRaw) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRaw;

                // Only the first word gets bit 0 ORed in, because the force bit lives in the first
                // changed int. The second word is only normalised by updateChangedFlags.
                int changedFlags  = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);

                // The argument order here must match the first constructor's field mapping. A
                // mismatch would surface as a ClassCastException at this call, not at
                // construction.
                ConfirmationScreens.ConfirmationDialog(
                        this.modifier,
                        (androidx.compose.ui.text.input.TextFieldValue) this.value,
                        (String) this.text,
                        this.onValueChange,
                        (kotlin.jvm.functions.Function1) this.firstSlot,
                        this.shape,
                        (kotlin.jvm.functions.Function0) this.secondSlot,
                        (kotlin.jvm.functions.Function2) this.thirdSlot,
                        (kotlin.jvm.functions.Function2) this.fourthSlot,
                        (a2.z1_2) this.options,
                        (a2.y1_2) this.actions,
                        composer,
                        changedFlags,
                        changedFlags1
                );
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerRaw;

                int changedFlags  = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);

                // The casts mirror the second constructor: text holds the w2.x_2, options holds
                // the Locale and actions holds the u2.b3_2. shape is passed after actions, just as
                // that constructor received it.
                u2.z2_2.b(
                        this.modifier,
                        (Long) this.value,
                        this.onValueChange,
                        (w2.x_2) this.text,
                        (androidx.compose.runtime.internal.ComposableLambda) this.firstSlot,
                        (androidx.compose.runtime.internal.ComposableLambda) this.secondSlot,
                        (u2.a3_2) this.thirdSlot,
                        (w2.e0_2) this.fourthSlot,
                        (Locale) this.options,
                        (u2.b3_2) this.actions,
                        this.shape,
                        composer,
                        changedFlags,
                        changedFlags1
                );
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
