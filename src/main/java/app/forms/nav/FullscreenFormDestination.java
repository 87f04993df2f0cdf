/*
 * Navigation destination whose route is the constant in formId, a different string from the other
 * form destinations; the parent gets the DynamicFormParams serializer for its arguments.
 */
package app.forms.nav;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormParams;

public final class FullscreenFormDestination extends ScreenDestinationWithArgs {
	public final String formId = "dynamicForm";

	public FullscreenFormDestination() {
		super(DynamicFormParams.Companion.serializer());
		PresentationStyle presentationStyle = PresentationStyle.FULLSCREEN;
	}

	@Override
	public final String getRoute() {
		return formId;
	}
}
