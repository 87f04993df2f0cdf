/*
 * Declares the report-review destination under the fixed route "reportReview", whose arguments are
 * serialized with the ReportReviewParams serializer passed to the superclass.
 */
package welridex;

import app.navigation.screen.ScreenDestinationWithArgs;
import app.route.PresentationStyle;
import cz.pridador.base.api.detail.review.navigation.model.ReportReviewParams;

public final class ReportReviewDestination extends ScreenDestinationWithArgs {
    public final String route;

    public ReportReviewDestination() {
        super(ReportReviewParams.Companion.serializer());
        this.route = "reportReview";
        PresentationStyle presentationStyle = PresentationStyle.BOTTOM_SHEET;
    }

    @Override
    public final String getRoute() {
        return this.route;
    }

}
