/*
 * ComposeLambda packs many two-argument functions into one Lambda2, and the screenIndex fixed at
 * construction picks which one every invoke runs. Most branches read p1 as the Composer and p2 as
 * the Int change flags, then emit a screen or a skeleton layout of placeholder boxes. Branches 2
 * to 4 are not composable: one builds a FlowMapper from a String, and two return
 * B2bAttachmentsViewState copies with a new side effect. Composable branches either run their body
 * or call skipToGroupEnd. Layout-emitting branches use a fixed sequence: start node, create or
 * reuse, apply updaters, emit children, end node. The Suppress list silences the compiler's
 * visibility diagnostics so these composer internals can be called directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.compose4

import app.cart.collect.runInComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.b2b.attachments2.B2bAttachmentsViewState
import app.buyback.ui.BuybackDetailScreen
import app.buyback.ui.BuybackIntroScreens
import app.buyback.ui.BuybackListScreen
import app.cache.MappedFlow
import androidx.compose.runtime.Composer
import app.flow.ObservableState
import app.functions.Lambda0
import app.functions.Lambda2
import app.gallery.GalleryScreenPreview
import app.inappmessaging.CoreUtils
import app.mapping.FlowMapper
import app.common.util.ErrorHandler
import app.skeleton.BuilderFieldAppender
import app.subscription.ActivationWaitingScreens
import app.subscription.PotentialSavingsScreens
import app.subscription.CalneVikScreens
import app.subscription.SubscriptionLoading
import app.subscription.SubscriptionPromoViews
import app.subscription.SubscriptionScreen
import app.subscription.SubscriptionTrialUi
import app.subscription.SummaryPlaceholder
import app.subscription.UnauthorizedPromoViews
import app.ui.compose2.ConfirmationScreens
import app.ui.content.ScreenContent
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.BoxLayout
import app.ui3.BoxLayoutBuilder
import app.ui3.BoxAlignment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import app.updater.NodeUpdaters
import modifiers.placeholder
import app.verification.UserVerificationUiState
import app.watchdog.WatchdogComposables
import cz.pridador.base.lib.cart.summary.viewmodel.userverification.UserVerificationViewModel
import cz.pridador.base.utils.navigation.command.GoBackCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import dynamicform.ui.PropertySelector
import androidx.compose.ui.node.ComposeUiNode
import ui.viewmodel.ViewModelStoreOwnerHelper
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

// Merged composable and state-reducer lambdas, selected by [screenIndex].
class ComposeLambda(@JvmField val screenIndex: Int) : Lambda2 {
    constructor(arityChoice: Int, screenIndex: Int) : this(screenIndex)

    /**
     * p1 and p2 are cast per branch. Passing the wrong types, such as a non-Composer p1 to a
     * composable branch or a non-String p2 to branch 2, throws ClassCastException. Composable
     * branches return Unit, branches 1 and 5 to 20 return whatever their callee returns, and
     * branches 2 to 4 return the built object.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Modifier.Companion is the empty modifier, and every modifier chain in the branches below
        // starts from it.
        val modifier = Modifier.Companion
        // Indices 0 to 28 have explicit branches. Any other value, including a negative one, falls
        // to the else branch and shows the buyback list.
        return when (screenIndex) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                // The body runs when the low two bits of changed are not 2. Otherwise
                // shouldExecute lets the composer decide whether to skip. For example, changed = 6
                // gives 6 and 3 = 2, so the first argument is false and skipping is allowed.
                // changed = 1 gives 1, so the body is forced to run.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This is a plain box measure policy anchored at TopStart. The false argument
                    // means minimum constraints are not passed on to children.
                    val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The composite key hash is reduced to an Int through hashCode() before being
                    // stored on the node.
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val wrapped = ErrorHandler.wrappedIfNeeded(modifier, composerImpl)
                    val factory = ComposeUiNode.Constructor
                    // Order matters here. startReusableNode must come before createNode or
                    // useNode, the updaters must run while that node is current, and endNode must
                    // close it after the children. Breaking this sequence leaves the slot table
                    // and node tree out of step.
                    composerImpl.startReusableNode()
                    // During first insertion a new ComposeUiNode is built from the factory. On
                    // recomposition the existing node at this position is reused instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // By Compose's Updater rules, set writes a value to the node only when
                    // inserting or when it differs from the value stored last time. Unchanged
                    // policies, locals and modifiers therefore cost no node updates.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    // Unlike set, reconcile runs applyNode on every pass whether or not anything
                    // changed.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.applyNode)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(wrapped, ComposeUiNode.SetModifier)

                    // This branch needs a ViewModelStoreOwner from the composition. Without one it
                    // fails immediately rather than creating an orphan view model.
                    val owner = ViewModelStoreOwnerHelper.current(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    // Default creation extras are used only when the owner supplies them. Other
                    // owners get CreationExtras.Empty.
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                    // The view model is obtained from the owner's store with no key and no custom
                    // factory. Recompositions under the same owner therefore get the same instance
                    // back.
                    val viewModel = app.cart.collect.runInComposer(composerImpl) { androidx.lifecycle.viewmodel.compose.viewModel(UserVerificationViewModel::class, owner, null, null, extras) } as UserVerificationViewModel
                    val source = viewModel.state
                    val empty = androidx.compose.runtime.Composer.Empty
                    // A slot that still holds Composer.Empty has never been written. Only then is
                    // the MappedFlow built and stored, and later passes read the stored flow back.
                    var uiStateFlow = composerImpl.getCurrentHeader()
                    if (uiStateFlow === empty) {
                        uiStateFlow = MappedFlow(PropertySelector(21), source)
                        composerImpl.updateCachedValue(uiStateFlow)
                    }
                    // The collected value must be a UserVerificationUiState. If the selector
                    // yields anything else, the cast throws.
                    val uiState = runInComposer(composerImpl) { CoreUtils.collectFlowAsState(uiStateFlow as ObservableState<*>) }.value as UserVerificationUiState
                    var flagFlow = composerImpl.getCurrentHeader()
                    if (flagFlow === empty) {
                        // A second cached MappedFlow over the same source uses a different
                        // selector. Its collected value must be a Boolean.
                        flagFlow = MappedFlow(PropertySelector(22), source)
                        composerImpl.updateCachedValue(flagFlow)
                    }
                    val flag = runInComposer(composerImpl) { CoreUtils.collectFlowAsState(flagFlow as ObservableState<*>) }.value as Boolean
                    // changed compares the view model with the value recorded in its slot and
                    // stores the new one. A different instance therefore reports true.
                    val viewModelChanged = composerImpl.changed(viewModel)
                    var onDismiss = composerImpl.getCurrentHeader()
                    // The dismiss callback is rebuilt on the first pass or when the view model
                    // instance changes. Otherwise the cached callback is reused, so the dialog
                    // sees a stable lambda.
                    if (viewModelChanged || onDismiss === empty) {
                        onDismiss = ViewModelCallback(viewModel, 0)
                        composerImpl.updateCachedValue(onDismiss)
                    }
                    // The dialog's content lambda is created through composableLambda with
                    // tracking on. It is built from ScreenContent holding the collected state, the
                    // view model and the flag. The dialog is emitted as a child of the box node
                    // opened above.
                    ConfirmationScreens.DismissibleDialog(
                        3456,
                        2,
                        androidx.compose.runtime.internal.composableLambda(composerImpl, 1121159917, true, ScreenContent(
                            uiState,
                            viewModel,
                            flag,
                            4
                        )),
                        onDismiss as Lambda0,
                        composerImpl,
                        false,
                        false
                    )
                    // endNode closes the box node started before the dialog. It must pair with
                    // that startReusableNode call.
                    composerImpl.endNode(true)
                } else {
                    // When skipping, the previous output of this group is kept unchanged.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            // In this branch and in branches 5 to 20, p2 is ignored. The callee always receives
            // the flag value 1, passed through updateChangedFlags, instead of the incoming flags.
            1 -> GalleryScreenPreview(
                p1 as Composer,
                androidx.compose.runtime.updateChangedFlags(1)
            )

            // p1 is ignored. p2 must be a String or the cast throws.
            2 -> FlowMapper(p2 as String)

            3 -> {
                val state = p1 as B2bAttachmentsViewState
                val effect = p2 as SideEffect
                // This is a state reducer. It returns the state's copy with sideEffect replaced by
                // the effect passed in p2, and leaves the other fields at their current values.
                state.copy(
                    sideEffect = effect,
                )
            }

            4 -> {
                val state = p1 as B2bAttachmentsViewState
                // p2 is ignored. Every call puts a new GoBackCommand into sideEffect, so two calls
                // never share one command object.
                state.copy(
                    sideEffect = GoBackCommand()
                )
            }

            5 -> ActivationWaitingScreens.ActivationWaitingScreen(
                (p1 as Composer),
                androidx.compose.runtime.updateChangedFlags(1)
            )

            6 -> ActivationWaitingScreens.Placeholders(
                (p1 as Composer),
                androidx.compose.runtime.updateChangedFlags(1)
            )

            7 -> CalneVikScreens.CancellationRoute(
                (p1 as Composer),
                androidx.compose.runtime.updateChangedFlags(1)
            )

            8 -> PotentialSavingsScreens.PotentialSavingsPlaceholder(
                (p1 as Composer),
                androidx.compose.runtime.updateChangedFlags(1)
            )

            9 -> PotentialSavingsScreens.PotentialSavingsRoute(
                (p1 as Composer),
                androidx.compose.runtime.updateChangedFlags(1)
            )

            10 -> SubscriptionPromoViews.promoSkeleton(
                (p1 as Composer),
                androidx.compose.runtime.updateChangedFlags(1)
            )

            11 -> SubscriptionPromoViews.promoPlaceholder(
                (p1 as Composer),
                androidx.compose.runtime.updateChangedFlags(1)
            )

            12 -> SubscriptionPromoViews.promoScreen(
                (p1 as Composer),
                androidx.compose.runtime.updateChangedFlags(1)
            )

            13 -> UnauthorizedPromoViews.unauthorizedSkeleton(
                (p1 as Composer),
                androidx.compose.runtime.updateChangedFlags(1)
            )

            14 -> UnauthorizedPromoViews.unauthorizedPromoScreen(
                (p1 as Composer),
                androidx.compose.runtime.updateChangedFlags(1)
            )

            15 -> UnauthorizedPromoViews.unauthorizedPromoPlaceholder(
                (p1 as Composer),
                androidx.compose.runtime.updateChangedFlags(1)
            )

            16 -> SummaryPlaceholder(
                (p1 as Composer),
                androidx.compose.runtime.updateChangedFlags(1)
            )

            17 -> SubscriptionScreen(
                (p1 as Composer),
                androidx.compose.runtime.updateChangedFlags(1)
            )

            18 -> SubscriptionLoading(
                (p1 as Composer),
                androidx.compose.runtime.updateChangedFlags(1)
            )

            19 -> SubscriptionTrialUi.TrialScreen(
                (p1 as Composer),
                androidx.compose.runtime.updateChangedFlags(1)
            )

            20 -> SubscriptionTrialUi.TrialPlaceholder(
                (p1 as Composer),
                androidx.compose.runtime.updateChangedFlags(1)
            )

            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This branch opens no layout node of its own, so its three boxes become
                    // children of whatever layout invoked it. The first box takes 40dp top padding
                    // plus 40dp height, 80dp in total. The others are 120dp and 200dp tall, all at
                    // full width.
                    val fullWidth = modifier.fillMaxWidth(1.0f)
                    val topPadding = 40f
                    BoxAlignment.box(fullWidth.padding(top = topPadding.dp).height(topPadding.dp).placeholder(), composerImpl, 0)
                    BoxAlignment.box(modifier.fillMaxWidth(1.0f).height(120f.dp).placeholder(), composerImpl, 0)
                    BoxAlignment.box(modifier.fillMaxWidth(1.0f).height(200f.dp).placeholder(), composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Arrangement.Start is a horizontal arrangement and Alignment.Top a vertical
                    // alignment, so this node lays out its children in a row-like policy.
                    val measurePolicy = BoxLayoutBuilder.measurePolicy(Arrangement.Start, Alignment.Top, composerImpl, 0)
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val wrapped = ErrorHandler.wrappedIfNeeded(modifier, composerImpl)
                    val factory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.applyNode)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(wrapped, ComposeUiNode.SetModifier)
                    // The same promo skeleton is emitted twice inside the node, giving two
                    // identical placeholder blocks side by side under that policy.
                    SubscriptionPromoViews.promoSkeleton(composerImpl, 0)
                    SubscriptionPromoViews.promoSkeleton(composerImpl, 0)
                    composerImpl.endNode(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike branch 22, no wrapping node is emitted here. Both unauthorized
                    // skeletons go straight into the caller's layout.
                    UnauthorizedPromoViews.unauthorizedSkeleton(composerImpl, 0)
                    UnauthorizedPromoViews.unauthorizedSkeleton(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val largeSpacing = 16f
                    // Padding comes before fillMaxWidth, so the outer width stays the parent's
                    // while the content loses 16dp per side. On a 360dp-wide parent the content
                    // gets 328dp.
                    val columnModifier = modifier.padding(largeSpacing.dp).fillMaxWidth(1.0f)
                    val columnArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(largeSpacing.dp)
                    val start = Alignment.Start
                    // A horizontal alignment with spacedBy gives a vertical stack with 16dp gaps
                    // between children.
                    val columnPolicy = BoxLayout.measurePolicy(columnArrangement, start, composerImpl, 6)
                    val columnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composerImpl.currentCompositionLocalMap
                    val columnWrapped = ErrorHandler.wrappedIfNeeded(columnModifier, composerImpl)
                    // This single factory is reused to create every node in this branch.
                    val factory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The node setters are held in locals so each nested node below can reuse the
                    // same values.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnLocalMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnKeyHash, setKeyHash)
                    val applyNode = ComposeUiNode.applyNode
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(applyNode)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnWrapped, setModifier)

                    // First item row
                    val rowArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(largeSpacing.dp)
                    val top = Alignment.Top
                    // The item row uses 16dp horizontal gaps and top-aligned children.
                    val rowPolicy = BoxLayoutBuilder.measurePolicy(rowArrangement, top, composerImpl, 6)
                    val rowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val rowWrapped = ErrorHandler.wrappedIfNeeded(modifier, composerImpl)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowLocalMap, setLocalMap)
                    // NodeUpdaters.setKeyHashAndRun receives the same key-hash setter and
                    // applyNode that the column used in two separate calls above.
                    NodeUpdaters.setKeyHashAndRun(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyNode)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowWrapped, setModifier)
                    val iconSize = 56f
                    // This is a 56dp square icon placeholder.
                    BoxAlignment.box(modifier.size(iconSize.dp).placeholder(), composerImpl, 0)
                    val smallSpacing = 8f
                    // The text stack uses 8dp gaps. With the 16dp title bar and 32dp line bar
                    // below, its content measures 16 + 8 + 32 = 56dp, the icon's height.
                    val textPolicy = BoxLayout.measurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(smallSpacing.dp), start, composerImpl, 6)
                    val textKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val textLocalMap = composerImpl.currentCompositionLocalMap
                    val textWrapped = ErrorHandler.wrappedIfNeeded(modifier, composerImpl)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(textPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(textLocalMap, setLocalMap)
                    NodeUpdaters.setKeyHashAndRun(textKeyHash, composerImpl, setKeyHash, composerImpl, applyNode)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(textWrapped, setModifier)
                    // largeSpacing doubles as the title bar height, so the bar is 16dp tall and
                    // 160dp wide.
                    val titleModifier = modifier.height(largeSpacing.dp)
                    val titleWidth = 160f
                    BoxAlignment.box(titleModifier.width(titleWidth.dp).placeholder(), composerImpl, 0)
                    val lineHeight = 32f
                    val lineModifier = modifier.height(lineHeight.dp)
                    val lineWidth = 140f
                    // The second text line is a 140dp by 32dp placeholder, emitted through
                    // BuilderFieldAppender rather than BoxAlignment.
                    BuilderFieldAppender.append(lineModifier.width(lineWidth.dp).placeholder(), composerImpl, 0, true, true)

                    // Second item row
                    val secondRowPolicy = BoxLayoutBuilder.measurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(largeSpacing.dp), top, composerImpl, 6)
                    val secondRowKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val secondRowLocalMap = composerImpl.currentCompositionLocalMap
                    val secondRowWrapped = ErrorHandler.wrappedIfNeeded(modifier, composerImpl)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(secondRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(secondRowLocalMap, setLocalMap)
                    NodeUpdaters.setKeyHashAndRun(secondRowKeyHash, composerImpl, setKeyHash, composerImpl, applyNode)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(secondRowWrapped, setModifier)
                    // The second item repeats the first one's sizes: a 56dp icon, then a 16dp by
                    // 160dp bar and a 32dp by 140dp bar with 8dp gaps.
                    BoxAlignment.box(modifier.size(iconSize.dp).placeholder(), composerImpl, 0)
                    val secondTextPolicy = BoxLayout.measurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(smallSpacing.dp), start, composerImpl, 6)
                    val secondTextKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val secondTextLocalMap = composerImpl.currentCompositionLocalMap
                    val secondTextWrapped = ErrorHandler.wrappedIfNeeded(modifier, composerImpl)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(secondTextPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(secondTextLocalMap, setLocalMap)
                    NodeUpdaters.setKeyHashAndRun(secondTextKeyHash, composerImpl, setKeyHash, composerImpl, applyNode)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(secondTextWrapped, setModifier)
                    BoxAlignment.box(modifier.height(largeSpacing.dp).width(titleWidth.dp).placeholder(), composerImpl, 0)
                    BuilderFieldAppender.append(modifier.height(lineHeight.dp).width(lineWidth.dp).placeholder(), composerImpl, 0, true, true)
                    // This is a full-width, 82dp-tall placeholder block.
                    BoxAlignment.box(modifier.height(82f.dp).fillMaxWidth(1.0f).placeholder(), composerImpl, 0)
                    composerImpl.endNode(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The row has 10dp gaps and top alignment. Its two boxes need 135 + 10 + 178 =
                    // 323dp of width, and its height follows the taller box, 211dp.
                    val measurePolicy = BoxLayoutBuilder.measurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(10f.dp), Alignment.Top, composerImpl, 6)
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val wrapped = ErrorHandler.wrappedIfNeeded(modifier, composerImpl)
                    val factory = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.applyNode)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(wrapped, ComposeUiNode.SetModifier)
                    BoxAlignment.box(modifier.size(135f.dp, 211f.dp).placeholder(), composerImpl, 0)
                    // size with a single value gives a 178dp square.
                    BoxAlignment.box(modifier.size(178f.dp).placeholder(), composerImpl, 0)
                    composerImpl.endNode(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The watchdog route is given fresh flags of 0 rather than the incoming
                    // changed value.
                    WatchdogComposables.WatchdogRoute(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike the neighbouring branches, the detail screen is called inside
                    // runInComposer with no composer or flag arguments.
                    runInComposer(composerImpl) { BuybackDetailScreen() }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The intro content receives the composer directly along with flags of 0.
                    BuybackIntroScreens.IntroContent(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This branch serves every screenIndex outside 0 to 28 and renders the buyback
                    // list with flags of 0.
                    BuybackListScreen(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
