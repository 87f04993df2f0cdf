/*
 * A sealed selection outcome whose only case, Ok, is a singleton with no data.
 */
package cz.pridador.base.api.deliverypayment.option.api.model

sealed class CalmeVanSelectionResult {
    object Ok : CalmeVanSelectionResult()
}
