/*
 * Serializable response model joining a Descriptor, a title, a nullable list of services, a
 * condition block and a Form; no property has a default, so each key must appear in the decoded
 * data.
 */
package cz.pridador.base.lib.detail.misc.model.response.transportServices

import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
data class TransportServiceInfoDetail(
	val self: Descriptor,
	val title: String,
	val services: List<TransportServiceInfoDetailService>?,
	val conditions: TransportServiceInfoCondition,
	val actionAddLowerVatServices: Form,
)
