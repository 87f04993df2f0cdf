/*
 * Implements one two-argument function object that holds a single captured value and, based on the
 * integer kind, runs one of thirty bodies: kinds 0 through 28, plus a fallback for every other
 * kind. Most kinds treat the two arguments as a Compose composer and its changed-flags integer,
 * and emit UI for the captured view model, fragment or data item. The other kinds act as reducers:
 * they copy a view state, launch view-model actions or dispatch intents. Every branch casts the
 * captured value without checking it, so its type must match the kind. The composable bodies share
 * one discipline: they skip when nothing changed, read remembered slots in a fixed order, and open
 * and close groups and layout nodes in matched pairs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package discussion.ui

import app.cart.collect.runInComposer
import afterorder.AfterOrderAction
import android.content.Context
import androidx.compose.ui.platform.LocalDensity
import apputil.AvailabilityFormatter
import app.cache.MappedFlow
import appjson.AppJson
import attachmentui.AttachmentLayoutContent
import avatar.ChangeAvatarComposables
import bundleformat.BundleFormat
import bundlecodec.BundleDecoder
import app.valrotec.ValroTecComposables
import app.valrotec.LockerReservationSkipButton
import comparisonpick.ComparisonPickViewState
import comparisonresult.ComparisonPickResult
import composetext.TextGroups
import constraintui.ConstraintHelpersCallback
import constraintui.ConstraintMeasurePolicy
import constraintui.ConstraintSemantics
import cz.pridador.base.android.dynamicform.ui.fragment.DynamicFormPickImageFragment
import cz.pridador.base.android.order.checkout.locker.ui.fragment.LockerReservationFragment
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import cz.pridador.base.api.order.api.model.data.Order
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatar
import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatarsItems
import cz.pridador.base.lib.account.viewmodel.news.UserNewsIntent
import cz.pridador.base.lib.account.viewmodel.news.UserNewsViewModel
import cz.pridador.base.lib.oblavel.viewmodel.trial.SubscriptionTrialViewModel
import cz.pridador.base.lib.b2b.model.data.B2bAttachment
import cz.pridador.base.lib.comparison.viewmodel.pick.ComparisonPickViewModel
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostViewModel
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlaces
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixViewModel
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecHeader
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecMessage
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationViewModel
import cz.pridador.base.lib.payment.model.oblavel.data.PaymentMethod
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentDetailsState
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentOption
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderDelivery
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlace
import cz.pridador.base.lib.payment.viewmodel.afterorder.AfterOrderPaymentViewModel
import cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder.SubscriptionOrderViewModel
import cz.pridador.base.lib.payment.viewmodel.googlepay.GooglePayViewModel
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationViewModel
import cz.pridador.base.lib.settings.viewmodel.notifications.NotificationSettingsViewModel
import cz.pridador.base.paymentcard.common.model.data.CostEstimate
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.FinishCommand
import discussionres.DiscussionPostStrings
import app.dynamicform.AttachmentPicker
import app.cart.collect.EffectCalls
import formattedtext.FormattedTexts
import app.mvi.BaseViewModel
import mvi.CapturedPairLambda
import notificationres.NotificationSettingsStrings
import app.form.actions.NotificationClickAction
import paymentres.InstallmentStrings
import paymentres.PaymentTexts
import paymentui.DetailRows
import paymentui.PaymentComposables
import paymentui.PaymentStateSelector
import app.payment.ui2.QuickOrderComposables
import app.payment.ui2.QuickOrderConfirmationContent
import app.payment.ui2.SubscriptionPayment
import resources.StringResources
import scaffold.ScreenScaffold
import scaffold.TopBarConfig
import app.theme.color.ColorTheme
import themelocals.ThemeColorLocals
import themelocals.ThemeTypographyLocals
import ui.subscription.trial.TrialViewState
import web.navigation.WebCommandFactory
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.sp
import androidx.compose.ui.semantics.semantics

/**
 * Two-argument function whose body is selected by [kind]; [captured] is the value that body works on.
 */
