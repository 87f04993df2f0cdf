/*
 * Declares the navigation destination for route "box2BoxList"; its arguments are a
 * Box2BoxOrdersOverview, serialized with that type's serializer, which goes to the base class.
 */
package app.box2box.guide;

import app.navigation.screen.ScreenDestinationWithArgs;

import cz.pridador.base.lib.box2box.model.navigation.data.Box2BoxOrdersOverview;

public final class Box2BoxListScreen extends ScreenDestinationWithArgs {
    public final String route;

    public Box2BoxListScreen() {
        super(Box2BoxOrdersOverview.Companion.serializer());
        this.route = "box2BoxList";
    }

    @Override
    public final String getRoute() {
        return this.route;
    }
}
