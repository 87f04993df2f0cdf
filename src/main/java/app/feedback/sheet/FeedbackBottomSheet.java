/*
 * Describes the feedback navigation destination, whose arguments are FeedbackParams encoded by
 * that class's serializer. getRoute returns the fixed route "feedback".
 */
package app.feedback.sheet;

import cz.pridador.base.feedback.model.data.FeedbackParams;

import app.navigation.screen.ScreenDestinationWithArgs;

import app.route.PresentationStyle;

public final class FeedbackBottomSheet extends ScreenDestinationWithArgs {
    public final String route;

    public FeedbackBottomSheet() {
        // Only the serializer is given; the other constructor arguments keep their defaults.
        super(FeedbackParams.Companion.serializer());
        // The route is set only here and is final, so getRoute returns the same value on every
        // call.
        this.route = "feedback";
        PresentationStyle presentationStyle = PresentationStyle.BOTTOM_SHEET;
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
