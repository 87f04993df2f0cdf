package cz.pridador.base.lib.account.model.studentform.request

import kotlinx.serialization.Serializable

/**
 * Ověřovací request studentápské karty
 *
 * @property cardNumber číslo karty
 * @property name jméno a příjmení
 */
@Serializable
data class ValidateIsic(
    val cardNumber: String,
    val name: String,
) {

    /**
     * @constructor Kopírovací konstruktor
     */
    constructor(validateIsic: cz.pridador.base.lib.account.model.studentform.data.ValidateIsic) : this(
        cardNumber = validateIsic.cardNumber,
        name = validateIsic.name,
    )

}
