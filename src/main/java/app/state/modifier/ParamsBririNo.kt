package app.state.modifier

import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import app.flow24.DetailWriteReviewViewState

/**
 * Reducer that puts params into a state; caseId 0 targets the review list state and any other the
 * review page state.
 */
public class ParamsBririNo(
    private val params: DetailReviewParams,
    private val caseId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (this.caseId) {
        0 -> {
            val state = p1 as DetailReviewListViewState
            state.copy(params = params)
        }
        else -> {
            // Passing params positionally puts it in the first slot, so the order of
            // DetailWriteReviewViewState's constructor must keep params first.
            val state = p1 as DetailWriteReviewViewState
            // replaces the first property, keeps the others
            state.copy(
                params,
                state.component2(),
                state.component3(),
                state.component4(),
                state.component5(),
                state.component6(),
                state.component7(),
                state.component8(),
                state.component9(),
                state.component10(),
                state.component11()
            )
        }
    }
}
