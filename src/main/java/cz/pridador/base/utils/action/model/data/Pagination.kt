/*
 * Wraps paged endpoints so that each pager calls a supplied suspend endpoint, stores the paging
 * metadata it gets back, and passes the page's items to the base class through updateAndGetValue
 * or updateValue. There are two styles. The key-driven pagers (MetaPage, AppPage, the form pagers
 * and their variants) fetch whatever URL string or Form the caller supplies. The Compat pagers
 * keep their own page counter and build each request from it with caller-supplied builders. Every
 * request except reloadFirstPage overwrites paging with the metadata of the latest response, and
 * the WithItem variants also pass the pager itself to the endpoint.
 */
package cz.pridador.base.utils.action.model.data

import cz.pridador.base.utils.action.model.response.Pagination as ResponsePagination
import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService
import app.form.sendForm
import kotlinx.coroutines.flow.first

/**
 * Holds no members of its own, so the nested pagers share no state through it.
 */
@Suppress("ClassName")
open class Pagination {

    /**
     * Fetches a page by URL key, wraps the response's paging in Paging.MetaPage, and takes values
     * from the response's items field.
     */
    open class MetaPage<R : Any, D : Any>(
        private val endpoint: suspend (url: String) -> ResponsePagination.MetaPage<R>,
        valuesTransformer: (R) -> D,
    ) : AppMetaStringPagination<R, D>(valuesTransformer) {

        /**
         * Each call with a key replaces paging, setting it to null when the response has none, so
         * the stored metadata always describes the most recent response. replace and append are
         * passed unchanged to updateAndGetValue.
         */
        override suspend fun get(
            key: String?,
            replace: Boolean,
            append: Boolean
        ): List<D> {
            return if (key == null) {
                // Without a key only the currently held values can be returned
                if (replace) {
                    // first() suspends until the flow emits, then returns that snapshot without
                    // sending any request.
                    observe().first()
                } else {
                    // With no key and replace false, nothing is fetched or updated, so the held
                    // values stay as they were.
                    emptyList()
                }
            } else {
                endpoint.invoke(key).let { page ->
                    paging = page.paging?.let { Paging.MetaPage(it) }
                    updateAndGetValue(page.items, replace, append)
                }
            }
        }
    }

    /**
     * Counts pages itself: page holds the last number fetched successfully and pageStart the
     * lowest allowed. Each request map is built by the caller's pageRequest from the number being
     * requested.
     */
    open class CompatPage<R : Any, D : Any>(
        private val endpoint: suspend (urlMap: Map<String, Any?>) -> ResponsePagination.CompatPage<R>,
        valuesTransformer: (R) -> D,
        var paging: Paging.CompatPage? = null,
        value: List<D> = emptyList(),
        private val pageStart: Int = 1,
        private var page: Int = 1,
    ) : BasePagination<R, D>(valuesTransformer, value) {

        /**
         * Shared by getFirst, getNext and getPrevious. It builds the map, awaits the endpoint, and
         * only then stores paging and pageNumber and updates the values. If the builder or
         * endpoint throws, this method changes neither paging nor page.
         */
        private suspend fun get(
            pageRequest: (Int) -> Map<String, Any?>,
            pageNumber: Int,
            replace: Boolean = true,
            append: Boolean = true
        ): List<D> {
            return endpoint.invoke(pageRequest.invoke(pageNumber)).let { page ->
                paging = page.paging?.let { Paging.CompatPage(it) }
                this.page = pageNumber
                updateAndGetValue(page.items, replace, append)
            }
        }

        suspend fun getFirst(pageRequest: (Int) -> Map<String, Any?>): List<D> {
            // Requests pageStart with replace false while append keeps its default of true. page
            // becomes pageStart only once the response arrives.
            return get(pageRequest, pageStart, false)
        }

        suspend fun getNext(pageRequest: (Int) -> Map<String, Any?>, replace: Boolean = true): List<D> {
            // The stored page changes only after the request returns, so a failed request leaves
            // page as it was and a later getNext asks for the same page again.
            return get(
                pageRequest, page + 1, replace, true
            )
        }

        // Never goes below the first page
        suspend fun getPrevious(pageRequest: (Int) -> Map<String, Any?>, replace: Boolean = true): List<D> {
            // The prefix decrement writes page before the request is sent. For example, page 3
            // with pageStart 1 sets page to 2 and asks for page 2. At page 1 it stays 1 and page 1
            // is fetched again. append is false here, unlike in getNext.
            return get(
                pageRequest, if (page > pageStart) --page else pageStart, replace, false
            )
        }

        /**
         * False both after a response without paging and before any request, since paging starts
         * null unless a value is passed in.
         */
        override val hasNext: Boolean
            get() {
                return paging?.hasNext ?: false
            }
    }

