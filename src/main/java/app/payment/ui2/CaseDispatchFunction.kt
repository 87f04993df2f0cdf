/*
 * Routes each two-argument call to one body chosen by a fixed case index, so a single class can
 * serve as many small callbacks. Composer branches either skip their group or emit one screen or
 * placeholder, and then return Unit. State branches cast the first argument to a view state and
 * the second to an event or string, and return an updated copy built with copy(). A branch throws
 * ClassCastException when its arguments are not the types it casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.ui2

import app.cart.collect.runInComposer
import app.account.actions.ChangePasswordScreen
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cartsummary.ApproveScreen
import cartsummary.CartSummaryScreen
import cart.summary.ui.OrderNotFinishedScreen
import cart.summary.ui.VerifyAgeScreen
import app.ui2.ErrorMessageMapper
import app.ui2.ResultExtensions
import app.commodity.CommodityManualsViewState
import app.flow11.ComparisonPickProductViewState
import app.contact.screens.BillingInfoScreen
import app.contact.screens.TermsScreen
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.GoBackCommand
import sellelia.SelectDeliveryAddressViewState
import discussion.ui.DiscussionScreens
import inbox.InboxScreen
import app.manuals.ClosedState
import app.manuals.ManualsSuccess
import app.manuals.ModeState
import app.manuals.PickupState
import app.manuals.RunningState
import manuals.SearchError
import app.manuals.SearchSuccess
import app.manuals.StoppedState
import app.manuals.ThrowableError
import app.ui.message.ErrorEventMessage
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import androidx.compose.foundation.layout.height
import box2box.recipient.reducer.RecipientViewState
import skeleton.PlaceholderModifiers
import app.address.confirm.StateUpdater
import app.common.util.ErrorHandler
import app.vision.VisionComposables
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import app.ui3.BoxAlignment

/**
 * caseIndex picks the branch in invoke. Any value outside 0 to 28, negatives included, reaches the
 * else branch that draws the inbox content.
 */
