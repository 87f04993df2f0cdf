/*
 * Collects review data from a flow and publishes mapped state to a topic. With classId 0, each
 * formatted stats value goes through the factory's stats mapper. With any other classId, a review
 * list is first wrapped as a success or an empty holder and then passed through the reviews
 * mapper. Each emit updates the topic and returns Unit directly, so it never reports suspension to
 * the flow.
 */
package app.flow.emit7;

import app.coroutine.ViewModelLoaderFactory;
import app.mvi.EmptyDataHolder;
import app.mvi.SuccessResult;
import app.review.state.ReviewStateMapper;
import app.state.StateTopic;
import app.ui2.DataStoreUtils;

import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted;
import cz.pridador.base.lib.detail.review.common.model.list.data.Reviews;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ReviewStatsCollector implements FlowCollector {
    public final int classId;
    public final ViewModelLoaderFactory $this_mapToReviewStatsState;
    public final StateTopic $topic;

    public ReviewStatsCollector(StateTopic stateTopic, ViewModelLoaderFactory viewModelLoaderFactory, int i) {
        this.classId = i;
        this.$topic = stateTopic;
        this.$this_mapToReviewStatsState = viewModelLoaderFactory;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object objInvoke;
        switch (this.classId) {
            case 0:
                ReviewStatsFormatted reviewStatsFormatted = (ReviewStatsFormatted) obj;
                // The stats path has no empty check; the mapper receives every value as it
                // arrives.
                objInvoke = ((ReviewStateMapper) this.$this_mapToReviewStatsState.reviewStatsMapper).invoke(reviewStatsFormatted);
                DataStoreUtils.update(this.$topic, objInvoke);
                return Unit.INSTANCE;
            default:
                Reviews reviews = (Reviews) obj;
                // An empty values collection, such as zero reviews, yields an EmptyDataHolder. One
                // or more values yields a SuccessResult carrying the whole Reviews object, not
                // just the values.
                if (!((Collection) reviews.getValues()).isEmpty()) {
                    objInvoke = new SuccessResult(reviews);
                } else {
                    objInvoke = new EmptyDataHolder();
                }
                objInvoke = ((ReviewStateMapper) this.$this_mapToReviewStatsState.reviewsMapper).invoke(objInvoke);
                DataStoreUtils.update(this.$topic, objInvoke);
                return Unit.INSTANCE;
        }
    }
}
