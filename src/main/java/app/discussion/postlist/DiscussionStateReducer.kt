/*
 * Collects pure state transformations for unrelated screens, chosen by an integer kind and
 * parameterised by one captured argument. Each branch casts its input and argument to the types it
 * needs and returns a new value, mostly a data-class copy of the input. Kind 3 returns a Boolean
 * comparison instead, and kind 4 completes a deferred and returns Unit. The caller must pair the
 * kind with matching input and argument types, because any mismatch throws ClassCastException at
 * invoke time. DiscussionPostCollector uses kind 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.discussion.postlist

import app.cache.ArgumentWrapper
import app.billinginfo.BillingInfoViewState
import app.catalog.filter.SelectFilterCheckableData
import app.common.util.ErrorHandler
import app.flow.emit11.MelmeTecProductViewState
import app.flow30.ParamListStateHolder
import app.gifts.GiftsViewState
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.newsinfo.viewmodel.NewsInfoViewState
import app.payment.flow.NewPaymentCardViewState
import app.payment.flow.PaymentInfo
import app.payment2.CardFormInfo
import app.ui.message.ErrorEventMessage
import cz.pridador.base.api.contact.api.model.data.BillingInfo
import cz.pridador.base.api.order.api.model.data.question.QuestionWithAnswer
import cz.pridador.base.cart.content.model.data.GiftGroupList
import cz.pridador.base.lib.catalog.model.param.data.FilterAvailabilityType
import cz.pridador.base.lib.catalog.model.param.data.FilterParam
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import cz.pridador.base.lib.detail.discussion.model.data.OrderByState
import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItem
import cz.pridador.base.lib.order.complaint.guide.model.product.data.ProductItems
import cz.pridador.base.lib.order.model.data.order.question.OrderQuestions
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.GoBackCommand
import kotlinx.coroutines.CompletableDeferred
import order.question.OrderQuestionViewState

class DiscussionStateReducer(private val kind: Int, private val arg: Any?) : (Any?) -> Any? {

    // kind selects which state transformation is applied with the captured argument
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val state = p1 as DiscussionPostListViewState
            // Only orderBy inside the filters changes, and every other filter and state field is
            // kept.
            state.copy(filters = state.filters.copy(orderBy = arg as OrderByState))
        }
        1 -> {
            val state = p1 as NewPaymentCardViewState
            val cardInfo = arg as CardFormInfo
            val titleText = cardInfo.dialogTitle
            val subtitleText = cardInfo.dialogSubtitle
            val titleImgUrl = cardInfo.dialogIconImgUrl
            // The card field titles come from the form info, while the card state's other fields
            // are kept.
            val cardState = state.cardState.copy(
                cardNumberTitle = cardInfo.cardNumberTitle,
                expiryDateTitle = cardInfo.expiryDateTitle,
                securityCodeTitle = cardInfo.securityCodeTitle,
            )
            // The primary button is always made visible, whatever its previous visibility.
            val primaryButtonInfo = state.primaryButtonInfo.copy(
                isVisible = true,
                title = cardInfo.primaryBtnTitle,
                description = cardInfo.primaryBtnDescription,
                loadingText = cardInfo.loadingText,
            )
            // The secondary button is shown only when a title exists. A missing description
            // becomes an empty string rather than null, and both buttons share the same loading
            // text.
            val secondaryButtonInfo = state.secondaryButtonInfo.copy(
                isVisible = cardInfo.secondaryBtnTitle != null,
                title = cardInfo.secondaryBtnTitle,
                description = cardInfo.secondaryBtnDescription.orEmpty(),
                loadingText = cardInfo.loadingText,
            )
            // The payment info panel is built only when both ArgumentWrapper.orNullIfBlank results
            // are non-null, and otherwise it is cleared to null. When built, it always starts
            // collapsed.
            val orNullIfBlank = ArgumentWrapper.orNullIfBlank(cardInfo.infoText)
            val orNullIfBlank2 = ArgumentWrapper.orNullIfBlank(cardInfo.infoTitle)
            state.copy(
                titleText = titleText,
                subtitleText = subtitleText,
                titleImgUrl = titleImgUrl,
                cardState = cardState,
                primaryButtonInfo = primaryButtonInfo,
                secondaryButtonInfo = secondaryButtonInfo,
                paymentInfo = if (orNullIfBlank != null && orNullIfBlank2 != null) PaymentInfo(
                    expanded = false,
                    title = orNullIfBlank2,
                    text = orNullIfBlank,
                    imgUrl = cardInfo.paymentInfoImgUrl
                ) else null,
            )
        }
        2 -> {
            val state = p1 as BillingInfoViewState
            // The loaded billing info replaces whatever result was held before, wrapped as a
            // SuccessResult.
            state.copy(billingInfo = SuccessResult(arg as BillingInfo))
        }
        // This branch is not a state update: it returns whether two Value objects have equal
        // names, boxed as Any. Only the names are compared, so two Values that differ elsewhere
        // but share a name give true.
        3 -> ((p1 as Value).name == (arg as Value).name) as Any
        4 -> {
            // A null input completes the deferred normally with Unit, and a non-null Throwable
            // completes it exceptionally. The branch itself returns Unit.
            val exception = p1 as Throwable?
            val callback = arg as CompletableDeferred<Unit>
            if (exception != null) callback.completeExceptionally(exception) else callback.complete(Unit)
            Unit
        }
        5 -> {
            val state = p1 as MelmeTecProductViewState
            var nextState = state.state
            // When the nested data is null, nothing changes, but the outer state is still copied
            // with the same inner state.
            val data = nextState.data as ProductItems?
            if (data != null) {
                val selectedProduct = arg as ProductItem
                val newProducts = data.products.map { product ->
                    if (selectedProduct.id == product.id) {
                        // Matching by id toggles the selection, so acting on the same product
                        // twice restores its original selection.
                        product.copy(isSelected = !product.isSelected)
                    } else {
                        product
                    }
                }
                // The action button stays enabled while at least one product is selected. For
                // example, deselecting the only selected product disables it.
                val isActionButtonEnabled = newProducts.any { it.isSelected }
                val newData = data.copy(
                    products = newProducts,
                    onActionClick = data.onActionClick.copy(enabled = isActionButtonEnabled)
                )
                // The inner state becomes a SuccessResult, whatever kind of holder it was before.
                nextState = SuccessResult(newData)
            }
            state.copy(state = nextState)
        }
        6 -> {
            val state = p1 as ParamListStateHolder
            val result = arg as Result<*>
            // On success, a GoBackCommand becomes the side effect. On failure, the previous side
            // effect stays and an error message is set instead. The progress dialog is hidden in
            // both cases.
            val nextSideEffect = if (result.isSuccess) GoBackCommand() else state.sideEffect
            val exception = result.exceptionOrNull()
            state.copy(
                progressDialogVisible = false,
                sideEffect = nextSideEffect,
                message = exception?.let {
                    // The exception is turned into text by ErrorHandler.describe and wrapped in a
                    // one-shot event. On success, the old message is kept.
                    OneShotEvent(ErrorEventMessage(ErrorHandler.describe(it), null))
                } ?: state.message,
            )
        }
        7 -> {
            val state = p1 as OrderQuestionViewState
            // Only a loaded question list is updated, and for any other questionsState the state
            // is returned unchanged.
            val stateReducer = (state.questionsState as? SuccessResult<*>)?.let { successResult ->
                val questionWithAnswer = arg as QuestionWithAnswer
                // Questions are matched by equality with the given one, and only isExpanded is
                // flipped. Several entries equal to it would all flip.
                val questions = (successResult.data as OrderQuestions).questions.map { item ->
                    if (item == questionWithAnswer) {
                        item.copy(isExpanded = !item.isExpanded)
                    } else item
                }
                SuccessResult((successResult.data as OrderQuestions).copy(questions = questions))
            }
            if (stateReducer != null) state.copy(questionsState = stateReducer) else state
        }
        8 -> {
            // Only the availability type is replaced, and the params list is kept as is.
            val filters = p1 as ProductFilterParams
            filters.copy(availabilityType = arg as FilterAvailabilityType)
        }
        9 -> {
            val filters = p1 as ProductFilterParams
            val paramList = filters.params.toMutableList()
            val selectableFilterParam = arg as SelectFilterCheckableData
            // An existing entry with this paramId is taken out of the list so it can be re-added
            // in updated form. Otherwise, a fresh FilterParam is started. Only the first match is
            // removed.
            val filterParam = paramList.find { param ->
                param.paramId == selectableFilterParam.filterCheckable.paramId
            }?.apply {
                paramList.remove(this)
            } ?: FilterParam(paramId = selectableFilterParam.filterCheckable.paramId)
            // Enabling adds the value id and disabling removes it, and the set makes repeated adds
            // or removes harmless.
            val valueIds = filterParam.valueIds.toMutableSet().also {
                if (selectableFilterParam.enabled) it.add(selectableFilterParam.filterCheckable.valueId)
                else it.remove(selectableFilterParam.filterCheckable.valueId)
            }
            val newParam = filterParam.copy(valueIds = valueIds)
            // The parameter is put back only while it still restricts something. For example,
            // unchecking its last value with no range drops it from the list entirely. A re-added
            // parameter moves to the end of the list.
            if (newParam.valueIds.isNotEmpty() || newParam.valueFrom != null || newParam.valueTo != null) {
                paramList.add(newParam)
            }
            filters.copy(params = paramList)
        }
        // The pending message event is replaced. Any kind above 10 falls to the gifts branch,
        // which takes the list out of a GiftGroupList.
        10 -> (p1 as NewsInfoViewState).copy(message = arg as OneShotEvent<*>)
        else -> (p1 as GiftsViewState).copy(gifts = (arg as GiftGroupList).list)
    }
}
