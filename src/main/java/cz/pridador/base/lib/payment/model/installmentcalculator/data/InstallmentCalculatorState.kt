/*
 * Groups the values needed to present an installment calculator: its title, logo, keyed option
 * list, details, optional footer and localized submit label.
 */
package cz.pridador.base.lib.payment.model.installmentcalculator.data

import app.cache.KeyedItemList
import app.resource.LocalizedText

data class InstallmentCalculatorState(
    val title: String,
    val logoUrl: String,
    val installmentOptions: KeyedItemList<*>,
    val details: InstallmentDetailsState,
    val footer: InstalmentFooterState?,
    val submitLabel: LocalizedText
)
