/*
 * Each emitted value is forwarded or reshaped according to a caseIndex fixed at construction, so
 * one collector class serves many intent streams. In most cases the value is a Pair whose first
 * element is an intent. Filter cases pass the whole pair on only when that intent has a given
 * type, and mapping cases cast it and emit a parameter object built from its fields. Other cases
 * unwrap inbox count updates, convert an AppAction, wrap a KeyedItemList in a ConfirmIntent, or
 * build a CardFormInfo from a Form. Each emit call sends at most one value downstream, and a value
 * of the wrong type makes its cast throw.
 */
package app.dynamicform.effects

import cz.pridador.base.api.inbox.api.model.data.UnseenCountUpdated
import cz.pridador.base.api.inbox.api.model.response.UnviewedCountUpdated
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormIntent
import cz.pridador.base.lib.order.viewmodel.ordersperproduct.OrdersPerProductIntent
import cz.pridador.base.lib.apprating.viewmodel.AppRatingIntent
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import app.cache.KeyedItemList
import melmetec.toMelmeTecParams
import app.dynamicform.attachments.NumberValueChangedParams
import app.dynamicform.attachments.RemoveFileParams
import app.dynamicform.attachments.SetOptionToggleParams
import app.dynamicform.attachments.TextValueChangedParams
import app.mvi.ConfirmIntent
import app.payment.card.CardPaymentStrings
import app.payment2.CardFormInfo
import app.resource.LabelFactory
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class DynamicFormIntentCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * Dispatches purely on caseIndex, never on the runtime type of value, so the upstream flow
     * must deliver the shape each case expects.
     */
    override suspend fun emit(value: Any?) {
        // Any caseIndex outside 0 to 28, negatives included, falls to the else branch and is
        // treated as the app-rating text filter.
        when (caseIndex) {
            // Filter case: a non-matching intent is dropped silently, while a matching one is
            // passed on as the untouched pair.
            0 -> if ((value as Pair<*, *>).first is DynamicFormIntent.OnDateValueClicked) downstream.emit(value)
            1 -> if ((value as Pair<*, *>).first is DynamicFormIntent.OnAddImageFileClicked) downstream.emit(value)
            2 -> {
                // Unlike the filter cases, this one casts without checking, so a pair holding any
                // other intent throws here.
                val params = ((value as Pair<*, *>).first as DynamicFormIntent.OnViewInitialized).params
                downstream.emit(params)
            }
            3 -> {
                val intent = (value as Pair<*, *>).first as DynamicFormIntent.OnRangeValueChanged
                val rangeValue = intent.value.value
                // Two nested copies keep every other field of the form value and of its inner
                // range value, replacing only the innermost value with intent.newValue.
                downstream.emit(intent.value.copy(value = rangeValue.copy(value = intent.newValue)))
            }
            4 -> {
                val url = ((value as Pair<*, *>).first as DynamicFormIntent.OnUrlClicked).url
                downstream.emit(WebParams(WebParams.WebRequest.Load(url)))
            }
            5 -> {
                val intent = (value as Pair<*, *>).first as DynamicFormIntent.OnIntegerValueChanged
                // The integer and decimal cases both emit NumberValueChangedParams: the inner
                // value first, the whole form value second, and the raw typed text last.
                downstream.emit(NumberValueChangedParams(intent.value.value, intent.value, intent.text))
            }
            6 -> {
                val intent = (value as Pair<*, *>).first as DynamicFormIntent.OnDecimalValueChanged
                downstream.emit(NumberValueChangedParams(intent.value.value, intent.value, intent.text))
            }
            7 -> {
                val intent = (value as Pair<*, *>).first as DynamicFormIntent.OnTextValueChanged
                downstream.emit(TextValueChangedParams(intent.value, intent.text))
            }
            8 -> {
                val intent = (value as Pair<*, *>).first as DynamicFormIntent.OnBooleanValueToggled
                downstream.emit(intent.value)
            }
            9 -> {
                val intent = (value as Pair<*, *>).first as DynamicFormIntent.OnDateValueClicked
                downstream.emit(intent.value)
            }
            10 -> {
                val intent = (value as Pair<*, *>).first as DynamicFormIntent.OnAddImageFileClicked
                downstream.emit(intent.value)
            }
            11 -> {
                val intent = (value as Pair<*, *>).first as DynamicFormIntent.OnRemoveFileClicked
                downstream.emit(RemoveFileParams(intent.value, intent.fileUpload))
            }
            12 -> {
                val intent = (value as Pair<*, *>).first as DynamicFormIntent.OnSetOptionClicked
                downstream.emit(SetOptionToggleParams(intent.value, intent.option))
            }
            13 -> {
                // Emits only the count, not the event wrapper, so downstream collectors receive a
                // bare number.
                val unseenCount = (value as UnseenCountUpdated).unseenCount
                downstream.emit(unseenCount)
            }
            // This case goes the other way from case 13 and wraps an UnviewedCountUpdated response
            // in the UnseenCountUpdated model.
            14 -> downstream.emit(UnseenCountUpdated(value as UnviewedCountUpdated))
            15 -> {
                // The conversion is done entirely by toMelmeTecParams; the collector only casts
                // and forwards the result.
                val params = (value as AppAction).toMelmeTecParams()
                downstream.emit(params)
            }
            16 -> if ((value as Pair<*, *>).first is OrdersPerProductIntent.OnViewInitialized) downstream.emit(value)
            17 -> if ((value as Pair<*, *>).first is OrdersPerProductIntent.OnReloadClicked) downstream.emit(value)
            18 -> if ((value as Pair<*, *>).first is OrdersPerProductIntent.OnViewInitialized) downstream.emit(value)
            19 -> if ((value as Pair<*, *>).first is OrdersPerProductIntent.OnActionClicked) downstream.emit(value)
            20 -> if ((value as Pair<*, *>).first is OrdersPerProductIntent.OnOrdersToBottomScrolled) downstream.emit(value)
            21 -> if ((value as Pair<*, *>).first is OrdersPerProductIntent.OnCloseInvoked) downstream.emit(value)
            22 -> {
                val orders = ((value as Pair<*, *>).first as OrdersPerProductIntent.OnViewInitialized).orders
                downstream.emit(orders)
            }
            23 -> {
                // Here the intent sits one level deeper: the expected shape is a pair whose second
                // element is a pair starting with OnViewInitialized.
                val orders = ((((value as Pair<*, *>).second as Pair<*, *>).first) as OrdersPerProductIntent.OnViewInitialized).orders
                downstream.emit(orders)
            }
            24 -> {
                val action = ((value as Pair<*, *>).first as OrdersPerProductIntent.OnActionClicked).action
                downstream.emit(action)
            }
            // Delegates the whole case, and the helper emits downstream itself.
            25 -> mapCardPaymentForm(value)
            26 -> {
                val items = value as KeyedItemList<*>
                // The list is passed into ConfirmIntent as is.
                downstream.emit(ConfirmIntent(items))
            }
            // The app-rating filters work like the order filters above and pass the pair on
            // unchanged when the intent type matches.
            27 -> if ((value as Pair<*, *>).first is AppRatingIntent.OnViewInitialized) downstream.emit(value)
            28 -> if ((value as Pair<*, *>).first is AppRatingIntent.OnRatingClicked) downstream.emit(value)
            else -> if ((value as Pair<*, *>).first is AppRatingIntent.OnAppImprovementTextChanged) downstream.emit(value)
        }
    }

    /**
     * Extracts card payment form information from the dynamic form.
     * Maps the form values to a CardFormInfo object with all necessary display information.
     */
    private suspend fun mapCardPaymentForm(value: Any?) {
        // A non-Form value makes this cast throw before anything is emitted.
        val form = value as Form

        // Extract the fields from the form by name
        val encryptedCardNumber =
            form.values.filter { it.name.contentEquals("encryptedCardNumber") }
                .firstNotNullOfOrNull { it as? Value.TextValue }

        // Each lookup matches the name exactly, then takes the first match of the wanted subtype,
        // so a same-named value of another type is skipped.
        val dialogLoadingText = form.values
            .filter { it.name.contentEquals("dialogLoadingText") }
            .firstNotNullOfOrNull { it as? Value.TextValue }

        val submitWithSave =
            form.values.filter { it.name.contentEquals("submitWithSaveCard") }
                .firstNotNullOfOrNull { it as? Value.SubmitButton }

        // Without a dedicated save-card button, the first submit button of the form is used
        val continueButton = submitWithSave ?: form.values
            .firstNotNullOfOrNull { it as? Value.SubmitButton }

        // The takeIf stops one button being shown twice. For example, if the form has only a
        // button named submitWithoutSaveCard, it becomes continueButton by the fallback and this
        // value turns null.
        val submitWithoutSave = form.values
            .filter { it.name.contentEquals("submitWithoutSaveCard") }
            .firstNotNullOfOrNull { it as? Value.SubmitButton }
            .takeIf { it != continueButton }

        val title = form.values
            .filter { it.name.contentEquals("title") }
            .firstNotNullOfOrNull { it as? Value.TextValue }

        // The subtitle is null when the field is missing, hidden, or has no label, so the dialog
        // can omit it.
        val subtitle = form.values
            .filter { it.name.contentEquals("subtitle") }
            .firstNotNullOfOrNull { it as? Value.TextValue }
            ?.takeIf { !it.isHidden }
            ?.label
            ?.let { LabelFactory.create(it) }

        val dialogIcon = form.values
            .filter { it.name.contentEquals("dialogIcon") }
            .firstNotNullOfOrNull { it as? Value.TextValue }

        // The icon URL is taken from the field's value, not its label.
        val iconUrl = dialogIcon?.value
        // Each label taken from the form falls back to a fixed CardPaymentStrings entry when the
        // field or its label is absent.
        val title1 = title?.label?.let { LabelFactory.create(it) } ?: CardPaymentStrings.creditCards
        val mainTitle1 = encryptedCardNumber?.label?.let { LabelFactory.create(it) } ?: CardPaymentStrings.cardNumber
        // The expiry and CVC titles never come from the form; they are always the fixed strings.
        val mainTitle2 = CardPaymentStrings.validUntil
        val mainTitle4 = dialogLoadingText?.value
        val mainTitle5 = CardPaymentStrings.cvcLabel
        val mainTitle6 = continueButton?.label?.let { LabelFactory.create(it) } ?: CardPaymentStrings.continueButton
        // The primary button's value, not a second label, is what fills primaryBtnDescription.
        val continueEnabled = continueButton?.value
        val mainTitle7 = submitWithoutSave?.label?.let { LabelFactory.create(it) }
        val mainTitle8 = submitWithoutSave?.value
        // The info texts and payment-types icon are read from field values and stay null without a
        // fallback when those fields are missing.
        val mainTitle9 = form.values
            .filter { it.name.contentEquals("dialogMainTitle") }
            .firstNotNullOfOrNull { it as? Value.TextValue }?.value

        val mainTitle10 = form.values
            .filter { it.name.contentEquals("dialogDescriptionText") }
            .firstNotNullOfOrNull { it as? Value.TextValue }?.value

        val mainTitle11 = form.values
            .filter { it.name.contentEquals("paymentTypesIcon") }
            .firstNotNullOfOrNull { it as? Value.TextValue }?.value

        // Exactly one CardFormInfo is emitted per form, even when none of the named fields exist,
        // in which case it holds only fallbacks and nulls.
        downstream.emit(
            CardFormInfo(
                dialogTitle = title1,
                dialogSubtitle = subtitle,
                dialogIconImgUrl = iconUrl,
                cardNumberTitle = mainTitle1,
                expiryDateTitle = mainTitle2,
                securityCodeTitle = mainTitle5,
                loadingText = mainTitle4,
                primaryBtnTitle = mainTitle6,
                primaryBtnDescription = continueEnabled,
                secondaryBtnTitle = mainTitle7,
                secondaryBtnDescription = mainTitle8,
                infoTitle = mainTitle9,
                infoText = mainTitle10,
                paymentInfoImgUrl = mainTitle11
            )
        )
    }
}
