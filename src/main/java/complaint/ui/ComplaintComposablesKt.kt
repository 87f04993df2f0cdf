/*
 * Composes the complaint detail screen and its pieces. ComplaintDetailScreen takes a
 * ComplaintDetailViewModel from the current ViewModelStoreOwner, turns its state flow into three
 * observed values, and hands them to the two content lambdas of IconTextRow.
 * ComplaintDetailContent picks the full or anonymous layout from a ComplaintDetailType and
 * forwards the matching callbacks with repacked change flags. ComplaintStateContent shows a retry
 * button only for a successful DataHolder, and ComplaintLoadingPlaceholder draws a fixed column of
 * placeholder shapes. Each function opens a restart group, runs its body only when flags or
 * composer require it, and registers a recompose block built from its arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package complaint.ui

import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.box2box.ui.DelegatingAction
import app.box2box.ui.ScreenContentLambda
import app.box2box.ui.ScreenContentLambda2
import app.cache.MappedFlow
import app.comparison.ComplaintDetailBody
import app.compose.lambda.ComplaintDetailLambda
import modifiers.placeholder
import app.gallery.PropertyGetter
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.subscription.CancellationComposable
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.ui.components.ActionButton
import app.ui.compose2.ActionButtons
import app.ui.compose2.ComponentsKt
import app.util2.UtilityFunctions
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailType
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintItems
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import app.ui3.BoxAlignment

/**
 * With no parameters besides the composer, any nonzero changed value counts as a change when
 * shouldExecute decides.
 */
