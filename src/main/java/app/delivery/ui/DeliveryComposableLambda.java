/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer. Kind 0, set by the first constructor, redraws the delivery time continue button from a
 * text, a style, two flags and a click callback. Kind 1, set by the second constructor, calls
 * cb_2.a with the stored flags, a Function1, a bb_2 value and an interaction source. The
 * Object-typed fields are shared by both kinds and cast back in invoke, so what each field holds
 * depends on kind.
 */
package app.delivery.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.resource.LocalizedText;
import app.alza.button.ButtonStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.cart.collect.bb_2;
import app.cart.collect.cb_2;

public final class DeliveryComposableLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * These three fields are typed Object because kind 1 puts a Function1, a bb_2 and a
     * MutableInteractionSource into them. Pairing a kind with the other kind's contents would
     * throw ClassCastException in invoke.
     */
    public final Object label;
    public final Object buttonStyle;
    public final boolean enabled;
    public final boolean loading;
    public final Object callback;
    /**
     * changed is ORed with 1 on every replay before flags are recomputed; defaults is forwarded as
     * stored.
     */
    public final int changed;
    public final int defaults;

    /**
     * Always sets kind 0, so the stored values are later read as LocalizedText, ButtonStyle and
     * Function0.
     */
    public DeliveryComposableLambda(Modifier modifier, LocalizedText localizedText, ButtonStyle buttonStyle, boolean z, boolean z2, Function0 callback, int i, int i2) {
        this.kind = 0;
        this.modifier = modifier;
        this.label = localizedText;
        this.buttonStyle = buttonStyle;
        this.enabled = z;
        this.loading = z2;
        this.callback = callback;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * p2 is never read; both branches rebuild their flags from the stored changed value instead.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    LocalizedText label = (LocalizedText) this.label;
                    ButtonStyle buttonStyle = (ButtonStyle) this.buttonStyle;
                    Function0 callback = (Function0) this.callback;
                    Composer composer = (Composer) p1;
                    // Sets bit 0 before recomputing the flags; for example, a stored 6 becomes 7,
                    // and a stored 1 is left as 1.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    DeliveryScreenComposablesKt.DeliveryTimeContinueButton(this.modifier, label, buttonStyle, enabled, loading, callback, composer, flags, defaults);
                    break;
                }
            default:
                {
                    // Same fields as kind 0, reinterpreted according to the second constructor's
                    // assignments.
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.label;
                    bb_2 colors = (bb_2) this.buttonStyle;
                    androidx.compose.foundation.interaction.MutableInteractionSource interaction = (androidx.compose.foundation.interaction.MutableInteractionSource) this.callback;
                    Composer composer = (Composer) p1;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Argument order follows the second constructor: the enabled field first, then
                    // the callback, the modifier, the loading field, the colors and the
                    // interaction source.
                    cb_2.a(enabled, onChange, this.modifier, loading, colors, interaction, composer, flags, defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Always sets kind 1, and fills the shared Object fields with the callback, the colors and the
     * interaction source.
     */
    public DeliveryComposableLambda(boolean z, kotlin.jvm.functions.Function1 onChange, Modifier modifier, boolean z2, bb_2 colors, androidx.compose.foundation.interaction.MutableInteractionSource interaction, int i, int i2) {
        this.kind = 1;
        this.enabled = z;
        this.label = onChange;
        this.modifier = modifier;
        this.loading = z2;
        this.buttonStyle = colors;
        this.callback = interaction;
        this.changed = i;
        this.defaults = i2;
    }
}
