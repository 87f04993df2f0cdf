/*
 * Declares a screen destination whose arguments are serialized with the GalleryGroups serializer
 * and whose route is the fixed string "gallery".
 */
package app.gallery.route;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;

import cz.pridador.base.api.gallery.navigation.model.GalleryGroups;

public final class GalleryRoute extends ScreenDestinationWithArgs {
    public final String name;

    public GalleryRoute() {
        super(GalleryGroups.Companion.serializer());
        // getRoute returns this field, so changing it changes the route.
        this.name = "gallery";
        PresentationStyle presentationStyle = PresentationStyle.FULLSCREEN;
    }

    @Override
    public final String getRoute() {
        return this.name;
    }
}
