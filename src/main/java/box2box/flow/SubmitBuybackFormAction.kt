/*
 * Builds a lazy submit step: nothing runs until the returned suspend lambda is invoked. When it
 * runs, it fills the sender fields of the continue form from the billing form and waits for the
 * first authorized user navigation. It then looks up Box2Box navigation only when that navigation
 * has a form, and submits the filled form through the repository's form service. The result pairs
 * the navigation, or null when no authorization or form exists, with the mapped submit response.
 * It needs the preferences to be an AuthorizationStateProvider and the repository to be
 * Box2BoxRepositoryImpl; otherwise the casts throw ClassCastException.
 */
package box2box.flow

import app.box2box.Box2BoxRepositoryImpl
import app.form.FormService
import app.usernavigation.AuthorizationStateProvider
import cz.pridador.base.api.user.common.api.model.authorizedOrNulls
import cz.pridador.base.api.user.web.api.model.data.AuthorizedUserNavigation
import cz.pridador.base.lib.box2box.model.navigation.data.Box2Box
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummaryItems
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.first

/**
 * Copies the billing data into the sender fields of the continue form, resolves the Box2Box
 * navigation of the authorized user and submits the filled form.
 */
internal fun submitBuybackForm(
    items: Box2BoxSummaryItems,
    dependencies: BuybackDependencies,
): suspend () -> Pair<Box2Box?, Any?> = {
    val continueForm = items.continueForm
    val billingForm = items.billingForm
    val result = continueForm.copy(
        values = continueForm.values.map { value ->
            when (value) {
                is Value.TextValue -> {
                    // Only the listed sender names are overwritten. A missing billing field
                    // becomes an empty string rather than keeping the old text. For example,
                    // senderCity with a null billing city becomes "".
                    value.copy(
                        value = when (value.name) {
                            "senderName" -> billingForm.name?.value ?: ""
                            "senderZipCode" -> billingForm.zip?.value ?: ""
                            "senderCity" -> billingForm.city?.value ?: ""
                            "senderStreet" -> billingForm.street?.value ?: ""
                            "senderEmail" -> billingForm.email?.value ?: ""
                            "senderPhone" -> billingForm.phone?.value ?: ""
                            "senderIdentificationNumber" -> billingForm.identificationNumber?.value ?: ""
                            "senderTaxIdentificationNumber" -> billingForm.vatIdentificationNumber?.value ?: ""
                            else -> value.value
                        }
                    )
                }
                is Value.SetValue -> {
                    // Set values work like text values, but only senderPhonePrefix is taken from
                    // billing.
                    value.copy(
                        value = if (value.name == "senderPhonePrefix") {
                            // A missing billing prefix clears the selection to an empty set.
                            billingForm.phonePrefix?.value ?: setOf()
                        } else {
                            // All other set values are left unchanged.
                            value.value
                        }
                    )
                }
                else -> value
            }
        }
    )
    val authorizeProvider = dependencies.userWebNavigationRepository as AuthorizationStateProvider
    val authorization: AuthorizedUserNavigation? =
        authorizeProvider.observeAuthorization().authorizedOrNulls().first()
    val repository = dependencies.repository as Box2BoxRepositoryImpl
    val navigation = authorization?.box2box?.form?.let { repository.getNavigation(it) }
    val formRemote = repository.formService as FormService
    val activeItem = formRemote.submitForm(
        formEndpoint = result,
        task = { response -> repository.mapSubmitResponse(response) }
    )

    navigation to activeItem
}