class SwitchedComposable(
    val kind: Int,
    val captured: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * The first argument is accepted and dropped, and only kind and captured are kept. Two
     * instances built with different first arguments but the same kind and captured value
     * therefore behave identically.
     */
    constructor(arity: Int, kind: Int, captured: Any?) : this(kind, captured)

    /**
     * Remembered slots come back as Any?, so the lambdas stored in them must be cast to function
     * types. Those casts are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // rememberedValue returns this sentinel for a slot that has never been written. Every
        // remember step compares against it by identity to decide whether to create and store a
        // fresh value.
        val empty = androidx.compose.runtime.Composer.Empty
        // Base modifier that the layout branches extend with padding, width or fill before it is
        // materialized onto a node.
        val modifier = androidx.compose.ui.Modifier.Companion
        return when (kind) {
        0 -> {
            val viewModel = captured as DiscussionPostViewModel
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            // The body runs when the low two bits of changed are not 2, and the low bit is passed
            // on as the second argument. For changed = 2 the decision is left to the composer; if
            // it skips, the else branch jumps to the group end.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val title = StringResources.stringResource(DiscussionPostStrings.title, composer)
                // The back action is remembered so the same lambda instance survives
                // recompositions. It is rebuilt only when the view model instance differs from the
                // one recorded, or when the slot is still empty.
                val viewModelChanged = composer.changedInstance(viewModel)
                // Remembered slots are read positionally, so this read must stay in the same place
                // on every composition. Moving it would hand the scaffold a value from another
                // slot.
                var onBack = composer.rememberedValue()
                if (viewModelChanged || onBack === empty) {
                    onBack = SwitchedAction(viewModel, 2)
                    composer.updateRememberedValue(onBack)
                }
                // Builds the screen with a top bar holding the localized title and the back
                // action. The body goes in a restartable composable lambda with a fixed key, so
                // its state stays tied to this call site across recompositions.
                ScreenScaffold.Screen(
                    TopBarConfig(onBack as () -> Unit, title),
                    androidx.compose.runtime.internal.composableLambda(composer, -775246623, true, SwitchedContent(viewModel, 0)),
                    composer,
                    48,
                    4,
                )
            } else {
                // When skipping, the whole group must be consumed so the slot table stays aligned
                // with the next sibling.
                composer.skipToGroupEnd()
            }
            // Composable branches produce Unit, which is what callers of this function type
            // receive.
            Unit
        }

        1 -> {
            val header = captured as ValroTecHeader
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            // The incoming changed flags are ignored. updateChangedFlags(1) passes a value with
            // the low bit set, which asks the callee to run its body instead of skipping.
            ValroTecComposables.ValroTecHeaderSection(header, composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        2 -> {
            val message = captured as ValroTecMessage
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            // Same forced forwarding as kind 1, applied to the message content.
            ValroTecComposables.MessageContent(message, composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        3 -> {
            val viewModel = captured as LockerReservationViewModel
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            // There is no skip check in this kind, so the skip button content is emitted on every
            // invocation, with the captured view model handed in directly.
            runInComposer(composer) { LockerReservationSkipButton.Content(viewModel) }
            Unit
        }

        4 -> {
            val viewModel = captured as SubscriptionTrialViewModel
            // Reducer form: p1 is the current trial view state and p2 is a URL. The result is a
            // copy of the state whose web command loads that URL, with every other field
            // unchanged.
            val state = p1 as TrialViewState
            val url = p2 as String
            val params = WebParams(WebParams.WebRequest.Load(url))
            // navigationRouter must also be a WebCommandFactory; otherwise this cast throws
            // ClassCastException.
            state.copy(webCommand = (viewModel.navigationRouter as WebCommandFactory).createWebCommand(params))
        }

        5 -> {
            val viewModel = captured as NotificationSettingsViewModel
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val title = StringResources.stringResource(NotificationSettingsStrings.title, composer)
                val viewModelChanged = composer.changedInstance(viewModel)
                var onBack = composer.rememberedValue()
                // Same remembered back action as kind 0, rebuilt only for a new view model
                // instance or an empty slot.
                if (viewModelChanged || onBack === empty) {
                    onBack = NotificationClickAction(viewModel, 0)
                    composer.updateRememberedValue(onBack)
                }
                // No content lambda is passed (null), so this screen consists of the top bar with
                // its title and back action.
                ScreenScaffold.Screen(TopBarConfig(onBack as () -> Unit, title), null, composer, 0, 6)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        6 -> {
            val avatar = captured as ChangeAvatar
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            // Forwards a single avatar with the force flag, ignoring the incoming flags.
            ChangeAvatarComposables.AvatarItem(avatar, composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        7 -> {
            val items = captured as ChangeAvatarsItems
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            // Forwards the whole avatar list with the force flag, ignoring the incoming flags.
            ChangeAvatarComposables.AvatarsList(items, composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        8 -> {
            val fragment = captured as DynamicFormPickImageFragment
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // requireArguments throws IllegalStateException when the fragment was created
                // without an arguments bundle.
                val bundle = fragment.requireArguments()
                val json = AppJson.json
                // The parameters sit in a nested bundle under the key args. When that key is
                // absent, params becomes null.
                val argsBundle = bundle.getBundle("args")
                val params = if (argsBundle != null) {
                    BundleDecoder.decodeFromBundle(
                        BundleFormat(json),
                        argsBundle,
                        DynamicFormPickImageParams.AttachmentValue::class,
                    )
                } else {
                    null
                }
                // requireNotNull throws IllegalArgumentException when no args bundle was found. A
                // decoded value of another type would fail the cast instead.
                val attachmentValue = requireNotNull(params) as DynamicFormPickImageParams.AttachmentValue
                val maxCount = attachmentValue.attachment.maxCount
                // A missing maxCount falls back to 1; for example, an attachment with maxCount
                // null lets the picker take one image.
                runInComposer(composer) { AttachmentPicker.ImagePickerContent(maxCount ?: 1) }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        9 -> {
            val viewModel = captured as AfterOrderPaymentViewModel
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Builds a column layout node by hand. It uses a measure policy with top
                // arrangement and start alignment, then creates or reuses the node and writes its
                // policy, locals, key hash and modifier before any child is emitted.
                val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
                val keyHash = composer.compositeKeyHashCode
                // Folds the 64-bit key hash into an Int by XORing its high half into its low half.
                // For example, 0x0000000100000002 shifted right by 32 gives 1; the XOR gives
                // 0x0000000100000003, and toInt keeps 3.
                val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(modifier)
                val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                // Each startReusableNode must be closed by an endNode after its children; for this
                // column, that is the endNode at the end of the branch.
                composer.startReusableNode()
                // On first composition a new layout node is created. On recomposition the node
                // already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                // Updater.set runs the setter only when inserting or when the value differs from
                // the one last written, so unchanged values cause no node update.
                androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, setLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKeyHash, setKeyHash)
                val applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                androidx.compose.runtime.Updater<Nothing>(composer).reconcile(applyKeyHash)
                val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                androidx.compose.runtime.Updater<Nothing>(composer).set(columnModifier, setModifier)
                // The three state projections below are remembered without a key. Each MappedFlow
                // is therefore built once for its slot from the state of the view model seen
                // first, and later recompositions reuse it.
                val state = viewModel.state
                var messageFlow = composer.rememberedValue()
                if (messageFlow === empty) {
                    messageFlow = MappedFlow(PaymentStateSelector(3), state)
                    composer.updateRememberedValue(messageFlow)
                }
                // The flow built with selector 3 is read as a nullable String message; null means
                // no message box is drawn.
                val message = EffectCalls.collectAsState(messageFlow as kotlinx.coroutines.flow.StateFlow<*>, composer).value as String?
                if (message == null) {
                    // Both branches open a replace group, with neighbouring keys. Switching
                    // between having a message and having none replaces the group rather than
                    // reusing the other branch's slots.
                    composer.startReplaceGroup(-500709560)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-500709559)
                    // The message box is aligned to the column's end edge with 8 dp padding on
                    // every side.
                    val boxModifier = androidx.compose.foundation.layout.HorizontalAlignElement(androidx.compose.ui.Alignment.Companion.End).padding(8f.dp)
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    val boxKeyHash = composer.compositeKeyHashCode
                    val boxCompositeKeyHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxLocalMap, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxCompositeKeyHash, setKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(applyKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxMaterialized, setModifier)
                    val fontSize = 12.sp
                    val lineHeight = 18.sp
                    // The color is read from the theme composition local, so the text follows
                    // whatever ColorTheme is provided above this composable.
                    val green700 = (composer.consume(ThemeColorLocals.LocalColors) as ColorTheme).green700
                    val letterSpacing = 0.3.sp
                    app.cart.collect.TextCalls.Text(
                        message, null, green700, null, fontSize, null, androidx.compose.ui.text.font.FontWeight.Medium, letterSpacing, null, null, lineHeight, 0, false,
                        0, 0, null, null, composer, 102260736, 48, 259754,
                    )
                    // The box node is closed before its replace group, keeping the nesting order
                    // node-inside-group.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
                var processingFlow = composer.rememberedValue()
                if (processingFlow === empty) {
                    processingFlow = MappedFlow(PaymentStateSelector(4), state)
                    composer.updateRememberedValue(processingFlow)
                }
                // Selector 4 feeds the processing flag. Its value is read only after the cost
                // estimate flow is set up, so the remembered slots keep their order.
                val processing = EffectCalls.collectAsState(processingFlow as kotlinx.coroutines.flow.StateFlow<*>, composer)
                var estimateFlow = composer.rememberedValue()
                if (estimateFlow === empty) {
                    estimateFlow = MappedFlow(PaymentStateSelector(5), state)
                    composer.updateRememberedValue(estimateFlow)
                }
                // Selector 5 yields the nullable cost estimate passed to the section below.
                val costEstimate = EffectCalls.collectAsState(estimateFlow as kotlinx.coroutines.flow.StateFlow<*>, composer).value as CostEstimate?
                val isProcessing = processing.value as Boolean
                val label = PaymentTexts.costEstimate
                // changedInstance reads and writes a slot of its own. It is asked again for the
                // second action below rather than reusing this answer, because dropping either
                // call would shift every later slot.
                val viewModelChanged = composer.changedInstance(viewModel)
                var onPrimaryClick = composer.rememberedValue()
                if (viewModelChanged || onPrimaryClick === empty) {
                    onPrimaryClick = AfterOrderAction(viewModel, 3)
                    composer.updateRememberedValue(onPrimaryClick)
                }
                val viewModelChangedAgain = composer.changedInstance(viewModel)
                var onSecondaryClick = composer.rememberedValue()
                if (viewModelChangedAgain || onSecondaryClick === empty) {
                    // The secondary action is built the same way as the primary one, with 4
                    // instead of 3.
                    onSecondaryClick = AfterOrderAction(viewModel, 4)
                    composer.updateRememberedValue(onSecondaryClick)
                }
                // Shows the cost estimate with the processing flag and the two remembered click
                // actions as primary and secondary handlers.
                PaymentComposables.CostEstimateSection(
                    costEstimate,
                    isProcessing,
                    label,
                    onPrimaryClick as () -> Unit,
                    onSecondaryClick as () -> Unit,
                    composer,
                    0,
                )
                // Closes the column node opened at the start of this branch, after all of its
                // children.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        10 -> {
            val method = captured as PaymentMethod?
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // A null method gives a null title, so the empty replace group is taken and no
                // localized text is produced.
                val title = method?.title
                val titleText: String?
                if (title == null) {
                    composer.startReplaceGroup(271173946)
                    composer.endReplaceGroup()
                    titleText = null
                } else {
                    titleText = TextGroups.localizedText(composer, 424389543, title, composer, false)
                }
                // For example, a null method gives LabeledIcon("", null, true). A method with a
                // title gives its localized title, its icon URL and false.
                PaymentComposables.LabeledIcon(titleText ?: "", method?.iconUrl, method == null, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        11 -> {
            val viewModel = captured as SubscriptionOrderViewModel
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            // Forwards the captured view model with flags 9, whose low bit is set, so the callee
            // does not skip on this call.
            SubscriptionPayment.paymentScreen(viewModel, composer, androidx.compose.runtime.updateChangedFlags(9))
            Unit
        }

        12 -> {
            val details = captured as InstallmentDetailsState.StaticDetails
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The same value sets both the column's outer padding and the gap between rows, so
                // changing it moves both.
                val spacing = 12f
                val paddedModifier = modifier.padding(spacing.dp)
                val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), androidx.compose.ui.Alignment.Companion.Start, composer, 6)
                val keyHash = composer.compositeKeyHashCode
                val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.currentCompositionLocalMap
                val columnModifier = composer.materialize(paddedModifier)
                val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<Nothing>(composer).set(columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                // Shows four label/value rows in fixed order. Only the first, the price for the
                // product, uses the bold body style; the other three leave the style argument
                // null.
                DetailRows.DetailRow(
                    StringResources.stringResource(InstallmentStrings.priceForProduct, composer),
                    details.priceForProduct,
                    null,
                    (composer.consume(ThemeTypographyLocals.LocalTypography) as AlzaTextTypography).body1Bold,
                    composer,
                    0,
                    4,
                )
                DetailRows.DetailRow(
                    StringResources.stringResource(InstallmentStrings.annualInterestRate, composer),
                    details.annualInterestRate,
                    null,
                    null,
                    composer,
                    0,
                    12,
                )
                DetailRows.DetailRow(
                    StringResources.stringResource(InstallmentStrings.annualPercentageRate, composer),
                    details.annualPercentageRate,
                    null,
                    null,
                    composer,
                    0,
                    12,
                )
                DetailRows.DetailRow(
                    StringResources.stringResource(InstallmentStrings.totalPricePaid, composer),
                    details.totalPricePaid,
                    null,
                    null,
                    composer,
                    0,
                    12,
                )
                // Closes the column node after the fourth row.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        13 -> {
            val details = captured as InstallmentDetailsState.DynamicDetails
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val paddedModifier = modifier.padding(12f.dp)
                val downPaymentCurrency = details.downPaymentCurrency
                val body1Regular = (composer.consume(ThemeTypographyLocals.LocalTypography) as AlzaTextTypography).body1Regular
                // Shows only the down-payment currency in the secondary text color with the
                // regular body style, padded 12 dp on every side.
                app.cart.collect.TextCalls.Text(
                    downPaymentCurrency, paddedModifier, (composer.consume(ThemeColorLocals.LocalColors) as ColorTheme).text.secondary(),
                    null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Regular, composer, 48, 0, 131064,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        14 -> {
            val option = captured as InstallmentOption
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val spacing = 12f
                // The outer row has 16 dp horizontal and 12 dp vertical padding, and all of its
                // children are centered vertically.
                val rowModifier = modifier.padding(horizontal = 16f.dp, vertical = spacing.dp)
                val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
                val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
                val keyHash = composer.compositeKeyHashCode
                val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(rowModifier)
                val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, setLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKeyHash, setKeyHash)
                val applyKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                androidx.compose.runtime.Updater<Nothing>(composer).reconcile(applyKeyHash)
                val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                androidx.compose.runtime.Updater<Nothing>(composer).set(rowMaterialized, setModifier)
                val localColors = ThemeColorLocals.LocalColors
                val radioColors = (composer.consume(localColors) as ColorTheme).radioButton()
                // onClick is null, so the radio button reacts to no taps on its own and only
                // reflects option.isSelected.
                app.cart.collect.runInComposer(composer) { androidx.compose.material3.RadioButton(selected = option.isSelected, onClick = null, colors = u2.k8_2(radioColors.selected(), radioColors.unselected(), radioColors.disabled(), radioColors.disabled())) }
                // Fixed 12 dp gap between the radio button and the text row.
                runInComposer(composer) { androidx.compose.foundation.layout.Spacer(modifier.width(spacing.dp)) }
                val textRowModifier = modifier.fillMaxWidth(1.0f)
                // The inner row fills the remaining width and pushes the label and the description
                // to opposite ends.
                val textRowPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceBetween, centerVertically, composer, 54)
                val textRowKeyHash = composer.compositeKeyHashCode
                val textRowCompositeKeyHash = (textRowKeyHash xor (textRowKeyHash ushr 32)).toInt()
                val textRowLocalMap = composer.currentCompositionLocalMap
                val textRowMaterialized = composer.materialize(textRowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(composer).set(textRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composer).set(textRowLocalMap, setLocals)
                androidx.compose.runtime.Updater<Nothing>(composer).set(textRowCompositeKeyHash, setKeyHash)
                androidx.compose.runtime.Updater<Nothing>(composer).reconcile(applyKeyHash)
                androidx.compose.runtime.Updater<Nothing>(composer).set(textRowMaterialized, setModifier)
                val label = option.label
                val localTypography = ThemeTypographyLocals.LocalTypography
                // The label uses the bold body style, copied with the primary text color.
                FormattedTexts.FormattedText(
                    label,
                    null,
                    app.cart.collect.TextStyleCalls.copy(
                        (composer.consume(localTypography) as AlzaTextTypography).body1Bold,
                        (composer.consume(localColors) as ColorTheme).text.primary(),
                        0L, null, null, 0L, 0, 0L, null, null, 16777214,
                    ),
                    0L, 0, 0, false, null, null, null, composer, 0, 1018,
                )
                // Keeps at least 12 dp between the label and the description even when the row is
                // tight, while letting SpaceBetween widen the gap.
                runInComposer(composer) { androidx.compose.foundation.layout.Spacer(modifier.defaultMinSize(minWidth = spacing.dp)) }
                val description = option.description
                // Either branch opens a replace group, and the single endReplaceGroup after the
                // branches closes whichever one was opened.
                if (description == null) {
                    composer.startReplaceGroup(1674299052)
                } else {
                    composer.startReplaceGroup(1674299053)
                    val body1Regular = (composer.consume(localTypography) as AlzaTextTypography).body1Regular
                    // The description is end-aligned and uses the secondary text color with the
                    // regular body style.
                    app.cart.collect.TextCalls.Text(
                        description, null, (composer.consume(localColors) as ColorTheme).text.secondary(), null, 0L, null, null, 0L,
                        null, androidx.compose.ui.text.style.TextAlign.End, 0L, 0, false, 0, 0, null, body1Regular, composer, 0, 0, 130042,
                    )
                }
                composer.endReplaceGroup()
                // The two endNode calls close the inner row first and then the outer row, matching
                // the two startReusableNode calls in reverse.
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        15 -> {
            val viewModel = captured as QuickOrderConfirmationViewModel
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            // Same forced forwarding with flags 9 as kind 11, this time for the quick order
            // confirmation.
            QuickOrderConfirmationContent.showConfirmation(viewModel, composer, androidx.compose.runtime.updateChangedFlags(9))
            Unit
        }

        16 -> {
            val place = captured as QuickOrderPickupPlace
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // A null result from formatAvailability leaves the replace group empty, so no
                // availability text is drawn for that pickup place.
                val availability = AvailabilityFormatter.formatAvailability(place.availabilityInfo)
                if (availability == null) {
                    composer.startReplaceGroup(-564733455)
                } else {
                    composer.startReplaceGroup(-564733454)
                    val body2Regular = (composer.consume(ThemeTypographyLocals.LocalTypography) as AlzaTextTypography).body2Regular
                    app.cart.collect.TextCalls.Text(
                        availability, null, (composer.consume(ThemeColorLocals.LocalColors) as ColorTheme).tertiaryText(), null, 0L,
                        null, null, 0L, null, null, 0L, 2, false, 1, 0, null, body2Regular, composer, 0, 24960, 110586,
                    )
                }
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        17 -> {
            val delivery = captured as QuickOrderDelivery
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Only SelectedPickupPlace is accepted; any other QuickOrderDelivery makes the
                // cast throw ClassCastException. The first argument is passed as null.
                QuickOrderComposables.pickupPlaceItem(null, (delivery as QuickOrderDelivery.SelectedPickupPlace).place, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        18 -> {
            val viewModel = captured as GooglePayViewModel
            val client = p1 as we.m_2
            val request = p2 as we.j_2
            // Both arguments are wrapped, together with 11, into the action handed to
            // launchAction, and the launch result becomes this branch's value.
            BaseViewModel.launchAction(viewModel, CapturedPairLambda(client, 11, request))
        }

        19 -> {
            val content = captured as j1.h0_2
            val composer = p1 as androidx.compose.runtime.Composer
            p2 as Int
            // As in kind 1, the incoming flags are replaced by updateChangedFlags(1) before the
            // call.
            content.a(composer, androidx.compose.runtime.updateChangedFlags(1))
            Unit
        }

        20 -> {
            val viewModel = captured as ComparisonPickViewModel
            val state = p1 as ComparisonPickViewState
            val product = p2 as ComparisonProduct
            val resultHolder = viewModel.resultHolder
            val result = ComparisonPickResult(product)
            // The pick result is written to the holder before the new state is built, so it is
            // already set when the returned state carries the finish command.
            resultHolder.result = result
            // Returns a copy of the pick state whose command finishes the screen; every other
            // field is unchanged.
            state.copy(command = FinishCommand())
        }

        21 -> {
            val viewModel = captured as GalsaLixViewModel
            val places = p1 as DeliveryPlaces
            val form = p2 as Form
            // Same launch pattern as kind 18, with the delivery places, the form and 18 wrapped
            // into the action.
            BaseViewModel.launchAction(viewModel, CapturedPairLambda(places, 18, form))
        }

        22 -> {
            val viewModel = captured as UserNewsViewModel
            val value = p1 as Value.BooleanValue
            val checked = p2 as Boolean
            // Turns a change of a boolean form value into an intent carrying the value and its new
            // checked state. Nothing is returned but Unit.
            viewModel.dispatch(UserNewsIntent.OnValueChanged(value, checked))
            Unit
        }

        23 -> {
            val fragment = captured as LockerReservationFragment
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Unlike kind 3, the view model is read from the fragment each time the body runs,
                // and the body is skipped when the flags and composer allow.
                runInComposer(composer) { LockerReservationSkipButton.Content(fragment.viewModel) }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        24 -> {
            val ref = captured as kotlin.jvm.internal.Ref.LongRef
            val change = p1 as h4.u_2
            val delta = p2 as androidx.compose.ui.geometry.Offset
            change.a()
            // The value is stored in the captured LongRef rather than returned, so it stays
            // visible to whatever holds that ref. This branch itself returns Unit.
            ref.element = delta.a
            Unit
        }

        25 -> {
            val manager = captured as l2.x0_2
            val builder = p1 as c2.a_2
            val context = p2 as Context
            // With no current selection, both the text and the range arguments are null. Otherwise
            // the selection's two parts are cast to AnnotatedString and TextRange.
            val selection = manager.d()
            l2.v_2.a(
                builder,
                context,
                false,
                if (selection != null) selection.a as androidx.compose.ui.text.AnnotatedString else null,
                if (selection != null) selection.b as androidx.compose.ui.text.TextRange else null,
                manager.w,
                CapturedPairLambda(manager, 29, context),
            )
            Unit
        }

        26 -> {
            val containerCoordinates = captured as l4.w_2
            val first = p1 as l2.n_2
            val second = p2 as l2.n_2
            val firstCoordinates = first.d()
            val secondCoordinates = second.d()
            // An element without coordinates keeps position 0L, which reads as x = 0.0f and y =
            // 0.0f, so it is compared as if it sat at the container origin.
            var secondPosition = 0L
            val firstPosition = if (firstCoordinates != null) {
                containerCoordinates.H(firstCoordinates, 0L)
            } else {
                0L
            }
            if (secondCoordinates != null) {
                secondPosition = containerCoordinates.H(secondCoordinates, 0L)
            }
            // Positions pack x in the high and y in the low 32 bits; order by y, then by x.
            val firstY = (firstPosition and 0xffffffffL).toInt()
            val firstYValue = Float.fromBits(firstY)
            val secondY = (0xffffffffL and secondPosition).toInt()
            // For example, first y 10.0f and second y 10.0f tie, so the x halves decide. A first y
            // of 5.0f against a second y of 10.0f is decided by y alone.
            if (firstYValue == Float.fromBits(secondY)) {
                wk.c_2.g(Float.fromBits((firstPosition shr 32).toInt()), Float.fromBits((secondPosition shr 32).toInt()))
            } else {
                wk.c_2.g(Float.fromBits(firstY), Float.fromBits(secondY))
            }
        }

        27 -> {
            val attachment = captured as B2bAttachment
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The layout is padded 12 dp on every side and fills the width.
                val layoutModifier = modifier.padding(12f.dp).fillMaxWidth(1.0f)
                // The outer replace group opened here is closed at the end of the branch. The
                // inner group is opened and closed immediately and holds nothing.
                composer.startReplaceGroup(-1003410150)
                composer.startReplaceGroup(212064437)
                composer.endReplaceGroup()
                // Density is read during composition and only seeds the measurer the first time
                // its slot is filled.
                val density = composer.consume(LocalDensity) as androidx.compose.ui.unit.Density
                // From here on, the measurer, scope, helpers flag, constraint set, remeasure
                // trigger, measure policy, helpers callback and semantics are remembered in this
                // order. Inserting, removing or reordering any of them would hand later reads the
                // wrong slot.
                var rememberedMeasurer = composer.rememberedValue()
                if (rememberedMeasurer === empty) {
                    // Built once from the density seen first; because this slot has no key, a
                    // later density change does not replace it.
                    rememberedMeasurer = r5.k_2(density)
                    composer.updateRememberedValue(rememberedMeasurer)
                }
                val measurer = rememberedMeasurer as r5.k_2
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = r5.g_2()
                    composer.updateRememberedValue(rememberedScope)
                }
                val scope = rememberedScope as r5.g_2
                var rememberedHelpersChanged = composer.rememberedValue()
                if (rememberedHelpersChanged === empty) {
                    // The shared helpers flag starts false, and the measure policy and the helpers
                    // callback both receive the same instance.
                    rememberedHelpersChanged = androidx.compose.runtime.mutableStateOf(false)
                    composer.updateRememberedValue(rememberedHelpersChanged)
                }
                val helpersChanged = rememberedHelpersChanged as androidx.compose.runtime.MutableState<*>
                var rememberedConstraintSet = composer.rememberedValue()
                if (rememberedConstraintSet === empty) {
                    rememberedConstraintSet = r5.i_2(scope)
                    composer.updateRememberedValue(rememberedConstraintSet)
                }
                val constraintSet = rememberedConstraintSet as r5.i_2
                var rememberedRemeasure = composer.rememberedValue()
                if (rememberedRemeasure === empty) {
                    // neverEqualPolicy makes every write of Unit count as a change. Setting this
                    // state therefore always invalidates its readers, even though the value never
                    // differs.
                    val neverEqual = androidx.compose.runtime.neverEqualPolicy<Unit>()
                    val remeasure = androidx.compose.runtime.mutableStateOf(Unit, neverEqual)
                    composer.updateRememberedValue(remeasure)
                    rememberedRemeasure = remeasure
                }
                val remeasureState = rememberedRemeasure as androidx.compose.runtime.MutableState<*>
                // The measure policy is rebuilt when the measurer instance changes or when the
                // second changed check reports a change; otherwise the remembered policy is
                // reused.
                val measurerChanged = composer.changedInstance(measurer) or composer.changed(257)
                var measurePolicy = composer.rememberedValue()
                if (measurerChanged || measurePolicy === empty) {
                    measurePolicy = ConstraintMeasurePolicy(remeasureState, measurer, constraintSet, helpersChanged, 1)
                    composer.updateRememberedValue(measurePolicy)
                }
                val layoutPolicy = measurePolicy as l4.u0_2
                var onHelpersChanged = composer.rememberedValue()
                if (onHelpersChanged === empty) {
                    // The helpers callback captures the shared flag and the constraint set, and is
                    // remembered once without a key.
                    onHelpersChanged = ConstraintHelpersCallback(helpersChanged, constraintSet, 1)
                    composer.updateRememberedValue(onHelpersChanged)
                }
                val helpersCallback = onHelpersChanged as () -> Unit
                val measurerChangedAgain = composer.changedInstance(measurer)
                var semantics = composer.rememberedValue()
                if (measurerChangedAgain || semantics === empty) {
                    // Semantics are rebuilt whenever the measurer instance changes, so they always
                    // refer to the measurer that the policy uses.
                    semantics = ConstraintSemantics(measurer, 1)
                    composer.updateRememberedValue(semantics)
                }
                // MultiMeasureLayout lets the policy measure children more than once. Its content
                // is a restartable lambda with a fixed key that lays out the attachment using the
                // shared remeasure state, scope and helpers callback.
                app.cart.collect.runInComposer(composer) { androidx.compose.ui.layout.MultiMeasureLayout(modifier = layoutModifier.semantics(false, semantics as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit), content = (androidx.compose.runtime.internal.composableLambda(
                        composer,
                        1200550679, true,
                        AttachmentLayoutContent(remeasureState, scope, helpersCallback, attachment, 1)
                    )) as @androidx.compose.runtime.Composable () -> Unit, measurePolicy = layoutPolicy) }
                // Closes the outer replace group opened before the remembered slots.
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        28 -> {
            val registry = captured as lf1.r_2
            val enabled = p2 as Boolean
            // For each entry, the boolean passed for p1 is enabled != current, where current is
            // true only when the lookup for p1 yields exactly true. For example, enabled true with
            // current false passes true, enabled true with current true passes false, and enabled
            // false passes current unchanged.
            for (entry in registry.b as Set<jf1.k0_2>) {
                val current = entry.a.a.get(p1) == true
                entry.a.b(p1, enabled != current)
            }
            Unit
        }

        else -> {
            // Every kind outside 0 to 28, negative values included, lands here, so the captured
            // value must then be an Order.
            val order = captured as Order
            val composer = p1 as androidx.compose.runtime.Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val totalPrice = order.totalPrice
                val paddedModifier = modifier.padding(horizontal = 12f.dp)
                val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                // Shows the total price in bold 12 sp green700 text with 12 dp horizontal padding.
                app.cart.collect.TextCalls.Text(
                    totalPrice, paddedModifier, (composer.consume(ThemeColorLocals.LocalColors) as ColorTheme).green700, null,
                    12.sp, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        }
    }
}
