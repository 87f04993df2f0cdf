/*
 * Each Throwable in the stream is reported to analytics and replaced by null; every other item
 * passes through unchanged.
 */
package app.action.flow

import app.catalog.pagination.FilterState
import app.mvi.Transformer
import app.navigation9.AnalyticsApiProvider
import kotlinx.coroutines.flow.Flow

internal class AnalyticsErrorTransformer(
    private val source: FilterState,
    private val analyticsNavigationRouter: AnalyticsApiProvider,
) : Transformer<Any?, Any?>
{
    override fun Flow<Any?>.transform(): Flow<Any?> =
        af1.w_2.J(this) {
            if (it is Throwable) {
                // The throwable first goes through source.error, and trackException gets that
                // result.
                analyticsNavigationRouter.trackException(source.error.invoke(it))
                null
            } else {
                it
            }
        }
}
