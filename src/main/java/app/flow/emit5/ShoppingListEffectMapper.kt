/*
 * Runs each value of a flow through one of 30 fixed cases, chosen once by the case index given at
 * construction, then filters, reshapes or validates it and passes the result to the wrapped
 * collector. Cases 0 to 22 take a Pair whose first element is a ShoppingListIntent. They either
 * pass the pair on when the intent has a given subtype or pull data out of one specific subtype.
 * Cases 23 to 28 and the fallback turn menu lists, user data, resource states and email parameters
 * into new shapes. The email types line up: case 27 yields ValueRegexParams, which the fallback
 * validates into ValueValidationOutput, which case 28 turns into EmailValidationOutput.
 */
package app.flow.emit5

import app.auth.form.EmailParams
import forms.Invitation
import app.auth.form.EmailRequiredParams
import app.auth.form.EmailValidationOutput
import app.auth.form.RegexParams
import app.auth.form.ValueRegexParams
import app.auth.form.ValueValidationOutput
import app.cache.KeyedItemList
import textutils.nullIfBlank
import app.flow.continuation3.Input
import actions.AmountChangeRequest
import amount.DecreaseAmount
import amount.IncreaseAmount
import app.shopping.BuyProductRequest
import app.shopping.ProductDeletion
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import cz.pridador.base.api.user.web.api.model.data.UserAddressType
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddressWithId
import cz.pridador.base.lib.account.model.address.data.SelectableDeliveryAddress
import cz.pridador.base.shoppinglist.model.data.ShoppingListProductWithAmount
import cz.pridador.base.shoppinglist.viewmodel.ShoppingListIntent
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.repository.model.data.ResourceState
import ui.validation.ValidationMessages
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shared collector for several flow operators; [caseIndex] selects which
 * filter or mapping is applied before the value is passed to [downstream].
 */
