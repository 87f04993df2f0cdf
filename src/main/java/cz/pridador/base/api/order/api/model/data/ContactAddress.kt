/*
 * Holds one contact address as nullable text fields plus an optional change action, which
 * ContactAddressFormatted reads to build its display text.
 */
package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction

data class ContactAddress(
    val name: String?,
    val company: String?,
    val street: String?,
    val city: String?,
    val postCode: String?,
    val email: String?,
    val phone: String?,
    val vatPayerId: String?,
    val identificationNumber: String?,
    val changeAction: AppAction?
)