    /**
     * Page counter as in CompatPage, but starting at the fixed PAGE_START. The endpoint is a
     * receiver lambda that gets the pager as this, plus the page number and the caller's request
     * body T.
     */
    open class FixedUrlCompatPostPageWithItem<R : Any, D : Any, T : Any>(
        private val endpoint: suspend FixedUrlCompatPostPageWithItem<R, D, T>.(paging: Int, request: T) -> ResponsePagination.CompatPage<R>,
        valuesTransformer: (R) -> D,
        var paging: Paging.CompatPage? = null,
        value: List<D> = emptyList(),
        private var page: Int = PAGE_START,
    ) : BasePagination<R, D>(valuesTransformer, value) {

        companion object {
            private const val PAGE_START = 1
        }

        /**
         * Same order as CompatPage.get: endpoint call first, then paging, page and values are
         * stored.
         */
        private suspend fun get(
            request: T,
            pageNumber: Int,
            replace: Boolean = true,
            append: Boolean = true
        ): List<D> {
            return endpoint.invoke(this, pageNumber, request).let { page ->
                paging = page.paging?.let { Paging.CompatPage(it) }
                this.page = pageNumber
                updateAndGetValue(page.items, replace, append)
            }
        }

        /**
         * Fetches PAGE_START with replace false. The body is sent exactly as given, and only the
         * page number passed beside it changes between calls.
         */
        suspend fun getFirst(request: T) = get(request, PAGE_START, false)

        /**
         * Same ordering as CompatPage: page is stored only after the call returns, so a failed
         * request leaves the counter as it was.
         */
        suspend fun getNext(request: T, replace: Boolean = true) = get(
            request, page + 1, replace, true
        )

        // Never goes below the first page
        suspend fun getPrevious(request: T, replace: Boolean = true) = get(
            request, if (page > PAGE_START) --page else PAGE_START, replace, false
        )

        override val hasNext: Boolean
            get() {
                return paging?.hasNext ?: false
            }
    }

    /**
     * Like CompatPage, but pageRequest builds a URL string instead of a map, and the endpoint also
     * receives this pager.
     */
    open class CompatPageWithItem<R : Any, D : Any>(
        private val endpoint: suspend (
            epc: CompatPageWithItem<R, D>, url: String
        ) -> ResponsePagination.CompatPage<R>,
        valuesTransformer: (R) -> D,
        var paging: Paging.CompatPage? = null,
        value: List<D> = emptyList(),
        private val pageStart: Int = 1,
        private var page: Int = 1,
    ) : BasePagination<R, D>(valuesTransformer, value) {

        private suspend fun get(
            pageRequest: (Int) -> String,
            pageNumber: Int,
            replace: Boolean = true,
            append: Boolean = true
        ): List<D> {
            // Passes this as epc so the endpoint can use the pager alongside the built URL.
            return endpoint.invoke(this, pageRequest.invoke(pageNumber)).let { page ->
                paging = page.paging?.let { Paging.CompatPage(it) }
                this.page = pageNumber
                updateAndGetValue(page.items, replace, append)
            }
        }

        suspend fun getFirst(pageRequest: (Int) -> String): List<D> {
            // Starts again at pageStart with replace false, whatever page was reached before.
            return get(pageRequest, pageStart, false)
        }

        suspend fun getNext(pageRequest: (Int) -> String, replace: Boolean = true): List<D> {
            return get(
                pageRequest, page + 1, replace, true
            )
        }

        // Never goes below the first page
        suspend fun getPrevious(pageRequest: (Int) -> String, replace: Boolean = true): List<D> {
            // Same decrement-before-request as CompatPage.getPrevious. From page 2 with pageStart
            // 1, page becomes 1 before the call is made.
            return get(
                pageRequest, if (page > pageStart) --page else pageStart, replace, false
            )
        }

        override val hasNext: Boolean
            get() {
                return paging?.hasNext ?: false
            }
    }

