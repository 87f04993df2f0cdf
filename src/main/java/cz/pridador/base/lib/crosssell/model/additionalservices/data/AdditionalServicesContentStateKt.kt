/*
 * Reads loaded items from any content state through one accessor.
 */
@file:JvmName("AdditionalServicesContentStateKt")

package cz.pridador.base.lib.crosssell.model.additionalservices.data

fun AdditionalServicesContentState.getData(): AdditionalServicesItems? {
    // Loading and Error carry no items, so both yield null.
    return when(this){
        is AdditionalServicesContentState.Success -> data
        is AdditionalServicesContentState.Processing -> data
        else -> null
    }
}
