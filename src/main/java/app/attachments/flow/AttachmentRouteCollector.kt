/*
 * Routes values from intent, account and form flows to a downstream collector, with one fixed
 * transformation for each integer label. Each instance is built with a delegate and a label, and
 * every emit call runs only that label's branch. A branch filters the incoming value by intent
 * type, maps it to a derived value, or wraps it in a command. The value is cast without a check to
 * the type its branch expects, so a wrong input type throws ClassCastException instead of being
 * skipped.
 */
package app.attachments.flow

import cz.pridador.base.api.account.api.model.data.AccountInfoData
import cz.pridador.base.api.account.menu.api.model.data.AccountUserInfo
import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfoFormatted
import cz.pridador.base.lib.b2b.navigation.command.B2bAddDalvaVioCommand
import cz.pridador.base.lib.b2b.viewmodel.attachments.B2bAttachmentsIntent
import cz.pridador.base.lib.buyback.model.list.data.BuybackListItems
import cz.pridador.base.lib.buyback.viewmodel.list.BuybackListIntent
import cz.pridador.base.lib.paymentcard.list.viewmodel.picker.PaymentCardPickerIntent
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.repository.LoginRequiredException

import app.buyback.list.ToolbarArrowEmitCont
import app.b2b.attachments2.B2bAttachmentsViewState
import kotlinx.coroutines.flow.FlowCollector
import app.form.attachment.AttachmentParams
import app.mvi.IntentEvent
import app.router.command.Command

