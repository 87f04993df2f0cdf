/*
 * Packs many unrelated two-argument callbacks into one Function2 class: the integer kind picks the
 * behaviour, and the captured receiver and both arguments are cast to the types that kind expects.
 * The branches cover copying and merging HTTP headers, a coroutine flow context check, Compose
 * content for category chips, notices and fragment screens, and snapshot change batches that feed
 * an invalidation set or a channel. Others pack density-based offsets, search a text for a list of
 * candidates, or return copies of view states. Each call reads the receiver fresh, so a receiver
 * of the wrong type fails with ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.dispatch

import app.auth.storage.ActionDispatcher
import app.announcement.ui.NoticeClickHandler
import app.announcement.ui.NoticeComposeHost
import app.catalog.flow.HomepageViewModel
import app.catalog.flow2.ProductListViewState
import app.catalog.screen.CatalogScreen
import app.categories.ProductListLambda
import app.channels.ActionChannel
import app.chat.detail.ChatViewState
import app.collections.ArrayHelpers
import app.collections.CollectionHelpers
import app.content.ContentHandlerImpl
import app.coroutines.ContinuationResume
import app.coroutines.CoroutineBuilders
import app.coroutines.CoroutineFlowElement
import app.coroutines.CoroutineKeys
import app.coroutines.JobRegistry
import app.coroutines.ParentHandle
import app.coroutines.context.CoroutineContextElement
import app.coroutines.internal.FlowProducerElement
import app.diagnostics.AnalyticsEventTracker
import androidx.compose.runtime.internal.ComposableLambda
import app.drawing.DrawComposables
import app.feedback.marker.SuggestCommandFactory
import app.flow3.LoginViewModelRef
import app.flow.internal.CatalogFlowHolder
import foundation.BorderKt
import app.gestures.DefaultSuspendScope
import app.gestures.FlowSuspendLambda
import app.quadezo.QuadeZoClickAction
import app.http.HeaderNames
import androidx.compose.foundation.layout.Arrangement
import app.ui3.BoxAlignment
import app.ui3.BoxLayoutBuilder
import app.layout.ColorSpec
import app.ui3.ModifierChain
import androidx.compose.ui.layout.MeasurePolicy
import app.locale.LocaleHolder
import app.mapping.ComposeRef
import app.cart.collect.TextCalls
import app.inappmessaging.CoreUtils
import app.common.util.ErrorHandler
import app.mvi.DataHolder
import androidx.compose.ui.node.ComposeUiNode
import app.notice.NoticeList
import app.productdetail.action.ShoppingListNavigationRouter
import app.recompose.RememberDispatcher
import app.runtime.ArrayUtils
import app.runtime.ComplaintCollector
import app.runtime.ComposeState
import androidx.compose.runtime.Composer
import app.runtime.ComposerImplCallback
import app.runtime.ComposerSlot
import app.common4.ComposerUtils
import androidx.compose.runtime.ScopeUpdateScope
import app.runtime.collection.IndexedSet
import app.runtime.collection.ObserverList
import app.scatter.ComposerSnapshotList
import app.ui.compose7.ErrorScreenKt
import app.shapes.ColorPalette
import app.flow3.DynamicFormImageState
import app.context2.AppContextHolder
import app.shoppinglist.ShoppingListStore
import app.snapshot.MultiSetHolder
import app.snapshot.ScopeFilter
import app.strings.ListStringHelper
import app.suggest.SuggestNavigator
import app.support.holder.ValueHolderBase
import app.text.HashCombiner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import units.QualifierFactory
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import androidx.compose.ui.Alignment
import app.ui.DensityConverter
import app.ui.DensityLongConverter
import androidx.compose.ui.Modifier
import app.ui2.ImageComposablesKt
import app.ui2.ProductImageKt
import androidx.compose.ui.unit.Density
import app.unit.DensityValue
import app.unit.LoadingFactor
import app.unit.PackedOffset
import app.util.SharedUtils
import app.widgets.ModifierComposables
import cz.pridador.base.android.catalog.ui.fragment.HomepageCatalogFragment
import cz.pridador.base.android.setup.ui.fragment.QuadeZoFragment
import cz.pridador.base.android.setup.ui.fragment.QuadeZoFragmentContentLambdaInlinedCollectAsStateClosure0x1
import cz.pridador.base.api.analytics.api.model.event.ChatAnalyticsEvent
import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.api.catalog.api.model.data.ProductEntity
import cz.pridador.base.api.catalog.navigation.model.SuggestParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogViewModel
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.navigation.command.SideEffect

import java.util.Locale
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape

// Shared two-argument callback; [kind] selects the behaviour and [receiver] is the captured value.
class DispatchLambda(
    val kind: Int,
    val receiver: Any?
) : Function2<Any?, Any?, Any?> {

    // The leading argument is accepted but not stored.
    constructor(unusedTag: Int, kind: Int, receiver: Any?) : this(kind, receiver)

    /**
     * Dispatches on kind, and any kind outside 0 to 23 falls into the final branch. Results differ
     * by kind: Unit for side effects, an Int for the context fold, a String key, a Boolean, a
     * PackedOffset, a Pair or null, or a copied view state. Arguments a kind does not use are
     * ignored rather than checked.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val state = this.receiver as PageTypeContinuation
                // Appends every value of one header name to the receiver's headers; the list cast
                // is unchecked, so a list of other types only fails when an element is read as a
                // String.
                state.headers.appendAll(arg0 as String, arg1 as List<String>)
                Unit
            }
            1 -> {
                // Acts as one fold step over the elements of an emitting coroutine's context.
                // count is the running total, and each element is compared with the element stored
                // under the same key in the collector's context.
                val state = this.receiver as CatalogFlowHolder
                val count = arg0 as Int
                val context = arg1 as CoroutineContextElement
                val contextKey = context.key
                val contextElement = state.collectContext.get(contextKey)
                // The job key is compared only after climbing past producer jobs, because the
                // emitting job may be a child created by an intermediate FlowProducerElement
                // rather than the collector's own job.
                if (contextKey === CoroutineKeys.jobKey) {
                    val requiredElement = contextElement as CoroutineFlowElement?
                    var source = context as CoroutineFlowElement?
                    var resolvedElement: CoroutineFlowElement? = null
                    // Walk up the parents until the expected job or a non-scope job is reached.
                    while (source != null) {
                        // The walk stops on the collector's own job or on the first ancestor that
                        // is not a FlowProducerElement. A null parent handle ends it with
                        // resolvedElement still null.
                        if (source === requiredElement || source !is FlowProducerElement) {
                            resolvedElement = source
                            break
                        }
                        // Parent links are read through JobRegistry.parentHandle rather than from
                        // the element itself.
                        val parentHandle = JobRegistry.parentHandle.get(source) as ParentHandle?
                        source = if (parentHandle != null) parentHandle.parent else null
                    }
                    // Example: the collector runs in job J and emits from producer P, whose parent
                    // is J. The walk moves from P to J and passes. An emission from an unrelated
                    // job K stops at K, and error() throws IllegalStateException with this
                    // message.
                    if (resolvedElement !== requiredElement) {
                        error("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $resolvedElement, expected child of $requiredElement.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // A null collector job still passes when the walk ended at null, but then the
                    // element adds nothing to the count.
                    if (requiredElement != null) count + 1 else count
                } else if (context !== contextElement) {
                    // For any other key, an element that is not the identical instance yields
                    // Int.MIN_VALUE as a mismatch marker instead of a count.
                    Int.MIN_VALUE
                } else {
                    // The identical element under the same key is counted once.
                    count + 1
                }
            }
            2 -> {
                val borderModifier = this.receiver as Modifier
                // Re-renders the captured modifier content. The changed flags are rebuilt with
                // updateChangedFlags and not taken from arg1, which this kind ignores.
                ModifierComposables.render(borderModifier, arg0 as Composer, androidx.compose.runtime.updateChangedFlags(55))
                Unit
            }
            3 -> {
                val groupId = this.receiver as String
                val position = arg0 as Int
                val item = arg1 as Pair<CategoryItem?, CategoryItem?>
                // Builds an item key from the position, the group id and both category ids. A null
                // category on either side contributes a null id instead of failing.
                ListStringHelper.join(HashCombiner.build(position, "category_", groupId, "_", "-"), item.first?.id, "-", item.second?.id)
            }
            4 -> {
                // Composable chip for one category. A null category renders placeholders in place
                // of the picture and the label.
                val category = this.receiver as CategoryItem?
                val composer = arg0 as Composer
                val bits = arg1 as Int
                // The body runs unless the low two bits of bits equal 2 and the composer allows
                // skipping. For example, bits 6 gives 6 and 3 = 2, so an unchanged recomposition
                // can skip to the group end.
                if (composer.shouldExecute((bits and 3) != 2, bits and 1)) {
                    val contentAlignment = Alignment.CenterVertically
                    val root = Modifier
                    val targetAlignment = AccountTheme.localColors
                    val targetSpec = (composer.consume(targetAlignment) as ColorTheme).background
                    // The outer modifier applies the theme background, full width and 1dp padding,
                    // before the rounded background that depends on the type.
                    val primaryColor = BorderKt.background(root, targetSpec.base, RectangleShape).then(BoxLayoutBuilder.fillWidthModifier).padding(1f.dp)
                    // True only for a non-null Guide category. A null category takes the same
                    // colour path as an ordinary one.
                    val elementModifier = if (category != null) category.categoryType == CategoryItem.CategoryType.Guide else false
                    val dynamicModifier = if (elementModifier) {
                        // Each colour branch reads the composition local inside its own replace
                        // group, so switching branches between recompositions keeps the slot
                        // positions consistent.
                        composer.startReplaceGroup(781565216)
                        val res = (composer.consume(targetAlignment) as ColorTheme).orange100
                        composer.endReplaceGroup()
                        res
                    } else if (if (category != null) category.categoryType == CategoryItem.CategoryType.Boost else false) {
                        composer.startReplaceGroup(781568061)
                        val res = (composer.consume(targetAlignment) as ColorTheme).red100
                        composer.endReplaceGroup()
                        res
                    } else {
                        composer.startReplaceGroup(781570118)
                        val res = (composer.consume(targetAlignment) as ColorTheme).background.base
                        composer.endReplaceGroup()
                        res
                    }
                    // The second background uses a rounded shape of 12, with inner padding of 12dp
                    // horizontally and 4dp vertically around the row content.
                    val finalModifier = BorderKt.background(primaryColor, dynamicModifier, ColorPalette.rounded(12f)).padding(horizontal = 12f.dp, vertical = 4f.dp)
                    // Children are laid out from the start edge and centred vertically.
                    val columnPolicy = MeasurePolicy.create(Arrangement.Start, contentAlignment, composer, 48)
                    val selector = composer.compositeKeyHashCode
                    val packedSelector = selector ushr 32
                    // Folds the 64-bit composite key hash into an Int. For 4294967298 the high
                    // half is 1, XOR gives 4294967299, and toInt keeps the low 32 bits, which is
                    // 3.
                    val stateSelector = (selector xor packedSelector).toInt()
                    val layoutName = composer.currentCompositionLocalMap
                    val finalChain = ErrorHandler.materialize(finalModifier, composer)
                    val onStartUse = ComposeUiNode.Constructor
                    // Node emission order: start the reusable node, create or reuse it, then set
                    // the measure policy, the locals and the key hash, run initNode, and set the
                    // modifier. The children follow, and endNode closes the node.
                    composer.startReusableNode()
                    // inserting is true on the first composition, so a new node is created; later
                    // compositions reuse the existing node.
                    if (composer.inserting) {
                        composer.createNode(onStartUse)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(layoutName, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(stateSelector, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.initNode)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(finalChain, ComposeUiNode.SetModifier)
                    val thirdCategory = category?.categoryType == CategoryItem.CategoryType.Guide
                    val isBoostCategory = thirdCategory || category?.categoryType == CategoryItem.CategoryType.Boost
                    // Guide and Boost categories show their own image from imgUrl at 32dp with 4dp
                    // padding. Reaching this branch requires a non-null category, which is why the
                    // later non-null assertion holds.
                    if (isBoostCategory) {
                        composer.startReplaceGroup(-745817826)
                        val availableValue = root.padding(4f.dp).size(32f.dp)
                        val word = category!!.imgUrl
                        val inSampleSize = ImageComposablesKt.rememberPainter(word, null, null, composer, 0, 62)
                        app.cart.collect.FoundationCalls.Image(inSampleSize, null, availableValue, null, null, 0.0f, null, composer, 440, 56)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-745493194)
                        // A null category gets a 32dp placeholder box filled with gray0 in place
                        // of a picture.
                        if (category == null) {
                            composer.startReplaceGroup(-745458598)
                            val fillValue = SharedUtils.placeholder(root, true, null, 30).size(32f.dp)
                            val name = (composer.consume(targetAlignment) as ColorTheme).gray0
                            val sampleSize = BorderKt.background(fillValue, name, RectangleShape)
                            BoxAlignment.box(sampleSize, composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-745125565)
                            // Other non-null categories use the product image renderer, sized by
                            // LoadingFactor(32f).
                            val fillType = LoadingFactor(32f)
                            val tag = category.imgUrl
                            ProductImageKt.productImage(null, tag, fillType, null, composer, 384, 17)
                            composer.endReplaceGroup()
                        }
                        // Closes the outer group opened before the null check, so the groups stay
                        // balanced on both paths.
                        composer.endReplaceGroup()
                    }
                    // A 12dp spacer separates the picture from the label.
                    ModifierChain.spacer(root.size(12f.dp), composer)
                    val primaryName = if (category != null) category.name else null
                    // A null category or a null name shows an empty string; the placeholder
                    // modifier below is active for the null-category case.
                    val safeText = primaryName ?: ""
                    val textDescription = TextStyle.copyWith((composer.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).body2Regular, 0L, 0L, null, null, 0L, 0, QualifierFactory.sp(16), null, null, 16646143)
                    // The label keeps a minimum width of 80 and shows the placeholder effect
                    // exactly when category is null.
                    val finalFraction = SharedUtils.placeholder(BoxLayoutBuilder.minWidth(root, 80f, 0.0f, 2), category == null, null, 30)
                    val targetWeight = FontWeight.Medium
                    // Boost labels are red700. All other labels, including the null case, use the
                    // primary text colour.
                    val dynamicTextColor = if (category?.categoryType == CategoryItem.CategoryType.Boost) {
                        composer.startReplaceGroup(-439652415)
                        val res = (composer.consume(targetAlignment) as ColorTheme).red700
                        composer.endReplaceGroup()
                        res
                    } else {
                        composer.startReplaceGroup(-439650494)
                        val res = (composer.consume(targetAlignment) as ColorTheme).text.primary
                        composer.endReplaceGroup()
                        res
                    }
                    val qualifySpec = QualifierFactory.em(0.03)
                    // Both changed checks are computed before they are combined, so each
                    // comparison is recorded on every pass.
                    val currentRef1 = composer.changed(null)
                    val currentRef2 = composer.changed(category)
                    val scopeVisitor = currentRef2 or currentRef1
                    var lambdaBlock = composer.rememberedValue()
                    // The text callback is recreated only when category changes or nothing has
                    // been remembered yet. Otherwise the stored instance is reused, which keeps it
                    // stable across recompositions.
                    if (scopeVisitor || lambdaBlock === androidx.compose.runtime.Composer.Empty) {
                        lambdaBlock = ProductListLambda(category)
                        composer.updateRememberedValue(lambdaBlock)
                    }
                    val lambdaBlockCast = lambdaBlock as (Any?) -> Unit
                    TextCalls.Text(safeText, finalFraction, dynamicTextColor, null, 0L, null, targetWeight, qualifySpec, null, null, 0L, 2, false, 2, 0, lambdaBlockCast, textDescription, composer, 102236160, 384, 44728)
                    composer.endNode()
                } else {
                    // When the body is skipped, nothing new is emitted and the previous output
                    // stays.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val model = this.receiver as CatalogViewModel
                val activity = arg0 as Composer
                // Renders the catalog screen for the captured model with rebuilt flags; arg1 is
                // ignored.
                CatalogScreen.content(model, activity, androidx.compose.runtime.updateChangedFlags(9))
                Unit
            }
            6 -> {
                // Merges a set of changed objects into the holder's pending-change slot without a
                // lock. It retries until a compare-and-set succeeds.
                val set = this.receiver as MultiSetHolder
                val entries = arg0 as Set<*>
                val atomicState = set.pendingChanges
                while (true) {
                    val actualState = atomicState.get()
                    // Slot shapes: null means nothing is pending, a Set is one earlier batch, and
                    // a List holds several batches. Any other value is rejected with a runtime
                    // error.
                    val stateToApply: Collection<*> = if (actualState == null) {
                        entries
                    } else if (actualState is Set<*>) {
                        // Second batch: the existing set and the new set become a collection of
                        // two batches.
                        ArrayHelpers.toCollection(arrayOf(actualState, entries))
                    } else if (actualState is List<*>) {
                        // Third or later batch: the new set is combined with the existing list of
                        // batches.
                        CollectionHelpers.concat(SharedUtils.wrap(entries), actualState as Collection<*>)
                    } else {
                        ArrayUtils.runtimeError("Unexpected notification")
                    }
                    // On a failed compare-and-set, the inner loop retries with the same merged
                    // value while the slot still holds actualState. Once another thread has
                    // changed the slot, the outer loop rereads it and rebuilds the merge.
                    do {
                        // A successful update publishes the merged value. The executor is handed
                        // an ActionDispatcher task only when hasPendingChanges is true afterwards.
                        if (atomicState.compareAndSet(actualState, stateToApply)) {
                            if (set.hasPendingChanges()) {
                                val task = ActionDispatcher(19, set)
                                set.onChangedExecutor.invoke(task)
                            }
                            return Unit
                        }
                    } while (atomicState.get() === actualState)
                }
            }
            7 -> {
                val args = this.receiver as AppContextHolder
                // Both arguments are ignored. The locale is read from Locale.getDefault on each
                // call, so a later change of the default is picked up by the next call.
                LocaleHolder(args.appContext, Locale.getDefault())
            }
            8 -> {
                // Copies headers into a sink that takes one name and one value per call.
                val sink = this.receiver as (String, String) -> Unit
                val key = arg0 as String
                val values = arg1 as List<String>
                // Content-Length and Content-Type are dropped. The comparison is case-sensitive,
                // so other spellings of these names go on to the later branches.
                if ("Content-Length".equals(key) || "Content-Type".equals(key)) {
                    Unit
                } else if (HeaderNames.separateValueHeaders.contains(key)) {
                    val target = values.iterator()
                    while (target.hasNext()) {
                        val value = target.next()
                        sink.invoke(key, value)
                    }
                    Unit
                } else {
                    // Remaining headers are folded into one value. Accept with [a, b] becomes a,b,
                    // and Cookie with [x=1, y=2] becomes x=1; y=2. An empty list sends an empty
                    // string.
                    val separator = if ("Cookie".equals(key)) "; " else ","
                    val concatValue = values.joinToString(separator)
                    sink.invoke(key, concatValue)
                    Unit
                }
            }
            9 -> {
                val item = this.receiver as ValueHolderBase
                val name = arg0 as String
                val values = arg1 as List<String>
                // Appends every value under the same name to the captured holder.
                item.appendAll(name, values)
                Unit
            }
            10 -> {
                val scope = this.receiver as DefaultSuspendScope
                val startTime = arg0 as Float
                val endTime = arg1 as Float
                // Starts FlowSuspendLambda with both floats in the scope's coroutine scope. It
                // returns true at once, before that coroutine has run.
                CoroutineBuilders.launch(scope.coroutineScope(), null, FlowSuspendLambda(scope, startTime, endTime, null), 3)
                true
            }
            11 -> {
                // Composable notice overlay bound to the captured host.
                val host = this.receiver as NoticeComposeHost
                val composer = arg0 as Composer
                val bits = arg1 as Int
                val composerHandler = androidx.compose.runtime.Composer.Empty
                val previousState = Unit
                // Same skip rule as the other composable kinds: low two bits equal to 2 permit
                // skipping.
                if (composer.shouldExecute((bits and 3) != 2, bits and 1)) {
                    val keyToCheck = composer.changedInstance(host)
                    var effectListener = composer.rememberedValue()
                    // The effect block is rebuilt whenever the host instance changes, while the
                    // effect is keyed on Unit.
                    if (keyToCheck || effectListener === composerHandler) {
                        effectListener = ContentHandlerImpl(host, null, 15)
                        composer.updateRememberedValue(effectListener)
                    }
                    ComposerUtils.launchedEffect(previousState, effectListener as (Any?, Any?) -> Any?, composer)
                    val targetModifier = Modifier
                    val finalChain = ModifierChain.fillMaxSize(targetModifier)
                    // A full-size box with TopStart alignment hosts the list. The list itself is
                    // centred on a full-width modifier.
                    val columnMeasure = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val fillContext = composer.compositeKeyHashCode
                    val packedContext = fillContext ushr 32
                    val joinedContext = (fillContext xor packedContext).toInt()
                    val layoutName = composer.currentCompositionLocalMap
                    val finalChainApplied = ErrorHandler.materialize(finalChain, composer)
                    val onStartUse = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(onStartUse)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnMeasure, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(layoutName, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(joinedContext, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.initNode)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(finalChainApplied, ComposeUiNode.SetModifier)
                    val fillContent = ColorSpec
                    val messages = host.noticeConfigurationProvider
                    val resultModifier = fillContent.align(ModifierChain.fillMaxWidth(targetModifier), Alignment.Center)
                    val viewModel = host.noticeViewModel.stateFlow
                    // The flow wrapper around the view model's stateFlow is remembered on the
                    // first composition only, with no key, so later passes reuse it.
                    var layoutNode = composer.rememberedValue()
                    if (layoutNode === composerHandler) {
                        val scrollListener = ComposeRef(23)
                        layoutNode = DynamicFormImageState(scrollListener, viewModel)
                        composer.updateRememberedValue(layoutNode)
                    }
                    // The collected value is cast to List, so a state of another type fails here
                    // during composition.
                    val viewStates = CoreUtils.collectAsState(layoutNode as LoginViewModelRef, composer).value as List<*>
                    val fillId = composer.changedInstance(host)
                    var focusObserver = composer.rememberedValue()
                    // Three click callbacks, NoticeClickHandler kinds 0, 1 and 2, are remembered
                    // in turn and rebuilt when the host instance changes. Their slot order has to
                    // stay fixed across passes.
                    if (fillId || focusObserver === composerHandler) {
                        focusObserver = NoticeClickHandler(host, 0)
                        composer.updateRememberedValue(focusObserver)
                    }
                    val messageSpied = focusObserver as (Any?) -> Unit
                    val fillProps = composer.changedInstance(host)
                    var pointerInputState = composer.rememberedValue()
                    if (fillProps || pointerInputState === composerHandler) {
                        pointerInputState = NoticeClickHandler(host, 1)
                        composer.updateRememberedValue(pointerInputState)
                    }
                    val behaviorConfig = pointerInputState as (Any?) -> Unit
                    val gestureConfig = composer.changedInstance(host)
                    var gestureState = composer.rememberedValue()
                    if (gestureConfig || gestureState === composerHandler) {
                        gestureState = NoticeClickHandler(host, 2)
                        composer.updateRememberedValue(gestureState)
                    }
                    val pipelineInt = gestureState as (Any?) -> Unit
                    // Passes the configuration, the modifier, the current notices and the three
                    // callbacks to the list. The endNode below closes the box opened above.
                    NoticeList.content(messages, resultModifier, viewStates, messageSpied, behaviorConfig, pipelineInt, composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                // Returns Unit whether the body ran or was skipped.
                previousState
            }
            12 -> {
                val converter = this.receiver as DensityConverter
                val amountLeft = arg0 as DensityValue
                val density = arg1 as Density
                // Uses only the high 32 bits of the packed value. For example, a packed value
                // whose high half is 10 passes 10 to align.
                val targetPack = amountLeft.packedValue shr 32
                val packedDensity = converter.align(0, targetPack.toInt(), density).toLong()
                // The result goes back into the high 32 bits with the low half zero, so align
                // returning 7 yields 7 shl 32 = 30064771072.
                val finalPack = (packedDensity shl 32) or (0L and 4294967295L)
                PackedOffset(finalPack)
            }
            13 -> {
                val converter = this.receiver as DensityLongConverter
                val amountLeft = arg0 as DensityValue
                val density = arg1 as Density
                // Here the full 64-bit value goes to the converter, and its result is used
                // unchanged.
                PackedOffset(converter.align(0L, amountLeft.packedValue, density))
            }
            14 -> {
                // Records a conversation-list click with the page type, then returns a copy of the
                // chat state. The copy gets false values and SideEffect.doNothing() in the
                // positions shown, and item itself is not modified.
                val model = this.receiver as ChatDetailViewModel
                val item = arg0 as ChatViewState
                val pageType = arg1 as String
                (model.analytics as AnalyticsEventTracker).track(ChatAnalyticsEvent.ClickViewConversationList(pageType))
                // The analytics event is sent before the copy is built.
                ChatViewState.copyWith(item, null, null, null, null, null, false, null, null, null, null, null, false, SideEffect.doNothing(), 4095)
            }
            15 -> {
                // Searches the text for the earliest occurrence of any candidate string at or
                // after startIndex. It returns the match index and the candidate length as a Pair,
                // or null.
                val validator = this.receiver as List<String>
                val bytes = arg0 as CharSequence
                val startIndex = arg1 as Int
                val indexedItems = validator as Collection<String>
                val rangeChecked: Pair<Int, String>?
                if (indexedItems.size == 1) {
                    // Both the List path and the iterator path extract the only element.
                    val orderedPart = if (indexedItems is List<*>) {
                        indexedItems.single()
                    } else {
                        val loopListener = indexedItems.iterator()
                        if (!loopListener.hasNext()) {
                            throw NoSuchElementException("Collection is empty.")
                        }
                        val next1 = loopListener.next()
                        if (loopListener.hasNext()) {
                            throw IllegalArgumentException("Collection has more than one element.")
                        }
                        next1
                    }
                    val positionPart = orderedPart as String
                    val matchIndex = bytes.indexOf(positionPart, startIndex, false)
                    rangeChecked = if (matchIndex >= 0) Pair(matchIndex, positionPart) else null
                } else {
                    // A negative start is clamped to 0, and positions run up to and including the
                    // text length.
                    var boundedIndex = if (startIndex < 0) 0 else startIndex
                    val positionRange = boundedIndex..bytes.length
                    // An IntRange built with .. has step 1, so the scan moves forward one position
                    // at a time and the negative-step conditions are not met.
                    val rangeStep = positionRange.step
                    val rangeBound = positionRange.last
                    var adjustedRange: Pair<Int, String>? = null
                    // The String path and the general CharSequence path run the same scan.
                    if (bytes is String) {
                        if ((rangeStep > 0 && boundedIndex <= rangeBound) || (rangeStep < 0 && rangeBound <= boundedIndex)) {
                            while (true) {
                                var matchFound: String? = null
                                val matchedItem = indexedItems.iterator()
                                while (matchedItem.hasNext()) {
                                    val candidate = matchedItem.next()
                                    // At each position, candidates are tried in list order and the
                                    // first match wins, even if a longer one also matches there.
                                    // Candidates [a, ab] on text ab at 0 return Pair(0, 1).
                                    if (candidate.regionMatches(0, bytes, boundedIndex, candidate.length, false)) {
                                        matchFound = candidate
                                        break
                                    }
                                }
                                if (matchFound != null) {
                                    adjustedRange = Pair(boundedIndex, matchFound)
                                    break
                                }
                                // The last position, equal to the text length, is checked before
                                // stopping; only an empty candidate can match there.
                                if (boundedIndex == rangeBound) {
                                    break
                                }
                                boundedIndex += rangeStep
                            }
                        }
                    } else if ((rangeStep > 0 && boundedIndex <= rangeBound) || (rangeStep < 0 && rangeBound <= boundedIndex)) {
                        while (true) {
                            var matchFound: String? = null
                            val matchedItem = indexedItems.iterator()
                            while (matchedItem.hasNext()) {
                                val candidate = matchedItem.next()
                                if (candidate.regionMatches(0, bytes, boundedIndex, candidate.length, false)) {
                                    matchFound = candidate
                                    break
                                }
                            }
                            if (matchFound != null) {
                                adjustedRange = Pair(boundedIndex, matchFound)
                                break
                            }
                            if (boundedIndex == rangeBound) {
                                break
                            }
                            boundedIndex += rangeStep
                        }
                    }
                    rangeChecked = adjustedRange
                }
                // Only the match position and the candidate length are returned; the matched
                // string itself is dropped.
                if (rangeChecked != null) {
                    val first = rangeChecked.first
                    val length = rangeChecked.second.length
                    Pair(first, length)
                } else {
                    null
                }
            }
            16 -> {
                // Composable body for the homepage catalog fragment.
                val fragment = this.receiver as HomepageCatalogFragment
                val composer = arg0 as Composer
                val bits = arg1 as Int
                if (composer.shouldExecute((bits and 3) != 2, bits and 1)) {
                    // The view model is read from the fragment's first delegated property on each
                    // pass that executes.
                    val target = fragment.viewModelProvider.getValue(fragment, HomepageCatalogFragment.delegatedProperties[0]) as HomepageViewModel
                    CatalogScreen.content(target, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val composable = this.receiver as ComposableLambda
                val texts = arg0 as Composer
                // Renders the captured composable lambda with rebuilt flags; arg1 is ignored.
                DrawComposables.render(composable, texts, androidx.compose.runtime.updateChangedFlags(7))
                Unit
            }
            18 -> {
                val fragment = this.receiver as QuadeZoFragment
                val composer = arg0 as Composer
                val bits = arg1 as Int
                if (composer.shouldExecute((bits and 3) != 2, bits and 1)) {
                    // The shared view state is wrapped once, on the first composition, and then
                    // collected as state.
                    val viewState = fragment.viewModel.sharedState
                    var layoutNode = composer.rememberedValue()
                    val composerCache = androidx.compose.runtime.Composer.Empty
                    if (layoutNode === composerCache) {
                        val opsList = QuadeZoFragmentContentLambdaInlinedCollectAsStateClosure0x1()
                        layoutNode = DynamicFormImageState(opsList, viewState)
                        composer.updateRememberedValue(layoutNode)
                    }
                    val factory = CoreUtils.collectAsState(layoutNode as LoginViewModelRef, composer)
                    val fillNode = composer.changedInstance(fragment)
                    var appNode = composer.rememberedValue()
                    // Two QuadeZoClickAction callbacks, kinds 0 and 1, are remembered and rebuilt
                    // when the fragment instance changes. Both are passed to the error screen.
                    if (fillNode || appNode === composerCache) {
                        appNode = QuadeZoClickAction(fragment, 0)
                        composer.updateRememberedValue(appNode)
                    }
                    val loader = appNode as () -> Unit
                    val effectValue = composer.changedInstance(fragment)
                    var effectState = composer.rememberedValue()
                    if (effectValue || effectState === composerCache) {
                        effectState = QuadeZoClickAction(fragment, 1)
                        composer.updateRememberedValue(effectState)
                    }
                    val synchronizationBlock = effectState as () -> Unit
                    // The collected value has to be a DataHolder, or this cast throws.
                    ErrorScreenKt.content(0, factory.value as DataHolder<*>, loader, synchronizationBlock, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val fragment = this.receiver as MviComposeFragment
                val composer = arg0 as Composer
                val bits = arg1 as Int
                // Delegates straight to the fragment's renderContent with the caller's flags, with
                // no skip check at this level.
                MviComposeFragment.renderContent(fragment, composer, bits)
                Unit
            }
            20 -> {
                // Sorts one remembered object by the interfaces it implements; arg0 is ignored.
                val client = this.receiver as RememberDispatcher
                val recipient = arg1
                // The three checks are independent, so an object implementing several of these
                // types gets each treatment, in this order.
                if (recipient is ComposerImplCallback) {
                    val posRecipient = recipient
                    val stackInfo = client.rememberedSet as ComposerSnapshotList?
                    val item = if (stackInfo == null) {
                        // The remembered set is created on first use and stored back on the
                        // client, so later calls insert into the same list.
                        val root = ComposerSnapshotList()
                        client.rememberedSet = root
                        root
                    } else stackInfo
                    item.insert(posRecipient)
                    val visibilityTracker = client.observers as ObserverList
                    visibilityTracker.add(posRecipient)
                }
                if (recipient is ComposerSlot) {
                    // ComposerSlot objects are forgotten through the client.
                    client.forget(recipient)
                }
                if (recipient is ScopeUpdateScope) {
                    // Scope update scopes are released.
                    recipient.release()
                }
                Unit
            }
            21 -> {
                // Applies a snapshot change batch to the collector's invalidations.
                val trigger = this.receiver as ComplaintCollector
                val queueArg = arg0 as Set<*>
                var dataScope: Any? = null
                // The state check, the additions and the continuation lookup all happen under
                // stateLock. The continuation is resumed only after the lock is released.
                synchronized(trigger.stateLock) {
                    // Changes are recorded only when the state compares at or above Idle. Below
                    // that, the batch is dropped and nothing is resumed.
                    if ((trigger.stateFlow.value as ComposeState).compareTo(ComposeState.Idle) >= 0) {
                        val rec = trigger.invalidations
                        // An IndexedSet is walked through its backing arrays instead of an
                        // iterator.
                        if (queueArg is IndexedSet<*>) {
                            val addCache = queueArg.set
                            val values = addCache.elements
                            val indexMapper = addCache.metadata
                            // iterationStart is the metadata size minus 2, so a metadata array of
                            // fewer than 2 words is not scanned.
                            val iterationStart = indexMapper.size - 2
                            // Each metadata word describes eight slots; a byte below 0x80 marks a filled slot.
                            if (iterationStart >= 0) {
                                var groupPos = 0
                                while (true) {
                                    var word = indexMapper[groupPos]
                                    // A word that matches the mask test in full is skipped without
                                    // looking at its individual bytes.
                                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                        // innerLimit is 8 for every word before the last and 7 for
                                        // the last. At groupPos equal to iterationStart, the
                                        // difference is 0, its inverse is -1, and ushr 31 gives 1.
                                        val innerLimit = 8 - ((groupPos - iterationStart).inv() ushr 31)
                                        for (elementIndex in 0 until innerLimit) {
                                            if ((word and 255L) < 128L) {
                                                // The slot index is groupPos times 8 plus the byte
                                                // index; for example, word 2 and byte 3 read element
                                                // 19.
                                                val currentValue = values[(groupPos shl 3) + elementIndex]
                                                // A ScopeFilter is kept only when flag 1 is set;
                                                // every other value is added.
                                                if (currentValue !is ScopeFilter || currentValue.hasFlag(1)) {
                                                    rec.add(currentValue)
                                                }
                                            }
                                            // Shifting right by 8 moves the next slot's byte into
                                            // the low position.
                                            word = word shr 8
                                        }
                                        // A word processed with fewer than 8 slots is the last
                                        // one, so the walk ends there.
                                        if (innerLimit != 8) {
                                            break
                                        }
                                    }
                                    if (groupPos == iterationStart) {
                                        break
                                    }
                                    groupPos = groupPos + 1
                                }
                            }
                        } else {
                            // Any other set goes through a plain iterator with the same filter.
                            val iterated = queueArg.iterator()
                            while (iterated.hasNext()) {
                                val dataArg = iterated.next()
                                if (dataArg is ScopeFilter && !dataArg.hasFlag(1)) {
                                    continue
                                }
                                rec.add(dataArg)
                            }
                        }
                        // The next continuation is fetched under the lock, after the additions.
                        dataScope = trigger.nextWorkContinuation()
                    }
                }
                // A null result skips the resume.
                if (dataScope != null) {
                    (dataScope as ContinuationResume).resumeWith(Result.success(Unit))
                }
                Unit
            }
            22 -> {
                // Forwards the whole changed set to the channel if it holds at least one relevant
                // value: any value that is not a ScopeFilter, or a ScopeFilter with flag 4.
                val formListener = this.receiver as ActionChannel
                val parent = arg0 as Set<*>
                if (parent is IndexedSet<*>) {
                    val addCache = parent.set
                    val values = addCache.elements
                    val indexMapper = addCache.metadata
                    val iterationStart = indexMapper.size - 2
                    if (iterationStart >= 0) {
                        var groupPos = 0
                        while (true) {
                            var word = indexMapper[groupPos]
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                val innerLimit = 8 - ((groupPos - iterationStart).inv() ushr 31)
                                for (elementIndex in 0 until innerLimit) {
                                    if ((word and 255L) < 128L) {
                                        val currentValue = values[(groupPos shl 3) + elementIndex]
                                        if (currentValue !is ScopeFilter || currentValue.hasFlag(4)) {
                                            // Stops at the first relevant slot, so the set is sent
                                            // once and not once per element.
                                            formListener.trySend(parent)
                                            return Unit
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (innerLimit != 8) {
                                    break
                                }
                            }
                            if (groupPos == iterationStart) {
                                break
                            }
                            groupPos = groupPos + 1
                        }
                    }
                    // An IndexedSet with no relevant slot sends nothing.
                    return Unit
                }
                val sourceParent = parent as Iterable<*>
                // An empty collection returns early without iterating.
                if (sourceParent is Collection<*> && sourceParent.isEmpty()) {
                    return Unit
                }
                val targetPoint = sourceParent.iterator()
                while (true) {
                    if (targetPoint.hasNext()) {
                        val fetchTarget = targetPoint.next()
                        // Skips ScopeFilters without flag 4. The first other element breaks out to
                        // the send, and running out of elements returns without sending.
                        if (fetchTarget is ScopeFilter && !fetchTarget.hasFlag(4)) {
                            continue
                        }
                        break
                    }
                    return Unit
                }
                // trySend does not suspend, and its result is not inspected here.
                formListener.trySend(parent)
                Unit
            }
            23 -> {
                val storeManager = this.receiver as ShoppingListNavigationRouter
                val item = arg0 as ProductListViewState
                val cartItem = arg1 as ProductEntity
                // Looks up the shopping-list items for the product's id and stores them in a copy
                // of the list state.
                val listFill = ShoppingListStore.itemsFor(storeManager, cartItem.product.id)
                ProductListViewState.copyWith(item, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, listFill, null, 6291455)
            }
            else -> {
                // Catch-all for every other kind: builds a suggest navigation value from the
                // params and stores it in a copy of the state.
                val factory = this.receiver as SuggestCommandFactory
                val recipientState = arg0 as ProductListViewState
                val paramsArg = arg1 as SuggestParams
                // The receiver also has to be a SuggestNavigator, or this cast throws.
                val allowedParams = (factory as SuggestNavigator).create(paramsArg)
                ProductListViewState.copyWith(recipientState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, allowedParams, null, 6291455)
            }
        }
    }
}
