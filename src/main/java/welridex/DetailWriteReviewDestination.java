/*
 * Declares the write-review destination under the fixed route "detailWriteReview", whose arguments
 * are serialized with the DetailReviewParams serializer passed to the superclass.
 */
package welridex;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams;

public final class DetailWriteReviewDestination extends ScreenDestinationWithArgs {
    public final String route;

    public DetailWriteReviewDestination() {
        super(DetailReviewParams.Companion.serializer());
        this.route = "detailWriteReview";
        PresentationStyle presentationStyle = PresentationStyle.BOTTOM_SHEET;
    }

    @Override
    public final String getRoute() {
        return this.route;
    }

}
