package app.forms.ui;

import app.checkout.compose.ComplaintComposeKt;
import app.inbox.InboxComposablesKt;
import app.ui2.CartPriceComponents;
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProgress;
import ke1.f_2;
import n3.r_2;
import ud1.z_2;
import app.common4.l;
import app.common4.q_2;

/**
 * Shared lambda for label-like composables; kind 0 to 3 expect value to be a String, any other
 * kind a ComplaintProgress.
 */
public final class ProgressLambda implements f_2 {
	public final int kind;
	public final r_2 owner;
	public final Object value;
	public final long key;
	public final int changed;
	public final int defaults;

	/**
	 * This overload always uses kind 4, so value is rendered as progress.
	 */
	public ProgressLambda(ComplaintProgress value, r_2 modifier, long key, int changed, int defaults) {
		kind = 4;
		this.value = value;
		owner = modifier;
		this.key = key;
		this.changed = changed;
		this.defaults = defaults;
	}

	/**
	 * Callers must pass kind 0 to 3 here; any other kind would cast the String to
	 * ComplaintProgress and fail.
	 */
	public ProgressLambda(r_2 modifier, String str, long key, int changed, int defaults, int kind) {
		this.kind = kind;
		owner = modifier;
		value = str;
		this.key = key;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object inv, Object inv1) {
		l composer = (l) inv;
		switch (kind) {
			case 0:
				// key is passed through unchanged as each callee's long parameter.
				CartPriceComponents.coloredLabel(owner, (String) value, key, composer, q_2.N(changed | 1), defaults);
				return z_2.a;
			case 1:
				CartPriceComponents.coloredValue(owner, (String) value, key, composer, q_2.N(changed | 1), defaults);
				return z_2.a;
			case 2:
				InboxComposablesKt.LabelText(owner, (String) value, key, composer, q_2.N(changed | 1), defaults);
				return z_2.a;
			case 3:
				InboxComposablesKt.StyledText(owner, (String) value, key, composer, q_2.N(changed | 1), defaults);
				return z_2.a;
			default:
				ComplaintProgress progress = (ComplaintProgress) value;
				ComplaintComposeKt.renderProgress(progress, owner, key, composer, q_2.N(changed | 1), defaults);
				return z_2.a;
		}
	}
}