class ShoppingListEffectMapper(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Nothing is stored between calls. Each call forwards at most one value, and a value of the
     * wrong type fails with ClassCastException on its cast before anything is emitted.
     */
    override suspend fun emit(value: Any?) {
        // Any case index outside 0 to 28, negatives included, goes to the else branch, which
        // treats the value as ValueRegexParams.
        when (caseIndex) {
            // Cases 0 to 3 are filters. The pair, second element included, is forwarded unchanged
            // only when its intent has the named subtype, and is dropped otherwise.
            0 -> if ((value as Pair<*, *>).first is ShoppingListIntent.OnNewShoppingListClicked) {
                downstream.emit(value)
            }

            1 -> if ((value as Pair<*, *>).first is ShoppingListIntent.OnProductBuyClicked) {
                downstream.emit(value)
            }

            2 -> if ((value as Pair<*, *>).first is ShoppingListIntent.OnIncreaseProductAmount) {
                downstream.emit(value)
            }

            3 -> if ((value as Pair<*, *>).first is ShoppingListIntent.OnDecreaseProductAmount) {
                downstream.emit(value)
            }

            4 -> {
                // The cast only checks that the value is a Pair. Its content is ignored, and every
                // pair produces a constant true.
                value as Pair<*, *>
                downstream.emit(true)
            }

            // Cases 5 to 11 cast the intent to one subtype and forward a single field of it. A
            // pair holding any other intent throws instead of being skipped, so the incoming pairs
            // must already hold that subtype.
            5 -> downstream.emit(((value as Pair<*, *>).first as ShoppingListIntent.OnProductClicked).action)

            6 -> downstream.emit(((value as Pair<*, *>).first as ShoppingListIntent.OnAvailabilityClicked).action)

            7 -> downstream.emit(((value as Pair<*, *>).first as ShoppingListIntent.OnSwitchSelectedInvoked).id)

            // Both sharing cases read a URL from the intent's tab: case 8 reads the one that
            // allows changes, case 9 the one that does not.
            8 -> downstream.emit(
                ((value as Pair<*, *>).first as ShoppingListIntent.OnShareModifiableClicked)
                    .tab.shareUrlCanModify,
            )

            9 -> downstream.emit(
                ((value as Pair<*, *>).first as ShoppingListIntent.OnShareUnmodifiableClicked)
                    .tab.shareUrlCannotModify,
            )

            10 -> downstream.emit(((value as Pair<*, *>).first as ShoppingListIntent.OnShoppingListSelected).listId)

            11 -> downstream.emit(((value as Pair<*, *>).first as ShoppingListIntent.OnNewShoppingListClicked).name)

            12 -> {
                val intent = (value as Pair<*, *>).first as ShoppingListIntent.OnProductBuyClicked
                val product = intent.product.product
                val minAmount = intent.product.minimumAmount
                // A minimum of zero or below falls back to one. For example, minimumAmount 3 buys
                // 3, while minimumAmount 0 or -2 buys 1.
                val buyAmount = if (minAmount > 0) minAmount else 1
                downstream.emit(BuyProductRequest(product, buyAmount, true))
            }

            // Cases 13 and 14 forward the product's current amount unchanged. Neither adds or
            // subtracts anything itself; only the source marker tells an increase from a decrease.
            13 -> downstream.emit(
                AmountChangeRequest(
                    amount = ((value as Pair<*, *>).first as ShoppingListIntent.OnIncreaseProductAmount).product.amount,
                    source = IncreaseAmount,
                ),
            )

            14 -> downstream.emit(
                AmountChangeRequest(
                    amount = ((value as Pair<*, *>).first as ShoppingListIntent.OnDecreaseProductAmount).product.amount,
                    source = DecreaseAmount,
                ),
            )

            // The intent itself is forwarded, not the pair.
            15 -> downstream.emit((value as Pair<*, *>).first as ShoppingListIntent.OnProductMoveClicked)

            16 -> {
                val intent = (value as Pair<*, *>).first as ShoppingListIntent.OnProductDeleteClicked
                downstream.emit(
                    ProductDeletion(
                        productId = intent.productId,
                        listId = intent.listId,
                    ),
                )
            }

            17 -> {
                value as Pair<*, *>
                // As in case 4, only the Pair shape is checked, and a content-free Unit is emitted
                // for every pair.
                downstream.emit(Unit)
            }

            // Cases 18 and 19 emit nothing when the intent's form is null.
            18 -> ((value as Pair<*, *>).first as ShoppingListIntent.OnViewInitialized).form?.let { downstream.emit(it) }

            19 -> ((value as Pair<*, *>).first as ShoppingListIntent.OnViewRestarted).form?.let { downstream.emit(it) }

            20 -> {
                val intent = (value as Pair<*, *>).first as ShoppingListIntent.OnNameChanged
                downstream.emit(
                    Input(
                        listId = intent.listId,
                        name = intent.name,
                    ),
                )
            }

            21 -> {
                // The tab's data is cast to a nullable KeyedItemList, so missing data gives null
                // while data of another type throws. Each entry's item must be a
                // ShoppingListProductWithAmount, and only its product is kept.
                val products =
                    ((value as Pair<*, *>).first as ShoppingListIntent.OnBuyAllClicked)
                        .tab.productsInList
                        .let { it.dataOrNull() as KeyedItemList<*>? }
                        ?.items
                        ?.map { item ->
                            (item.item as ShoppingListProductWithAmount).product
                        }
                // Null means nothing is emitted. An empty list is still emitted as an empty list.
                products?.let { downstream.emit(it) }
            }

            22 -> downstream.emit(((value as Pair<*, *>).first as ShoppingListIntent.OnDeleteConfirmed).listId)

            // Every element must be a MenuItem. The mapped list is always wrapped as Success.
            23 ->
                downstream.emit(
                    ResourceState.Success(
                        (value as KeyedItemList<*>).map { item -> item as MenuItem },
                    ),
                )

            24 ->
                (value as AuthUserWeb).let { user ->
                    val userData = user.userData
                    // All five values below must come out of nullIfBlank non-null for an address
                    // to be built.
                    val name = user.userInfo.name.nullIfBlank()
                    val street = userData.street.nullIfBlank()
                    val zip = userData.zip.nullIfBlank()
                    val city = userData.city.nullIfBlank()
                    val phone = userData.phone.nullIfBlank()
                    downstream.emit(
                        if (name != null &&
                            street != null &&
                            zip != null &&
                            city != null &&
                            phone != null
                        ) {
                            // The built address cannot be modified. Its id, the two empty strings
                            // and the OTHER type are fixed literals, a missing email becomes an
                            // empty string, and the city is passed before the zip.
                            SelectableDeliveryAddress(
                                address =
                                    UserDeliveryAddressWithId(
                                        -1,
                                        "",
                                        name,
                                        street,
                                        city,
                                        zip,
                                        phone,
                                        user.userInfo.email ?: "",
                                        "",
                                        UserAddressType.Type.OTHER,
                                    ),
                                canModify = false,
                            )
                        } else {
                            // Null is emitted rather than skipped, so the collector still gets a
                            // result when any of the five fields is missing.
                            null
                        },
                    )
                }

            // Success forwards its data. Error rethrows its throwable, so the failure propagates
            // out of emit to the flow. Any other state emits nothing.
            25 ->
                (value as ResourceState<*>).let { state ->
                    when (state) {
                        is ResourceState.Success -> downstream.emit(state.data)
                        is ResourceState.Error -> throw state.throwable
                        else -> {}
                    }
                }

            // Cases 26 and 27 copy the email and required flag and attach the same
            // Invitation.email pattern. They differ only in their input and output types.
            26 ->
                (value as EmailParams).let { params ->
                    downstream.emit(
                        RegexParams(
                            value = params.email,
                            isRequired = params.isRequired,
                            regex = Invitation.email,
                        ),
                    )
                }

            27 ->
                (value as EmailRequiredParams).let { params ->
                    downstream.emit(
                        ValueRegexParams(
                            value = params.email,
                            isRequired = params.isRequired,
                            regex = Invitation.email,
                        ),
                    )
                }

            // The value is renamed to email, and the validation state is kept as is.
            28 ->
                (value as ValueValidationOutput).let { output ->
                    downstream.emit(
                        EmailValidationOutput(
                            email = output.value,
                            validationState = output.validationState,
                        ),
                    )
                }

            else -> {
                val input = value as ValueRegexParams
                // The checks run in order and the first match wins. Empty input that is not
                // required falls through to Idle, so an untouched optional field shows no error.
                val newState =
                    when {
                        // Empty and required gives Invalid with the required message, before any
                        // pattern is looked at.
                        input.value.isEmpty() && input.isRequired -> ValidationState.Invalid(ValidationMessages.requiredMessage)

                        // Non-empty text with no pattern, or with a matching one, is Valid. For
                        // example, "a@b" with a null regex is Valid whether or not the field is
                        // required.
                        input.value.isNotEmpty() && (input.regex == null || input.regex.matches(input.value)) -> ValidationState.Valid

                        // Only non-empty text that the pattern rejects gets this far, and it
                        // becomes Invalid with the format message.
                        input.value.isNotEmpty() || input.isRequired -> {
                            if (input.regex != null && !input.regex.matches(input.value)) {
                                ValidationState.Invalid(ValidationMessages.formatMessage)
                            } else {
                                ValidationState.Idle
                            }
                        }

                        else -> ValidationState.Idle
                    }
                // The original text is sent back together with the new state, so each result
                // carries the value it judged.
                downstream.emit(
                    ValueValidationOutput(
                        value = input.value,
                        validationState = newState,
                    ),
                )
            }
        }
    }
}
