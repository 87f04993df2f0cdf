package app.forms.ui;

import app.ui2.CartPriceComponents;
import app.ui2.Subscriber;
import cz.pridador.base.utils.action.model.data.AppAction;
import ke1.d_2;
import ke1.f_2;
import n3.e_2;
import n3.r_2;
import u7.y_2;
import ud1.z_2;
import app.common4.l;
import app.common4.q_2;

/**
 * One class serves two call sites; mode selects priceCard (0) or Subscriber.render (1), and the
 * generic arg fields are cast back per mode.
 */
public final class ActionLambda implements f_2 {
	public final int mode;
	public final r_2 modifier;
	public final String text;
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	public final Object arg4;
	public final Object arg5;
	public final Object arg6;
	public final d_2 callback;
	public final int changed;
	public final int defaults;

	public ActionLambda(y_2 state, String text, r_2 modifier, e_2 alignment, d_2 textAlign, d_2 fontWeight, d_2 color,
			d_2 offset, d_2 helpClick, int changed, int defaults) {
		mode = 1;
		arg1 = state;
		this.text = text;
		this.modifier = modifier;
		arg2 = alignment;
		// The textAlign parameter is stored in callback, and invoke passes callback in that same
		// position, so the field name differs from its use here.
		callback = textAlign;
		arg3 = fontWeight;
		arg4 = color;
		arg5 = offset;
		arg6 = helpClick;
		this.changed = changed;
		this.defaults = defaults;
	}

	public ActionLambda(r_2 modifier, String price, String title, String subtitle, String badgeText, String vatText,
			String vatAdditionalText, AppAction helpClick, d_2 onClick, int changed, int defaults) {
		mode = 0;
		this.modifier = modifier;
		text = price;
		arg1 = title;
		arg2 = subtitle;
		arg3 = badgeText;
		arg4 = vatText;
		arg5 = vatAdditionalText;
		// In mode 0 arg6 holds an AppAction, while mode 1 keeps a d_2 there; invoke casts
		// according to mode.
		arg6 = helpClick;
		callback = onClick;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object inv, Object inv1) {
		switch (mode) {
			case 0:
				l composer = (l) inv;
				CartPriceComponents.priceCard(modifier, text, (String) arg1, (String) arg2, (String) arg3, (String) arg4,
						(String) arg5, (AppAction) arg6, callback, composer, q_2.N(changed | 1), defaults);
				return z_2.a;
			default:
				l composer1 = (l) inv;
				Subscriber.render((y_2) arg1, text, modifier, (e_2) arg2, callback, (d_2) arg3, (d_2) arg4,
						(d_2) arg5, (d_2) arg6, composer1, q_2.N(changed | 1), defaults);
				return z_2.a;
		}
	}
}