fun ComplaintDetailScreen(composer: androidx.compose.runtime.Composer, changed: Int) {
    val composer = composer as Composer
    composer.startRestartGroup(-1939500095)
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        val localViewModelStoreOwner: ViewModelStoreOwner? = app.cart.collect.FoundationCalls.viewModelStoreOwner(composer)
        // Composition fails here with IllegalStateException when no owner is provided, before any
        // view model lookup takes place.
        if (localViewModelStoreOwner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        // Owners that provide a default factory also provide their default creation extras; every
        // other owner gets CreationExtras.Empty.
        val creationExtras: androidx.lifecycle.viewmodel.CreationExtras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) localViewModelStoreOwner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
        val viewModel: ComplaintDetailViewModel = app.cart.collect.runInComposer(composer) { androidx.lifecycle.viewmodel.compose.viewModel(ComplaintDetailViewModel::class, localViewModelStoreOwner, null, null, creationExtras) } as ComplaintDetailViewModel
        val state = viewModel.state
        // The mapped flow is remembered with no keys. It is built once, from the state flow seen
        // on first composition, and reused afterwards, so the flow collected below keeps its
        // identity across recompositions.
        var cachedFlow: Any? = composer.rememberedValue()
        if (cachedFlow == androidx.compose.runtime.Composer.Empty) {
            cachedFlow = MappedFlow(PropertyGetter(8), state)
            composer.updateRememberedValue(cachedFlow)
        }
        val dataHolder = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(cachedFlow as StateFlow<*>, composer).value as DataHolder<*>
        // These two mapped flows are not remembered and are constructed again on each run of this
        // body. The third value is cast to Boolean, and the cast throws if the mapped value is
        // anything else.
        val detailState = app.cart.collect.EffectCalls.collectAsState(MappedFlow(PropertyGetter(9), state), composer)
        val booleanValue: Boolean = app.cart.collect.EffectCalls.collectAsState(MappedFlow(PropertyGetter(10), state), composer).value as Boolean
        // Both composableLambda keys are fixed, so each content lambda keeps its slot. The view
        // model and the current DataHolder go to both lambdas.
        ComponentsKt.IconTextRow(
            24624,
            13,
            androidx.compose.runtime.internal.composableLambda(composer, -1656096019, true, ScreenContentLambda(viewModel, 7, dataHolder)),
            androidx.compose.runtime.internal.composableLambda(composer, -1437310925, true, ComplaintDetailBody(detailState, booleanValue, viewModel, dataHolder)),
            null,
            null,
            composer
        )
    } else {
        composer.skipToGroupEnd()
    }
    // When endRestartGroup returns a scope, that scope gets a block built from changed to
    // recompose this function on its own; a null result registers nothing.
    val r = composer.endRestartGroup()
    if (r != null) {
        r.updateScope(ScreenContentLambda2(changed, 18) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * The placeholder has no inputs, so, like ComplaintDetailScreen, it treats any nonzero changed
 * value as a change.
 */
fun ComplaintLoadingPlaceholder(composer: androidx.compose.runtime.Composer, changed: Int) {
    val composer = composer as Composer
    composer.startRestartGroup(-1554462175)
    if (composer.shouldExecute(changed != 0, changed and 1)) {
        // Top arrangement and start alignment give a plain top-to-bottom column; the measure
        // policy is set on the node below.
        val columnMeasurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
        val compositeKey = composer.compositeKeyHashCode
        // compositeKeyHashCode is a Long and is folded to an Int by xoring its upper 32 bits into
        // the lower 32. For example, 0x100000002 gives 2 xor 1 = 3.
        val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
        val localComposition = composer.currentCompositionLocalMap
        val companion = Modifier.Companion
        val materializedModifier = composer.materialize(companion)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // The layout node is reused when the composer is not inserting and created from the
        // ComposeUiNode constructor when it is. The Updater calls that follow push the measure
        // policy, composition locals, key hash and modifier onto that node, and everything emitted
        // until endNode becomes its child.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composer).set(columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(localComposition, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composer).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // The same 12 dp value is the bottom padding of both placeholder boxes and the vertical
        // padding of the first card.
        val bottomPadding = 12f
        // First placeholder bar: 200 by 20 dp, below 28 dp of top padding.
        BoxAlignment.Box(companion.padding(top = 28f.dp, bottom = bottomPadding.dp).size(200f.dp, 20f.dp).placeholder(true), composer, 0)
        val cardModifier = companion.fillMaxWidth(1.0f).padding(vertical = bottomPadding.dp)
        // The first card takes gray5 from the AccountTheme colors; the second card passes null for
        // that argument.
        val gray5 = (composer.consume(AccountTheme.LocalColors) as ColorTheme).gray5
        ActionButton(
            cardModifier,
            null,
            gray5,
            "ComplaintLoadingCard",
            ComplaintComponents.GrayContentLambda,
            composer,
            27654,
            2
        )
        // Second placeholder bar: 120 by 14 dp, with 8 dp above it.
        BoxAlignment.Box(companion.padding(top = 8f.dp, bottom = bottomPadding.dp).width(120f.dp).height(14f.dp).placeholder(), composer, 0)
        ActionButton(
            companion.fillMaxWidth(1.0f),
            null,
            null,
            "ComplaintLoadingCard",
            ComplaintComponents.TextSectionLambda,
            composer,
            27654,
            6
        )
        // Closes the column node opened by startReusableNode; both cards and both bars are its
        // children.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val r = composer.endRestartGroup()
    if (r != null) {
        r.updateScope(ScreenContentLambda2(changed, 19) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Reacts to the kind of DataHolder. Empty, error and PrilaNorEmpty values emit only an empty
 * group. A SuccessResult emits a tertiary button that calls onRetry. Any other type throws
 * whatever noWhenBranchMatched returns.
 */
fun ComplaintStateContent(dataHolder: DataHolder<*>, onRetry: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composer = composer as Composer
    composer.startRestartGroup(-1483838698)
    // Each parameter gets a three-bit slot: dataHolder uses bits 1 to 3 and onRetry bits 4 to 6. A
    // slot holds 4 or 32 when the value changed, and 2 or 16 when it did not.
    val dirty = (if (composer.changed(dataHolder)) 4 else 2) or changed or (if (composer.changedInstance(onRetry)) 32 else 16)
    // 0x13 keeps bit 0 and the lowest bit of each slot. The result is 18 only when both parameters
    // report unchanged and bit 0 is clear. So dirty 18 lets the body skip, while 20, from a
    // changed dataHolder, masks to 16 and forces the run.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (dataHolder is EmptyDataHolder<*>) {
            // Even the branches that draw nothing open and close a replace group with their own
            // key, so each DataHolder kind keeps a distinct group.
            composer.startReplaceGroup(-39842246)
            composer.endReplaceGroup()
        } else if (dataHolder is ErrorResult) {
            composer.startReplaceGroup(-39841030)
            composer.endReplaceGroup()
        } else if (dataHolder is PrilaNorEmpty) {
            composer.startReplaceGroup(-39839750)
            composer.endReplaceGroup()
        } else {
            if (dataHolder !is SuccessResult) {
                throw UtilityFunctions.noWhenBranchMatched(composer, -39843583, false)
            }
            composer.startReplaceGroup(-39838443)
            var rememberedValue: Any? = composer.rememberedValue()
            // (dirty and 0x70) == 32 means onRetry's slot reports a changed instance; for example,
            // dirty 0x22 masks to 0x20. In that case, or on first composition, the
            // DelegatingAction wrapper is rebuilt; otherwise the stored one is reused.
            if ((dirty and 0x70) == 32 || rememberedValue == androidx.compose.runtime.Composer.Empty) {
                rememberedValue = DelegatingAction(7, onRetry)
                composer.updateRememberedValue(rememberedValue)
            }
            ActionButtons.tertiaryActionButton(rememberedValue as () -> Unit, composer, 0)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scopeUpdateScope = composer.endRestartGroup()
    if (scopeUpdateScope != null) {
        // The recompose block captures dataHolder, onRetry and changed.
        scopeUpdateScope.updateScope(CancellationComposable(dataHolder, onRetry, changed, 4) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Chooses the complaint detail layout from type and forwards callbacks to it. onSignInClick is
 * used only by the anonymous layout, which also takes onAcceptMethodClick and onActionClick; the
 * full layout receives every other callback.
 */
fun ComplaintDetailContent(
    type: ComplaintDetailType,
    onAcceptMethodClick: (Any?) -> Unit,
    onActionClick: (Any?) -> Unit,
    onSignInClick: () -> Unit,
    onRetryClick: () -> Unit,
    onProductClick: (Any?) -> Unit,
    onAcceptClick: (Any?) -> Unit,
    onShowMoreClick: () -> Unit,
    onDocumentClick: (Any?) -> Unit,
    onReservationClick: (Any?) -> Unit,
    onHelpdeskClick: (Any?) -> Unit,
    onCancelClick: (Any?) -> Unit,
    onMessageClick: (Any?) -> Unit,
    onAttachmentClick: (Any?) -> Unit,
    onOrderClick: (Any?) -> Unit,
    onPickupClick: (Any?) -> Unit,
    onCalloutClick: (Any?) -> Unit,
    onDismissClick: () -> Unit,
    onLinkClick: (Any?) -> Unit,
    onDialogActionClick: (Any?) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composer = composer as Composer
    composer.startRestartGroup(-1554585595)
    // Change flags of the first ten parameters, then of the last ten.
    val dirty = changed or (if (composer.changed(type)) 4 else 2) or (if (composer.changedInstance(onAcceptMethodClick)) 32 else 16) or
            (if (composer.changedInstance(onActionClick)) 256 else 128) or (if (composer.changedInstance(onSignInClick)) 2048 else 1024) or
            (if (composer.changedInstance(onRetryClick)) 16384 else 8192) or (if (composer.changedInstance(onProductClick)) 131072 else 65536) or
            (if (composer.changedInstance(onAcceptClick)) 1048576 else 524288) or (if (composer.changedInstance(onShowMoreClick)) 8388608 else 4194304) or
            (if (composer.changedInstance(onDocumentClick)) 67108864 else 33554432) or
            (if (composer.changedInstance(onReservationClick)) 536870912 else 268435456)
    // dirty1 uses the same three-bit slots for the last ten parameters, from onHelpdeskClick in
    // bits 1 to 3 to onDialogActionClick in bits 28 to 30. Unlike dirty, it does not include
    // changed.
    val dirty1 = (if (composer.changedInstance(onHelpdeskClick)) 4 else 2) or (if (composer.changedInstance(onCancelClick)) 32 else 16) or
            (if (composer.changedInstance(onMessageClick)) 256 else 128) or (if (composer.changedInstance(onAttachmentClick)) 2048 else 1024) or
            (if (composer.changedInstance(onOrderClick)) 16384 else 8192) or (if (composer.changedInstance(onPickupClick)) 131072 else 65536) or
            (if (composer.changedInstance(onCalloutClick)) 1048576 else 524288) or (if (composer.changedInstance(onDismissClick)) 8388608 else 4194304) or
            (if (composer.changedInstance(onLinkClick)) 67108864 else 33554432) or
            (if (composer.changedInstance(onDialogActionClick)) 536870912 else 268435456)
    // 0x12492493 keeps bit 0 and the lowest bit of every slot, and 306783378 is 2 + 16 + 128 + ...
    // + 268435456, the value when all ten slots report unchanged. The body runs if either word
    // differs from it. For example, a changed onRetryClick puts 16384 instead of 8192 into dirty,
    // which forces the run.
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378, dirty and 1)) {
        if (type is ComplaintDetailType.Full) {
            composer.startReplaceGroup(-26128678)
            val complaint: ComplaintItems = type.complaint
            // Callee slots are also three bits wide, so each callback's flags move from its slot
            // here to the slot it occupies in FullComplaintDetail's parameter order. dirty shr 6
            // moves onRetryClick from bits 13-15 to 7-9, and likewise up through
            // onReservationClick. dirty shr 3 moves onActionClick to bits 4-6, and dirty1 shl 24
            // puts onHelpdeskClick and onCancelClick into bits 25-30. The complaint slot gets no
            // bits, since complaint is taken from type.
            val shifted = dirty shr 6
            val high = dirty1 shl 24
            val mid = dirty1 shl 3
            // The second flags word is built the same way. dirty1 shr 15 brings onPickupClick,
            // onCalloutClick and onDismissClick down to bits 1-9, and dirty1 shl 3 moves
            // onMessageClick and onAttachmentClick up one slot. dirty shl 12 moves
            // onAcceptMethodClick from bits 4-6 to 16-18, dirty1 shl 6 puts onOrderClick at 19-21,
            // and dirty1 shr 3 puts onLinkClick and onDialogActionClick at 22-27.
            val low = dirty1 shr 3
            ComplaintScreens.FullComplaintDetail(
                complaint,
                onActionClick, onRetryClick, onProductClick, onAcceptClick, onShowMoreClick, onDocumentClick,
                onReservationClick, onHelpdeskClick, onCancelClick, onPickupClick, onCalloutClick, onDismissClick,
                onMessageClick, onAttachmentClick, onAcceptMethodClick, onOrderClick, onLinkClick, onDialogActionClick,
                composer,
                (shifted and 0x1c00000) or
                        ((shifted and 0x380) or ((dirty shr 3) and 0x70) or (shifted and 0x1c00) or (shifted and 0xe000) or
                                (shifted and 0x70000) or (shifted and 0x380000)) or
                        (high and 0xe000000) or (high and 0x70000000),
                ((dirty1 shr 15) and 0x3fe) or (mid and 0x1c00) or (mid and 0xe000) or ((dirty shl 12) and 0x70000) or
                        ((dirty1 shl 6) and 0x380000) or (low and 0x1c00000) or (low and 0xe000000)
            )
            composer.endReplaceGroup()
        } else {
            // Any type other than Full or Anonymous throws here.
            if (type !is ComplaintDetailType.Anonymous) {
                throw UtilityFunctions.noWhenBranchMatched(composer, 691892413, false)
            }
            composer.startReplaceGroup(691927313)
            // 0x1ff0 keeps bits 4 to 12, the slots of onAcceptMethodClick, onActionClick and
            // onSignInClick. These already sit at the callee's second to fourth positions, so no
            // shift is needed; the type slot and bit 0 are dropped.
            ComplaintScreens.AnonymousComplaintDetail(
                type.complaint,
                onAcceptMethodClick,
                onActionClick,
                onSignInClick,
                composer,
                dirty and 0x1ff0
            )
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val updateScope = composer.endRestartGroup()
    if (updateScope != null) {
        // The recompose block captures type, all nineteen callbacks and changed.
        updateScope.updateScope(ComplaintDetailLambda(
            type, onAcceptMethodClick, onActionClick, onSignInClick, onRetryClick, onProductClick, onAcceptClick,
            onShowMoreClick, onDocumentClick, onReservationClick, onHelpdeskClick, onCancelClick, onMessageClick,
            onAttachmentClick, onOrderClick, onPickupClick, onCalloutClick, onDismissClick, onLinkClick,
            onDialogActionClick, changed
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
