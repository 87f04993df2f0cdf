/*
 * Holds every argument of one ButtonKt.styledButton call, including the button text, style, timer
 * and params, so Compose can run that call again. invoke casts its first argument to the Composer,
 * rebuilds the two changed masks and passes them with the stored values and the default mask back
 * to styledButton in the original order.
 */
package app.alza.button;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/** Restarts the styled button composable with the captured arguments. */
public final class TextFieldContent implements Function2 {
	public final Modifier modifier;

	public final Function0 onClick;

	public final ButtonStyle style;

	public final ImageVariant image;

	public final ButtonSize size;

	public final ButtonTimer timer;

	public final boolean enabled;

	public final boolean loading;

	public final boolean fullWidth;

	public final ButtonAlignment alignment;

	public final ButtonParams params;

	public final boolean compact;

	public final String text;

	public final Function0 onLongClick;

	public final int changed;

	public final int changed1;

	/**
	 * Default-argument mask from the original call. Unlike the two changed masks, it is passed
	 * back unchanged, without updateChangedFlags.
	 */
	public final int defaults;

	public TextFieldContent(Modifier modifier, Function0 function0, ButtonStyle buttonStyle, ImageVariant imageVariant, ButtonSize buttonSize, ButtonTimer buttonTimer, boolean z, boolean z2, boolean z3, ButtonAlignment buttonAlignment, ButtonParams buttonParams, boolean z4, String str, Function0 function02, int i, int i2, int i3) {
		this.modifier = modifier;
		this.onClick = function0;
		this.style = buttonStyle;
		this.image = imageVariant;
		this.size = buttonSize;
		this.timer = buttonTimer;
		this.enabled = z;
		this.loading = z2;
		this.fullWidth = z3;
		this.alignment = buttonAlignment;
		this.params = buttonParams;
		this.compact = z4;
		this.text = str;
		this.onLongClick = function02;
		this.changed = i;
		this.changed1 = i2;
		this.defaults = i3;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The lowest bit is set only on the first changed mask; the second goes through
		// updateChangedFlags as stored.
		int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		int flags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
		// Four booleans (enabled, loading, fullWidth, compact) are positional here, so their order
		// must match styledButton's parameters exactly.
		ButtonKt.styledButton(this.modifier, this.onClick, this.style, this.image, this.size, this.timer, this.enabled, this.loading, this.fullWidth, this.alignment, this.params, this.compact, this.text, this.onLongClick, composer, flags, flags1, this.defaults);
		return Unit.INSTANCE;
	}
}
