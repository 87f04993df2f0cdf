/*
 * Serializable response with phone validation settings and a list of VAT parameters, plus whatever
 * BaseResponse declares.
 */
package cz.pridador.base.api.user.web.api.model.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse

import kotlinx.serialization.Serializable

@Serializable
class UserDataUnauthorized(
    val phoneValidationSettings: PhoneValidationSettings,
    val vatParameters: List<VatParameter>,
) : BaseResponse()
