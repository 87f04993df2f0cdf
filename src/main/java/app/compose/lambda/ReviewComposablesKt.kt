/*
 * Builds the product review list UI in Jetpack Compose by driving the Composer directly.
 * ReviewListScreen gets a DetailReviewListViewModel from the current ViewModelStoreOwner, derives
 * three observed states from its viewState, and hands them to a bottom sheet scaffold whose
 * content lambda is built from them. ReviewListContent puts a spinner in front while the progress
 * state is true, then picks one body from the DataHolder: ReviewsList for success or empty data,
 * an error view with a reload action, or ReviewsLoadingSkeleton. ReviewsList remembers a content
 * lambda built from the reviews, the stats and all item callbacks, and ReviewItem draws a single
 * review, adding ReviewReplyCard when there is a reply. Every function wraps its body in a restart
 * group, checks change flags to decide whether to run or skip, and afterwards registers a restart
 * object built from its own arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.compose.lambda

import app.cart.collect.runInComposer
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.alza.button.Button
import app.alza.button.ButtonSize
import app.alza.button.ButtonStyle
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import app.preconditions.Preconditions
import clicklambdas.SimpleLambdas
import clipping.BiasAlignment
import app.theme.color.ColorTheme
import components.BannerContext
import components.RatingRow
import components.StepCard
import composeutil.modifierWithDefaults
import composeutil.painterResource
import composeutil.viewModel
import cart.content.ui.ComposableContentLambda
import cart.content.ui.ReviewsContentLambda
import cz.pridador.base.lib.detail.review.common.model.list.data.Review
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewReply
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted
import cz.pridador.base.lib.detail.review.common.model.list.data.Reviews
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListViewModel
import app.ui.compose2.ClickableTextItem
import app.ui.compose2.ConfirmationScreens
import app.productdetail.ui.ComposeLambdaDispatch
import app.resources2.DrawableResources
import app.util2.UtilityFunctions
import core.noresult.NoResultHandler
import kotlinx.coroutines.flow.StateFlow
import app.inappmessaging.CoreUtils
import app.buyback.ui.FormScreenLambda
import foundation.NodeHashUpdater
import foundation.Image
import foundation.background
import foundation.clickable
import app.review.i18n.ReviewStrings
import app.catalog.ui.ComposeLambdaWrapper
import app.state.modifier.ReviewListIntentDispatcher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui3.BoxAlignment
import app.ui.layout.BoxLayout
import app.ui3.BoxLayoutBuilder
import layout.FlowLayout
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui3.ModifierFactory
import app.crosssell.ui.ProductContentLambda
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import mappedstate.AssociatedParcelableState
import material.NavigationHandlers
import app.cart.collect.TextCalls.Text
import app.common.util.ErrorHandler
import androidx.compose.ui.node.ComposeUiNode
import app.productdetail.flow.ScreenContentLambda
import app.state4.StateReducer
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import app.common4.ComposerUtils
import app.ui.content.ScreenComposableLambda
import app.catalog.bridge.IntentDispatcher
import app.catalog.bridge.PropertySelector
import shapes.ColorPalette
import resources.stringResource
import strings.trimmed
import textstyle.BrushHolder
import app.theme.style.AccountTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui2.ComposeStubs
import uikit.asPainter
import units.QualifierFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * Root of the review list. Its only inputs are the Composer and the changed flags, so the body
 * runs when changed is non-zero and otherwise shouldExecute decides whether the previous output
 * can be kept. All data comes from the view model and composition locals.
 */
