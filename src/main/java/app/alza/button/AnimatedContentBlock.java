/*
 * Holds every argument of one icon button call so Compose can run that call again later. The
 * constructor copies the values into final fields. invoke takes the Composer from its first
 * argument, rebuilds both changed masks and passes all fields, in their original order, to
 * ButtonKt.iconButton. The animated flag is the one argument it carries beyond those that
 * DismissibleContent captures for iconButtonContent.
 */
package app.alza.button;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.TimestampContinuation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/** Restarts the icon button composable with the captured arguments. */
public final class AnimatedContentBlock implements Function2 {
	public final Modifier modifier;

	public final Function0 onClick;

	public final ImageVariant image;

	public final ButtonSize size;

	public final long contentColor;

	public final long containerColor;

	public final boolean enabled;

	public final long progressColor;

	public final TimestampContinuation timestampContinuation;

	public final boolean loading;

	public final ButtonAlignment alignment;

	public final ColorScheme colorScheme;

	public final MutableInteractionSource flowEmitter;

	public final Function0 onLongClick;

	public final boolean animated;

	/**
	 * Changed mask recorded at the original call; changed1 holds the second mask that
	 * ButtonKt.iconButton takes as its last argument.
	 */
	public final int changed;

	public final int changed1;

	public AnimatedContentBlock(Modifier modifier, Function0 function0, ImageVariant imageVariant, ButtonSize buttonSize, long j, long j2, boolean z, long j3, TimestampContinuation timestampContinuation, boolean z2, ButtonAlignment buttonAlignment, ColorScheme colorScheme, MutableInteractionSource flowEmitter, Function0 function02, boolean z3, int i, int i2) {
		this.modifier = modifier;
		this.onClick = function0;
		this.image = imageVariant;
		this.size = buttonSize;
		this.contentColor = j;
		this.containerColor = j2;
		this.enabled = z;
		this.progressColor = j3;
		this.timestampContinuation = timestampContinuation;
		this.loading = z2;
		this.alignment = buttonAlignment;
		this.colorScheme = colorScheme;
		this.flowEmitter = flowEmitter;
		this.onLongClick = function02;
		this.animated = z3;
		this.changed = i;
		this.changed1 = i2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// OR-ing in 1 sets the lowest bit of the first mask before updateChangedFlags adjusts it.
		// The second mask goes through updateChangedFlags without that bit, so only the first mask
		// carries it.
		int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		int flags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
		// Argument order must match the iconButton parameter list exactly, because several
		// parameters share a type: three longs, three booleans and two Function0 values. A swap
		// would still compile.
		ButtonKt.iconButton(this.modifier, this.onClick, this.image, this.size, this.contentColor, this.containerColor, this.enabled, this.progressColor, this.timestampContinuation, this.loading, this.alignment, this.colorScheme, this.flowEmitter, this.onLongClick, this.animated, composer, flags, flags1);
		// Returns Unit because the restart produces no value of its own.
		return Unit.INSTANCE;
	}
}
