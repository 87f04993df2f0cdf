/*
 * Each Throwable in the stream is passed to source.error and replaced by null; other items pass
 * through unchanged.
 */
package app.action.flow

import app.catalog.pagination.FilterState
import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow

internal class SourceErrorTransformer(
    private val source: FilterState,
) : Transformer<Any?, Any?>
{
    override fun Flow<Any?>.transform(): Flow<Any?> =
        af1.w_2.J(this) {
            if (it is Throwable) {
                source.error.invoke(it)
                null
            } else {
                it
            }
        }
}
