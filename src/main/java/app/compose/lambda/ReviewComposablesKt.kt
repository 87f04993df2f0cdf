package app.compose.lambda

import androidx.compose.ui.platform.testTag
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.alza.button.Button
import buttons.ButtonSize
import buttons.ButtonStyle
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import checks.Preconditions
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
import flow.StateFlow
import app.inappmessaging.CoreUtils
import app.buyback.ui.FormScreenLambda
import app.ui3.FillModifier
import foundation.Image
import foundation.background
import foundation.clickable
import app.review.i18n.ReviewStrings
import app.catalog.ui.ComposeLambdaWrapper
import app.state.modifier.ReviewListIntentDispatcher
import lambdacompose.ComposableLambdaFactory
import app.ui3.Arrangement
import app.ui3.BorderStroke
import app.ui3.BoxAlignment
import app.ui3.BoxLayout
import app.ui3.BoxLayoutBuilder
import layout.FlowLayout
import app.ui3.ModifierChain
import app.ui3.ModifierFactory
import app.crosssell.ui.ProductContentLambda
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import mappedstate.AssociatedParcelableState
import material.NavigationHandlers
import material.Text
import materialize.ErrorHandler
import layout.measure.ComposeNodeCallbacks
import app.productdetail.flow.ScreenContentLambda
import app.state4.StateReducer
import app.common4.AnimatedState
import app.common4.Composer
import app.common4.ComposerEmpty
import app.common4.ComposerImpl
import app.common4.ComposerUtils
import app.ui.content.ScreenComposableLambda
import app.catalog.bridge.IntentDispatcher
import app.catalog.bridge.PropertySelector
import shapes.ColorPalette
import strings.stringResource
import strings.trimmed
import textstyle.BrushHolder
import app.theme.style.AccountTheme
import uicore.Alignment
import uicore.Modifier
import app.ui2.ComposeStubs
import uikit.asPainter
import units.QualifierFactory
import viewmodelcompose.LocalViewModelStoreOwner