    /**
     * Adds a request body: each call takes two builders, one for the URL and one for the body T.
     */
    open class CompatPostPageWithItem<R : Any, D : Any, T : Any>(
        private val endpoint: suspend (
            epc: CompatPostPageWithItem<R, D, T>,
            url: String,
            request: T
        ) -> ResponsePagination.CompatPage<R>,
        valuesTransformer: (R) -> D,
        var paging: Paging.CompatPage? = null,
        value: List<D> = emptyList(),
        private val pageStart: Int = 1,
        private var page: Int = 1,
    ) : BasePagination<R, D>(valuesTransformer, value) {

        private suspend fun get(
            firstRequest: (Int) -> String,
            secondRequest: (Int) -> T,
            pageNumber: Int,
            replace: Boolean = true,
            append: Boolean = true
        ): List<D> {
            // Both request builders are called with the same page number; the first builds the URL
            // and the second the request body.
            return endpoint.invoke(this, firstRequest.invoke(pageNumber), secondRequest.invoke(pageNumber))
                .let { page ->
                    paging = page.paging?.let { Paging.CompatPage(it) }
                    // Stored only after both builders and the endpoint have run, so an exception
                    // in any of them leaves page as it was.
                    this.page = pageNumber
                    updateAndGetValue(page.items, replace, append)
                }
        }

        suspend fun getFirst(
            firstRequest: (Int) -> String,
            secondRequest: (Int) -> T
        ): List<D> {
            return get(firstRequest, secondRequest, pageStart, false)
        }

        suspend fun getNext(
            firstRequest: (Int) -> String,
            secondRequest: (Int) -> T,
            replace: Boolean = true
        ): List<D> {
            // Both builders get the same next page number; page itself is stored only after the
            // call returns.
            return get(
                firstRequest, secondRequest, page + 1, replace, true
            )
        }

        // Never goes below the first page
        suspend fun getPrevious(
            firstRequest: (Int) -> String,
            secondRequest: (Int) -> T,
            replace: Boolean = true
        ): List<D> {
            // Because --page runs while the arguments are evaluated, both builders already see the
            // reduced number, and page stays reduced even if the request fails.
            return get(
                firstRequest, secondRequest, if (page > pageStart) --page else pageStart, replace, false
            )
        }

        override val hasNext: Boolean
            get() {
                return paging?.hasNext ?: false
            }
    }

    /**
     * Form-driven pager: the caller passes a Form to get or load, and the response's value list
     * feeds the base class. paging wraps the response metadata in Paging.AppPage, whose first form
     * lets reloadFirstPage repeat the first request.
     */
    open class AppFormPage<R : Any, D : Any>(
        private val apiService: suspend (form: Form) -> ResponsePagination.AppPage<R>,
        valuesTransformer: (R) -> D,
    ) : AppMetaFormPagination<R, D>(valuesTransformer) {

        companion object {
            /**
             * reified R lets sendForm be called with the concrete ResponsePagination.AppPage<R>
             * type. noinline is required because the transformer is stored in the new pager rather
             * than called inline.
             */
            inline fun <reified R : Any, D : Any> create(
                formService: FormService,
                noinline valuesTransformer: (R) -> D,
            ): AppMetaFormPagination<R, D> {
                return AppFormPage<R, D>(
                    { form -> formService.sendForm<ResponsePagination.AppPage<R>>(form) },
                    valuesTransformer,
                )
            }
        }

        override suspend fun get(
            form: Form?,
            replace: Boolean,
            append: Boolean
        ): List<D> {
            return if (form == null) {
                // Without a form only the currently held values can be returned
                if (replace) {
                    observe().first()
                } else {
                    emptyList()
                }
            } else {
                apiService.invoke(form).let { page ->
                    paging = page.paging?.let { Paging.AppPage(it) }
                    updateAndGetValue(page.value, replace, append)
                }
            }
        }

        /**
         * Sends the same request and updates paging as get does, but calls updateValue and returns
         * nothing. A null form does nothing at all, rather than reading the held values.
         */
        override suspend fun load(
            form: Form?, replace: Boolean, append: Boolean
        ) {
            if (form != null) {
                apiService.invoke(form).let { page ->
                    paging = page.paging?.let { Paging.AppPage(it) }
                    updateValue(page.value, replace, append)
                }
            }
        }

        override suspend fun reloadFirstPage(replaceHandler: ((D, D) -> Boolean)) {
            // Runs only when the stored paging has a first-page form; otherwise nothing is
            // requested. The response's paging is ignored, so paging still describes the page
            // loaded last.
            paging?.first?.form?.let { form ->
                apiService.invoke(form).run {
                    // The fresh first-page values and replaceHandler go to replaceFirstValues,
                    // which decides how existing entries are matched and replaced.
                    replaceFirstValues(this.value, replaceHandler)
                }
            }
        }
    }

