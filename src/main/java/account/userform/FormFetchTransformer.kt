/*
 * Refreshes a formatted section from an ARES lookup. For each LoadFromARESData it reads the
 * identificationNumber input, sends the action's form with that value, and emits one SuccessResult
 * holding the section rebuilt from the response. Because of flatMapConcat, inputs are processed
 * one at a time, and each one either emits a single result or fails.
 */
package account.userform

import app.cache.ItemKey
import app.cache.toKeyedItemList
import app.form.FormService
import app.form.sendForm
import app.mvi.SuccessResult
import app.mvi.Transformer
import cz.pridador.base.lib.account.model.user.data.UserSectionFormatted
import cz.pridador.base.lib.account.model.user.data.UserSectionFormattedValue
import cz.pridador.base.lib.account.model.user.response.UserARESData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

internal class FormFetchTransformer(
    private val formServiceKtor: FormService
) : Transformer<LoadFromARESData, SuccessResult<UserSectionFormatted>> {

    override fun Flow<LoadFromARESData>.apply(): Flow<SuccessResult<UserSectionFormatted>> = flatMapConcat { state ->
        flow {
            // Only an item keyed identificationNumber of the InputWithAction type counts.
            // Otherwise identificationNumber is null, and null is still passed to copyWithValue.
            val aresIdentificationNumber = state.currentValues.data.items
                .find { it.item.key == "identificationNumber" }
                ?.item
                ?.let { it as? UserSectionFormattedValue.InputWithAction }

            val identificationNumber = aresIdentificationNumber?.input?.value

            val form = state.action.form.copyWithValue("identificationNumber", identificationNumber)
            val aresData = cz.pridador.base.lib.account.model.user.data.UserARESData(
                formServiceKtor.sendForm<UserARESData>(form)
            )
            // Inputs known to the ARES response are filled in, every other input is cleared.
            val updatedValue = state.currentValues.data.items.map {
                val item = it.item
                // Items that are not Input pass through unchanged. For a known key, a null field
                // in the response keeps the current value instead of clearing it.
                if (item !is UserSectionFormattedValue.Input) item
                else when (item.key) {
                    "street" -> aresData.street?.let { input -> item.copy(value = input) } ?: item
                    "firmName" -> aresData.firmName?.let { input -> item.copy(value = input) } ?: item
                    "city" -> aresData.city?.let { input -> item.copy(value = input) } ?: item
                    "postalCode" -> aresData.postalCode?.let { input -> item.copy(value = input) } ?: item
                    else -> item.copy(value = "")
                }
            }.toKeyedItemList { value -> ItemKey(value.key, false) }
                .let(::UserSectionFormatted)
            // The rebuilt items are re-keyed by their own key, and the result is emitted once,
            // after the whole list is mapped.
            emit(SuccessResult(updatedValue))
        }
    }
}