fun ReviewListScreen(
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-474869248)
    if (impl.shouldExecute(changed and 1, changed != 0)) {
        val owner = LocalViewModelStoreOwner.current(impl)
        // The view model is scoped to the nearest owner. Without one, there is nowhere to keep it
        // across recompositions, so this fails fast.
        if (owner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        // Default creation extras are used only when the owner offers them. Otherwise a shared
        // fallback instance is passed.
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else NoResultHandler.instance
        val viewModel = viewModel(
            DetailReviewListViewModel::class,
            owner,
            null,
            extras,
            impl
        ) as DetailReviewListViewModel

        val viewState = viewModel.viewState
        // Each remembered value is read in call order. This derived flow is created once per
        // composition slot and reused, so the collection below does not restart on each
        // recomposition.
        var collectAsState1 = impl.rememberedValue()
        if (collectAsState1 == ComposerEmpty.Empty) {
            collectAsState1 = AssociatedParcelableState(PropertySelector(1), viewState)
            impl.updateRememberedValue(collectAsState1)
        }
        val state1 = CoreUtils.collectFlowAsState(collectAsState1 as StateFlow<*>, impl)

        // This is a second selector over the same view state. It must stay after the first
        // remembered read, because remembered slots are matched by position.
        var collectAsState2 = impl.rememberedValue()
        if (collectAsState2 == ComposerEmpty.Empty) {
            collectAsState2 = AssociatedParcelableState(PropertySelector(2), viewState)
            impl.updateRememberedValue(collectAsState2)
        }
        val state2 = CoreUtils.collectFlowAsState(collectAsState2 as StateFlow<*>, impl)

        val navigationHandler = NavigationHandlers.rememberNavigationHandler(
            true,
            null,
            impl,
            6,
            2
        )
        // Unlike the two states above, this selector is created on every pass and is not
        // remembered.
        val state3 = ComposerUtils.collectState(
            AssociatedParcelableState(PropertySelector(3), viewState),
            impl
        )

        // The dispatcher closes over the view model, so it is rebuilt when a different view model
        // instance arrives. Otherwise it would send intents to a stale one.
        val changedViewModel = impl.changedInstance(viewModel)
        var collectAsState3 = impl.rememberedValue()
        if (changedViewModel || collectAsState3 == ComposerEmpty.Empty) {
            collectAsState3 = ReviewListIntentDispatcher(viewModel, 3)
            impl.updateRememberedValue(collectAsState3)
        }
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
            ComposableLambdaFactory.composableLambda(
                1512617417,
                ScreenComposableLambda(state3, viewModel, state1, state2, 24),
                impl
            ),
            impl,
            0,
            6,
            1017
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scopeUpdate = impl.endRestartGroup()
    if (scopeUpdate != null) {
        // The scope stores how to re-run this function with the same changed flags when only its
        // own state is invalidated. The same pattern closes every composable below.
        scopeUpdate.updateScope = StateReducer(changed, 27)
    }
}

fun ReviewListContent(
    progressDialogState: AnimatedState,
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
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1209560240)
    // Each parameter sets either its "changed" bit or its "same" bit in its own 3-bit slot.
    // Argument order fixes the shift: parameter n uses 2 << 3n or 4 << 3n. Reordering parameters
    // without moving these values corrupts the skip check below.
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
    // Skip rule: each of the ten parameters owns a 3-bit slot from bit 1 upward. Bit value 2 means
    // "same" and 4 means "changed". The mask 306783379 is 0x12492493, bits 0, 1, 4, 7 … 28.
    // Equality with 306783378 (the same value without bit 0) means every slot reported "same" and
    // bit 0 is clear, so the body can be skipped.
    if (impl.shouldExecute(grouped and 1, (grouped and 306783379) != 306783378)) {
        // The spinner overlays the content, so it is drawn first and independent of the data
        // state. The empty group in the else branch keeps the group structure balanced.
        if (progressDialogState.value as Boolean) {
            impl.startReplaceableGroup(761505210)
            ConfirmationScreens.Spinner(null, 0, impl, 3)
            impl.endGroup(false)
        } else {
            impl.startReplaceableGroup(759626362)
            impl.endGroup(false)
        }
        if (state is SuccessResult<*>) {
            impl.startReplaceableGroup(980905514)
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
            impl.endGroup(false)
        } else if (state is EmptyDataHolder) {
            impl.startReplaceableGroup(-1353814747)
            // An empty holder renders the same list with no items rather than a separate empty
            // view, so the header and stats still show.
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
            impl.endGroup(false)
        } else if (state is ErrorResult) {
            impl.startReplaceableGroup(-1353800101)
            val base = ModifierFactory.layoutMarker
            val boxMeasure = BoxAlignment.rememberBoxMeasure(Alignment.TopStart, false)
            val hash = impl.compositeKeyHash
            // This folds the 64-bit composite key into an Int by xor-ing the high half into the
            // low half. For example, 0x0000000100000002 becomes 0x00000003.
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val localMap = impl.currentCompositionLocalScope()
            val materialized = ErrorHandler.materialize(base, impl)

            val nodeFactory = ComposeNodeCallbacks.constructor
            // For a reusable node, a new node is created only while inserting. On recomposition
            // the existing node is reused, and the setters below update it in place.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            ComposerUtils.setInto(boxMeasure, ComposeNodeCallbacks.setMeasurePolicy, impl)
            ComposerUtils.setInto(localMap, ComposeNodeCallbacks.setCompositionLocalMap, impl)
            ComposerUtils.setInt(impl, keyHash, ComposeNodeCallbacks.setCompositeKeyHash)
            // The measure policy, locals and key hash are set before the initializer runs, and the
            // modifier is set after it, so the node is fully configured before the modifier is
            // applied.
            ComposerUtils.initNode(ComposeNodeCallbacks.initializer, impl)
            ComposerUtils.setInto(materialized, ComposeNodeCallbacks.setModifier, impl)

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
            // The first end closes the Box node opened with startReusableNode, and the second
            // closes the replaceable group for the error branch.
            impl.endGroup(true)
            impl.endGroup(false)
        } else {
            if (state !is PrilaNorEmpty) {
                throw UtilityFunctions.unexpectedStateError(impl, -1353832126, false)
            }
            impl.startReplaceableGroup(-1353792828)
            ReviewsLoadingSkeleton(impl, 0)
            impl.endGroup(false)
        }
    } else {
        impl.skipToGroupEnd()
    }
    val scopeUpdate = impl.endRestartGroup()
    if (scopeUpdate != null) {
        // A restart re-invokes the content with all original arguments and the caller's changed
        // flags, not the merged ones.
        scopeUpdate.updateScope = FormScreenLambda(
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
        )
    }
}

