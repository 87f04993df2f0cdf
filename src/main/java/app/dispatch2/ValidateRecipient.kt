/*
 * Validates a recipient form filled from the current recipient items and turns the outcome into a
 * FormState. invoke first copies the entered name, phone and phone prefix into the action's form,
 * then asks the FormService behind deps.first to validate it. A returned form means errors, which
 * are copied back onto the name and phone items and wrapped in ValidationFailedState. A null
 * result means the action is run through the transformer in deps.second, and its first side effect
 * becomes a SuccessState. Both deps casts throw ClassCastException if the holder carries other
 * types.
 */
package app.dispatch2

import app.auth.form.ActionResolvingTransformer
import app.box2box.Box2BoxFetchLambda
import app.box2box.Box2BoxRepositoryImpl
import app.mvi.useCaseFlow
import app.resource.LabelFactory
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipientItems
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.navigation.command.SideEffect
import app.form.FormService
import kotlinx.coroutines.flow.first

public class ValidateRecipient(
    private val items: Box2BoxRecipientItems,
    private val deps: TypedHolder,
) {
    public suspend operator fun invoke(): FormState {
        // Only the prefix, name and phone fields are overwritten. A missing item becomes an empty
        // set or an empty string, so that field is sent blank rather than keeping the form's old
        // value.
        val values = items.newRecipientAction.form.values.map { value ->
            when (value) {
                is Value.SetValue -> {
                    value.copy(
                        value = if (value.name == "recipientPhonePrefix") {
                            items.phonePrefix?.value ?: emptySet()
                        } else value.value
                    )
                }

                is Value.TextValue -> {
                    value.copy(
                        value = when (value.name) {
                            "recipientName" -> items.name?.value ?: ""
                            "recipientPhone" -> items.phone?.value ?: ""
                            else -> value.value
                        },
                    )
                }

                else -> value
            }
        }
        val form = items.newRecipientAction.form.copy(values = values)

        // A returned form carries the validation errors; null means the recipient is valid
        val recipient: Form? = ((deps.first as Box2BoxRepositoryImpl).formService as FormService)
            .validateForm(form, Box2BoxFetchLambda(2, 24, null))
        return if (recipient != null) {
            val validatedRecipientNameValue = recipient.values.filter { value ->
                value.name == "recipientName"
            }.firstOrNull { value ->
                value is Value.TextValue
            } as? Value.TextValue

            val validatedRecipientPhoneValue = recipient.values.filter { value ->
                value.name == "recipientPhone"
            }.firstOrNull { value ->
                value is Value.TextValue
            } as? Value.TextValue

            // A name missing from the validated form counts as invalid, because isValid falls back
            // to false. If items.name is null, the name stays null.
            val updatedRecipientNameValue = items.name?.copy(
                isValid = validatedRecipientNameValue?.isValid ?: false,
                validationError = validatedRecipientNameValue?.validationError
            )

            // The phone item is replaced only when the validator marks it invalid, and a null
            // error becomes an empty label. Otherwise the original item, with any earlier state,
            // is kept.
            val updatedRecipientPhoneValue = if (validatedRecipientPhoneValue != null && !validatedRecipientPhoneValue.isValid) {
                items.phone?.copy(
                    state = ValidationState.Invalid(
                        LabelFactory.fromText(validatedRecipientPhoneValue.validationError.orEmpty())
                    )
                )
            } else {
                items.phone
            }

            val updatedItems = items.copy(
                name = updatedRecipientNameValue,
                phone = updatedRecipientPhoneValue,
            )
            ValidationFailedState(updatedItems)
        } else {
            val effect: SideEffect? = (
                (deps.second as ActionResolvingTransformer).useCaseFlow(
                    items.newRecipientAction.copy(form = form),
                    null
                ))
            .first()
            // A flow whose first emission is null yields doNothing, and first() throws if the flow
            // completes without emitting.
            SuccessState(effect ?: SideEffect.doNothing())
        }
    }
}
