/*
 * Validates every edited field, then either submits the form or reports the errors. Each field
 * goes through the companion validate, and a flag records whether any field got an error. If none
 * did, the values are written into the original form and sent, with submitUserChanges handling the
 * request. Otherwise InvalidDataState is emitted.
 */
package account.userform

import app.cache.IdentityInfo
import app.cache.KeyedItemList
import cz.pridador.base.lib.account.model.user.data.UserSectionFormatted
import cz.pridador.base.lib.account.model.user.data.UserSectionFormattedValue
import app.cache.toKeyedItemList
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SubmitUserChangesResult>.validateSections(
    submit: SubmitUserChangesData,
    interactor: UserSectionsInteractor,
) {
    // Set once any field fails and never reset, so a single bad field blocks the whole submission.
    var error = false

    val sections: KeyedItemList<UserSectionFormattedValue> =
        submit.newValues.data.map { section ->
            when (section) {
                is UserSectionFormattedValue.Input -> {
                    error = error || UserSectionsInteractor.validate(section).validationError != null
                    UserSectionsInteractor.validate(section)
                }
                is UserSectionFormattedValue.InputPair -> {
                    error =
                        error || UserSectionsInteractor.validate(section.first).validationError != null ||
                            UserSectionsInteractor.validate(section.second).validationError != null
                    section.copy(
                        first = UserSectionsInteractor.validate(section.first),
                        second = UserSectionsInteractor.validate(section.second),
                    )
                }
                is UserSectionFormattedValue.InputWithAction -> {
                    // Validating twice gives the same error as validating once, since validate
                    // reads only isRequired and value.
                    error =
                        error || UserSectionsInteractor.validate(UserSectionsInteractor.validate(section.input))
                            .validationError != null
                    section.copy(input = UserSectionsInteractor.validate(section.input))
                }
            }
        }.toKeyedItemList { IdentityInfo(id = it.hashCode().toString(), allowCountedDuplicates = false) }

    if (!error) {
        // Starting from the original form, each field's key gets its new value; an InputPair
        // writes its first half, then its second.
        val form =
            sections.values.fold(submit.data.form) { form, field ->
                when (field) {
                    is UserSectionFormattedValue.Input -> form.copyWithValue(field.key, field.value)
                    is UserSectionFormattedValue.InputPair ->
                        form.copyWithValue(field.first.key, field.first.value)
                            .copyWithValue(field.second.key, field.second.value)
                    is UserSectionFormattedValue.InputWithAction -> form.copyWithValue(field.input.key, field.input.value)
                }
            }

        interactor.formServiceKtor.sendForm(form) {
            submitUserChanges(interactor, this@validateSections, sections, submit)
        }
    } else {
        // With errors, the request is never sent; the emitted sections carry each field's
        // validationError.
        emit(InvalidDataState(UserSectionFormatted(data = sections)))
    }
}
