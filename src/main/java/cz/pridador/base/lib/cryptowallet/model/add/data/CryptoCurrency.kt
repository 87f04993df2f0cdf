/*
 * Holds a crypto currency for display, built from the response type of the same name.
 */
package cz.pridador.base.lib.cryptowallet.model.add.data

import cz.pridador.base.lib.cryptowallet.model.add.response.CryptoCurrency as CryptoCurrencyResponse

data class CryptoCurrency (val id: Int, val name: String, val imgUrl: String, val selected: Boolean  = false)
{
    /**
     * Takes currencyTypeId, fullName and imageUrl, and always starts the currency unselected.
     */
    constructor(currency: CryptoCurrencyResponse) : this(currency.currencyTypeId, currency.fullName, currency.imageUrl, false)
}
