package app.forms.ui;

import app.obroren.DelayedPaymentComposables;
import app.ui2.CartPriceComponents;
import ke1.f_2;
import ud1.z_2;
import app.common4.l;
import app.common4.q_2;

/**
 * kind selects the row composable: 0 price to pay, 1 price, 2 discount, any other value the
 * title/subtitle layout.
 */
public final class StepLambda implements f_2 {
	public final int kind;
	public final String title;
	public final String subtitle;
	public final int changed;

	public StepLambda(int changed, int kind, String title, String subtitle) {
		this.kind = kind;
		this.title = title;
		this.subtitle = subtitle;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object inv, Object inv1) {
		l composer = (l) inv;
		switch (kind) {
			case 0:
				// Each branch sets the low bit of changed before passing it, as the other lambdas
				// do.
				CartPriceComponents.priceToPayRow(title, subtitle, composer, q_2.N(changed | 1));
				return z_2.a;
			case 1:
				CartPriceComponents.priceRow(title, subtitle, composer, q_2.N(changed | 1));
				return z_2.a;
			case 2:
				CartPriceComponents.discountRow(title, subtitle, composer, q_2.N(changed | 1));
				return z_2.a;
			default:
				DelayedPaymentComposables.TitleSubtitle(title, subtitle, composer, q_2.N(changed | 1));
				return z_2.a;
		}
	}
}
