/*
 * Maps an OldProductDetail to one of two results, chosen by the variant fixed at construction.
 * Variant 0 builds a ProductDescription from the spec, the legal text and the description-page
 * URL. Any other variant builds a ProductDiscussions from the discussion data and the summed
 * rating counts. Both paths turn any thrown exception into a failure value and box the outcome
 * through ResultBox. Nothing suspends, so the continuation is passed along unused.
 */
package app.productdetail4;

import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDescription;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDiscussions;
import cz.pridador.base.lib.product.detail.model.general.data.ProductRating;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.richtext.SingleFormattedTextResource;
import app.util.MessageFactory;

import java.util.Iterator;

public final class DetailMapper implements Function2 {

    public final int variant;

    /**
     * 0 selects the description mapping; every other value selects the discussions mapping.
     */
    public DetailMapper(int i10) {
        this.variant = i10;
    }

    public final Object map(OldProductDetail oldProductDetail, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Object description;
                SingleFormattedTextResource formattedSpec;
                try {
                    String spec = oldProductDetail.getSpec();
                    String descPageUrl = oldProductDetail.getDescPageUrl();
                    // A null URL and an empty URL are treated alike. The resulting flag is passed
                    // as both of the last two constructor arguments.
                    boolean hasDescPage = descPageUrl != null && descPageUrl.length() > 0;
                    if (spec != null) {
                        // The raw spec becomes formatted text through MessageFactory; a null spec
                        // gives a null formatted spec.
                        formattedSpec = MessageFactory.create(spec);
                    } else {
                        formattedSpec = null;
                    }
                    // The spec flag is true only for a non-empty spec. An empty spec is still
                    // formatted but gets false.
                    description = new ProductDescription(formattedSpec, oldProductDetail.getLegalInformation(), oldProductDetail.getDescPageUrl(), spec != null && spec.length() > 0, hasDescPage, hasDescPage);
                } catch (Throwable throwable) {
                    // An exception from a getter or constructor becomes a failure value instead of
                    // propagating to the caller.
                    description = ResultKt.createFailure(throwable);
                }
                return app.stdlib.ResultBox.box(description);
            default:
                Object discussions;
                try {
                    // Rating counts are summed as an int. For example, counts 5 and 2 give 7, and
                    // an empty rating list gives 0.
                    Iterator it = oldProductDetail.getRatings().iterator();
                    int count = 0;
                    while (it.hasNext()) {
                        count += ((ProductRating) it.next()).getCount();
                    }
                    // With a discussion action, the post count is passed as is and the third flag
                    // is true when it is zero or below, for example 0 posts gives true. Without an
                    // action, the result is false, 0, false, but still with stars and the rating
                    // total.
                    if (oldProductDetail.getDiscussionAction() != null) {
                        discussions = new ProductDiscussions(true, oldProductDetail.getDiscussionPostCnt(), oldProductDetail.getDiscussionPostCnt() <= 0, new Float(oldProductDetail.getProduct().getRatingStars()), count);
                    } else {
                        discussions = new ProductDiscussions(false, 0, false, new Float(oldProductDetail.getProduct().getRatingStars()), count);
                    }
                } catch (Throwable throwable) {
                    discussions = ResultKt.createFailure(throwable);
                }
                // The discussions value, or the failure, is boxed the same way as the description
                // path.
                return app.stdlib.ResultBox.box(discussions);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both cases call the same map, which picks the mapping from variant itself.
        switch (this.variant) {
            case 0:
                return map((OldProductDetail) p1, (Continuation) p2);
            default:
                return map((OldProductDetail) p1, (Continuation) p2);
        }
    }
}
