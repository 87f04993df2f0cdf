/*
 * Navigation destination with the fixed route "writePost", whose arguments are a
 * ProductIdWithParentPost handled by that type's serializer.
 */
package app.post.nav;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;

import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost;

public final class WritePostDestination extends ScreenDestinationWithArgs {
    public final String name;

    public WritePostDestination() {
        // The base class gets the argument serializer, which ties this route to
        // ProductIdWithParentPost arguments.
        super(ProductIdWithParentPost.Companion.serializer());
        this.name = "writePost";
        PresentationStyle presentationStyle = PresentationStyle.BOTTOM_SHEET;
    }

    @Override // app.navigation.screen.ScreenDestinationWithArgs
    public final String getRoute() {
        return this.name;
    }
}
