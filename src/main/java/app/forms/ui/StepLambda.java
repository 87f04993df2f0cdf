/*
 * Compose content lambda that draws one row from two Strings, chosen by kind: 0 is priceToPayRow,
 * 1 is priceRow, 2 is discountRow, and any other value is DelayedPaymentComposables.TitleSubtitle.
 * Each receives title and subtitle.
 */
package app.forms.ui;

import app.obroren.DelayedPaymentComposables;
import app.ui2.CartPriceComponents;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class StepLambda implements Function2 {
	public final int kind;
	public final String title;
	public final String subtitle;
	public final int changed;

	/**
	 * The changed mask comes first and kind second, unlike the other lambdas, which take changed
	 * near the end.
	 */
	public StepLambda(int changed, int kind, String title, String subtitle) {
		this.kind = kind;
		this.title = title;
		this.subtitle = subtitle;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object inv, Object inv1) {
		Composer composer = (Composer) inv;
		switch (kind) {
			case 0:
				// Only changed is forwarded, with its lowest bit set; these calls take no defaults
				// mask.
				CartPriceComponents.priceToPayRow(title, subtitle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				return Unit.INSTANCE;
			case 1:
				CartPriceComponents.priceRow(title, subtitle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				return Unit.INSTANCE;
			case 2:
				CartPriceComponents.discountRow(title, subtitle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				return Unit.INSTANCE;
			default:
				DelayedPaymentComposables.TitleSubtitle(title, subtitle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				return Unit.INSTANCE;
		}
	}
}
