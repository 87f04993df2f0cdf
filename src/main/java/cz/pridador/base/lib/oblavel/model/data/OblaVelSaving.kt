/*
 * Holds one saving's display strings, with a constructor that copies each field from the response
 * model of the same name.
 */
package cz.pridador.base.lib.oblavel.model.data

data class OblaVelSaving(
    val text: String,
    val value: String,
    val description: String,
    val specification: String,
) {
    constructor(response: cz.pridador.base.lib.oblavel.model.response.OblaVelSaving) : this(
        text = response.text,
        value = response.value,
        description = response.description,
        specification = response.specification,
    )
}
