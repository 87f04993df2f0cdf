/*
 * Holds company bank and VAT details as serializable data; every property may be left null.
 */
package cz.pridador.base.lib.cart.summary.model.request

import cz.pridador.base.api.user.web.api.model.data.VatParameter
import kotlinx.serialization.Serializable

/**
 * cVat is a nullable Boolean, so an unset value stays distinct from false; cVatParams holds
 * VatParameter entries.
 */
@Serializable
internal class CompanyInfo(
    val cBankAccount: String? = null,
    val cBankCode: String? = null,
    val cSpecificSymbol: String? = null,
    val cInternalNumber: String? = null,
    val cVat: Boolean? = null,
    val cVatParams: List<VatParameter>? = null,
)
