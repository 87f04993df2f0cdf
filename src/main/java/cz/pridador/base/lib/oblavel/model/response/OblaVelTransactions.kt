/*
 * Wraps one page of transaction entries together with a description and paging data, and is
 * identified through its self descriptor.
 */
package cz.pridador.base.lib.oblavel.model.response

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.Paging
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * The self property overrides the member required by SelfEntity.
 */
@Serializable
class OblaVelTransactions(
    override val self: Descriptor,
    val description: String,
    val value: List<OblaVelTransaction>,
    val paging: Paging.AppPage
) : SelfEntity
