/*
 * Builds a prefilled copy of the buyback user-info form and submits it. Each known form field is
 * replaced with the matching value from items, or a default when that item is absent. The form is
 * then fetched through the transformer's form remote, and the result is returned paired with the
 * user store's observed state.
 */
package app.buyback.phone

import app.buyback.BuybackRepository
import app.buyback.RemoteFetchCoroutine
import app.form.FormRemoteImpl
import app.userstore.PreferencesStore
import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems
import cz.pridador.base.utils.form.model.data.Value

class FillUserInfoFormContinuation(
    val items: BuybackUserInfoItems,
    val transformer: UserRepositoryPipeline
) {

    // Prefills the form with the known user info, submits it and pairs the result with the user state
    suspend operator fun invoke(): Pair<Any?, Any?> {
        // Only values whose names are listed below are replaced, and values of other kinds pass
        // through unchanged. For example, a TextValue named "name" becomes "" when items.name is
        // null, and isVatPayer falls back to a set holding "false".
        val values = items.buybackUserInfo.form.values.map { value ->
            when (value) {
                is Value.BooleanValue -> value.copy(
                    value = if (value.name == "isUserCompanyInfoFilled") {
                        // A missing company-info item counts as false.
                        items.isUserCompanyInfoFilled?.value ?: false
                    } else {
                        value.value
                    }
                )
                is Value.SetValue -> value.copy(
                    value = when (value.name) {
                        "phonePrefix" -> items.phonePrefix?.value ?: emptySet()
                        "isVatPayer" -> items.isVatPayer?.value ?: setOf("false")
                        else -> value.value
                    }
                )
                is Value.TextValue -> value.copy(
                    value = when (value.name) {
                        "identificationNumber" -> items.identificationNumber?.value ?: ""
                        "name" -> items.name?.value ?: ""
                        "email" -> items.email?.state?.value ?: ""
                        "phone" -> items.phone?.value ?: ""
                        "taxIdentificationNumber" -> items.taxIdentificationNumber?.value ?: ""
                        else -> value.value
                    }
                )
                else -> value
            }
        }
        // Only the values change, and every other form property is kept.
        val form = items.buybackUserInfo.form.copy(values = values)
        // Both casts throw ClassCastException when another implementation is supplied.
        val result = ((transformer.repository as BuybackRepository).formRemote as FormRemoteImpl)
            .fetch(form, RemoteFetchCoroutine(2, 5, null))
        // observeState is read only after fetch returns, and the cast requires the preferences to
        // be a PreferencesStore.
        return Pair(result, (transformer.userRepository as PreferencesStore).observeState())
    }
}
