/*
 * Defines three serializable page wrappers that each pair an item list with a nullable paging
 * object; only AppPage also carries a self descriptor, and MetaPage adds Meta.
 */
package cz.pridador.base.utils.action.model.response

import cz.pridador.base.utils.navigation.model.response.Meta
import kotlinx.serialization.Serializable

/**
 * Declares no members of its own and serves only to group the nested page types.
 */
interface Pagination {

    /** Appka Stránkování */
    @Serializable
    data class AppPage<T>(
        override val self: Descriptor,
        val paging: Paging.AppPage?,
        val value: List<T>,
    ) : SelfEntity

    /** Compat Stránkování */
    @Serializable
    data class CompatPage<T>(
        val paging: Paging.CompatPage?,
        val items: List<T>,
    )

    /** Meta Stránkování */
    @Serializable
    data class MetaPage<T>(
        val meta: Meta,
        val paging: Paging.MetaPage?,
        val items: List<T>,
    )
}
