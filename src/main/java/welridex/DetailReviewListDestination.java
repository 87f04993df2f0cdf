/*
 * Declares the bottom-sheet review-list destination under the fixed route "detailReviewList",
 * whose arguments are serialized with the DetailReviewParams serializer passed to the superclass.
 */
package welridex;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams;

public final class DetailReviewListDestination extends ScreenDestinationWithArgs {
    public final String route;

    public DetailReviewListDestination() {
        super(DetailReviewParams.Companion.serializer());
        this.route = "detailReviewList";
        PresentationStyle presentationStyle = PresentationStyle.BOTTOM_SHEET;
    }

    @Override
    public final String getRoute() {
        return this.route;
    }

}
