package cz.pridador.base.lib.account.model.studentform.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

/**
 * Odpověď ověřování studentápské karty
 *
 * @property value výsledná hodnota
 */
@Serializable
data class ValidateIsicResult(
    val value: String?
) : BaseResponse()
