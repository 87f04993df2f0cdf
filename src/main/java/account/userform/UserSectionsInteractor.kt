/*
 * Turns a flow of intents into submission results: each SubmitUserChangesData starts
 * validateSections, and every other value yields nothing. Because flatMapConcat handles the
 * intents one at a time, a later submission waits until the previous one's flow completes.
 */
package account.userform

import app.address.text.AddressTexts
import app.mvi.Transformer
import cz.pridador.base.lib.account.model.user.data.UserSectionFormattedValue
import app.form.FormService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import app.router.auth.UserRepository

class UserSectionsInteractor(
    val userWebRepository: UserRepository,
    val formServiceKtor: FormService,
    val formatSectionDataUseCase: UserSectionMapper,
) : Transformer {

    companion object {
        fun validate(input: UserSectionFormattedValue.Input): UserSectionFormattedValue.Input =
            when {
                // Example: a required input with an empty value gets the field-invalid text, while
                // an optional empty input or a filled required one gets a null error.
                input.isRequired && input.value.isEmpty() -> input.copy(validationError = AddressTexts.getFieldInvalid())
                else -> input.copy(validationError = null)
            }
    }

    override fun Flow<*>.transform(): Flow<*> =
        flatMapConcat {
            when (it) {
                is SubmitUserChangesData ->
                    flow<SubmitUserChangesResult> { validateSections(it, this@UserSectionsInteractor) }
                else -> emptyFlow<SubmitUserChangesResult>()
            }
        }
}