// Filters or maps each emitted value according to label before forwarding it to delegate
class AttachmentRouteCollector(
    @JvmField val delegate: FlowCollector<Any?>, @JvmField val label: Int
) : FlowCollector<Any?> {
    /**
     * The label never changes after construction, so every value this collector receives goes
     * through the same branch.
     */
    override suspend fun emit(value: Any?) {
        when (label) {
            // Passes on the whole event, unchanged, only when the intent is a card click.
            0 -> { val ev = value as IntentEvent<PaymentCardPickerIntent, *>; if (ev.intent is PaymentCardPickerIntent.OnCardClicked) delegate.emit(ev) }
            // The cast only succeeds for a view-initialized intent, so the upstream flow must
            // deliver only those intents to this label.
            1 -> { delegate.emit(((value as IntentEvent<PaymentCardPickerIntent, *>).intent as PaymentCardPickerIntent.OnViewInitialized).paymentId) }
            // Like label 1, this relies on card clicks already being filtered, as label 0 does.
            2 -> { delegate.emit(((value as IntentEvent<PaymentCardPickerIntent, *>).intent as PaymentCardPickerIntent.OnCardClicked).card) }
            // Labels 3 and 4 behave the same: each side effect is wrapped in a new Command.
            3 -> { delegate.emit(Command(value as SideEffect)) }
            4 -> { delegate.emit(Command(value as SideEffect)) }
            // Any account state other than SignedIn throws LoginRequiredException, which ends the
            // collecting flow unless something upstream catches it.
            5 -> { val cii = (value as AccountInfoData<*>).accountInfo as cz.pridador.base.api.account.menu.api.model.data.AccountUserInfo; if (cii is AccountUserInfo.SignedIn) delegate.emit(cii) else throw LoginRequiredException(null) }
            // Labels 6 and 7 apply the same view-initialized filter.
            6 -> { if ((value as IntentEvent<B2bAttachmentsViewState, B2bAttachmentsIntent>).intent is B2bAttachmentsIntent.OnViewInitialized) delegate.emit(value) }
            7 -> { if ((value as IntentEvent<B2bAttachmentsViewState, B2bAttachmentsIntent>).intent is B2bAttachmentsIntent.OnViewInitialized) delegate.emit(value) }
            8 -> { if ((value as IntentEvent<B2bAttachmentsViewState, B2bAttachmentsIntent>).intent is B2bAttachmentsIntent.OnReloadClicked) delegate.emit(value) }
            9 -> { if ((value as IntentEvent<B2bAttachmentsViewState, B2bAttachmentsIntent>).intent is B2bAttachmentsIntent.OnAddVatDocumentClicked) delegate.emit(value) }
            10 -> { if ((value as IntentEvent<B2bAttachmentsViewState, B2bAttachmentsIntent>).intent is B2bAttachmentsIntent.OnAddCertificateDocumentClicked) delegate.emit(value) }
            11 -> { if ((value as IntentEvent<B2bAttachmentsViewState, B2bAttachmentsIntent>).intent is B2bAttachmentsIntent.OnRemoveDocumentClicked) delegate.emit(value) }
            12 -> { if ((value as IntentEvent<B2bAttachmentsViewState, B2bAttachmentsIntent>).intent is B2bAttachmentsIntent.OnToolbarArrowClicked) delegate.emit(value) }
            13 -> { if ((value as IntentEvent<B2bAttachmentsViewState, B2bAttachmentsIntent>).intent is B2bAttachmentsIntent.OnAddDalvaVioClicked) delegate.emit(value) }
            // Emits the VAT payer's new-attachment action, or null when the content data, info or
            // VAT payer is missing, so the delegate must accept null.
            14 -> { val ev = value as IntentEvent<B2bAttachmentsViewState, B2bAttachmentsIntent>; val afi = ev.state.contentState.data as B2bAttachmentsInfoFormatted?; delegate.emit(afi?.info?.vatPayer?.newAttachmentAction) }
            // Same as label 14 for the certificate of incorporation.
            15 -> { val ev = value as IntentEvent<B2bAttachmentsViewState, B2bAttachmentsIntent>; val afi = ev.state.contentState.data as B2bAttachmentsInfoFormatted?; delegate.emit(afi?.info?.certificateOfIncorporation?.newAttachmentAction) }
            // Ignores the event's content and emits a fresh command once per event.
            16 -> { val ev = value as IntentEvent<B2bAttachmentsViewState, B2bAttachmentsIntent>; delegate.emit(B2bAddDalvaVioCommand()) }
            // Picks the first value named attachmentFiles that is also an attachment value, so
            // with [text "attachmentFiles", attachment "attachmentFiles"] the second one is used.
            // If there is no match, nothing is emitted.
            17 -> { val form = value as Form; val params = (form.values.filter { it.name.contentEquals("attachmentFiles") }.firstOrNull { it is Value.AttachmentValue } as Value.AttachmentValue?)?.let { AttachmentParams(it, form) }; if (params != null) delegate.emit(params) }
            // A remove-document intent with a null form is dropped.
            18 -> { val form = (value as IntentEvent<B2bAttachmentsViewState, B2bAttachmentsIntent>).intent; val f = (form as B2bAttachmentsIntent.OnRemoveDocumentClicked).form; if (f != null) delegate.emit(f) }
            // Forwards the event only when the primary list's products report another page; a
            // missing list or missing products drops it.
            19 -> { val ev = value as IntentEvent<ToolbarArrowEmitCont, BuybackListIntent>; val bli = ev.state.primaryItems.get() as BuybackListItems?; if (bli != null && bli.products != null && bli.products!!.hasNext) delegate.emit(value) }
            // Same check as label 19, on the secondary list's products.
            20 -> { val ev = value as IntentEvent<ToolbarArrowEmitCont, BuybackListIntent>; val bli = ev.state.secondaryItems.get() as BuybackListItems?; if (bli != null && bli.products != null && bli.products!!.hasNext) delegate.emit(value) }
            // Checks the primary list's archived buybacks instead of its products.
            21 -> { val ev = value as IntentEvent<ToolbarArrowEmitCont, BuybackListIntent>; val bli = ev.state.primaryItems.get() as BuybackListItems?; if (bli != null && bli.archiveBuybacks != null && bli.archiveBuybacks!!.hasNext) delegate.emit(value) }
            // An empty search term is dropped; "a" passes because its length is 1.
            22 -> { val ev = value as IntentEvent<ToolbarArrowEmitCont, BuybackListIntent>; val irf = ev.intent as BuybackListIntent.OnSearchChanged; if (irf.searchTerm.length > 0) delegate.emit(value) }
            // Labels 23 through 28 each forward the event only for their one buyback-list intent
            // type.
            23 -> { if ((value as IntentEvent<ToolbarArrowEmitCont, BuybackListIntent>).intent is BuybackListIntent.OnViewInitialized) delegate.emit(value) }
            24 -> { if ((value as IntentEvent<ToolbarArrowEmitCont, BuybackListIntent>).intent is BuybackListIntent.OnCreateBuybackClicked) delegate.emit(value) }
            25 -> { if ((value as IntentEvent<ToolbarArrowEmitCont, BuybackListIntent>).intent is BuybackListIntent.OnBuybackClicked) delegate.emit(value) }
            26 -> { if ((value as IntentEvent<ToolbarArrowEmitCont, BuybackListIntent>).intent is BuybackListIntent.OnProductEndReached) delegate.emit(value) }
            27 -> { if ((value as IntentEvent<ToolbarArrowEmitCont, BuybackListIntent>).intent is BuybackListIntent.OnProductBottomReached) delegate.emit(value) }
            28 -> { if ((value as IntentEvent<ToolbarArrowEmitCont, BuybackListIntent>).intent is BuybackListIntent.OnBottomReached) delegate.emit(value) }
            else -> { if ((value as IntentEvent<ToolbarArrowEmitCont, BuybackListIntent>).intent is BuybackListIntent.OnSearchChanged) delegate.emit(value) }
        }
    }
}