    /**
     * Same as AppFormPage, except the endpoint receives this pager as epfp together with the form.
     */
    open class AppFormPageWithItem<R : Any, D : Any>(
        private val endpoint: suspend (epfp: AppFormPageWithItem<R, D>, form: Form) -> ResponsePagination.AppPage<R>,
        valuesTransformer: (R) -> D,
    ) : AppMetaFormPagination<R, D>(valuesTransformer) {

        override suspend fun get(
            form: Form?,
            replace: Boolean,
            append: Boolean
        ): List<D> {
            return if (form == null) {
                // Without a form only the currently held values can be returned
                if (replace) {
                    observe().first()
                } else {
                    emptyList()
                }
            } else {
                endpoint.invoke(this, form).let { page ->
                    paging = page.paging?.let { Paging.AppPage(it) }
                    updateAndGetValue(page.value, replace, append)
                }
            }
        }

        override suspend fun load(
            form: Form?, replace: Boolean, append: Boolean
        ) {
            if (form != null) {
                endpoint.invoke(this, form).let { page ->
                    paging = page.paging?.let { Paging.AppPage(it) }
                    updateValue(page.value, replace, append)
                }
            }
        }

        /**
         * As in AppFormPage, this refresh leaves paging unchanged and does nothing when no
         * first-page form is stored.
         */
        override suspend fun reloadFirstPage(replaceHandler: ((D, D) -> Boolean)) {
            paging?.first?.form?.let { form ->
                endpoint.invoke(this, form).run {
                    replaceFirstValues(this.value, replaceHandler)
                }
            }
        }
    }

    /**
     * String-keyed counterpart of AppFormPage with only get overridden here. The key is sent to
     * the endpoint as a URL, and values come from the response's value field rather than
     * MetaPage's items.
     */
    open class AppPage<R : Any, D : Any>(
        private val endpoint: suspend (url: String) -> ResponsePagination.AppPage<R>,
        valuesTransformer: (R) -> D,
    ) : AppMetaStringPagination<R, D>(valuesTransformer) {

        override suspend fun get(
            key: String?,
            replace: Boolean,
            append: Boolean
        ): List<D> {
            return if (key == null) {
                // Without a key only the currently held values can be returned
                if (replace) {
                    observe().first()
                } else {
                    emptyList()
                }
            } else {
                // Replaces paging with Paging.AppPage metadata, or with null when the response
                // carries none.
                endpoint.invoke(key).let { page ->
                    paging = page.paging?.let { Paging.AppPage(it) }
                    updateAndGetValue(page.value, replace, append)
                }
            }
        }
    }

    /**
     * AppPage variant whose endpoint also receives this pager as eppui.
     */
    open class AppPageWithItem<R : Any, D : Any>(
        private val endpoint: suspend (eppui: AppPageWithItem<R, D>, url: String) -> ResponsePagination.AppPage<R>,
        valuesTransformer: (R) -> D,
    ) : AppMetaStringPagination<R, D>(valuesTransformer) {

        override suspend fun get(
            key: String?,
            replace: Boolean,
            append: Boolean
        ): List<D> {
            return if (key == null) {
                // Without a key only the currently held values can be returned
                if (replace) {
                    observe().first()
                } else {
                    emptyList()
                }
            } else {
                // Passes the pager and the key to the endpoint, then stores paging and values
                // exactly as AppPage does.
                endpoint.invoke(this, key).let { page ->
                    paging = page.paging?.let { Paging.AppPage(it) }
                    updateAndGetValue(page.value, replace, append)
                }
            }
        }
    }
}