fun ReviewsLoadingSkeleton(composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-2064757799)
    // This takes no parameters, so it only skips when the caller passes no flags.
    if (impl.shouldExecute(changed and 1, changed != 0)) {
        val columnMeasure = BoxLayout.rememberMeasurePolicy(
            Arrangement.Top,
            Alignment.CenterHorizontally,
            impl,
            48
        )
        val hash = impl.compositeKeyHash
        val keyHash = (hash xor (hash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalScope()
        val materialized = ErrorHandler.materialize(Modifier, impl)

        val nodeFactory = ComposeNodeCallbacks.constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.setInto(columnMeasure, ComposeNodeCallbacks.setMeasurePolicy, impl)
        ComposerUtils.setInto(localMap, ComposeNodeCallbacks.setCompositionLocalMap, impl)
        ComposerUtils.setInt(impl, keyHash, ComposeNodeCallbacks.setCompositeKeyHash)
        ComposerUtils.initNode(ComposeNodeCallbacks.initializer, impl)
        ComposerUtils.setInto(materialized, ComposeNodeCallbacks.setModifier, impl)

        // These skeleton shapes are fixed. The first block is 160 by 160, and the five bars below
        // it are 20 tall with a 24 then 16 top gap. They show no data, so recomposition never
        // changes them.
        BoxAlignment.Box(
            modifierWithDefaults(
                ModifierFactory.size(
                    ModifierChain.paddingSides(Modifier, 0f, 24f, 0f, 0f, 13),
                    160f
                ), true, null, 30
            ), impl, 0
        )
        val firstLinePadding = ModifierChain.paddingSides(Modifier, 0f, 24f, 0f, 0f, 13)
        BoxAlignment.Box(
            modifierWithDefaults(
                ModifierFactory.fillMaxWidth(
                    ModifierFactory.height(firstLinePadding, 20f),
                    1.0f
                ), true, null, 30
            ), impl, 0
        )
        BoxAlignment.Box(
            modifierWithDefaults(
                ModifierFactory.fillMaxWidth(
                    ModifierFactory.height(ModifierChain.paddingSides(Modifier, 0f, 16f, 0f, 0f, 13), 20f),
                    1.0f
                ), true, null, 30
            ), impl, 0
        )
        BoxAlignment.Box(
            modifierWithDefaults(
                ModifierFactory.fillMaxWidth(
                    ModifierFactory.height(ModifierChain.paddingSides(Modifier, 0f, 16f, 0f, 0f, 13), 20f),
                    1.0f
                ), true, null, 30
            ), impl, 0
        )
        BoxAlignment.Box(
            modifierWithDefaults(
                ModifierFactory.fillMaxWidth(
                    ModifierFactory.height(ModifierChain.paddingSides(Modifier, 0f, 16f, 0f, 0f, 13), 20f),
                    1.0f
                ), true, null, 30
            ), impl, 0
        )
        BoxAlignment.Box(
            modifierWithDefaults(
                ModifierFactory.fillMaxWidth(
                    ModifierFactory.height(ModifierChain.paddingSides(Modifier, 0f, 16f, 0f, 0f, 13), 20f),
                    1.0f
                ), true, null, 30
            ), impl, 0
        )
        impl.endGroup(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scopeUpdate = impl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope = StateReducer(changed, 28)
    }
}

fun ReviewSummaryRow(composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1848036143)
    if (impl.shouldExecute(changed and 1, changed != 0)) {
        val paddingAll = ModifierChain.paddingAll(Modifier, 16f)
        val rowMeasure = BoxLayoutBuilder.rememberRowMeasurePolicy(
            Arrangement.Start,
            Alignment.Top,
            impl,
            0
        )
        val hash = impl.compositeKeyHash
        val keyHash = (hash xor (hash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalScope()
        val materialized = ErrorHandler.materialize(paddingAll, impl)

        val nodeFactory = ComposeNodeCallbacks.constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.setInto(rowMeasure, ComposeNodeCallbacks.setMeasurePolicy, impl)
        ComposerUtils.setInto(localMap, ComposeNodeCallbacks.setCompositionLocalMap, impl)
        ComposerUtils.setInt(impl, keyHash, ComposeNodeCallbacks.setCompositeKeyHash)
        ComposerUtils.initNode(ComposeNodeCallbacks.initializer, impl)
        ComposerUtils.setInto(materialized, ComposeNodeCallbacks.setModifier, impl)

        // This placeholder row has a 60-unit square on the left and a column of three bars.
        BoxAlignment.Box(modifierWithDefaults(ModifierFactory.size(Modifier, 60f), true, null, 30), impl, 0)

        val columnPadding = ModifierChain.paddingSides(Modifier, 12f, 0f, 0f, 0f, 14)
        val columnMeasure = BoxLayout.rememberMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            impl,
            0
        )
        val columnHash = impl.compositeKeyHash
        val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
        val columnLocalMap = impl.currentCompositionLocalScope()
        val columnModifier = ErrorHandler.materialize(columnPadding, impl)

        // The inner column reuses the outer node factory, because both are layout nodes of the
        // same kind.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.setInto(columnMeasure, ComposeNodeCallbacks.setMeasurePolicy, impl)
        ComposerUtils.setInto(columnLocalMap, ComposeNodeCallbacks.setCompositionLocalMap, impl)
        FillModifier.lambdaFillRow(
            columnKeyHash,
            impl,
            ComposeNodeCallbacks.setCompositeKeyHash,
            impl,
            ComposeNodeCallbacks.initializer
        )
        ComposerUtils.setInto(columnModifier, ComposeNodeCallbacks.setModifier, impl)

        BoxAlignment.Box(
            ModifierFactory.height(
                modifierWithDefaults(ModifierFactory.fillMaxWidth(Modifier, 1.0f), true, null, 30),
                14f
            ), impl, 0
        )
        BoxAlignment.Box(
            ModifierFactory.height(
                modifierWithDefaults(
                    ModifierChain.paddingSides(ModifierFactory.fillMaxWidth(Modifier, 1.0f), 0f, 8f, 0f, 0f, 13),
                    true,
                    null,
                    30
                ), 20f
            ), impl, 0
        )
        BoxAlignment.Box(
            ModifierFactory.height(
                modifierWithDefaults(
                    ModifierChain.paddingSides(ModifierFactory.fillMaxWidth(Modifier, 1.0f), 0f, 16f, 0f, 0f, 13),
                    true,
                    null,
                    30
                ), 32f
            ), impl, 0
        )

        // The first end closes the inner column node and the second closes the outer row.
        impl.endGroup(true)
        impl.endGroup(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scopeUpdate = impl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope = StateReducer(changed, 26)
    }
}

fun ReviewItem(
    review: Review,
    onVerifyPurchaseClick: (Any) -> Unit,
    onLikeClick: (Any) -> Unit,
    onReportClick: (Any) -> Unit,
    onImageClick: (String, Int) -> Unit,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1095989572)
    val flags =
        changed or (if (impl.changed(review)) 4 else 2) or (if (impl.changedInstance(
                onVerifyPurchaseClick
            )
        ) 32 else 16) or (if (impl.changedInstance(onLikeClick)) 256 else 128) or (if (impl.changedInstance(
            onReportClick
        )
        ) 2048 else 1024) or (if (impl.changedInstance(onImageClick)) 16384 else 8192)
    // There are five parameter slots here. 9363 is 0x2493, bits 0, 1, 4, 7, 10 and 13, so 9362
    // means all five are "same" and the body can be skipped.
    if (impl.shouldExecute(flags and 1, (flags and 9363) != 9362)) {
        val columnModifier = ModifierChain.paddingAll(Modifier, 16f)
        val columnMeasure = BoxLayout.rememberMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            impl,
            0
        )
        val hash = impl.compositeKeyHash
        val keyHash = (hash xor (hash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalScope()
        val materialized = ErrorHandler.materialize(columnModifier, impl)

        val nodeFactory = ComposeNodeCallbacks.constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.setInto(columnMeasure, ComposeNodeCallbacks.setMeasurePolicy, impl)
        ComposerUtils.setInto(localMap, ComposeNodeCallbacks.setCompositionLocalMap, impl)
        ComposerUtils.setInt(impl, keyHash, ComposeNodeCallbacks.setCompositeKeyHash)
        ComposerUtils.initNode(ComposeNodeCallbacks.initializer, impl)
        ComposerUtils.setInto(materialized, ComposeNodeCallbacks.setModifier, impl)

        val avatarRowMeasure = BoxLayoutBuilder.rememberRowMeasurePolicy(
            Arrangement.Start,
            Alignment.CenterVertically,
            impl,
            48
        )
        val avatarRowHash = impl.compositeKeyHash
        val avatarRowKeyHash = (avatarRowHash xor (avatarRowHash ushr 32)).toInt()
        val avatarRowLocalMap = impl.currentCompositionLocalScope()
        val avatarRowModifier = ErrorHandler.materialize(Modifier, impl)

        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.setInto(avatarRowMeasure, ComposeNodeCallbacks.setMeasurePolicy, impl)
        ComposerUtils.setInto(avatarRowLocalMap, ComposeNodeCallbacks.setCompositionLocalMap, impl)
        FillModifier.lambdaFillRow(
            avatarRowKeyHash,
            impl,
            ComposeNodeCallbacks.setCompositeKeyHash,
            impl,
            ComposeNodeCallbacks.initializer
        )
        ComposerUtils.setInto(avatarRowModifier, ComposeNodeCallbacks.setModifier, impl)

        val avatarModifier = BiasAlignment.clip(ModifierFactory.size(Modifier, 48f), ColorPalette.circle)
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

        val textColumnPadding = ModifierChain.paddingSides(Modifier, 16f, 0f, 0f, 0f, 14)
        val textColumnMeasure = BoxLayout.rememberMeasurePolicy(
            Arrangement.Top,
            Alignment.Start,
            impl,
            0
        )
        val textColumnHash = impl.compositeKeyHash
        val textColumnKeyHash = (textColumnHash xor (textColumnHash ushr 32)).toInt()
        val textColumnLocalMap = impl.currentCompositionLocalScope()
        val textColumnModifier = ErrorHandler.materialize(textColumnPadding, impl)

        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.setInto(textColumnMeasure, ComposeNodeCallbacks.setMeasurePolicy, impl)
        ComposerUtils.setInto(textColumnLocalMap, ComposeNodeCallbacks.setCompositionLocalMap, impl)
        FillModifier.lambdaFillRow(
            textColumnKeyHash,
            impl,
            ComposeNodeCallbacks.setCompositeKeyHash,
            impl,
            ComposeNodeCallbacks.initializer
        )
        ComposerUtils.setInto(textColumnModifier, ComposeNodeCallbacks.setModifier, impl)

        val nameRowWidth = ModifierFactory.fillMaxWidth(Modifier, 1.0f)
        val nameRowMeasure = BoxLayoutBuilder.rememberRowMeasurePolicy(
            Arrangement.Start,
            Alignment.CenterVertically,
            impl,
            48
        )
        val nameRowHash = impl.compositeKeyHash
        val nameRowKeyHash = (nameRowHash xor (nameRowHash ushr 32)).toInt()
        val nameRowLocalMap = impl.currentCompositionLocalScope()
        val nameRowModifier = ErrorHandler.materialize(nameRowWidth, impl)

        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.setInto(nameRowMeasure, ComposeNodeCallbacks.setMeasurePolicy, impl)
        ComposerUtils.setInto(nameRowLocalMap, ComposeNodeCallbacks.setCompositionLocalMap, impl)
        FillModifier.lambdaFillRow(
            nameRowKeyHash,
            impl,
            ComposeNodeCallbacks.setCompositeKeyHash,
            impl,
            ComposeNodeCallbacks.initializer
        )
        ComposerUtils.setInto(nameRowModifier, ComposeNodeCallbacks.setModifier, impl)

        // This check is always true for the constant weight 1.0. It mirrors the weight
        // precondition that the layout enforces.
        if (!(1.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        val borderStroke = BorderStroke(1.0f, false)
        val boxMeasure = BoxAlignment.rememberBoxMeasure(Alignment.TopStart, false)
        val nameBoxHash = impl.compositeKeyHash
        val nameBoxKeyHash = (nameBoxHash xor (nameBoxHash ushr 32)).toInt()
        val scope = impl.currentCompositionLocalScope()
        val nameBoxModifier = ErrorHandler.materialize(borderStroke, impl)

        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.setInto(boxMeasure, ComposeNodeCallbacks.setMeasurePolicy, impl)
        ComposerUtils.setInto(scope, ComposeNodeCallbacks.setCompositionLocalMap, impl)
        FillModifier.lambdaFillRow(
            nameBoxKeyHash,
            impl,
            ComposeNodeCallbacks.setCompositeKeyHash,
            impl,
            ComposeNodeCallbacks.initializer
        )
        ComposerUtils.setInto(nameBoxModifier, ComposeNodeCallbacks.setModifier, impl)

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
        // This closes the name box. The flag box that follows is a sibling inside the same name
        // row.
        impl.endGroup(true)

        val boxMeasure1 = BoxAlignment.rememberBoxMeasure(Alignment.TopStart, false)
        val flagBoxHash = impl.compositeKeyHash
        val flagBoxKeyHash = (flagBoxHash xor (flagBoxHash ushr 32)).toInt()
        val flagBoxLocalMap = impl.currentCompositionLocalScope()
        val flagBoxModifier = ErrorHandler.materialize(Modifier, impl)

        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        ComposerUtils.setInto(boxMeasure1, ComposeNodeCallbacks.setMeasurePolicy, impl)
        ComposerUtils.setInto(flagBoxLocalMap, ComposeNodeCallbacks.setCompositionLocalMap, impl)
        FillModifier.lambdaFillRow(
            flagBoxKeyHash,
            impl,
            ComposeNodeCallbacks.setCompositeKeyHash,
            impl,
            ComposeNodeCallbacks.initializer
        )
        ComposerUtils.setInto(flagBoxModifier, ComposeNodeCallbacks.setModifier, impl)

        val flagModifier = ModifierFactory.size(
            ModifierChain.paddingSides(Modifier, 8f, 0f, 0f, 0f, 14),
            24f
        )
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
        impl.endGroup(true)
        // Two ends close the flag box and then the name row, returning to the text column.
        impl.endGroup(true)

        val verifyPurchase = review.verifiedPurchase
        val decoration = BrushHolder.Default
        if (verifyPurchase == null) {
            impl.startReplaceableGroup(-82349603)
            impl.endGroup(false)
        } else {
            impl.startReplaceableGroup(-82349602)
            // Bits 4–6 hold the onVerifyPurchaseClick slot, and value 32 means the caller reported
            // it changed. Combined with a change in the purchase itself, this rebuilds the
            // remembered click.
            val changePart1 = (flags and 112) == 32
            val changedPurchase = impl.changed(verifyPurchase) or changePart1
            var purchaseClick = impl.rememberedValue()
            // The click handler captures both the callback and the current verifiedPurchase, so it
            // is rebuilt whenever either differs.
            if (changedPurchase || purchaseClick == ComposerEmpty.Empty) {
                purchaseClick = IntentDispatcher(onVerifyPurchaseClick, 3, verifyPurchase)
                impl.updateRememberedValue(purchaseClick)
            }
            val purchaseModifier = clickable(Modifier, purchaseClick as () -> Unit, null, false, 15)
            val purchaseRowMeasure = BoxLayoutBuilder.rememberRowMeasurePolicy(
                Arrangement.Start,
                Alignment.CenterVertically,
                impl,
                48
            )
            val purchaseRowHash = impl.compositeKeyHash
            val purchaseRowKeyHash = (purchaseRowHash xor (purchaseRowHash ushr 32)).toInt()
            val purchaseRowLocalMap = impl.currentCompositionLocalScope()
            val purchaseRowModifier = ErrorHandler.materialize(purchaseModifier, impl)

            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            ComposerUtils.setInto(purchaseRowMeasure, ComposeNodeCallbacks.setMeasurePolicy, impl)
            ComposerUtils.setInto(purchaseRowLocalMap, ComposeNodeCallbacks.setCompositionLocalMap, impl)
            FillModifier.lambdaFillRow(
                purchaseRowKeyHash,
                impl,
                ComposeNodeCallbacks.setCompositeKeyHash,
                impl,
                ComposeNodeCallbacks.initializer
            )
            ComposerUtils.setInto(purchaseRowModifier, ComposeNodeCallbacks.setModifier, impl)

            val iconSize = ModifierFactory.size(Modifier, 16f)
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

            val paddingLeft = ModifierChain.paddingSides(Modifier, 8f, 0f, 0f, 0f, 14)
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
            impl.endGroup(true)
            impl.endGroup(false)
        }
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
        // This closes the text column and then the avatar row. The rating and the later parts span
        // the full item width.
        impl.endGroup(true)
        impl.endGroup(true)

        val padding1 = ModifierChain.paddingSides(Modifier, 0f, 12f, 0f, 0f, 13)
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
        // Null and empty descriptions both render nothing. The inner null re-check opens its own
        // group either way, so the end below always has a matching start.
        if (description != null && description.length != 0) {
            impl.startReplaceableGroup(-222910485)
            val description1 = review.description
            if (description1 == null) {
                impl.startReplaceableGroup(1679709558)
            } else {
                impl.startReplaceableGroup(1679709559)
                Text(
                    description1,
                    ModifierChain.paddingSides(Modifier, 0f, 12f, 0f, 0f, 13),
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
            impl.endGroup(false)
        } else {
            // This opens an empty group so that the shared end call below stays balanced on this
            // path.
            impl.startReplaceableGroup(1667334452)
        }
        impl.endGroup(false)

        // Each loop sits inside its own group, so the number of positives or negatives can change
        // between compositions without shifting the slots of whatever follows.
        impl.startReplaceableGroup(-222906188)
        for (element in review.positives) {
            IconWithText(
                trimmed(element).toString(),
                painterResource(DrawableResources.POSITIVE.resId, impl, 0),
                (impl.consume(AccountTheme.localColors) as ColorTheme).green500,
                impl,
                64
            )
        }
        impl.endGroup(false)
        impl.startReplaceableGroup(-222897967)
        for (element in review.negatives) {
            IconWithText(
                trimmed(element).toString(),
                painterResource(DrawableResources.NEGATIVE.resId, impl, 0),
                (impl.consume(AccountTheme.localColors) as ColorTheme).red700,
                impl,
                64
            )
        }
        impl.endGroup(false)
        FlowLayout.FlowRow(
            ModifierChain.paddingSides(
                Modifier,
                0f,
                12f,
                0f,
                0f,
                13
            ), Arrangement.spacedBy(16f), Arrangement.spacedBy(16f),
            null,
            0,
            0,
            ComposableLambdaFactory.composableLambda(
                -1687614455,
                ComposeLambdaWrapper(review, 5, onImageClick),
                impl
            ),
            impl,
            1573302,
            56
        )

        val replies = review.response
        if (replies == null) {
            impl.startReplaceableGroup(1681006381)
            impl.endGroup(false)
        } else {
            impl.startReplaceableGroup(1681006382)
            ReviewReplyCard(
                ModifierChain.paddingSides(
                    Modifier, 0f, 0f, 0f, 12f, 7
                ), replies, impl, 6
            )
            impl.endGroup(false)
        }
        // The like, count and report actions appear only when a templated action is present.
        if (review.templatedReviewAction == null) {
            impl.startReplaceableGroup(1681231844)
            impl.endGroup(false)
        } else {
            impl.startReplaceableGroup(1681231845)
            val rowMeasure2 = BoxLayoutBuilder.rememberRowMeasurePolicy(
                Arrangement.spacedBy(8f),
                Alignment.CenterVertically,
                impl,
                54
            )
            val actionsHash = impl.compositeKeyHash
            val actionsKeyHash = (actionsHash xor (actionsHash ushr 32)).toInt()
            val actionsLocalMap = impl.currentCompositionLocalScope()
            val actionsModifier = ErrorHandler.materialize(Modifier, impl)

            val actionsNodeFactory = ComposeNodeCallbacks.constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(actionsNodeFactory)
            } else {
                impl.useNode()
            }
            ComposerUtils.setInto(rowMeasure2, ComposeNodeCallbacks.setMeasurePolicy, impl)
            ComposerUtils.setInto(actionsLocalMap, ComposeNodeCallbacks.setCompositionLocalMap, impl)
            ComposerUtils.setInt(impl, actionsKeyHash, ComposeNodeCallbacks.setCompositeKeyHash)
            ComposerUtils.initNode(ComposeNodeCallbacks.initializer, impl)
            ComposerUtils.setInto(actionsModifier, ComposeNodeCallbacks.setModifier, impl)
            if (review.isLiked) {
                impl.startReplaceableGroup(127041420)
                val startImage = StartImage(
                    ResIdImage(DrawableResources.LIKED.resId, null, 0f, 0f, 30),
                    stringResource(ReviewStrings.likeLabel, impl),
                    null,
                    false,
                    12
                )
                var likedClick = impl.rememberedValue()
                // The liked button's handler never depends on inputs, so it is remembered once and
                // never rebuilt.
                if (likedClick == ComposerEmpty.Empty) {
                    likedClick = SimpleLambdas(17)
                    impl.updateRememberedValue(likedClick)
                }
                Button(
                    null,
                    likedClick as () -> Unit,
                    ButtonStyle.FLAT_PRIMARY,
                    startImage,
                    ButtonSize.SMALL,
                    null,
                    false,
                    false,
                    false,
                    null,
                    null,
                    false,
                    "LikeReviewButton",
                    null,
                    impl,
                    29104,
                    384,
                    12257
                )
                impl.endGroup(false)
            } else {
                impl.startReplaceableGroup(127681663)
                val startImage2 = StartImage(
                    ResIdImage(DrawableResources.LIKE.resId, null, 0f, 0f, 30),
                    stringResource(ReviewStrings.likeLabel, impl),
                    null,
                    false,
                    12
                )
                // Bits 1–3 hold the review slot and bits 7–9 hold onLikeClick. Value 4 or 256
                // respectively means changed, and either one forces a new callback bound to the
                // current review.
                val changedLike = ((flags and 14) == 4) or ((flags and 896) == 256)
                var likeClick = impl.rememberedValue()
                if (changedLike || likeClick == ComposerEmpty.Empty) {
                    likeClick = ReviewCallback(onLikeClick, review, 0)
                    impl.updateRememberedValue(likeClick)
                }
                Button(
                    null,
                    likeClick as () -> Unit,
                    ButtonStyle.TERTIARY,
                    startImage2,
                    ButtonSize.SMALL,
                    null,
                    false,
                    false,
                    false,
                    null,
                    null,
                    false,
                    "LikeReviewButton",
                    null,
                    impl,
                    29056,
                    384,
                    12257
                )
                impl.endGroup(false)
            }

            val likeCount = review.likeCount
            if (likeCount == null) {
                impl.startReplaceableGroup(128378821)
                impl.endGroup(false)
            } else {
                impl.startReplaceableGroup(128378822)

                // likeCount is converted to Int before it is formatted, so a count of 12 shows as
                // "12 x".
                val count = likeCount.toInt()

                // Each branch of the colour choice is wrapped in its own group because reading a
                // composition local is itself a composable call.
                val color10 = if (review.isLiked) {
                    impl.startReplaceableGroup(-1240770424)
                    val color11 = (impl.consume(AccountTheme.localColors) as ColorTheme).overlays.highlight()
                    impl.endGroup(false)
                    color11
                } else {
                    impl.startReplaceableGroup(-1240767140)
                    val color12 = (impl.consume(AccountTheme.localColors) as ColorTheme).gray2
                    impl.endGroup(false)
                    color12
                }

                val countBackground = background(Modifier, color10, ColorPalette.rounded(8f))
                val boxMeasure2 = BoxAlignment.rememberBoxMeasure(Alignment.TopStart, false)
                val countHash = impl.compositeKeyHash
                val countKeyHash = (countHash xor (countHash ushr 32)).toInt()
                val countLocalMap = impl.currentCompositionLocalScope()
                val countModifier = ErrorHandler.materialize(countBackground, impl)

                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(actionsNodeFactory)
                } else {
                    impl.useNode()
                }
                ComposerUtils.setInto(boxMeasure2, ComposeNodeCallbacks.setMeasurePolicy, impl)
                ComposerUtils.setInto(countLocalMap, ComposeNodeCallbacks.setCompositionLocalMap, impl)
                FillModifier.lambdaFillRow(
                    countKeyHash,
                    impl,
                    ComposeNodeCallbacks.setCompositeKeyHash,
                    impl,
                    ComposeNodeCallbacks.initializer
                )
                ComposerUtils.setInto(countModifier, ComposeNodeCallbacks.setModifier, impl)

                val format = "$count x"
                val color13 = if (review.isLiked) {
                    impl.startReplaceableGroup(245499868)
                    val color14 = (impl.consume(AccountTheme.localColors) as ColorTheme).overlays.onHighlight()
                    impl.endGroup(false)
                    color14
                } else {
                    impl.startReplaceableGroup(245503197)
                    val color15 = (impl.consume(AccountTheme.localColors) as ColorTheme).overlays.accent()
                    impl.endGroup(false)
                    color15
                }
                Text(
                    format,
                    ModifierChain.paddingAll(Modifier, 8f),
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
                impl.endGroup(true)
                impl.endGroup(false)
            }

            val reportLabel = stringResource(ReviewStrings.reportLabel, impl)
            val reportColor = (impl.consume(AccountTheme.localColors) as ColorTheme).text.secondary()
            // This is the same pattern as for likes, with bits 10–12 holding onReportClick (value
            // 2048 means changed).
            val changePart2 = ((flags and 14) == 4) or ((flags and 7168) == 2048)
            var reportClick = impl.rememberedValue()
            if (changePart2 || reportClick == ComposerEmpty.Empty) {
                reportClick = ReviewCallback(onReportClick, review, 1)
                impl.updateRememberedValue(reportClick)
            }

            val reportModifier = ModifierChain.paddingAll(
                ModifierFactory.fillMaxWidth(
                    clickable(
                        Modifier,
                        reportClick as () -> Unit,
                        null,
                        false,
                        15
                    ), 1.0f
                ), 8f
            )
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
            impl.endGroup(true)
            impl.endGroup(false)
        }
        // This closes the outermost padded column of the item.
        impl.endGroup(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scopeUpdate = impl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope = ComposeLambdaDispatch(
            review,
            onVerifyPurchaseClick,
            onLikeClick,
            onReportClick,
            onImageClick,
            changed,
            27
        )
    }
}

fun ReviewReplyCard(
    modifier: Modifier,
    reviewResponse: ReviewReply,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-272510894)
    // Only reviewResponse is compared. The modifier slot (bits 1–3) comes from the caller's flags
    // alone, so the mask 19 checks bit 0, the caller's modifier bit and the response slot.
    val grouped = (if (impl.changed(reviewResponse)) 32 else 16) or changed
    if (impl.shouldExecute(grouped and 1, (grouped and 19) != 18)) {
        StepCard(
            modifier, BannerContext.TOP, null, 0.0f, 0.0f, 0.0f, null,
            (impl.consume(AccountTheme.localColors) as ColorTheme).blue100,
            ComposableLambdaFactory.composableLambda(
                -517612846,
                ScreenContentLambda(27, reviewResponse),
                impl
            ), impl, 102236214, 60
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scopeUpdate = impl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope = ComposableContentLambda(
            modifier, reviewResponse, changed, 29
        )
    }
}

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
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1498075027)
    // A slot the caller has already filled (non-zero under its mask) is trusted as is. Only slots
    // left at zero are compared here, so a parent that knows an argument is unchanged saves the
    // comparison.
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
    // The mask 4793491 is 0x492493, covering bit 0 and eight 3-bit slots. Equality with 4793490
    // means every argument was reported "same".
    if (impl.shouldExecute(flags and 1, (flags and 4793491) != 4793490)) {
        val columnModifier = ModifierChain.paddingSides(
            Modifier, 0f, 8f, 0f, 0f, 13
        ).testTag("DetailReviewList")
        // The list content is rebuilt only when one of the inputs has changed
        val invalid = ((flags and 14) == 4) or (((flags and 112) == 32) or ((flags and 896) == 256)) or
            ((flags and 57344) == 16384) or ((flags and 3670016) == 1048576) or
            ((flags and 29360128) == 8388608) or ((flags and 458752) == 131072) or
            ((flags and 7168) == 2048)
        // The content lambda captures every argument, so any "changed" bit in any slot invalidates
        // it. Otherwise the same remembered instance is passed on and the lazy content below can
        // skip work.
        var content = impl.rememberedValue()
        if (invalid || content == ComposerEmpty.Empty) {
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
        // The test tag is applied before the content, so UI tests can find the list container even
        // when it has no items.
        ComposeStubs.embedContent(
            columnModifier, null, null, false, null, null, null, false, null,
            content as (Any?) -> Unit, impl, 6, 510
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scopeUpdate = impl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope = ReviewsContentLambda(
            reviewsList, stats, onWriteReviewClick, onBottomScrolled, onVerifyPurchaseClick,
            onImageClick, onLikeClick, onReportClick, changed
        )
    }
}
