/*
 * Declares the navigation destination for route "box2BoxGuide"; its screen arguments are a
 * Box2BoxGuideStep, and the generated serializer for that type goes to the base class to encode
 * and decode them.
 */
package app.box2box.guide;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;

import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep;

public final class Box2BoxGuideScreen extends ScreenDestinationWithArgs {
    public final String route;

    public Box2BoxGuideScreen() {
        super(Box2BoxGuideStep.Companion.serializer());
        this.route = "box2BoxGuide";
        PresentationStyle presentationStyle = PresentationStyle.BOTTOM_SHEET;
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
