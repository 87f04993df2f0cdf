/*
 * Drives form-based paging. Subclasses implement load, get and reloadFirstPage, and the helpers
 * here take the first, previous, next or last form from paging and pass it on with append and
 * direction flags. When paging is null, the helpers pass a null form unless the caller supplies
 * one.
 */
package cz.pridador.base.utils.action.model.data

import cz.pridador.base.utils.form.model.data.Form

public abstract class AppMetaFormPagination<R, D>(
    valuesTransformer: (R) -> D,
    public var paging: Paging.AppPage? = null,
    value: List<D> = emptyList()
) : BasePagination<R, D>(valuesTransformer, value, hasBeenLoaded = false) {

    public abstract suspend fun load(form: Form?, append: Boolean = true, forwards: Boolean = true)
    public abstract suspend fun reloadFirstPage(matcher: (prev: D, new: D) -> Boolean)
    public abstract suspend fun get(
        form: Form?,
        append: Boolean = true,
        forwards: Boolean = true
    ): List<D>

    public suspend fun get(appAction: AppAction, append: Boolean = true, forwards: Boolean = true): List<D> {
        return get(appAction.form, append, forwards)
    }

    /**
     * Checks nextUrl even though the helpers navigate by forms, so a missing next link gives
     * false.
     */
    override val hasNext: Boolean
        get() = paging?.nextUrl != null

    /**
     * A form passed in takes precedence over the first link's form, and append = false asks for
     * the page not to be appended.
     */
    public suspend fun loadFirst(form: Form? = null) {
        load(form ?: paging?.first?.form, append = false)
    }

    /**
     * preferCache fills load's append parameter, so passing false requests a non-appending load of
     * the previous page.
     */
    public suspend fun loadPrevious(preferCache: Boolean = true) {
        load(paging?.previous?.form, preferCache, forwards = false)
    }

    public suspend fun loadNext(preferCache: Boolean = true) {
        load(paging?.next?.form, preferCache)
    }

    public suspend fun loadLast() {
        load(paging?.last?.form, append = false)
    }

    public suspend fun getFirst(form: Form? = null): List<D> {
        return get(form ?: paging?.first?.form, append = false)
    }

    public suspend fun getPrevious(preferCache: Boolean = true): List<D> {
        return get(paging?.previous?.form, preferCache, forwards = false)
    }

    public suspend fun getNext(preferCache: Boolean = true): List<D> {
        return get(paging?.next?.form, preferCache)
    }

    public suspend fun getLast(): List<D> {
        return get(paging?.last?.form, append = false)
    }
}
