/*
 * Navigation destination whose route is the constant in formId; unlike the other form
 * destinations, its arguments are described by the AttachmentValue serializer of
 * DynamicFormPickImageParams.
 */
package app.forms.nav;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams;

public final class PickImageFormDestination extends ScreenDestinationWithArgs {
	public final String formId = "dynamicFormPickImage";

	public PickImageFormDestination() {
		super(DynamicFormPickImageParams.AttachmentValue.Companion.serializer());
		PresentationStyle presentationStyle = PresentationStyle.BOTTOM_SHEET;
	}

	@Override
	public final String getRoute() {
		return formId;
	}
}
