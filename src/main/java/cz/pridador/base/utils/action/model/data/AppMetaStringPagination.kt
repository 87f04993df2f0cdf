/*
 * Works like the form-based pagination but uses URL strings read from Paging. Subclasses implement
 * get, and each helper passes the matching link along with append and direction flags.
 */
package cz.pridador.base.utils.action.model.data

public abstract class AppMetaStringPagination<R, D>(
    valuesTransformer: (R) -> D,
    public var paging: Paging? = null,
    value: List<D> = emptyList()
) : BasePagination<R, D>(valuesTransformer, value, hasBeenLoaded = false) {

    override val hasNext: Boolean get() = paging?.nextUrl != null

    public abstract suspend fun get(
        url: String?,
        append: Boolean = true,
        forwards: Boolean = true
    ): List<D>

    public suspend fun getFirst(url: String? = null): List<D> {
        return get(url ?: paging?.firstUrl, append = false)
    }

    public suspend fun getLast(): List<D> {
        return get(paging?.lastUrl, append = false)
    }

    public suspend fun getNext(append: Boolean = true): List<D> {
        return get(paging?.nextUrl, append)
    }

    /**
     * forwards = false marks a backward step, and append is passed through unchanged.
     */
    public suspend fun getPrevious(append: Boolean = true): List<D> {
        return get(paging?.previousUrl, append, forwards = false)
    }
}
