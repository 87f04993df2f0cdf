/*
 * Generic serializable wrapper that holds an optional list of items plus page metadata, and
 * exposes its required self action through EntityWithSelfAction.
 */
package cz.pridador.base.lib.catalog.model.response

import cz.pridador.base.api.catalog.api.model.response.BreadcrumbCategories
import cz.pridador.base.api.user.web.api.model.response.DisclaimerAction
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.EntityWithSelfAction
import kotlinx.serialization.Serializable

/**
 * Only self has no default, so a payload without the other fields still decodes, with those fields
 * set to null.
 */
@Serializable
public data class ItemContainerResponse<T>(
    val value: List<T>? = null,
    override val self: AppAction,
    val name: String? = null,
    val shareWebLink: String? = null,
    val disclaimers: List<DisclaimerAction>? = null,
    val breadcrumbs: List<BreadcrumbCategories>? = null,
) : EntityWithSelfAction
