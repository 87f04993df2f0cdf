/*
 * Holds three serializable paging shapes: two pair offset, limit and size with first, previous,
 * next and last links, and one reduces paging to a next flag and a total count.
 */
package cz.pridador.base.utils.action.model.response

import cz.pridador.base.utils.navigation.model.response.MetaWrapper
import kotlinx.serialization.Serializable

interface Paging {

    /**
     * Every field is nullable, so any value may be absent.
     */
    @Serializable
    data class AppPage(
            val offset: Int?,
            val limit: Int?,
            val size: Int?,
            val first: AppAction?,
            val previous: AppAction?,
            val next: AppAction?,
            val last: AppAction?)

    /**
     * Same shape as AppPage, but the links are MetaWrapper values.
     */
    @Serializable
    data class MetaPage(
            val offset: Int?,
            val limit: Int?,
            val size: Int?,
            val first: MetaWrapper?,
            val previous: MetaWrapper?,
            val next: MetaWrapper?,
            val last: MetaWrapper?)

    /**
     * Neither field is nullable or has a default, so decoding fails if either is missing.
     */
    @Serializable
    data class CompatPage(
            val hasNext: Boolean,
            val totalCnt: Int)
}
