/*
 * Routes one function object to one of thirty bodies, chosen by caseIndex. Each instance holds two
 * values from construction, and invoke casts them to the types its case expects. Most cases treat
 * the first call argument as the Composer and the second as an Int change mask. Cases 7 and 11
 * take a title and text, or a Float, instead. Composable cases either forward the captured values
 * to another composable, or build UI inline by emitting layout nodes and remembered callbacks
 * through the composer in a fixed order. A captured value of the wrong type fails with
 * ClassCastException only when invoke runs. The file-level suppressions let the code use members
 * it could not otherwise reach.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.compose.lambda

import app.cart.collect.runInComposer
import app.appupdate.state.AppUpdateStateSelector
import app.appupdate.ui.AppUpdateContentLambda
import app.box2box.ui.AddressCard
import app.box2box.ui.Box2BoxIntro
import app.box2box.ui.Box2BoxUi
import app.alza.button.ButtonStyle
import app.button.Buttons
import app.alza.button.OnlyText
import app.cache.MappedFlow
import app.callbacks.DestinationClickLambda
import app.catalog.placeholder.CatalogPlaceholder
import app.cartinfo.InfoDialogAction
import app.catalog.DialogModel
import app.catalog.LoadingSlot
import app.catalog.LoadingState
import app.catalog.SectionContent
import app.chat.content.ChatContent
import app.chat.ui.ActionLambda
import app.chat.ui.ChatDetailScreen
import chat.ui.ChatScreenComponents
import app.chat.ui.ChatScreens
import androidx.compose.runtime.Composer
import app.common4.ComposerUtils
import app.common4.MutableComposeState
import app.complaint.action.ComplaintIntentAction
import app.complaint.phase.ComplaintComposables
import app.complaint.phase.PhaseColors
import app.complaint.returnreason.ComplaintChangeReturnReasonViewState
import app.designsystem.BodyText
import app.designsystem.ItemListComposables
import app.designsystem.SlotLayout
import app.designsystem.TitleText
import app.designsystem.VectorComposables
import app.flow.FlowSource
import app.flow.StateSource
import app.focus.FocusModifiers
import androidx.compose.ui.focus.FocusRequester
import app.foundation.BackgroundModifiers
import app.foundation.LayoutNodeUpdates
import app.gallery.GalleryClickHandler
import app.gallery.GalleryComposables
import app.gallery.GalleryStateSelector
import androidx.compose.ui.graphics.Color
import app.graphics.LinearGradient
import app.intent.filter.SecurityCodeConfirmAction
import androidx.compose.foundation.layout.Arrangement
import app.layout.BoxMeasurePolicies
import app.layout.ColumnMeasurePolicies
import app.layout.LayoutWeightElement
import app.layout.PaddingModifiers
import app.layout.RowMeasurePolicies
import androidx.compose.foundation.layout.fillMaxWidth
import app.menu.SwitchClickLambda
import modifiers.ModifierMaterializer
import app.mvi.BaseViewModel
import androidx.compose.ui.node.ComposeUiNode
import app.painter.ImagePainter
import app.compose2.PaymentCardComposables
import app.paymentcard.PaymentCardStateSelector
import app.preconditions.Preconditions
import app.productdetail.ui.ComposeSlotLambda
import app.resource.LocalizedText
import app.resources2.DrawableResources
import app.review.i18n.ReviewStrings
import app.richtext.TextFormat
import androidx.compose.runtime.internal.ComposableLambda
import app.scroll.ScrollByBlock
import app.sections.SectionModel
import app.state.FlowStates
import resources.StringResources
import app.texts.ReturnTexts
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.ui.components.ComposeWidgets
import app.ui.components.ContentScope
import app.ui.components.DialogComposables
import app.ui.components.IconComposables
import app.ui.components.ResIdImage
import app.ui.components.StringText
import app.ui.components.SwitchVariant
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.vector.VectorImage
import cz.pridador.base.api.chat.api.model.data.Conversation
import cz.pridador.base.api.chat.api.model.data.ConversationItem
import cz.pridador.base.api.chat.api.model.data.Message
import cz.pridador.base.api.location.api.model.data.GpsAddress
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxCommonRecipient
import cz.pridador.base.lib.box2box.model.intro.data.Box2BoxIntroItem
import cz.pridador.base.lib.box2box.model.intro.data.Box2BoxIntroItems
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel
import cz.pridador.base.lib.detail.review.viewmodel.myreview.ReviewListener
import cz.pridador.base.lib.gallery.model.data.UserPhotoReview
import cz.pridador.base.lib.gallery.viewmodel.GalleryViewModel
import cz.pridador.base.lib.order.complaint.model.common.data.Phase
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ComplaintViewModel
import cz.pridador.base.lib.paymentcard.viewmodel.securitycode.SecurityCodeViewModel
import cz.pridador.base.lib.setup.model.data.AppUpdate
import cz.pridador.base.lib.setup.viewmodel.appupdate.AppUpdateViewModel
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.widget.misc.model.data.ScreenStepPager
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/** Merged composable contents and callbacks; [caseIndex] selects the body that runs. */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    @JvmField val firstArg: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val secondArg: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Reads both captured fields into locals once, then runs the case for caseIndex. Every case
     * returns Unit except case 7, which returns whatever BaseViewModel.runAction returns.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val modifierCompanion = Modifier.Companion
        // Composer.Empty is the value rememberedValue returns for a slot that was never filled.
        // Each remember block below compares against it by identity to detect the first
        // composition.
        val empty = androidx.compose.runtime.Composer.Empty
        val secondArg = this.secondArg
        val firstArg = this.firstArg
        // Any caseIndex outside 0 to 28, negatives included, falls through to the address card
        // body in the else branch.
        return when (caseIndex) {
            0 -> {
                val form = firstArg as Form
                val onChanged = secondArg as Function1<Any?, Any?>
                val composer = first as Composer
                val changed = second as Int
                // The body runs only if composer.shouldExecute agrees. It gets whether the low two
                // bits of changed differ from 2, and bit 0 of changed. For example, changed = 2
                // gives (2 and 3) = 2, so false and 0 are passed and the composer may skip.
                // changed = 1 gives true and 1. The later cases use the same test.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = StringResources.stringResource(ReviewStrings.noRatingsMessage, composer)
                    val titleText = StringText(title)
                    val description = StringResources.stringResource(ReviewStrings.hideDetailsCheckboxLabel, composer)
                    // First boolean value among the form values named "anonym"
                    val anonymValue = form.values
                        .filter { it.name.contentEquals("anonym") }
                        .filterIsInstance<Value.BooleanValue>()
                        .firstOrNull()
                    // With no form value named "anonym" of boolean type, the box starts unchecked.
                    // If two such values exist, only the first in form order counts.
                    val isAnonym = anonymValue?.value ?: false
                    val resId = DrawableResources.icIconsAnonym.resId
                    // Reads the theme colors provided through AccountTheme.localColors at this
                    // point in the tree. The cast fails if that local holds anything other than a
                    // ColorTheme.
                    val gray8 = (composer.consume(AccountTheme.localColors) as ColorTheme).gray8
                    val icon = ResIdImage(resId, gray8)
                    // The callback is rebuilt only when onChanged differs from the value seen in
                    // the last composition, or on the first pass. Otherwise the remembered
                    // instance is reused, so checkboxItem sees a stable lambda.
                    val changedCallback = composer.changed(onChanged)
                    var onCheckedChange = composer.rememberedValue()
                    if (changedCallback || onCheckedChange === empty) {
                        onCheckedChange = CallbackLambda(onChanged, 3)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    // The checked state comes straight from the form, so the box shows a new state
                    // only when this lambda runs again with a Form whose anonym value changed.
                    ComposeWidgets.checkboxItem(
                        null, titleText, isAnonym, false, false, description, icon, null, null, null, false,
                        onCheckedChange as Function1<Any?, Any?>, composer, 0, 0, 1945,
                    )
                } else {
                    // Skipping keeps the UI emitted by the last execution of this group unchanged.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val evaluations = firstArg as List<Any?>
                val listener = secondArg as ReviewListener
                // Case 1 ignores the change mask and hands the list and listener to
                // ReviewListContainer, run inside the given composer.
                runInComposer(first as Composer) { ReviewListContainer(evaluations, listener) }
                Unit
            }
            2 -> {
                val viewModel = firstArg as AppUpdateViewModel
                val onAction = secondArg as Function1<Any?, Any?>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val localColors = AccountTheme.localColors
                    val brandPrimaryLight = (composer.consume(localColors) as ColorTheme).brandPrimaryLight
                    val brandPrimary = (composer.consume(localColors) as ColorTheme).brandPrimary
                    // The background runs from brandPrimaryLight into brandPrimary, in that order.
                    // Both are read from the same theme local.
                    val gradient = listOf(brandPrimaryLight, brandPrimary)
                    // The gradient ends at an infinite offset
                    val modifier = PaddingModifiers.padding(
                        PaddingModifiers.windowInsetsPadding(
                            BackgroundModifiers.background(
                                modifierCompanion,
                                LinearGradient(gradient, null, 0L, 9187343241974906880L),
                                null,
                                6,
                            ),
                        ),
                        0.0f, 0.0f, 0.0f, 16f, 7,
                    )
                    // The box stacks its children at the top start, and false is passed as its
                    // second argument.
                    val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compositeKeyHashCode
                    // Folds the 64-bit composite key hash into an Int by XOR-ing its high half
                    // into its low half. For example, 0x0000000100000002 becomes
                    // 0x0000000100000003, and toInt keeps the low 32 bits, 3.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Everything from here to composer.endNode() must stay paired. Removing
                    // end(true), or adding an early return, leaves the node group unbalanced.
                    composer.startReusableNode()
                    // On the first composition a new layout node is created from
                    // ComposeUiNode.Constructor. On later passes the existing node is reused in
                    // place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes a property when the node is being inserted or the value
                    // differs from the last one. These five updates run on every execution, so a
                    // changed modifier or locals map reaches the existing node.
                    androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.applyOnDeviceSetup)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val viewState = viewModel.viewState
                    val selector = AppUpdateStateSelector(7)
                    // A new MappedFlow is built on every execution here, and the collected value
                    // is cast to AppUpdate. A different state type from the selector fails the
                    // cast.
                    val appUpdate = ComposerUtils.collectAsState(MappedFlow(selector, viewState), composer).value as AppUpdate
                    // Destructuring depends on AppUpdate's component order: first isRequired, then
                    // title, then description.
                    val (isRequired, title, description) = appUpdate
                    // Both slots wrap AppUpdateContentLambda with the same data, differing only in
                    // variant 0 or 1. Their distinct fixed keys keep each slot's composition
                    // separate across recompositions.
                    SlotLayout.content(
                        androidx.compose.runtime.internal.composableLambda(
                            composer,
                            -1139654917, true,
                            AppUpdateContentLambda(title, description, isRequired, onAction, 0)
                        ),
                        androidx.compose.runtime.internal.composableLambda(
                            composer,
                            -1566924646, true,
                            AppUpdateContentLambda(title, description, isRequired, onAction, 1)
                        ),
                        composer,
                        54,
                    )
                    // Closes the node opened by startReusableNode above. The SlotLayout content
                    // becomes its child.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val onBack = secondArg as Function1<Any?, Any?>
                val onNext = firstArg as Function1<Any?, Any?>
                // onBack is the value held in secondArg and onNext the one in firstArg. The
                // three-argument constructor stores its first parameter as secondArg, so callers'
                // argument order reaches paymentCardForm unchanged.
                PaymentCardComposables.paymentCardForm(onBack, onNext, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            4 -> {
                val viewModel = firstArg as SecurityCodeViewModel
                val focusRequester = secondArg as FocusRequester
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The text flow is remembered once per composition slot and never rebuilt,
                    // even when viewModel changes. The enabled flow below takes the next slot, so
                    // the order of these two remember blocks must not change.
                    val viewState = viewModel.sharedState
                    var textFlow = composer.rememberedValue()
                    if (textFlow === empty) {
                        val selector = PaymentCardStateSelector(21)
                        textFlow = MappedFlow(selector, viewState)
                        composer.updateRememberedValue(textFlow)
                    }
                    val textState = FlowStates.collectAsState(textFlow as StateSource, composer)
                    val enabledViewState = viewModel.sharedState
                    var enabledFlow = composer.rememberedValue()
                    if (enabledFlow === empty) {
                        val selector = PaymentCardStateSelector(22)
                        enabledFlow = MappedFlow(selector, enabledViewState)
                        composer.updateRememberedValue(enabledFlow)
                    }
                    val enabledState = FlowStates.collectAsState(enabledFlow as StateSource, composer)
                    // The box spans the full width with 12 dp padding on every side.
                    val modifier = modifierCompanion.fillMaxWidth(1.0f).padding(12f.dp)
                    val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compositeKeyHashCode
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.applyOnDeviceSetup)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The focus requester goes on the button itself, so a caller holding the same
                    // FocusRequester can move focus to the confirm button.
                    val buttonModifier = FocusModifiers.focusRequester(
                        modifierCompanion.fillMaxWidth(1.0f),
                        focusRequester,
                    )
                    val isEnabled = enabledState.value as Boolean
                    // textState holds a LocalizedText chosen by the view state, resolved to a
                    // string in the current composition.
                    val text = StringResources.stringResource(textState.value as LocalizedText, composer)
                    val content = OnlyText(0, 30, text, null)
                    val style = ButtonStyle.PRIMARY
                    // changedInstance compares by identity, so a different ViewModel instance
                    // rebuilds the confirm action, while an equal but separate one still does.
                    val changedViewModel = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (changedViewModel || onClick === empty) {
                        onClick = SecurityCodeConfirmAction(viewModel, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.button(
                        buttonModifier, onClick as Function0<Any?>, style, content, null, null, isEnabled, false, false,
                        null, null, false, "SecurityCodeConfirmButton", null, composer, 384, 384, 12208,
                    )
                    // Ends the padded box node. The button above is its only child.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val section = firstArg as SectionContent
                val model = secondArg as SectionModel
                // Cases like this one ignore the incoming change mask and forward the captured
                // pair to another composable, passing updateChangedFlags(1) as its mask.
                section.content(model, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            6 -> {
                val root = firstArg as LoadingSlot
                val loading = secondArg as LoadingState
                root.content(loading, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            7 -> {
                val viewModel = firstArg as CartContentViewModel
                val placeholder = secondArg as CatalogPlaceholder
                val titleRes = first as LocalizedText
                val info = second as String
                // Case 7 is a plain callback, not a composable. It sends an InfoDialogAction built
                // from the placeholder, title and info text to the cart ViewModel and returns that
                // call's result.
                BaseViewModel.runAction(viewModel, InfoDialogAction(placeholder, titleRes, info, 16))
            }
            8 -> {
                val items = firstArg as List<Any?>
                val selected = secondArg as Collection<Any?>
                ItemListComposables.itemList(items, selected, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            9 -> {
                val image = firstArg as VectorImage
                val content = secondArg as ComposableLambda
                VectorComposables.vectorWithContent(image, content, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            10 -> {
                val state = firstArg as ComplaintChangeReturnReasonViewState
                val viewModel = secondArg as ComplaintViewModel
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = modifierCompanion.fillMaxWidth(1.0f)
                    val text = StringResources.stringResource(ReturnTexts.saveChanges, composer)
                    val content = OnlyText(0, 30, text, null)
                    val style = ButtonStyle.SECONDARY
                    // The save button follows state.sendEnabled from the captured view state. A
                    // new state therefore needs a new lambda instance, or this body running again
                    // with it.
                    val enabled = state.sendEnabled
                    val changedViewModel = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (changedViewModel || onClick === empty) {
                        // Rebuilt only when the ViewModel instance changes, as in case 4.
                        onClick = ComplaintIntentAction(viewModel, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    Buttons.button(
                        modifier, onClick as Function0<Any?>, style, content, null, null, enabled, false, false,
                        null, null, false, "ComplaintFooterDescriptionSendButton", null, composer, 390, 384, 12208,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val previousValue = firstArg as Ref.FloatRef
                val block = secondArg as ScrollByBlock
                val currentValue = first as Float
                // Keeps a running total of what has been consumed so that any unconsumed scroll
                // carries into the next call. For example, with element 10 and a value of 25,
                // delta is 15. If scrollBy consumes 12, element becomes 22, and a next value of 30
                // gives a delta of 8.
                val delta = currentValue - previousValue.element
                val consumed = block.scrollScope.scrollBy(delta)
                previousValue.element += consumed
                Unit
            }
            12 -> {
                val items = firstArg as Map<Any?, Any?>
                val onAction = secondArg as Function1<Any?, Any?>
                ChatScreens.chatItems(items, onAction, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            13 -> {
                val modifier = firstArg as Modifier
                val content = secondArg as ChatContent
                ChatScreenComponents.chatContent(modifier, content, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            14 -> {
                val modifier = firstArg as Modifier
                val status = secondArg as ConversationItem.TimeAndStatus
                ChatScreenComponents.timeAndStatus(modifier, status, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            15 -> {
                val modifier = firstArg as Modifier
                val choice = secondArg as Message.Choice
                ChatScreenComponents.choice(modifier, choice, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            16 -> {
                val conversation = firstArg as Conversation
                val action = secondArg as Function0<Any?>
                ChatScreens.conversation(conversation, action, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            17 -> {
                val viewModel = firstArg as ChatDetailViewModel
                val source = secondArg as FlowSource
                // Same forwarding as the other delegating cases, but the mask comes from
                // updateChangedFlags(9), as in case 25.
                ChatDetailScreen.content(viewModel, source, first as Composer, androidx.compose.runtime.updateChangedFlags(9))
                Unit
            }
            18 -> {
                val viewModel = firstArg as GalleryViewModel
                val isHiddenState = secondArg as MutableComposeState
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val viewState = viewModel.sharedState
                    var photosFlow = composer.rememberedValue()
                    if (photosFlow === empty) {
                        val selector = GalleryStateSelector(3)
                        photosFlow = MappedFlow(selector, viewState)
                        composer.updateRememberedValue(photosFlow)
                    }
                    // The photo flow is remembered once and cast to a list of UserPhotoReview.
                    val userPhotoReviews = FlowStates.collectAsState(photosFlow as StateSource, composer).value as List<UserPhotoReview>
                    // When the shared hidden flag is true, only an empty replace group is emitted,
                    // so nothing of the detail shows.
                    if (!(isHiddenState.value as Boolean)) {
                        composer.startReplaceGroup(-25063096)
                        // Only the first review marked active counts. With none active, or an
                        // active one whose review is null, the inner group stays empty.
                        val activePhotoReview = userPhotoReviews.firstOrNull { it.isActive }
                        val review = activePhotoReview?.review
                        if (review == null) {
                            composer.startReplaceGroup(-776955975)
                        } else {
                            composer.startReplaceGroup(-776955974)
                            // These remembered flows live inside the non-null branch's group. When
                            // that group is left and entered again, they are created anew.
                            var collapsedFlow = composer.rememberedValue()
                            if (collapsedFlow === empty) {
                                val selector = GalleryStateSelector(4)
                                collapsedFlow = MappedFlow(selector, viewState)
                                composer.updateRememberedValue(collapsedFlow)
                            }
                            val isCollapsed = FlowStates.collectAsState(collapsedFlow as StateSource, composer).value as Boolean
                            var detailFlow = composer.rememberedValue()
                            if (detailFlow === empty) {
                                val selector = GalleryStateSelector(5)
                                detailFlow = MappedFlow(selector, viewState)
                                composer.updateRememberedValue(detailFlow)
                            }
                            val isShowingDetail = FlowStates.collectAsState(detailFlow as StateSource, composer).value as Boolean
                            val changedBack = composer.changedInstance(viewModel)
                            var goBack = composer.rememberedValue()
                            if (changedBack || goBack === empty) {
                                // Variant 2 of GalleryClickHandler serves as the back action and
                                // variant 3 as the detail toggle. Both are rebuilt when the
                                // ViewModel instance changes.
                                goBack = GalleryClickHandler(viewModel, 2)
                                composer.updateRememberedValue(goBack)
                            }
                            val onBack = goBack as Function0<Any?>
                            val changedToggle = composer.changedInstance(viewModel)
                            var toggleDetail = composer.rememberedValue()
                            if (changedToggle || toggleDetail === empty) {
                                toggleDetail = GalleryClickHandler(viewModel, 3)
                                composer.updateRememberedValue(toggleDetail)
                            }
                            GalleryComposables.reviewDetail(
                                review, isCollapsed, isShowingDetail, onBack, toggleDetail as Function0<Any?>, composer, 0,
                            )
                        }
                        // Closes whichever inner replace group was started for the null or
                        // non-null review.
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-783079962)
                    }
                    // Closes the outer group, either the visible one or the hidden one. Every path
                    // through this case starts and ends the same number of groups.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val item = firstArg as MenuItem.Switch
                val onClick = secondArg as Function1<Any?, Any?>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Outer box
                    val boxModifier = modifierCompanion.padding(horizontal = 8f.dp)
                    val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compositeKeyHashCode
                    val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxHash, setKeyHash)
                    val applySetup = ComposeUiNode.applyOnDeviceSetup
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(applySetup)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxMaterialized, setModifier)
                    // Row with texts and switch
                    val centerVertically = Alignment.CenterVertically
                    val rowModifier = modifierCompanion.padding(horizontal = 4f.dp)
                    // The row lays its children from the start and centers them vertically, so the
                    // texts and the switch share one centerline.
                    val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode
                    val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocals, setLocals)
                    // Sets the key hash and runs the on-attach setup in one helper, the same two
                    // steps the box performs as separate updater calls above.
                    LayoutNodeUpdates.setKeyHashAndSetup(rowHash, composer, setKeyHash, composer, applySetup)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowMaterialized, setModifier)
                    // The check tests the literal 1.0f, the same weight given to
                    // LayoutWeightElement below, so any change to that weight has to change both.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weighted column with title and description
                    val weightModifier = LayoutWeightElement(1.0f, true)
                    val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode
                    val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(weightModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocals, setLocals)
                    LayoutNodeUpdates.setKeyHashAndSetup(columnHash, composer, setKeyHash, composer, applySetup)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnMaterialized, setModifier)
                    // The title and description come straight from the menu item, stacked top to
                    // bottom in the column.
                    TitleText.text(item.title, null, false, false, false, composer, 0, 30)
                    BodyText.text(item.description, false, 0, composer, 0, 6)
                    // Closes the column, so the switch that follows becomes the row's second
                    // child.
                    composer.endNode()
                    val isChecked = item.isChecked
                    // The or evaluates both changed checks, so each call records its value in the
                    // composer on every pass.
                    val changedInputs = composer.changed(onClick) or composer.changed(item)
                    var onCheckedChange = composer.rememberedValue()
                    if (changedInputs || onCheckedChange === empty) {
                        // The switch callback captures both onClick and the item, so it is rebuilt
                        // when either changes.
                        onCheckedChange = SwitchClickLambda(onClick, 3, item)
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    val switchAction = onCheckedChange as Function1<Any?, Any?>
                    ComposeWidgets.labeledCheckbox(
                        null, SwitchVariant.standard, null, null, isChecked, false, false, switchAction, composer, 1572864, 45,
                    )
                    // Closes the row and then the box, pairing the two remaining startReusableNode
                    // calls.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val phase = firstArg as Phase
                val content = secondArg as ComposableLambda
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The row gets the theme's active status color and the color PhaseColors picks
                    // for this phase. The captured content runs inside it, wrapped in
                    // ComposeSlotLambda variant 9.
                    ComposeWidgets.StepRow(
                        null,
                        (composer.consume(AccountTheme.localColors) as ColorTheme).statusColors().activeColor(),
                        PhaseColors.colorOf(phase, composer),
                        6,
                        androidx.compose.runtime.internal.composableLambda(composer, -1534798056, true, ComposeSlotLambda(9, content)),
                        composer,
                        27648,
                        1,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val format = firstArg as TextFormat
                val modifier = secondArg as Modifier
                ComplaintComposables.formattedText(format, modifier, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            22 -> {
                val content = firstArg as ComposableLambda
                val scope = secondArg as ContentScope
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Calls the captured content with the captured scope and this composer, but
                    // only when the group is not skipped.
                    content.invoke(scope, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val modifier = firstArg as Modifier
                val pager = secondArg as ScreenStepPager
                ComposeWidgets.stepPager(modifier, pager, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            24 -> {
                val dialog = firstArg as DialogModel
                val modifier = secondArg as Modifier
                DialogComposables.content(dialog, modifier, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            25 -> {
                val painter = firstArg as ImagePainter
                val tint = secondArg as Color
                IconComposables.icon(painter, tint, first as Composer, androidx.compose.runtime.updateChangedFlags(9))
                Unit
            }
            26 -> {
                val recipient = firstArg as Box2BoxCommonRecipient
                val onAction = secondArg as Function1<Any?, Any?>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The recipient's name and phone are always shown. Only the destination button
                    // depends on a click action being present.
                    Box2BoxUi.recipientInfo(null, recipient.name, recipient.phonePrefix, recipient.phone, composer, 0, 1)
                    val onDestinationClickAction = recipient.onDestinationClickAction
                    // A null destination action emits an empty replace group under its own key,
                    // keeping the group structure stable between the two branches.
                    if (onDestinationClickAction == null) {
                        composer.startReplaceGroup(-868965572)
                    } else {
                        composer.startReplaceGroup(-868965571)
                        val iconUrl = recipient.iconUrl
                        val changedInputs = composer.changed(onAction) or composer.changed(onDestinationClickAction)
                        var onClick = composer.rememberedValue()
                        if (changedInputs || onClick === empty) {
                            // The click lambda captures the destination action and onAction, and
                            // is rebuilt when either changes.
                            onClick = DestinationClickLambda(7, onDestinationClickAction, onAction)
                            composer.updateRememberedValue(onClick)
                        }
                        Box2BoxUi.destinationButton(onDestinationClickAction, iconUrl, onClick as Function0<Any?>, composer, 0)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val items = firstArg as Box2BoxIntroItems
                val onAction = secondArg as Function1<Any?, Any?>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val name = items.startOrderAction.name
                    // A missing action name gives the button an empty label rather than failing.
                    val buttonText = name ?: ""
                    val style = ButtonStyle.PRIMARY
                    val changedInputs = composer.changed(onAction) or composer.changed(items)
                    var onClick = composer.rememberedValue()
                    if (changedInputs || onClick === empty) {
                        // Variant 14 of ActionLambda captures onAction and the intro items, and is
                        // rebuilt when either changes.
                        onClick = ActionLambda(onAction, 14, items)
                        composer.updateRememberedValue(onClick)
                    }
                    Box2BoxUi.primaryButton(null, buttonText, style, false, false, onClick as Function0<Any?>, composer, 384, 25)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val item = firstArg as Box2BoxIntroItem
                val onAction = secondArg as Function1<Any?, Any?>
                Box2BoxIntro.introItem(item, onAction, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            else -> {
                // Reached for every caseIndex not matched above. Any value there must hold a
                // GpsAddress and a click callback, or the casts fail.
                val address = firstArg as GpsAddress
                val onClick = secondArg as Function0<Any?>
                AddressCard.addressCard(address, onClick, first as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
        }
    }

    /**
     * The flags value is ignored. The parameters are reordered into the primary constructor, so
     * secondArg comes before caseIndex there.
     */
    constructor(firstArg: Any?, secondArg: Any?, flags: Int, caseIndex: Int) : this(firstArg, caseIndex, secondArg)

    /**
     * Fixes caseIndex at 3 and ignores flags. The first parameter is stored as secondArg, which
     * case 3 reads as onBack, and the second as firstArg, read as onNext.
     */
    constructor(secondArg: Function1<*, *>, firstArg: Function1<*, *>, flags: Int) : this(firstArg, 3, secondArg)
}
