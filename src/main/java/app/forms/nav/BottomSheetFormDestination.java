/*
 * Navigation destination whose route is the constant held in formId; the parent constructor is
 * given the DynamicFormParams serializer, which describes this destination's arguments.
 */
package app.forms.nav;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams;

public final class BottomSheetFormDestination extends ScreenDestinationWithArgs {
	public final String formId = "dynamicBottomSheetForm";

	public BottomSheetFormDestination() {
		super(DynamicFormParams.Companion.serializer());
		PresentationStyle presentationStyle = PresentationStyle.BOTTOM_SHEET;
	}

	@Override
	public final String getRoute() {
		return formId;
	}
}
