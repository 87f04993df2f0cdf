/*
 * Maps response-layer paging models into domain paging models, so callers can read first,
 * previous, next and last link URLs without knowing the response shape. MetaPage and AppPage
 * implement Paging, and each has a secondary constructor that copies from the same-named response
 * class. CompatPage is a nested data class that only carries hasNext and totalCnt. A missing link
 * yields a null URL.
 */
package cz.pridador.base.utils.action.model.data

import appaction.toAppAction
import cz.pridador.base.utils.navigation.model.response.Meta

sealed interface Paging {

    /**
     * Each URL getter is null when its link, or any step on the path to href, is absent.
     */
    val firstUrl: String?
    val previousUrl: String?
    val nextUrl: String?
    val lastUrl: String?

    data class CompatPage(
        val hasNext: Boolean,
        val totalCnt: Int
    ){

        // Copies both values unchanged from the response model.
        constructor(paging: cz.pridador.base.utils.action.model.response.Paging.CompatPage):this(
            hasNext = paging.hasNext,
            totalCnt = paging.totalCnt
        )
    }

    data class MetaPage(
        val offset: Int?,
        val limit: Int?,
        val size: Int?,
        val first: Meta?,
        val previous: Meta?,
        val next: Meta?,
        val last: Meta?
    ) : Paging {

        override val firstUrl: String?
            get() = first?.href

        override val lastUrl: String?
            get() = last?.href

        override val nextUrl: String?
            get() = next?.href

        override val previousUrl: String?
            get() = previous?.href

        /**
         * Each response link is unwrapped to its meta, and a null link stays null.
         */
        constructor(paging: cz.pridador.base.utils.action.model.response.Paging.MetaPage):this(
            offset = paging.offset,
            limit = paging.limit,
            size = paging.size,
            first = paging.first?.meta,
            previous = paging.previous?.meta,
            next = paging.next?.meta,
            last = paging.last?.meta
        )
    }

    data class AppPage(
        val offset: Int?,
        val limit: Int?,
        val size: Int?,
        val first: AppAction?,
        val previous: AppAction?,
        val next: AppAction?,
        val last: AppAction?
    ) : Paging {

        /**
         * The href is reached through the action's form and is null if the action, form or meta is
         * missing.
         */
        override val firstUrl: String?
            get() = first?.form?.meta?.href

        override val lastUrl: String?
            get() = last?.form?.meta?.href

        override val nextUrl: String?
            get() = next?.form?.meta?.href

        override val previousUrl: String?
            get() = previous?.form?.meta?.href

        /**
         * Present links go through toAppAction, and absent ones stay null.
         */
        constructor(paging: cz.pridador.base.utils.action.model.response.Paging.AppPage):this(
            offset = paging.offset,
            limit = paging.limit,
            size = paging.size,
            first = paging.first?.toAppAction(),
            previous = paging.previous?.toAppAction(),
            next = paging.next?.toAppAction(),
            last = paging.last?.toAppAction()
        )
    }
}
