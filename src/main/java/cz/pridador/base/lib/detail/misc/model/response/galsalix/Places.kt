/*
 * Serializable page of delivery places that pairs the self descriptor required by SelfEntity with
 * paging data and the list of entries. The file-level suppressions stop the compiler from
 * rejecting imported types here that would otherwise be invisible or exposed beyond their
 * visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.detail.misc.model.response.galsalix

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.Paging
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

@Serializable
class Places(
    override val self: Descriptor,
    val paging: Paging.AppPage,
    val value: List<DeliveryPlace>,
) : SelfEntity