fun ReviewListScreen(
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    // The integer is this function's group key; it has to stay the same between compositions so
    // the slot table lines up with the earlier output, and endRestartGroup below closes the group
    // on both the run and the skip path.
    impl.startRestartGroup(-474869248)
    if (impl.shouldExecute(changed != 0, changed and 1)) {
        // A view model needs a store owner from the composition; without one the screen fails at
        // once with IllegalStateException.
        val owner = LocalViewModelStoreOwner.current(impl)
        if (owner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        // Owners that have a default factory supply their own creation extras; any other owner
        // gets NoResultHandler.instance instead.
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else NoResultHandler.instance
        // The instance returned here is what changedInstance checks further down, so a different
        // view model object rebuilds the scaffold callback.
        val viewModel = viewModel(
            DetailReviewListViewModel::class,
            owner,
            null,
            extras,
            impl
        ) as DetailReviewListViewModel

        val viewState = viewModel.viewState
        // Manual remember: rememberedValue returns Composer.Empty on the first run, and only then
        // is the AssociatedParcelableState wrapper built and stored. Later runs read the stored
        // wrapper back, so collectFlowAsState gets the same flow object each time.
        var collectAsState1 = impl.rememberedValue()
        if (collectAsState1 == androidx.compose.runtime.Composer.Empty) {
            collectAsState1 = AssociatedParcelableState(PropertySelector(1), viewState)
            impl.updateRememberedValue(collectAsState1)
        }
        // The stored value is cast back to StateFlow before it is collected; state1 goes into the
        // scaffold content together with state2 and state3.
        val state1 = runInComposer(impl) { CoreUtils.collectFlowAsState(collectAsState1 as StateFlow<*>) }

        // Same pattern with PropertySelector(2). Remembered values are matched by position, so the
        // order of these remember calls must not change, or each call would read the other's
        // stored wrapper.
        var collectAsState2 = impl.rememberedValue()
        if (collectAsState2 == androidx.compose.runtime.Composer.Empty) {
            collectAsState2 = AssociatedParcelableState(PropertySelector(2), viewState)
            impl.updateRememberedValue(collectAsState2)
        }
        val state2 = runInComposer(impl) { CoreUtils.collectFlowAsState(collectAsState2 as StateFlow<*>) }

        val navigationHandler = NavigationHandlers.rememberNavigationHandler(
            true,
            null,
            impl,
            6,
            2
        )
        // Unlike state1 and state2, this wrapper is created fresh on every run and handed straight
        // to ComposerUtils.collectState, with no remember slot of its own in this function.
        val state3 = ComposerUtils.collectState(
            AssociatedParcelableState(PropertySelector(3), viewState),
            impl
        )

        // The scaffold's no-argument callback is remembered but keyed on the view model: when
        // changedInstance reports a different instance, a new ReviewListIntentDispatcher is built
        // and stored, so the callback follows the current model.
        val changedViewModel = impl.changedInstance(viewModel)
        var collectAsState3 = impl.rememberedValue()
        if (changedViewModel || collectAsState3 == androidx.compose.runtime.Composer.Empty) {
            collectAsState3 = ReviewListIntentDispatcher(viewModel, 3)
            impl.updateRememberedValue(collectAsState3)
        }
        // Hosts the whole screen. The content is wrapped by composableLambda under a fixed key
        // with tracking on. This makes it a restartable group of its own, so it can be recomposed
        // without this function running again. The trailing numbers are the flag arguments for
        // bottomSheetScaffold.
        ConfirmationScreens.bottomSheetScaffold(
            null,
            navigationHandler,
            collectAsState3 as () -> Unit,
            0L,
            0L,
            null,
            false,
            false,
            false,
            false,
            androidx.compose.runtime.internal.composableLambda(
                impl,
                1512617417, true,
                ScreenComposableLambda(state3, viewModel, state1, state2, 24)
            ),
            impl,
            0,
            6,
            1017
        )
    } else {
        // Skip path: skipToGroupEnd keeps everything composed in this group last time.
        impl.skipToGroupEnd()
    }
    // endRestartGroup returns null when nothing read in the body can invalidate it. Otherwise the
    // scope receives a StateReducer built from the same changed value, which Compose invokes to
    // recompose this scope.
    val scopeUpdate = impl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope(StateReducer(changed, 27) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Each of the ten parameters owns a 3-bit slot of the flags, starting at bit 1. The values 4, 32,
 * 256 and so on mean changed, 2, 16, 128 and so on mean unchanged, and bit 0 forces a run.
 * onReloadClick reaches the UI only through the error view.
 */
fun ReviewListContent(
    progressDialogState: State<*>,
    state: DataHolder<Reviews>,
    stats: ReviewStatsFormatted?,
    writeReviewsClick: () -> Unit,
    onBottomScrolled: () -> Unit,
    verifiedPurchaseClick: (Any) -> Unit,
    imageClicked: (String, Int) -> Unit,
    onLikeClick: (Any) -> Unit,
    onReportClick: (Any) -> Unit,
    onReloadClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1209560240)
    // The caller's bits are ORed with this function's own comparisons: changed/changedInstance
    // picks the higher value of a slot when the argument differs from last time and the lower
    // value when it does not.
    val grouped =
        changed or (if (impl.changed(progressDialogState)) 4 else 2) or (if (impl.changed(
                state
            )
        ) 32 else 16) or (if (impl.changed(stats)) 256 else 128) or (if (impl.changedInstance(
            writeReviewsClick
        )
        ) 2048 else 1024) or (if (impl.changedInstance(onBottomScrolled)) 16384 else 8192) or (if (impl.changedInstance(
            verifiedPurchaseClick
        )
        ) 131072 else 65536) or (if (impl.changedInstance(imageClicked)) 1048576 else 524288) or (if (impl.changedInstance(
            onLikeClick
        )
        ) 8388608 else 4194304) or (if (impl.changedInstance(onReportClick)) 67108864 else 33554432) or (if (impl.changedInstance(
            onReloadClick
        )
        ) 536870912 else 268435456)
    // 306783379 is bit 0 plus the unchanged bits of all ten slots,
    // 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456 = 306783378. The body runs when
    // any slot lacks its unchanged bit or bit 0 is set. Example: a new stats value gives 256
    // instead of 128, the masked value drops to 306783250, and the test is true.
    if (impl.shouldExecute((grouped and 306783379) != 306783378, grouped and 1)) {
        // Reading the progress state here makes this scope depend on it, and the value must be a
        // Boolean or the cast throws. The empty group in the else branch gives the no-spinner case
        // its own key, so the body groups that follow keep the same position either way.
        if (progressDialogState.value as Boolean) {
            impl.startReplaceableGroup(761505210)
            ConfirmationScreens.Spinner(null, 0, impl, 3)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceableGroup(759626362)
            impl.endReplaceGroup()
        }
        // The branches are tested in order, and each has its own replaceable group key, so
        // switching from one body to another drops the old branch's slots instead of misreading
        // them.
        if (state is SuccessResult<*>) {
            impl.startReplaceableGroup(980905514)
            // grouped shr 3 moves slots 2 to 8 (stats through onReportClick) down one slot to
            // match ReviewsList's parameter order, and 33554416 keeps only bits 4 to 24. Slot 0
            // and bit 0 come out clear, so ReviewsList compares the reviews object itself.
            // Example: unchanged stats is 128 here and becomes 16, which is ReviewsList's
            // unchanged value for stats.
            ReviewsList(
                state.data as Reviews,
                stats,
                writeReviewsClick,
                onBottomScrolled,
                verifiedPurchaseClick,
                imageClicked,
                onLikeClick,
                onReportClick,
                impl,
                grouped shr 3 and 33554416
            )
            impl.endReplaceGroup()
        } else if (state is EmptyDataHolder<*>) {
            impl.startReplaceableGroup(-1353814747)
            // Empty data still goes through ReviewsList with the stats and all callbacks, but with
            // a Reviews built from an empty list and false. That object is new on every run, and
            // its slot arrives cleared, so ReviewsList compares it itself.
            ReviewsList(
                Reviews(emptyList(), false),
                stats,
                writeReviewsClick,
                onBottomScrolled,
                verifiedPurchaseClick,
                imageClicked,
                onLikeClick,
                onReportClick,
                impl,
                grouped shr 3 and 33554416
            )
            impl.endReplaceGroup()
        } else if (state is ErrorResult) {
            impl.startReplaceableGroup(-1353800101)
            // The error view sits inside a Box node emitted directly through the Composer, with a
            // TopStart box measure policy. ModifierFactory.layoutMarker is both the node's
            // modifier and the modifier passed to ErrorView.
            val base = ModifierFactory.layoutMarker
            val boxMeasure = BoxAlignment.rememberBoxMeasure(Alignment.TopStart, false)
            val hash = impl.compositeKeyHashCode
            // compositeKeyHashCode is a Long. XOR with its upper 32 bits, then toInt, folds both
            // halves into an Int. For 0x0000000500000003 the shift gives 5, the XOR gives
            // 0x0000000500000006, and toInt keeps 6.
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val localMap = impl.currentCompositionLocalMap
            val materialized = ErrorHandler.materialize(base, impl)

            val nodeFactory = ComposeUiNode.Constructor
            // Node protocol: startReusableNode opens the node group, a new node is created from
            // ComposeUiNode.Constructor only while inserting, and on later runs the existing node
            // is reused. The Updater calls then write the measure policy, the composition locals
            // and the key hash, run the initializer, and set the modifier. Each node must be
            // closed by endNode before its enclosing group ends.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(impl).set(boxMeasure, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(impl).reconcile(ComposeUiNode.initializer)
            androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, ComposeUiNode.SetModifier)

            // ClickableTextItem wraps onReloadClick as the error view's action; the remaining
            // arguments are defaults and flag values for ErrorView.
            ConfirmationScreens.ErrorView(
                6,
                190,
                0L,
                null,
                ClickableTextItem(onReloadClick),
                null,
                null,
                null,
                base,
                null,
                impl
            )
            // Closes the Box node before its replaceable group, in the reverse order of opening.
            impl.endNode()
            impl.endReplaceGroup()
        } else {
            // A DataHolder that is none of the three types above must be PrilaNorEmpty. Anything
            // else throws the error built by UtilityFunctions.unexpectedStateError, so a new
            // DataHolder subtype needs its own branch here.
            if (state !is PrilaNorEmpty) {
                throw UtilityFunctions.unexpectedStateError(impl, -1353832126, false)
            }
            impl.startReplaceableGroup(-1353792828)
            // The skeleton has no parameters, so its changed flags are 0.
            ReviewsLoadingSkeleton(impl, 0)
            impl.endReplaceGroup()
        }
    } else {
        impl.skipToGroupEnd()
    }
    // The restart object captures all ten arguments and the original changed value rather than
    // grouped, so a restart repeats the comparisons itself.
    val scopeUpdate = impl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope(FormScreenLambda(
            progressDialogState,
            state,
            stats,
            writeReviewsClick,
            onBottomScrolled,
            verifiedPurchaseClick,
            imageClicked,
            onLikeClick,
            onReportClick,
            onReloadClick,
            changed
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Placeholder layout: a column with horizontally centred children, holding a 160dp square and five
 * full-width bars 20dp high. The listed top paddings and heights add up to 24+160 + 24+20 +
 * 4×(16+20) = 372dp. Each box goes through modifierWithDefaults with the same arguments true, null
 * and 30.
 */
fun ReviewsLoadingSkeleton(composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-2064757799)
    if (impl.shouldExecute(changed != 0, changed and 1)) {
        val columnMeasure = BoxLayout.rememberMeasurePolicy(
            Arrangement.Top,
            Alignment.CenterHorizontally,
            impl,
            48
        )
        val hash = impl.compositeKeyHashCode
        val keyHash = (hash xor (hash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        // The column node gets a bare Modifier, so its size comes from its children.
        val materialized = ErrorHandler.materialize(Modifier, impl)

        val nodeFactory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnMeasure, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(ComposeUiNode.initializer)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, ComposeUiNode.SetModifier)

        // The square sits 24dp below the top of the column.
        BoxAlignment.Box(
            modifierWithDefaults(
                Modifier.padding(top = 24f.dp).size(160f.dp), true, null, 30
            ), impl, 0
        )
        // The first bar has 24dp of space above it; the four after it have 16dp.
        val firstLinePadding = Modifier.padding(top = 24f.dp)
        BoxAlignment.Box(
            modifierWithDefaults(
                firstLinePadding.height(20f.dp).fillMaxWidth(1.0f), true, null, 30
            ), impl, 0
        )
        BoxAlignment.Box(
            modifierWithDefaults(
                Modifier.padding(top = 16f.dp).height(20f.dp).fillMaxWidth(1.0f), true, null, 30
            ), impl, 0
        )
        BoxAlignment.Box(
            modifierWithDefaults(
                Modifier.padding(top = 16f.dp).height(20f.dp).fillMaxWidth(1.0f), true, null, 30
            ), impl, 0
        )
        BoxAlignment.Box(
            modifierWithDefaults(
                Modifier.padding(top = 16f.dp).height(20f.dp).fillMaxWidth(1.0f), true, null, 30
            ), impl, 0
        )
        BoxAlignment.Box(
            modifierWithDefaults(
                Modifier.padding(top = 16f.dp).height(20f.dp).fillMaxWidth(1.0f), true, null, 30
            ), impl, 0
        )
        // Closes the column node; the six boxes above are its children.
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scopeUpdate = impl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope(StateReducer(changed, 28) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Fixed-size placeholder row: a 60dp square next to a column of three full-width bars, 14dp, 20dp
 * and 32dp high. It takes no data, and the changed flags only decide whether it runs or skips.
 */
fun ReviewSummaryRow(composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1848036143)
    if (impl.shouldExecute(changed != 0, changed and 1)) {
        val paddingAll = Modifier.padding(16f.dp)
        val rowMeasure = BoxLayoutBuilder.rememberRowMeasurePolicy(
            Arrangement.Start,
            Alignment.Top,
            impl,
            0
        )
        val hash = impl.compositeKeyHashCode
        val keyHash = (hash xor (hash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        // The row's modifier is 16dp of padding on every side, and its children align to the top.
        val materialized = ErrorHandler.materialize(paddingAll, impl)

        val nodeFactory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowMeasure, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(ComposeUiNode.initializer)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, ComposeUiNode.SetModifier)

        // The square is the first child of the row, so the column below sits to its right.
        BoxAlignment.Box(modifierWithDefaults(Modifier.size(60f.dp), true, null, 30), impl, 0)

        // The 12dp start padding separates the column from the square.
        val columnPadding = Modifier.padding(start = 12f.dp)
        val columnMeasure = BoxLayout.rememberMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            impl,
            0
        )
        val columnHash = impl.compositeKeyHashCode
        val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
        val columnLocalMap = impl.currentCompositionLocalMap
        val columnModifier = ErrorHandler.materialize(columnPadding, impl)

        // The nested node reuses the row's nodeFactory. Instead of calling set and reconcile
        // directly, it hands the key hash, the setter and the initializer to
        // NodeHashUpdater.updateCompositeKeyHash.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnMeasure, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeHashUpdater.updateCompositeKeyHash(
            columnKeyHash,
            impl,
            ComposeUiNode.SetCompositeKeyHash,
            impl,
            ComposeUiNode.initializer
        )
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnModifier, ComposeUiNode.SetModifier)

        // In these bars height is applied after modifierWithDefaults, and in the next two the top
        // padding comes earlier in the chain than the height, so the 8dp and 16dp gaps lie outside
        // the bar heights.
        BoxAlignment.Box(
            modifierWithDefaults(Modifier.fillMaxWidth(1.0f), true, null, 30).height(14f.dp), impl, 0
        )
        BoxAlignment.Box(
            modifierWithDefaults(
                    Modifier.fillMaxWidth(1.0f).padding(top = 8f.dp),
                    true,
                    null,
                    30
                ).height(20f.dp), impl, 0
        )
        BoxAlignment.Box(
            modifierWithDefaults(
                    Modifier.fillMaxWidth(1.0f).padding(top = 16f.dp),
                    true,
                    null,
                    30
                ).height(32f.dp), impl, 0
        )

        // Two endNode calls in a row: the first closes the inner column, the second closes the
        // row.
        impl.endNode()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scopeUpdate = impl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope(StateReducer(changed, 26) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws one review as a column with 16dp of padding. The column holds an avatar row (avatar, then
 * a text column with the name row, an optional verified-purchase row and the detail text), then
 * the rating, an optional description, positives, negatives, an image flow row, an optional reply
 * card and an optional action row.
 */
fun ReviewItem(
    review: Review,
    onVerifyPurchaseClick: (Any) -> Unit,
    onLikeClick: (Any) -> Unit,
    onReportClick: (Any) -> Unit,
    onImageClick: (String, Int) -> Unit,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1095989572)
    val flags =
        changed or (if (impl.changed(review)) 4 else 2) or (if (impl.changedInstance(
                onVerifyPurchaseClick
            )
        ) 32 else 16) or (if (impl.changedInstance(onLikeClick)) 256 else 128) or (if (impl.changedInstance(
            onReportClick
        )
        ) 2048 else 1024) or (if (impl.changedInstance(onImageClick)) 16384 else 8192)
    // The five parameters use slots 0 to 4 (4/2, 32/16, 256/128, 2048/1024, 16384/8192), and 9363
    // is bit 0 plus 2+16+128+1024+8192 = 9362. The body is skipped only when every slot reports
    // unchanged and bit 0 is clear; for example, a new onLikeClick gives 256 and the test is true.
    if (impl.shouldExecute((flags and 9363) != 9362, flags and 1)) {
        val columnModifier = Modifier.padding(16f.dp)
        val columnMeasure = BoxLayout.rememberMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            impl,
            0
        )
        val hash = impl.compositeKeyHashCode
        val keyHash = (hash xor (hash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ErrorHandler.materialize(columnModifier, impl)

        val nodeFactory = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnMeasure, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(ComposeUiNode.initializer)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, ComposeUiNode.SetModifier)

        // The avatar row centres its children vertically, so the avatar lines up with the middle
        // of the text column.
        val avatarRowMeasure = BoxLayoutBuilder.rememberRowMeasurePolicy(
            Arrangement.Start,
            Alignment.CenterVertically,
            impl,
            48
        )
        val avatarRowHash = impl.compositeKeyHashCode
        val avatarRowKeyHash = (avatarRowHash xor (avatarRowHash ushr 32)).toInt()
        val avatarRowLocalMap = impl.currentCompositionLocalMap
        val avatarRowModifier = ErrorHandler.materialize(Modifier, impl)

        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(avatarRowMeasure, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(avatarRowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeHashUpdater.updateCompositeKeyHash(
            avatarRowKeyHash,
            impl,
            ComposeUiNode.SetCompositeKeyHash,
            impl,
            ComposeUiNode.initializer
        )
        androidx.compose.runtime.Updater<Nothing>(impl).set(avatarRowModifier, ComposeUiNode.SetModifier)

        // ColorPalette.circle clips the 48dp avatar; the painter is built from review.avatarUrl.
        val avatarModifier = BiasAlignment.clip(Modifier.size(48f.dp), ColorPalette.circle)
        Image(
            review.avatarUrl.asPainter(null, null, impl, 0, 62),
            null,
            avatarModifier,
            null,
            null,
            0.0f,
            null,
            impl,
            56,
            120
        )

        // The 16dp start padding separates the text column from the avatar; the column holds the
        // name row, the verified-purchase row and the detail text.
        val textColumnPadding = Modifier.padding(start = 16f.dp)
        val textColumnMeasure = BoxLayout.rememberMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            impl,
            0
        )
        val textColumnHash = impl.compositeKeyHashCode
        val textColumnKeyHash = (textColumnHash xor (textColumnHash ushr 32)).toInt()
        val textColumnLocalMap = impl.currentCompositionLocalMap
        val textColumnModifier = ErrorHandler.materialize(textColumnPadding, impl)

        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(textColumnMeasure, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(textColumnLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeHashUpdater.updateCompositeKeyHash(
            textColumnKeyHash,
            impl,
            ComposeUiNode.SetCompositeKeyHash,
            impl,
            ComposeUiNode.initializer
        )
        androidx.compose.runtime.Updater<Nothing>(impl).set(textColumnModifier, ComposeUiNode.SetModifier)

        // The name row fills the text column's width so that the weighted name box can take up the
        // space left over.
        val nameRowWidth = Modifier.fillMaxWidth(1.0f)
        val nameRowMeasure = BoxLayoutBuilder.rememberRowMeasurePolicy(
            Arrangement.Start,
            Alignment.CenterVertically,
            impl,
            48
        )
        val nameRowHash = impl.compositeKeyHashCode
        val nameRowKeyHash = (nameRowHash xor (nameRowHash ushr 32)).toInt()
        val nameRowLocalMap = impl.currentCompositionLocalMap
        val nameRowModifier = ErrorHandler.materialize(nameRowWidth, impl)

        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(nameRowMeasure, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(nameRowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeHashUpdater.updateCompositeKeyHash(
            nameRowKeyHash,
            impl,
            ComposeUiNode.SetCompositeKeyHash,
            impl,
            ComposeUiNode.initializer
        )
        androidx.compose.runtime.Updater<Nothing>(impl).set(nameRowModifier, ComposeUiNode.SetModifier)

        // A row weight must be positive; 1.0 passes. LayoutWeightElement(1.0f, false) gives the
        // name box the width left after the flag box, and fill set to false lets it be narrower
        // than that.
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        val borderStroke = LayoutWeightElement(1.0f, false)
        val boxMeasure = BoxAlignment.rememberBoxMeasure(Alignment.TopStart, false)
        val nameBoxHash = impl.compositeKeyHashCode
        val nameBoxKeyHash = (nameBoxHash xor (nameBoxHash ushr 32)).toInt()
        val scope = impl.currentCompositionLocalMap
        val nameBoxModifier = ErrorHandler.materialize(borderStroke, impl)

        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(boxMeasure, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(scope, ComposeUiNode.SetResolvedCompositionLocals)
        NodeHashUpdater.updateCompositeKeyHash(
            nameBoxKeyHash,
            impl,
            ComposeUiNode.SetCompositeKeyHash,
            impl,
            ComposeUiNode.initializer
        )
        androidx.compose.runtime.Updater<Nothing>(impl).set(nameBoxModifier, ComposeUiNode.SetModifier)

        // The name is drawn at 16sp in the primary text color. Consuming AccountTheme.localColors
        // makes this scope depend on the theme, so a theme change recomposes it.
        Text(
            review.name,
            null,
            (impl.consume(AccountTheme.localColors) as ColorTheme).text.primary(),
            null,
            QualifierFactory.toSp(16),
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            impl,
            24576,
            0,
            262122
        )
        // Closes the name box; the flag box that follows is the name row's second child.
        impl.endNode()

        // The flag box has no modifier of its own. The 24dp flag image inside it carries 8dp of
        // start padding as its gap from the name.
        val boxMeasure1 = BoxAlignment.rememberBoxMeasure(Alignment.TopStart, false)
        val flagBoxHash = impl.compositeKeyHashCode
        val flagBoxKeyHash = (flagBoxHash xor (flagBoxHash ushr 32)).toInt()
        val flagBoxLocalMap = impl.currentCompositionLocalMap
        val flagBoxModifier = ErrorHandler.materialize(Modifier, impl)

        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(boxMeasure1, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(flagBoxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        NodeHashUpdater.updateCompositeKeyHash(
            flagBoxKeyHash,
            impl,
            ComposeUiNode.SetCompositeKeyHash,
            impl,
            ComposeUiNode.initializer
        )
        androidx.compose.runtime.Updater<Nothing>(impl).set(flagBoxModifier, ComposeUiNode.SetModifier)

        val flagModifier = Modifier.padding(start = 8f.dp).size(24f.dp)
        Image(
            review.flagUrl.asPainter(null, null, impl, 0, 62),
            null,
            flagModifier,
            null,
            null,
            0.0f,
            null,
            impl,
            440,
            120
        )
        // The first endNode closes the flag box and the second closes the name row, so the
        // purchase row and the detail text stack under the name in the text column.
        impl.endNode()
        impl.endNode()

        // verifiedPurchase is optional, and null produces an empty group so the detail text keeps
        // the same position. decoration is read once here and reused for the purchase label and
        // the report text.
        val verifyPurchase = review.verifiedPurchase
        val decoration = BrushHolder.Default
        if (verifyPurchase == null) {
            impl.startReplaceableGroup(-82349603)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceableGroup(-82349602)
            // The purchase click is remembered and rebuilt when verifyPurchase differs from last
            // time or when onVerifyPurchaseClick's slot (mask 112) equals 32, meaning changed.
            // IntentDispatcher captures both values, so a stale callback would otherwise survive.
            val changePart1 = (flags and 112) == 32
            val changedPurchase = impl.changed(verifyPurchase) or changePart1
            var purchaseClick = impl.rememberedValue()
            if (changedPurchase || purchaseClick == androidx.compose.runtime.Composer.Empty) {
                purchaseClick = IntentDispatcher(onVerifyPurchaseClick, 3, verifyPurchase)
                impl.updateRememberedValue(purchaseClick)
            }
            // The whole purchase row is the click target: a 16dp icon followed, 8dp later, by the
            // label in green500.
            val purchaseModifier = clickable(Modifier, purchaseClick as () -> Unit, null, false, 15)
            val purchaseRowMeasure = BoxLayoutBuilder.rememberRowMeasurePolicy(
                Arrangement.Start,
                Alignment.CenterVertically,
                impl,
                48
            )
            val purchaseRowHash = impl.compositeKeyHashCode
            val purchaseRowKeyHash = (purchaseRowHash xor (purchaseRowHash ushr 32)).toInt()
            val purchaseRowLocalMap = impl.currentCompositionLocalMap
            val purchaseRowModifier = ErrorHandler.materialize(purchaseModifier, impl)

            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(impl).set(purchaseRowMeasure, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(impl).set(purchaseRowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            NodeHashUpdater.updateCompositeKeyHash(
                purchaseRowKeyHash,
                impl,
                ComposeUiNode.SetCompositeKeyHash,
                impl,
                ComposeUiNode.initializer
            )
            androidx.compose.runtime.Updater<Nothing>(impl).set(purchaseRowModifier, ComposeUiNode.SetModifier)

            val iconSize = Modifier.size(16f.dp)
            Image(
                painterResource(DrawableResources.VERIFIED_PURCHASE.resId, impl, 0),
                null,
                iconSize,
                null,
                null,
                0.0f,
                null,
                impl,
                440,
                120
            )

            val paddingLeft = Modifier.padding(start = 8f.dp)
            Text(
                verifyPurchase.label,
                paddingLeft,
                (impl.consume(AccountTheme.localColors) as ColorTheme).green500,
                null,
                0L,
                null,
                null,
                0L,
                decoration,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                impl,
                805306416,
                0,
                261624
            )
            impl.endNode()
            impl.endReplaceGroup()
        }
        // The detail text is passed through trimmed and then toString, and is drawn in the
        // secondary text color as the last child of the text column.
        Text(
            trimmed(review.reviewDetail).toString(),
            null,
            (impl.consume(AccountTheme.localColors) as ColorTheme).text.secondary(),
            null,
            0L,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            impl,
            0,
            0,
            262138
        )
        // These endNode calls close the text column and then the avatar row; everything that
        // follows belongs to the outer column.
        impl.endNode()
        impl.endNode()

        // The rating is converted to Float and drawn 12dp below the avatar row.
        val padding1 = Modifier.padding(top = 12f.dp)
        RatingRow(
            review.rating.toFloat(),
            null,
            padding1,
            null,
            0,
            32,
            null,
            null,
            0L,
            null,
            0L,
            0L,
            false,
            impl,
            196992,
            0,
            16346
        )

        val description = review.description
        // The description is drawn only when it is non-null and has non-zero length, so an empty
        // string shows nothing. Each case opens its own group key, and the endReplaceGroup calls
        // below close them.
        if (description != null && description.length != 0) {
            impl.startReplaceableGroup(-222910485)
            val description1 = review.description
            if (description1 == null) {
                impl.startReplaceableGroup(1679709558)
            } else {
                impl.startReplaceableGroup(1679709559)
                Text(
                    description1,
                    Modifier.padding(top = 12f.dp),
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    impl,
                    48,
                    0,
                    262140
                )
            }
            impl.endReplaceGroup()
        } else {
            impl.startReplaceableGroup(1667334452)
        }
        impl.endReplaceGroup()

        // Positives and negatives each sit in their own replaceable group. The loops give items no
        // key, so items are matched by position within a list, and a change in the number of
        // positives does not shift the slots of the negatives.
        impl.startReplaceableGroup(-222906188)
        for (element in review.positives) {
            runInComposer(impl) { IconWithText(trimmed(element).toString(),
                painterResource(DrawableResources.POSITIVE.resId, impl, 0),
                (impl.consume(AccountTheme.localColors) as ColorTheme).green500) }
        }
        impl.endReplaceGroup()
        impl.startReplaceableGroup(-222897967)
        // Negatives use the NEGATIVE drawable and red700, against POSITIVE and green500 above.
        for (element in review.negatives) {
            runInComposer(impl) { IconWithText(trimmed(element).toString(),
                painterResource(DrawableResources.NEGATIVE.resId, impl, 0),
                (impl.consume(AccountTheme.localColors) as ColorTheme).red700) }
        }
        impl.endReplaceGroup()
        // Image gallery: a FlowRow with 12dp of top padding and 16dp of spacing both between items
        // and between lines. Its content is a restartable lambda that captures review and
        // onImageClick.
        FlowLayout.FlowRow(
            Modifier.padding(top = 12f.dp), androidx.compose.foundation.layout.Arrangement.spacedBy(16f.dp), androidx.compose.foundation.layout.Arrangement.spacedBy(16f.dp),
            null,
            0,
            0,
            androidx.compose.runtime.internal.composableLambda(
                impl,
                -1687614455, true,
                ComposeLambdaWrapper(review, 5, onImageClick)
            ),
            impl,
            1573302,
            56
        )

        // The reply card appears when review.response is non-null. The flag value 6 passed for its
        // modifier slot masks to 2 in the card's skip test, which counts as unchanged.
        val replies = review.response
        if (replies == null) {
            impl.startReplaceableGroup(1681006381)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceableGroup(1681006382)
            ReviewReplyCard(
                Modifier.padding(bottom = 12f.dp), replies, impl, 6
            )
            impl.endReplaceGroup()
        }
        // The action row (like button, optional count badge, report text) is drawn only when
        // templatedReviewAction is non-null; the action is not read beyond this check.
        if (review.templatedReviewAction == null) {
            impl.startReplaceableGroup(1681231844)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceableGroup(1681231845)
            // The action row places its children 8dp apart and centres them vertically; it gets
            // its own nodeFactory variable, which the count badge below reuses.
            val rowMeasure2 = BoxLayoutBuilder.rememberRowMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp),
                Alignment.CenterVertically,
                impl,
                54
            )
            val actionsHash = impl.compositeKeyHashCode
            val actionsKeyHash = (actionsHash xor (actionsHash ushr 32)).toInt()
            val actionsLocalMap = impl.currentCompositionLocalMap
            val actionsModifier = ErrorHandler.materialize(Modifier, impl)

            val actionsNodeFactory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(actionsNodeFactory)
            } else {
                impl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(impl).set(rowMeasure2, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(impl).set(actionsLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(impl).set(actionsKeyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(impl).reconcile(ComposeUiNode.initializer)
            androidx.compose.runtime.Updater<Nothing>(impl).set(actionsModifier, ComposeUiNode.SetModifier)
            // Liked and not-liked reviews get different icons and button styles but the same label
            // and the same test tag, LikeReviewButton.
            if (review.isLiked) {
                impl.startReplaceableGroup(127041420)
                val startImage = StartImage(
                    ResIdImage(DrawableResources.LIKED.resId, null, 0f, 0f, 30),
                    stringResource(ReviewStrings.likeLabel, impl),
                    null,
                    false,
                    12
                )
                // The liked-state callback captures neither the review nor onLikeClick, so it is
                // stored on the first run and never rebuilt.
                var likedClick = impl.rememberedValue()
                if (likedClick == androidx.compose.runtime.Composer.Empty) {
                    likedClick = SimpleLambdas(17)
                    impl.updateRememberedValue(likedClick)
                }
                runInComposer(impl) { Button(onClick = likedClick as () -> Unit, style = ButtonStyle.FLAT_PRIMARY, content = startImage, size = ButtonSize.SMALL, testTag = "LikeReviewButton") }
                impl.endReplaceGroup()
            } else {
                impl.startReplaceableGroup(127681663)
                val startImage2 = StartImage(
                    ResIdImage(DrawableResources.LIKE.resId, null, 0f, 0f, 30),
                    stringResource(ReviewStrings.likeLabel, impl),
                    null,
                    false,
                    12
                )
                // The not-liked callback is rebuilt when the review's slot (mask 14) equals 4 or
                // onLikeClick's slot (mask 896) equals 256, because ReviewCallback captures both
                // of them.
                val changedLike = ((flags and 14) == 4) or ((flags and 896) == 256)
                var likeClick = impl.rememberedValue()
                if (changedLike || likeClick == androidx.compose.runtime.Composer.Empty) {
                    likeClick = ReviewCallback(onLikeClick, review, 0)
                    impl.updateRememberedValue(likeClick)
                }
                runInComposer(impl) { Button(onClick = likeClick as () -> Unit, style = ButtonStyle.TERTIARY, content = startImage2, size = ButtonSize.SMALL, testTag = "LikeReviewButton") }
                impl.endReplaceGroup()
            }

            // A null likeCount leaves out the badge. Otherwise the count is converted to Int and
            // shown as "$count x", so 12 becomes "12 x".
            val likeCount = review.likeCount
            if (likeCount == null) {
                impl.startReplaceableGroup(128378821)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceableGroup(128378822)

                val count = likeCount.toInt()

                // Badge background: overlays.highlight for a liked review and gray2 otherwise,
                // with corners rounded by 8. Each choice sits in its own small group.
                val color10 = if (review.isLiked) {
                    impl.startReplaceableGroup(-1240770424)
                    val color11 = (impl.consume(AccountTheme.localColors) as ColorTheme).overlays.highlight()
                    impl.endReplaceGroup()
                    color11
                } else {
                    impl.startReplaceableGroup(-1240767140)
                    val color12 = (impl.consume(AccountTheme.localColors) as ColorTheme).gray2
                    impl.endReplaceGroup()
                    color12
                }

                val countBackground = background(Modifier, color10, ColorPalette.rounded(8f))
                val boxMeasure2 = BoxAlignment.rememberBoxMeasure(Alignment.TopStart, false)
                val countHash = impl.compositeKeyHashCode
                val countKeyHash = (countHash xor (countHash ushr 32)).toInt()
                val countLocalMap = impl.currentCompositionLocalMap
                val countModifier = ErrorHandler.materialize(countBackground, impl)

                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(actionsNodeFactory)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(impl).set(boxMeasure2, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(impl).set(countLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                NodeHashUpdater.updateCompositeKeyHash(
                    countKeyHash,
                    impl,
                    ComposeUiNode.SetCompositeKeyHash,
                    impl,
                    ComposeUiNode.initializer
                )
                androidx.compose.runtime.Updater<Nothing>(impl).set(countModifier, ComposeUiNode.SetModifier)

                val format = "$count x"
                // Badge text color pairs with the background: overlays.onHighlight when liked and
                // overlays.accent otherwise, with 8dp of padding inside the badge.
                val color13 = if (review.isLiked) {
                    impl.startReplaceableGroup(245499868)
                    val color14 = (impl.consume(AccountTheme.localColors) as ColorTheme).overlays.onHighlight()
                    impl.endReplaceGroup()
                    color14
                } else {
                    impl.startReplaceableGroup(245503197)
                    val color15 = (impl.consume(AccountTheme.localColors) as ColorTheme).overlays.accent()
                    impl.endReplaceGroup()
                    color15
                }
                Text(
                    format,
                    Modifier.padding(8f.dp),
                    color13,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    impl,
                    48,
                    0,
                    262136
                )
                impl.endNode()
                impl.endReplaceGroup()
            }

            // The report text is clickable, fills the remaining width and has 8dp of padding. Its
            // callback is rebuilt when the review's slot (mask 14) equals 4 or onReportClick's
            // slot (mask 7168) equals 2048.
            val reportLabel = stringResource(ReviewStrings.reportLabel, impl)
            val reportColor = (impl.consume(AccountTheme.localColors) as ColorTheme).text.secondary()
            val changePart2 = ((flags and 14) == 4) or ((flags and 7168) == 2048)
            var reportClick = impl.rememberedValue()
            if (changePart2 || reportClick == androidx.compose.runtime.Composer.Empty) {
                reportClick = ReviewCallback(onReportClick, review, 1)
                impl.updateRememberedValue(reportClick)
            }

            val reportModifier = clickable(
                        Modifier,
                        reportClick as () -> Unit,
                        null,
                        false,
                        15
                    ).fillMaxWidth(1.0f).padding(8f.dp)
            Text(
                reportLabel,
                reportModifier,
                reportColor,
                null,
                0L,
                null,
                null,
                0L,
                decoration,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                impl,
                805306368,
                0,
                261624
            )
            // Closes the action row node, then its replaceable group.
            impl.endNode()
            impl.endReplaceGroup()
        }
        // Closes the outer column opened at the start of the body.
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    // The restart object carries all five arguments and the original changed value, so a restart
    // repeats the comparisons.
    val scopeUpdate = impl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope(ComposeLambdaDispatch(
            review,
            onVerifyPurchaseClick,
            onLikeClick,
            onReportClick,
            onImageClick,
            changed,
            27
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows a review's reply inside a StepCard with BannerContext.TOP and the blue100 color. The card
 * body is a restartable lambda that captures reviewResponse.
 */
fun ReviewReplyCard(
    modifier: Modifier,
    reviewResponse: ReviewReply,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-272510894)
    // modifier is never compared here, so its slot comes only from the caller's changed. With
    // ReviewItem's 6, an unchanged reply gives 16 | 6 = 22, then 22 and 19 = 18, which equals 18,
    // so the body is skipped.
    val grouped = (if (impl.changed(reviewResponse)) 32 else 16) or changed
    if (impl.shouldExecute((grouped and 19) != 18, grouped and 1)) {
        StepCard(
            modifier, BannerContext.TOP, null, 0.0f, 0.0f, 0.0f, null,
            (impl.consume(AccountTheme.localColors) as ColorTheme).blue100,
            androidx.compose.runtime.internal.composableLambda(
                impl,
                -517612846, true,
                ScreenContentLambda(27, reviewResponse)
            ), impl, 102236214, 60
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scopeUpdate = impl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope(ComposableContentLambda(
            modifier, reviewResponse, changed, 29
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows the reviews in an embedded content host that has 8dp of top padding and the test tag
 * DetailReviewList. Unlike ReviewListContent and ReviewItem, each slot is compared here only when
 * the caller left it clear.
 */
fun ReviewsList(
    reviewsList: Reviews,
    stats: ReviewStatsFormatted?,
    onWriteReviewClick: () -> Unit,
    onBottomScrolled: () -> Unit,
    onVerifyPurchaseClick: (Any) -> Unit,
    onImageClick: (String, Int) -> Unit,
    onLikeClick: (Any) -> Unit,
    onReportClick: (Any) -> Unit,
    composer: Composer,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1498075027)
    // (changed and 6) == 0 means the caller gave no information about slot 0. ReviewListContent
    // always clears that slot, so reviewsList is compared here on each run, while stats arrives as
    // 16 or 32 and is used as given.
    var flags = if ((changed and 6) == 0) {
        (if (impl.changed(reviewsList)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 48) == 0) {
        flags = flags or (if (impl.changed(stats)) 32 else 16)
    }
    if ((changed and 384) == 0) {
        flags = flags or (if (impl.changedInstance(onWriteReviewClick)) 256 else 128)
    }
    if ((changed and 3072) == 0) {
        flags = flags or (if (impl.changedInstance(onBottomScrolled)) 2048 else 1024)
    }
    if ((changed and 24576) == 0) {
        flags = flags or (if (impl.changedInstance(onVerifyPurchaseClick)) 16384 else 8192)
    }
    if ((changed and 196608) == 0) {
        flags = flags or (if (impl.changedInstance(onImageClick)) 131072 else 65536)
    }
    if ((changed and 1572864) == 0) {
        flags = flags or (if (impl.changedInstance(onLikeClick)) 1048576 else 524288)
    }
    if ((changed and 12582912) == 0) {
        flags = flags or (if (impl.changedInstance(onReportClick)) 8388608 else 4194304)
    }
    // 4793491 is bit 0 plus the unchanged bits of the eight slots:
    // 2+16+128+1024+8192+65536+524288+4194304 = 4793490.
    if (impl.shouldExecute((flags and 4793491) != 4793490, flags and 1)) {
        val columnModifier = Modifier.padding(top = 8f.dp).testTag("DetailReviewList")
        // The list content is rebuilt only when one of the inputs has changed
        val invalid = ((flags and 14) == 4) or (((flags and 112) == 32) or ((flags and 896) == 256)) or
            ((flags and 57344) == 16384) or ((flags and 3670016) == 1048576) or
            ((flags and 29360128) == 8388608) or ((flags and 458752) == 131072) or
            ((flags and 7168) == 2048)
        // Example: a new onLikeClick puts 1048576 in slot 6, (flags and 3670016) == 1048576 is
        // true, and a fresh ProductContentLambda holding the new callback replaces the stored one.
        // When no slot reports a change, the stored lambda is passed on as is.
        var content = impl.rememberedValue()
        if (invalid || content == androidx.compose.runtime.Composer.Empty) {
            val listContent = ProductContentLambda(
                stats,
                reviewsList,
                onWriteReviewClick,
                onVerifyPurchaseClick,
                onLikeClick,
                onReportClick,
                onImageClick,
                onBottomScrolled
            )
            impl.updateRememberedValue(listContent)
            content = listContent
        }
        // The remembered lambda is cast to (Any?) -> Unit to serve as the host's content; 6 and
        // 510 are the flag values for embedContent.
        ComposeStubs.embedContent(
            columnModifier, null, null, false, null, null, null, false, null,
            content as (Any?) -> Unit, impl, 6, 510
        )
    } else {
        impl.skipToGroupEnd()
    }
    // The restart object captures all eight arguments and the original changed value.
    val scopeUpdate = impl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope(ReviewsContentLambda(
            reviewsList, stats, onWriteReviewClick, onBottomScrolled, onVerifyPurchaseClick,
            onImageClick, onLikeClick, onReportClick, changed
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
