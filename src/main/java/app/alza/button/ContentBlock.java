/*
 * Captures the arguments of one ContentBlockKt.contentBlock call so Compose can repeat that call.
 * invoke takes the Composer from its first argument, casts the second to Integer without using it,
 * and calls contentBlock again with the stored fields.
 */
package app.alza.button;

import content.ContentBlockKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Restarts the content block composable with the captured arguments. */
public final class ContentBlock implements Function2 {
	public final Modifier modifier;

	public final ImageVector imageVector;

	public final boolean enabled;

	public final boolean highlighted;

	public final Function0 onClick;

	/**
	 * Only one changed mask is needed here, unlike the icon button wrappers, which carry two.
	 */
	public final int changed;

	public ContentBlock(Modifier modifier, ImageVector imageVector, boolean enabled, boolean highlighted, Function0 onClick, int changed) {
		this.modifier = modifier;
		this.imageVector = imageVector;
		this.enabled = enabled;
		this.highlighted = highlighted;
		this.onClick = onClick;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		// Sets the lowest bit of the stored mask and lets updateChangedFlags adjust it before it
		// goes back as contentBlock's last argument.
		int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
		ContentBlockKt.contentBlock(this.modifier, this.imageVector, this.enabled, this.highlighted, this.onClick, composer, flags);
		return Unit.INSTANCE;
	}
}
