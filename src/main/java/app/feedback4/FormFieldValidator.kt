/*
 * Builds the next state of one form field after validation. Given the typed text fieldValue and
 * its ValidationState, each branch copies the state object chosen by caseIndex and writes both
 * into one field. Branches 0 and 1 edit the comment and email of the feedback form inside
 * FeedbackSectionState. The other branches edit address, buyback user info, payment card,
 * change-password and discussion-post forms. No branch mutates its input; each returns a copy, or
 * the input itself when there is nothing to update. The Suppress annotation lets this file reach
 * members that visibility rules would otherwise hide from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.feedback4

import app.discussion.write.DiscussionWritePostViewState
import app.mvi.SuccessResult
import buyback.userinfo.BuybackUserInfoViewState
import changepassword.state.ChangePasswordViewState
import cz.pridador.base.lib.account.model.address.data.LoadedState
import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionWritePost
import cz.pridador.base.feedback.model.data.form.FeedbackFormItems
import cz.pridador.base.lib.feedback.model.data.form.FeedbackFormState
import cz.pridador.base.lib.paymentcard.model.data.PaymentCardForm
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import kotlin.Function1

/**
 * Writes a validated field value and its [ValidationState] into the form field selected by [caseIndex].
 */
class FormFieldValidator(
    val validationState: ValidationState,
    val fieldValue: String,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Callers may pass the text and the validation state in either order; this overload reorders
     * them into the primary constructor's order.
     */
    constructor(fieldValue: String, validationState: ValidationState, caseIndex: Int) :
        this(validationState, fieldValue, caseIndex)

    override fun invoke(obj: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val state = obj as FeedbackSectionState
                val formState = state.formState
                // textValue stays null unless the form has loaded items with a non-null comment,
                // so a missing comment field is written back as null and is not created.
                var textValue: Value.TextValue? = null
                var newFormState: FeedbackFormState? = null
                // With no form state the branch returns a copy with formState null again, which
                // equals the input.
                if (formState != null) {
                    val data = formState.formItems.data as FeedbackFormItems?
                    val validation = validationState
                    // When the items are not loaded, the holder is kept as is, but
                    // commentValidationState is still set below.
                    val formItems = if (data != null) {
                        // data2 reads the same holder again, so it is non-null whenever data is.
                        val data2 = formState.formItems.data as FeedbackFormItems?
                        if (data2 != null) {
                            val comment = data2.comment
                            if (comment != null) {
                                // isValid is true only for ValidationState.Valid. For example,
                                // text "Great" with Valid gives value "Great" and isValid true,
                                // while any other state gives the same value with isValid false.
                                textValue = comment.copy(
                                    isValid = validation is ValidationState.Valid,
                                    value = fieldValue
                                )
                            }
                        }
                        // The updated items are always rewrapped in SuccessResult, whatever holder
                        // type carried them before.
                        SuccessResult(data.copy(comment = textValue))
                    } else {
                        formState.formItems
                    }
                    newFormState = formState.copy(formItems = formItems, commentValidationState = validation)
                }
                return state.copy(formState = newFormState)
            }
            1 -> {
                val state = obj as FeedbackSectionState
                val formState = state.formState
                var textValue: Value.TextValue? = null
                var newFormState: FeedbackFormState? = null
                if (formState != null) {
                    // Case 1 follows the same steps as case 0 but for the email field and
                    // emailValidationState; a null email field stays null.
                    val data = formState.formItems.data as FeedbackFormItems?
                    val validation = validationState
                    val formItems = if (data != null) {
                        val data2 = formState.formItems.data as FeedbackFormItems?
                        if (data2 != null) {
                            val email = data2.email
                            if (email != null) {
                                textValue = email.copy(
                                    isValid = validation is ValidationState.Valid,
                                    value = fieldValue
                                )
                            }
                        }
                        SuccessResult(data.copy(email = textValue))
                    } else {
                        formState.formItems
                    }
                    newFormState = formState.copy(formItems = formItems, emailValidationState = validation)
                }
                return state.copy(formState = newFormState)
            }
            2 -> {
                val state = obj as LoadedState
                // A null zipCode stays null; otherwise its value and validation state are replaced
                // together. Case 3 does the same for the email field.
                val zipCode = state.zipCode
                return state.copy(
                    zipCode = zipCode?.copy(value = fieldValue, state = validationState)
                )
            }
            3 -> {
                val state = obj as LoadedState
                val email = state.email
                return state.copy(
                    email = email?.copy(value = fieldValue, state = validationState)
                )
            }
            4 -> {
                val state = obj as BuybackUserInfoViewState
                var holder = state.state
                // Only a SuccessResult holder is rewritten; any other holder is returned untouched
                // inside the copied state.
                val success = holder as? SuccessResult<*>
                if (success != null) {
                    // The success data must be BuybackUserInfoItems, or the cast throws.
                    val items = success.data as BuybackUserInfoItems
                    val email = items.email
                    // The new value and validation go into the nested state of the email field,
                    // and the email's other properties stay as they were; a null email stays null.
                    holder = SuccessResult(
                        items.copy(
                            email = email?.copy(
                                state = email.state.copy(value = fieldValue, state = validationState)
                            )
                        )
                    )
                }
                return state.copy(state = holder)
            }
            5 -> {
                // Cases 5 and 6 update the card's security code and its expiry date. These fields
                // are read without a null check.
                val form = obj as PaymentCardForm
                return form.copy(
                    securityCode = form.securityCode.copy(value = fieldValue, state = validationState)
                )
            }
            6 -> {
                val form = obj as PaymentCardForm
                return form.copy(
                    expiryDate = form.expiryDate.copy(value = fieldValue, state = validationState)
                )
            }
            7 -> {
                // Cases 7 to 9 write into the confirmation, current and new password fields of
                // ChangePasswordViewState, respectively.
                val state = obj as ChangePasswordViewState
                return state.copy(
                    newPasswordConfirm = state.newPasswordConfirm.copy(
                        value = fieldValue,
                        state = validationState
                    )
                )
            }
            8 -> {
                val state = obj as ChangePasswordViewState
                return state.copy(
                    currentPassword = state.currentPassword.copy(value = fieldValue, state = validationState)
                )
            }
            9 -> {
                val state = obj as ChangePasswordViewState
                return state.copy(
                    newPassword = state.newPassword.copy(value = fieldValue, state = validationState)
                )
            }
            10 -> {
                val state = obj as DiscussionWritePostViewState
                // If the content holds no post, the state is returned unchanged. If it does,
                // contentState becomes a SuccessResult whatever it held before.
                val discussionWritePost = state.contentState.data as DiscussionWritePost?
                if (discussionWritePost != null) {
                    return state.copy(
                        contentState = SuccessResult(
                            discussionWritePost.copy(
                                email = discussionWritePost.email.copy(
                                    value = fieldValue,
                                    state = validationState
                                )
                            )
                        )
                    )
                }
                return state
            }
            else -> {
                val state = obj as DiscussionWritePostViewState
                // Any caseIndex above 10 or below 0 arrives here and edits the post text instead
                // of the email.
                val discussionWritePost = state.contentState.data as DiscussionWritePost?
                if (discussionWritePost != null) {
                    return state.copy(
                        contentState = SuccessResult(
                            discussionWritePost.copy(
                                postText = discussionWritePost.postText.copy(
                                    value = fieldValue,
                                    state = validationState
                                )
                            )
                        )
                    )
                }
                return state
            }
        }
    }
}