class CaseDispatchFunction(val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored; only the case index is kept.
    constructor(ignored: Int, caseIndex: Int) : this(caseIndex)

    /**
     * Branches that only emit UI or only read their arguments fall through to the final return
     * Unit. Only the view-state branches return a value of their own.
     */
    override fun invoke(v1: Any?, v2: Any?): Any? {
        when (caseIndex) {
            0 -> {
        val enabled = v1 as String;
        val onClick = v2 as String;
    }
            1 -> {
        val c = v1 as Composer
        val changed = v2 as Int
        // The body runs only when the composer agrees. The first flag is true unless the low two
        // bits of changed equal 2, and the low bit is passed as the second flag. So changed = 2
        // gives (false, 0) and lets the composer skip, while changed = 3 gives (true, 1). When the
        // composer declines, skipToGroupEnd keeps its groups in step. Every branch that reads
        // changed uses the same test.
        if (!c.shouldExecute(changed and 3 != 2, changed and 1)) c.skipToGroupEnd() else FullDetailFormEmitCont.content(null, c, 0)
    }
            // Same body as case 1, reached by a second index.
            2 -> {
        val c = v1 as Composer
        val changed = v2 as Int
        if (!c.shouldExecute(changed and 3 != 2, changed and 1)) c.skipToGroupEnd() else FullDetailFormEmitCont.content(null, c, 0)
    }
            3 -> {
        val c = v1 as Composer
        val changed = v2 as Int
        if (!c.shouldExecute(changed and 3 != 2, changed and 1)) c.skipToGroupEnd() else FullDetailFormEmitCont.secondaryContent(null, c, 0)
    }
            4 -> {
        val c = v1 as Composer
        val changed = v2 as Int
        // Skips when allowed but emits nothing otherwise, so this branch only does group
        // bookkeeping.
        if (!c.shouldExecute(changed and 3 != 2, changed and 1)) {
            c.skipToGroupEnd()
        }
    }
            5 -> {
        val c = v1 as Composer
        val changed = v2 as Int
        // Draws a 120 by 12 dp box through the placeholder modifier, with zero as the changed
        // mask.
        if (!c.shouldExecute(changed and 3 != 2, changed and 1)) c.skipToGroupEnd() else BoxAlignment.Box(PlaceholderModifiers.placeholder(Modifier.width(120f.dp).height(12f.dp), false, null, 31), c, 0)
    }
            6 -> {
        val composer = v1 as Composer;
        // These branches ignore v2 and pass updateChangedFlags(1) as the changed mask instead of a
        // value from the caller.
        BadgeStyle.content(composer, updateChangedFlags(1));
    }
            7 -> {
        val composer = v1 as Composer;
        ScreenComposables.LoadingPlaceholder(composer, updateChangedFlags(1));
    }
            8 -> {
        val composer = v1 as Composer;
        ScreenComposables.InstallmentCalculatorScreen(composer, updateChangedFlags(1));
    }
            9 -> {
        val composer = v1 as Composer;
        CancellationReasonContinuation.content(composer, updateChangedFlags(1));
    }
            10 -> {
        val composer = v1 as Composer;
        CancelClickEmitCont.content(composer, updateChangedFlags(1));
    }
            11 -> {
        val c = v1 as Composer
        val changed = v2 as Int
        if (!c.shouldExecute(changed and 3 != 2, changed and 1)) c.skipToGroupEnd() else VisionComposables.VisionScreen(c, 0)
    }
            12 -> {
        val a = v1 as CommodityManualsViewState
        val b = v2 as ModeState
        // Maps the manuals mode onto the screen state. RunningState shows the loading dialog with
        // PrilaNorEmpty data. ManualsSuccess stores the result and clears searchData.
        // ThrowableError stores the error produced by ErrorHandler.handle. StoppedState clears
        // both data fields and queues GoBackCommand. Every non-running branch hides the dialog,
        // and any other ModeState throws NoWhenBranchMatchedException.
        return if (b == RunningState.INSTANCE) a.copy(data = PrilaNorEmpty, showLoadingDialog = true) else if (b is ManualsSuccess) a.copy(data = SuccessResult(b.data), searchData = EmptyDataHolder<Nothing>(), showLoadingDialog = false) else if (b is ThrowableError) a.copy(data = ErrorResult(ErrorHandler.handle(b.throwable)), showLoadingDialog = false) else if (b is StoppedState) a.copy(data = EmptyDataHolder<Nothing>(), searchData = EmptyDataHolder<Nothing>(), viewEvent = GoBackCommand(), showLoadingDialog = false) else throw NoWhenBranchMatchedException();
    }
            13 -> {
        val a1 = v1 as CommodityManualsViewState
        return a1.copy(viewEvent = GoBackCommand())
    }
            14 -> {
        val a = v1 as CommodityManualsViewState
        val v = v2 as String
        // A non-empty query is stored as is, while an empty one also resets searchData. So "ab"
        // keeps the old results and "" clears them.
        return if (v.length > 0) a.copy(query = v) else a.copy(searchData = EmptyDataHolder<Nothing>(), query = v)
    }
            15 -> {
        val a2 = v1 as CommodityManualsViewState
        val b = v2 as PickupState
        // SearchError sets searchData and also queues a one-shot error message built from the same
        // error. ClosedState resets searchData to PrilaNorEmpty. An unmatched PickupState
        // throws.
        return if (b is SearchSuccess) a2.copy(searchData = SuccessResult(b.searchResults)) else if (b is SearchError) a2.copy(searchData = ErrorResult(b.error), message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.map(b.error), null))) else if (b is ClosedState) a2.copy(searchData = PrilaNorEmpty) else throw NoWhenBranchMatchedException();
    }
            16 -> {
        val c = v1 as Composer
        val changed = v2 as Int
        if (!c.shouldExecute(changed and 3 != 2, changed and 1)) c.skipToGroupEnd() else ApproveScreen.ApproveContent(c, 0)
    }
            17 -> {
        val c = v1 as Composer
        val changed = v2 as Int
        if (!c.shouldExecute(changed and 3 != 2, changed and 1)) c.skipToGroupEnd() else CartSummaryScreen.CartSummaryContent(c, 0)
    }
            18 -> {
        val c = v1 as Composer
        val changed = v2 as Int
        if (!c.shouldExecute(changed and 3 != 2, changed and 1)) c.skipToGroupEnd() else OrderNotFinishedScreen.OrderNotFinishedContent(c, 0)
    }
            19 -> {
        val c = v1 as Composer
        val changed = v2 as Int
        if (!c.shouldExecute(changed and 3 != 2, changed and 1)) c.skipToGroupEnd() else VerifyAgeScreen.VerifyAgeContent(c, 0)
    }
            20 -> {
        val a = v1 as SelectDeliveryAddressViewState
        val searchTerm = v2 as String

         val mapData = a.data.getData()
            // Only data that getData() can return gets the new searchQuery and is wrapped again as
            // SuccessResult. When getData() returns null, the current data object is returned
            // untouched and the search term is dropped.
            return a.copy(data = if(mapData != null) SuccessResult(data = mapData.copy(searchQuery=searchTerm)) else a.data)

    }
            21 -> {
        val a = v1 as RecipientViewState;
        val name=v2 as String
        return a.copy(data = ResultExtensions.mapValue(a.data, StateUpdater(name, 14)));
    }
            22 -> {
        val a = v1 as RecipientViewState;
        val phonePrefix=v2 as String
         val mapData = a.data.getData()
            // The prefix text is replaced with ErrorHandler.formatPhone(phonePrefix) only when
            // getData() returns a value and a phonePrefix exists. When phonePrefix is null, the
            // safe call leaves it null.
            return a.copy(data = if(mapData != null) SuccessResult(data = mapData.copy(phonePrefix=mapData.phonePrefix?.copy(text=ErrorHandler.formatPhone(phonePrefix)))) else a.data)
    }
            23 -> {
        val a = v1 as ComparisonPickProductViewState;
        return a.copy(viewEvent=FinishCommand());
    }
            24 -> {
        val composer = v1 as Composer;
        ChangePasswordScreen.ChangePasswordContent(composer, updateChangedFlags(1));
    }
            25 -> {
        val c = v1 as Composer
        val changed = v2 as Int
        // runInComposer wraps a Content() call that takes no composer argument, so it runs inside
        // the given composer.
        if (!c.shouldExecute(changed and 3 != 2, changed and 1)) c.skipToGroupEnd() else runInComposer(c) { BillingInfoScreen.Content() }
    }
            26 -> {
        val c = v1 as Composer
        val changed = v2 as Int
        if (!c.shouldExecute(changed and 3 != 2, changed and 1)) c.skipToGroupEnd() else runInComposer(c) { TermsScreen.Content() }
    }
            27 -> {
        val c = v1 as Composer
        val changed = v2 as Int
        if (!c.shouldExecute(changed and 3 != 2, changed and 1)) c.skipToGroupEnd() else DiscussionScreens.PostRoute(c, 0)
    }
            28 -> {
        val a = v1 as Composer
        val changed = v2 as Int
        // Same pattern as case 5, but with a 40 dp square placeholder and the composer named a.
        if (!a.shouldExecute(changed and 3 != 2, changed and 1)) a.skipToGroupEnd() else BoxAlignment.Box(PlaceholderModifiers.placeholder(Modifier.size(40f.dp), false, null, 31), a, 0)
    }
            else -> {
        val composer = v1 as Composer;
        // Reached for index 29 and for every index without its own branch.
        InboxScreen.InboxContent(composer, updateChangedFlags(1));
    }
        }
        return Unit
    }
}
