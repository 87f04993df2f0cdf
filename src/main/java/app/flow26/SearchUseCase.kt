/*
 * Turns a flow of Intent into a flow of ResultsAction with transformLatest, so each new intent
 * cancels the work still running for the previous one. The work for each intent is a
 * SiteSuspendLambda given this use case and the selector 19.
 */
package app.flow26

import app.complaint.guide.MelmeTecPlaceAction
import app.complaint.guide.PlaceActionHandler
import app.flow.lambda.SiteSuspendLambda
import app.mvi.Transformer
import complaint.guide.order.OrderLockerSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class SearchUseCase(
    private val repository: OrderLockerSource,
    private val formMapper: MelmeTecPlaceAction?,
    private val pagingSource: PlaceActionHandler?,
    private val pageCache: PlaceActionHandler?,
    private val searchSource: PlaceActionHandler?,
) : Transformer<Intent, ResultsAction> {
    override fun Flow<Intent>.transform(): Flow<ResultsAction> = transformLatest(SiteSuspendLambda(this@SearchUseCase, 19))
}
