/*
 * Compose content lambda that replays one of two composable calls with the arguments captured at
 * construction. The first constructor sets mode 1 and targets Subscriber.render, and the second
 * sets mode 0 and targets CartPriceComponents.priceCard. Both modes share the generic slots arg1
 * to arg6, whose types depend on mode, and invoke casts them back to match.
 */
package app.forms.ui;

import app.ui2.CartPriceComponents;
import app.ui2.Subscriber;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import n3.e_2;
import androidx.compose.ui.Modifier;
import u7.y_2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ActionLambda implements Function2 {
	public final int mode;
	public final Modifier modifier;
	public final String text;
	/**
	 * Slot types by mode: in mode 0, arg1 to arg5 hold Strings and arg6 holds an AppAction; in
	 * mode 1, arg1 holds the y_2 value, arg2 the e_2 value, and arg3 to arg6 hold Function1
	 * values.
	 */
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	public final Object arg4;
	public final Object arg5;
	public final Object arg6;
	public final Function1 callback;
	public final int changed;
	public final int defaults;

	public ActionLambda(y_2 state, String text, Modifier modifier, e_2 alignment, Function1 textAlign, Function1 fontWeight, Function1 color,
			Function1 offset, Function1 helpClick, int changed, int defaults) {
		mode = 1;
		arg1 = state;
		this.text = text;
		this.modifier = modifier;
		arg2 = alignment;
		callback = textAlign;
		arg3 = fontWeight;
		arg4 = color;
		arg5 = offset;
		arg6 = helpClick;
		this.changed = changed;
		this.defaults = defaults;
	}

	public ActionLambda(Modifier modifier, String price, String title, String subtitle, String badgeText, String vatText,
			String vatAdditionalText, AppAction helpClick, Function1 onClick, int changed, int defaults) {
		mode = 0;
		this.modifier = modifier;
		text = price;
		arg1 = title;
		arg2 = subtitle;
		arg3 = badgeText;
		arg4 = vatText;
		arg5 = vatAdditionalText;
		arg6 = helpClick;
		callback = onClick;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object inv, Object inv1) {
		switch (mode) {
			case 0:
				Composer composer = (Composer) inv;
				// The stored changed mask gets its lowest bit set before it goes through
				// updateChangedFlags, and defaults is passed unchanged; inv1 is ignored in both
				// branches.
				CartPriceComponents.priceCard(modifier, text, (String) arg1, (String) arg2, (String) arg3, (String) arg4,
						(String) arg5, (AppAction) arg6, callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
				return Unit.INSTANCE;
			default:
				Composer composer1 = (Composer) inv;
				Subscriber.render((y_2) arg1, text, modifier, (e_2) arg2, callback, (Function1) arg3, (Function1) arg4,
						(Function1) arg5, (Function1) arg6, composer1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
				return Unit.INSTANCE;
		}
	}
}
