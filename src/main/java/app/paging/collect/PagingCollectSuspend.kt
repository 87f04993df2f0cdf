/*
 * Fills a caller-supplied list with transformed pages until the pager reports no next page.
 */
package app.paging.collect

import app.paging.mapper.ResultMapper
import app.paging.pager.Value2Pager
import app.value2.Value2
import app.value2.Value2Source

class PagingCollectSuspend(
    private val source: Value2Source,
    private val results: ArrayList<Any?>,
    private val mapper: ResultMapper,
    private val pager: Value2Pager
) : suspend () -> ArrayList<Any?> {
    override suspend fun invoke(): ArrayList<Any?> {
        // The source decides whether the first page is read at all, so if it has none, the same
        // list comes back unchanged.
        var hasNextPage: Boolean = source.hasMore()
        while (hasNextPage) {
            results.add(mapper.transform.invoke(pager))
            val nextResult: Value2 = pager.next()
            hasNextPage = nextResult.value
        }

        return results
    }

}
