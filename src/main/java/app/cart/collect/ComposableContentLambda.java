/*
 * Holds every argument of one AttachmentShared.render call, including the click handler, modifier,
 * enabled state, shape, colors, elevation, border, interaction source and content slot, and
 * replays that call when invoked with a Composer. The stored changed and defaults ints travel with
 * the arguments so the replay receives the same values as the original call.
 */
package app.cart.collect;

import kotlin.Unit;
import foundation.BorderSpec;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.internal.ComposableLambda;
import material.AttachmentShared;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableContentLambda
        implements Function2 {

    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ConfigHolder colors;
    public final AttachmentClickedEmitCont elevation;
    public final BorderSpec border;
    public final MutableInteractionSource interactionSource;
    public final ComposableLambda content;
    /**
     * changed is adjusted before the replay, while defaults is passed through as is.
     */
    public final int changed;
    public final int defaults;

    public ComposableContentLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ConfigHolder colors, AttachmentClickedEmitCont elevation, BorderSpec border, MutableInteractionSource interactionSource, ComposableLambda content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // ORing 1 sets the lowest bit of the stored flags before updateChangedFlags, so a stored 6
        // becomes 7. The int argument of invoke is read and ignored.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AttachmentShared.render(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.content, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
