/*
 * Navigation destination with the fixed route "postList", whose arguments are a
 * ProductIdWithParentPost handled by that type's serializer.
 */
package app.post.nav;

import app.navigation.screen.ScreenDestinationWithArgs;

import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost;

public final class PostListDestination extends ScreenDestinationWithArgs {
    public final String name;

    public PostListDestination() {
        // The serializer handed to the base class fixes the argument type for this route.
        super(ProductIdWithParentPost.Companion.serializer());
        this.name = "postList";
    }

    @Override // app.navigation.screen.ScreenDestinationWithArgs
    public final String getRoute() {
        return this.name;
    }
}
