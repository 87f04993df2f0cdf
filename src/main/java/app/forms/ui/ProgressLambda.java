/*
 * Compose content lambda that replays one of five composables chosen by kind, passing the same
 * modifier, key, changed and defaults to each one. Kinds 0 and 1 draw CartPriceComponents labels,
 * kinds 2 and 3 draw InboxComposablesKtKt texts, and the default branch renders a
 * ComplaintProgress.
 */
package app.forms.ui;

import app.checkout.compose.ComplaintComposeKtKt;
import app.inbox.InboxComposablesKtKt;
import app.ui2.CartPriceComponents;
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProgress;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ProgressLambda implements Function2 {
	public final int kind;
	public final Modifier owner;
	public final Object value;
	public final long key;
	public final int changed;
	public final int defaults;

	/**
	 * Fixes kind at 4, which reaches the default branch of invoke.
	 */
	public ProgressLambda(ComplaintProgress value, Modifier modifier, long key, int changed, int defaults) {
		kind = 4;
		this.value = value;
		owner = modifier;
		this.key = key;
		this.changed = changed;
		this.defaults = defaults;
	}

	/**
	 * kind must be 0 to 3 here, because any other value falls to the default branch, which casts
	 * the String value to ComplaintProgress and throws.
	 */
	public ProgressLambda(Modifier modifier, String str, long key, int changed, int defaults, int kind) {
		this.kind = kind;
		owner = modifier;
		value = str;
		this.key = key;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object inv, Object inv1) {
		// inv1 is ignored, and each branch sets the lowest bit of changed before calling
		// updateChangedFlags.
		Composer composer = (Composer) inv;
		switch (kind) {
			case 0:
				CartPriceComponents.coloredLabel(owner, (String) value, key, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
				return Unit.INSTANCE;
			case 1:
				CartPriceComponents.coloredValue(owner, (String) value, key, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
				return Unit.INSTANCE;
			case 2:
				InboxComposablesKtKt.LabelText(owner, (String) value, key, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
				return Unit.INSTANCE;
			case 3:
				InboxComposablesKtKt.StyledText(owner, (String) value, key, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
				return Unit.INSTANCE;
			default:
				ComplaintProgress progress = (ComplaintProgress) value;
				ComplaintComposeKtKt.renderProgress(progress, owner, key, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
				return Unit.INSTANCE;
		}
	}
}
