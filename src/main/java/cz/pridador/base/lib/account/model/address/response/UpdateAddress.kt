/*
 * Holds a single integer id as a kotlinx-serializable response model extending BaseResponse.
 */
package cz.pridador.base.lib.account.model.address.response

import kotlinx.serialization.Serializable

import cz.pridador.base.api.serverconfig.api.model.BaseResponse

@Serializable
data class UpdateAddress(val id: Int) : BaseResponse()
