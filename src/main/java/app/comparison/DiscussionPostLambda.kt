/*
 * Packs many Compose UI bodies into one two-argument function object. A constructor stores a kind
 * code together with a payload, an extra value and a flag. invoke casts its first argument to the
 * Composer and branches on kind. Most branches cast payload and extra to the types that branch
 * expects and pass them, with flag, to one composable elsewhere. Kinds 5, 7, 8, 13 and 16 build
 * their UI inline: they read a changed-flags Int from the second argument and may skip. Each
 * inline layout opens nodes and replace groups that must be closed in matching order, and a kind
 * paired with wrongly typed values fails at a cast when composed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.comparison

import app.cart.collect.runInComposer
import app.productdetail.ui.AccessoriesComposables
import actions.ActionComposables
import annotated.AnnotatedTextRows
import button.ButtonComposables
import app.alza.button.ResIdImage
import app.alza.button.ButtonStyle
import button.IconTextContent
import button.TextIconContent
import callbacks.CallbackLambda
import renmelix.CardBrandIcon
import components.CommonComponents
import components.StateUpdateLambda
import cz.pridador.base.api.catalog.navigation.model.data.HomepageBanner
import cz.pridador.base.api.comparison.api.model.data.ComparisonParameter
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.DeliveryAddressWarning
import cz.pridador.base.lib.oblavel.model.data.OblaVelTrial
import cz.pridador.base.lib.oblavel.viewmodel.trial.OblaVelTrialViewModel
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItem
import cz.pridador.base.lib.paymentcard.model.data.CardType
import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProductsGroup
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.eshop.R
import dateformat.DateFormatHolder
import deliveryaddress.AddressItemCallbacks
import deliveryaddress.AddressTypeCallbacks
import deliveryaddress.AddressWarningCallbacks
import deliveryaddress.DeliveryAddressComposables
import deliveryaddress.DeliveryAddressItems
import discussion.DiscussionPostActionLambda
import discussion.DiscussionPostCallbacks
import f0.p0_2
import icons.AlzaIcon
import io.HomepageBanners
import io.HomepageSections
import androidx.compose.animation.core.Transition
import java.util.Locale
import lists.ListComposables
import loadable.Failed
import app.mvi.EmptyDataHolder
import loadable.LoadableState
import loadable.Loaded
import app.mvi.PrilaNorEmpty
import app.theme.color.ColorTheme
import paymentcard.PaymentCardComposableLambdas
import paymentcards.PaymentCardRows
import paymentcards.PaymentOptionRows
import paymentoption.PaymentOption
import productrow.ProductRowState
import app.ui3.RowCalls
import androidx.compose.foundation.layout.RowScopeInstance
import richtext.RichTextComposables
import selection.SelectableRows
import strings.DiscussionStrings
import text.FormattedText
import app.resource.LocalizedText
import textresolver.TextResolver
import textutil.TextComposables
import textutil.TextUtils
import app.theme.style.AccountTheme
import trial.TrialActionLambda
import trial.TrialComposables
import androidx.compose.material3.DatePickerState
import app.cart.collect.j8_2
import app.cart.collect.TextCalls
import uikit.Backgrounds
import uikit.ErrorStates
import spacing.Spacers
import widgets.HostWidgets
import widgets.IconWidgets
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.ui.unit.sp
import modifiers.placeholder

/**
 * Composable content lambda shared by several screens; [kind] selects the body that [invoke] renders.
 */
class DiscussionPostLambda : (Any?, Any?) -> Unit {
    /**
     * Branch selector read only by invoke. Values 0 through 17 each have their own branch, and any
     * other value, negative ones included, falls through to the list branch at the end. Two
     * constructors fix it at 8 or 16; the others store whatever the caller passes.
     */
    @JvmField
    val kind: Int

    /**
     * Main input of the chosen branch. invoke casts it to a different type per kind, for example a
     * Modifier for kinds 5, 6 and 13, or a nullable DiscussionPostItem for kind 8. extra is its
     * partner (a callback, a state holder or a modifier), and flag is either passed straight
     * through or read by the inline branches.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val flag: Boolean

    /**
     * The leading Int is accepted but never stored. The other four arguments are kept unchanged,
     * so kind is whatever the caller supplies.
     */
    constructor(ignored: Int, kind: Int, payload: Any?, extra: Any?, flag: Boolean) {
        this.kind = kind
        this.payload = payload
        this.extra = extra
        this.flag = flag
    }

    /**
     * Always builds kind 8, the discussion post card. A null payload is allowed and makes the card
     * draw placeholders with its rating taps disabled. extra must be non-null by the time invoke
     * runs, because kind 8 casts it to a non-null DiscussionPostCallbacks.
     */
    constructor(payload: DiscussionPostItem?, extra: DiscussionPostCallbacks?, flag: Boolean) {
        this.kind = 8
        this.payload = payload
        this.extra = extra
        this.flag = flag
    }

    /**
     * Same storage as the first constructor but without the unused Int and in a different argument
     * order. kind still comes from the caller.
     */
    constructor(payload: Any?, flag: Boolean, extra: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.flag = flag
        this.extra = extra
    }

    /**
     * extra is typed as a Kotlin Function here, but invoke casts it again per kind, so the
     * declared type does not guarantee the cast that branch performs. The Int before kind is
     * discarded.
     */
    constructor(payload: Any?, flag: Boolean, extra: kotlin.Function<Any?>?, ignored: Int, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.flag = flag
        this.extra = extra
    }

    /**
     * Always builds kind 16. payload may be null, in which case no card-brand icon is drawn. extra
     * must be non-null at invoke time, because the branch casts it to a non-null FormFieldState.
     */
    constructor(flag: Boolean, payload: CardType?, extra: FormFieldState?) {
        this.kind = 16
        this.flag = flag
        this.payload = payload
        this.extra = extra
    }

    /**
     * p1 is always the Composer. p2 is used only by the inline branches, which cast it to the Int
     * changed flags. The forwarding branches ignore p2 and hand a fixed value through
     * updateChangedFlags instead, so any skipping is left to the callee.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as androidx.compose.runtime.Composer
        when (kind) {
            0 -> {
                val parameter = payload as ComparisonParameter
                val rowState = extra as Transition<*>
                // ComparisonParameter and a Transition go to ParameterRow with flag. A payload or
                // extra of another type throws at the casts above before anything is composed.
                ComparisonComposables.ParameterRow(parameter, rowState, flag, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            1 -> {
                val group = payload as DetailProductListProductsGroup
                // At runtime this cast only verifies that extra is a one-argument function. Its
                // parameter type is erased, so a mismatch shows up only when the callee invokes
                // it.
                val lambda = extra as (Any?) -> Unit
                AccessoriesComposables.AccessoriesGroupHeader(group, flag, lambda, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            2 -> {
                val type = payload as String
                val handler = extra as AddressTypeCallbacks
                // The string is treated as an address type and shown in a row with its callbacks.
                // The string's content is not checked here.
                DeliveryAddressComposables.AddressTypeRow(type, flag, handler, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            3 -> {
                val warning = payload as DeliveryAddressWarning
                val handler = extra as AddressWarningCallbacks
                // Warning rows follow the same forwarding shape as the neighbouring branches:
                // typed payload, flag, handler, composer.
                DeliveryAddressComposables.AddressWarningRow(warning, flag, handler, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            4 -> {
                val label = payload as String
                val handler = extra as AddressItemCallbacks
                // Here payload is read as a plain label, unlike kind 2 where the String is a type.
                // Both branches forward with flag unchanged.
                DeliveryAddressItems.AddressItemRow(label, flag, handler, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            5 -> {
                val modifier = payload as androidx.compose.ui.Modifier
                val state = extra as MutableState<*>
                val changed = p2 as Int
                // Bits 0 and 1 of the changed flags decide whether this body may skip. For
                // example, changed = 6 gives 6 and 3 = 2, so shouldCompose is false and the
                // composer may skip unless bit 0 forces it. changed = 1 or 3 gives a value other
                // than 2, so the body runs.
                val shouldCompose = (changed and 3) != 2
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(shouldCompose, changed and 1)) {
                    // This remembered action has no key, so it is created on the first composition
                    // and then reused. It keeps the MutableState it was first built with even if
                    // later invocations pass a different one.
                    var onClick = impl.rememberedValue()
                    if (onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = StateUpdateLambda(state, 1)
                        impl.updateRememberedValue(onClick)
                    }
                    val action = onClick as () -> Unit
                    // The remembered action, the caller's modifier, flag and
                    // CommonComponents.IconContent are the inputs handed on, along with fixed flag
                    // values.
                    mg1.g_2.J(action, modifier, this.flag, null, null, CommonComponents.IconContent, impl, 1572870, 56)
                } else {
                    // Skipping jumps past this body's recorded slots, so the previously emitted UI
                    // stays in place unchanged.
                    impl.skipToGroupEnd()
                }
            }
            6 -> {
                // Unlike the other forwarding branches, the flags value comes first and flag comes
                // last, and extra is a zero-argument action.
                ActionComposables.ActionButton(androidx.compose.runtime.updateChangedFlags(7), extra as () -> Unit, payload as androidx.compose.ui.Modifier, composer, this.flag)
            }
            7 -> {
                val state = payload as LoadableState
                val viewModel = extra as OblaVelTrialViewModel
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(shouldCompose, changed and 1)) {
                    // Reading LocalAlzaColors through consume ties this body to the theme, so a
                    // theme change recomposes it. The background colour comes from the theme's
                    // background().
                    val colors = impl.consume(AccountTheme.LocalAlzaColors) as ColorTheme
                    val modifier = androidx.compose.ui.Modifier.Companion.background(Backgrounds.of(colors.background()))
                    // The column stacks its children from the top, aligned to the start edge.
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, impl, 0)
                    val hash = impl.compositeKeyHashCode
                    // Folds the 64-bit composite key into an Int by XOR-ing the high half into the
                    // low half. Example: hash = 0x0000000100000002 becomes 0x0000000100000003, and
                    // toInt keeps the low 32 bits, giving 3.
                    val compositeKey = (hash xor (hash ushr 32)).toInt()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(modifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused. The Updater calls then push the measure policy, locals, key and
                    // modifier onto it, and the endNode after the when closes it.
                    impl.startReusableNode()
                    if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                    androidx.compose.runtime.Updater<Nothing>(impl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // One child is chosen per LoadableState subtype. Every branch opens and closes
                    // its own replace group, so switching between states swaps that whole group
                    // rather than mixing slots.
                    when (state) {
                        is PrilaNorEmpty -> {
                            impl.startReplaceGroup(-2065563998)
                            // While the state is PrilaNorEmpty, only the loading body is shown and
                            // no actions are remembered.
                            TrialComposables.TrialLoading(impl, 0)
                            impl.endReplaceGroup()
                        }
                        is Loaded -> {
                            impl.startReplaceGroup(-2065561352)
                            // This unchecked cast assumes a loaded state here always carries an
                            // OblaVelTrial. Any other data type throws.
                            val trial = state.data as OblaVelTrial
                            // Three actions for the view model are remembered, numbered 0, 1 and
                            // 2, each rebuilt when the view model instance changes. The
                            // changedInstance and rememberedValue pairs consume slots in order, so
                            // adding, removing or reordering one shifts the others.
                            val firstChanged = impl.changedInstance(viewModel)
                            var firstRemembered = impl.rememberedValue()
                            if (firstChanged || firstRemembered === androidx.compose.runtime.Composer.Empty) {
                                firstRemembered = TrialActionLambda(viewModel, 0)
                                impl.updateRememberedValue(firstRemembered)
                            }
                            val onFirstAction = firstRemembered as () -> Unit
                            val secondChanged = impl.changedInstance(viewModel)
                            var secondRemembered = impl.rememberedValue()
                            if (secondChanged || secondRemembered === androidx.compose.runtime.Composer.Empty) {
                                secondRemembered = TrialActionLambda(viewModel, 1)
                                impl.updateRememberedValue(secondRemembered)
                            }
                            val onSecondAction = secondRemembered as () -> Unit
                            val thirdChanged = impl.changedInstance(viewModel)
                            var thirdRemembered = impl.rememberedValue()
                            if (thirdChanged || thirdRemembered === androidx.compose.runtime.Composer.Empty) {
                                thirdRemembered = TrialActionLambda(viewModel, 2)
                                impl.updateRememberedValue(thirdRemembered)
                            }
                            val onThirdAction = thirdRemembered as () -> Unit
                            // All three actions and flag go to TrialContent, which decides how
                            // each is used.
                            TrialComposables.TrialContent(trial, this.flag, onFirstAction, onSecondAction, onThirdAction, impl, 0)
                            impl.endReplaceGroup()
                        }
                        is Failed -> {
                            impl.startReplaceGroup(-2065533758)
                            // The error view fills the whole column.
                            val fillModifier = androidx.compose.ui.Modifier.fillMaxSize()
                            val error = state.error
                            val retryChanged = impl.changedInstance(viewModel)
                            var onRetry = impl.rememberedValue()
                            if (retryChanged || onRetry === androidx.compose.runtime.Composer.Empty) {
                                // Index 3 gives the retry action, rebuilt when the view model
                                // instance changes. It is handed to ErrorStates.fromError together
                                // with the error.
                                onRetry = TrialActionLambda(viewModel, 3)
                                impl.updateRememberedValue(onRetry)
                            }
                            CommonComponents.ErrorView(fillModifier, ErrorStates.fromError(error, null, null, onRetry as () -> Unit), impl, 6, 0)
                            impl.endReplaceGroup()
                        }
                        else -> {
                            // An EmptyDataHolder gets an empty group and draws nothing. Any other
                            // unexpected state also opens and closes a group before throwing,
                            // which keeps the group calls balanced up to the throw.
                            if (state !is EmptyDataHolder<*>) {
                                impl.startReplaceGroup(-2065564759)
                                impl.endReplaceGroup()
                                throw NoWhenBranchMatchedException()
                            }
                            impl.startReplaceGroup(393327535)
                            impl.endReplaceGroup()
                        }
                    }
                    // Closes the column node opened before the when, after whichever state branch
                    // ran.
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
            }
            8 -> {
                // A null item puts the card in placeholder mode: text, avatar and labels get
                // placeholder(true), and the thumbs are disabled.
                val item = payload as DiscussionPostItem?
                val callbacks = extra as DiscussionPostCallbacks
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(shouldCompose, changed and 1)) {
                    val base = androidx.compose.ui.Modifier.Companion
                    val fullWidth = base.fillMaxWidth(1.0f)
                    // A null item or a null reply count counts as 0. Example: repliesCnt 3 gives
                    // true; null or 0 gives false.
                    val hasReplies = (item?.repliesCnt ?: 0) > 0
                    // A non-short-circuit or is used, so both changed calls always run. Each
                    // changed call takes a slot, and skipping the second one on some compositions
                    // would misalign every later remembered value.
                    val openChanged = impl.changed(item) or impl.changed(callbacks)
                    var onOpen = impl.rememberedValue()
                    if (openChanged || onOpen === androidx.compose.runtime.Composer.Empty) {
                        // Index 0 gives the card's own action. It is rebuilt when item or
                        // callbacks change, and the same rule applies to indexes 4, 1, 2 and 3
                        // below.
                        onOpen = DiscussionPostActionLambda(item, callbacks, 0)
                        impl.updateRememberedValue(onOpen)
                    }
                    // hasReplies goes to clickable beside the open action, so the whole-card tap
                    // depends on the post having at least one reply.
                    val postModifier = foundation.BorderKt.clickable(fullWidth, onOpen as () -> Unit, null, hasReplies, 14)
                    val columnArrangement = androidx.compose.foundation.layout.Arrangement.Top
                    val columnAlignment = androidx.compose.ui.Alignment.Companion.Start
                    // The outer full-width column is the node that carries the click.
                    val postPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(columnArrangement, columnAlignment, impl, 0)
                    val postHash = impl.compositeKeyHashCode
                    val postKey = (postHash xor (postHash ushr 32)).toInt()
                    val postLocals = impl.currentCompositionLocalMap
                    val postMaterialized = impl.materialize(postModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                    // The setter references are taken once here and reused for every nested node
                    // inside this card.
                    val setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(impl).set(postPolicy, setPolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(impl).set(postLocals, setLocals)
                    val setKey = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(impl).set(postKey, setKey)
                    val applyModifier = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<Nothing>(impl).reconcile(applyModifier)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(impl).set(postMaterialized, setModifier)
                    // This 12dp value pads the inner column on all sides and later pads the name
                    // column horizontally.
                    val contentPadding = 12f
                    val contentModifier = base.padding(contentPadding.dp)
                    // Inner column inside the clickable one. Padding on this child, not on the
                    // outer column, keeps the click area at the card's full bounds.
                    val contentPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(columnArrangement, columnAlignment, impl, 0)
                    val contentHash = impl.compositeKeyHashCode
                    val contentKey = (contentHash xor (contentHash ushr 32)).toInt()
                    val contentLocals = impl.currentCompositionLocalMap
                    val contentMaterialized = impl.materialize(contentModifier)
                    impl.startReusableNode()
                    if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                    androidx.compose.runtime.Updater<Nothing>(impl).set(contentPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(contentLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(impl).run { set(contentKey, setKey); reconcile(applyModifier) }
                    androidx.compose.runtime.Updater<Nothing>(impl).set(contentMaterialized, setModifier)
                    // A minimum height of 60dp keeps the placeholder text block visible while item
                    // is null and the text is empty.
                    val textModifier = base.fillMaxWidth(1.0f).defaultMinSize(minHeight = 60f.dp).placeholder(item == null)
                    val text: String? = item?.text
                    val postText = text ?: ""
                    val callbacksChanged = impl.changed(callbacks)
                    var onTextEvent = impl.rememberedValue()
                    if (callbacksChanged || onTextEvent === androidx.compose.runtime.Composer.Empty) {
                        // Index 5 passes callbacks to CallbackLambda for rich-text events. This
                        // action does not receive item, so it is keyed on callbacks only.
                        onTextEvent = CallbackLambda(5, callbacks)
                        impl.updateRememberedValue(onTextEvent)
                    }
                    RichTextComposables.RichText(postText, textModifier, 0L, null, 0L, onTextEvent as (Any?) -> Unit, impl, 0)
                    val largeSpacing = 16f
                    // 16dp vertical gap between text and header. The same 16 later sizes the
                    // show-replies icon.
                    Spacers.VerticalSpacer(androidx.compose.foundation.layout.ColumnScopeInstance, largeSpacing, impl, 54)
                    val headerModifier = base.fillMaxWidth(1.0f)
                    val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
                    val rowArrangement = androidx.compose.foundation.layout.Arrangement.Start
                    // The header row spans the full width and centres avatar, name column and
                    // rating controls vertically.
                    val headerPolicy = RowCalls.rowMeasurePolicy(rowArrangement, centerVertically, impl, 48)
                    val headerHash = impl.compositeKeyHashCode
                    val headerKey = (headerHash xor (headerHash ushr 32)).toInt()
                    val headerLocals = impl.currentCompositionLocalMap
                    val headerMaterialized = impl.materialize(headerModifier)
                    impl.startReusableNode()
                    if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                    androidx.compose.runtime.Updater<Nothing>(impl).set(headerPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(headerLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(impl).run { set(headerKey, setKey); reconcile(applyModifier) }
                    androidx.compose.runtime.Updater<Nothing>(impl).set(headerMaterialized, setModifier)
                    val avatarOffset = base.padding(start = 5f.dp)
                    val colorsLocal = AccountTheme.LocalAlzaColors
                    // The avatar is a 32dp gray4 circle with 5dp start padding, shown as a
                    // placeholder while item is null. The colour is read again from the theme
                    // local here.
                    val avatarModifier = avatarOffset.background((impl.consume(colorsLocal) as ColorTheme).gray4, androidx.compose.foundation.shape.CircleShape).size(32f.dp).placeholder(item == null)
                    // Box policy aligned TopStart, with the initial itself centred by its own
                    // align modifier.
                    val avatarPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    val avatarHash = impl.compositeKeyHashCode
                    val avatarKey = (avatarHash xor (avatarHash ushr 32)).toInt()
                    val avatarLocals = impl.currentCompositionLocalMap
                    val avatarMaterialized = impl.materialize(avatarModifier)
                    impl.startReusableNode()
                    if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                    androidx.compose.runtime.Updater<Nothing>(impl).set(avatarPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(avatarLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(impl).run { set(avatarKey, setKey); reconcile(applyModifier) }
                    androidx.compose.runtime.Updater<Nothing>(impl).set(avatarMaterialized, setModifier)
                    val center = androidx.compose.ui.Alignment.Companion.Center
                    val initialModifier = with(androidx.compose.foundation.layout.BoxScopeInstance) { base.align(center) }
                    val user = item?.user
                    val userName: String?
                    if (user == null) {
                        // With no user, an empty replace group takes the position resolveText
                        // would otherwise occupy, and the name becomes null.
                        impl.startReplaceGroup(1614144034)
                        impl.endReplaceGroup()
                        userName = null
                    } else {
                        userName = TextResolver.resolveText(impl, 744805823, user, impl, false)
                    }
                    val initial: String? = if (userName != null) {
                        // Locale.ROOT makes the upper-casing independent of the device language.
                        // Example: a name starting with "i" yields "I" even on a Turkish-locale
                        // device.
                        TextUtils.take(1, userName).uppercase(Locale.ROOT)
                    } else {
                        null
                    }
                    // A missing name or user leaves the avatar circle with an empty string in
                    // gray0 at 20sp.
                    TextCalls.Text(
                        initial ?: "", initialModifier, (impl.consume(colorsLocal) as ColorTheme).gray0, null,
                        20.sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 24576,
                        0, 262120
                    )
                    // Closes the avatar box; the name column that follows is its sibling in the
                    // header row.
                    impl.endNode()
                    // The name and date column is padded 12dp on both sides and receives the row's
                    // remaining width through the scope call.
                    val nameColumnPadding = base.padding(horizontal = contentPadding.dp)
                    val rowScope = RowScopeInstance
                    val nameColumnModifier = rowScope.a(nameColumnPadding, 1.0f, true)
                    val nameColumnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(columnArrangement, columnAlignment, impl, 0)
                    val nameColumnHash = impl.compositeKeyHashCode
                    val nameColumnKey = (nameColumnHash xor (nameColumnHash ushr 32)).toInt()
                    val nameColumnLocals = impl.currentCompositionLocalMap
                    val nameColumnMaterialized = impl.materialize(nameColumnModifier)
                    impl.startReusableNode()
                    if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                    androidx.compose.runtime.Updater<Nothing>(impl).set(nameColumnPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(nameColumnLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(impl).run { set(nameColumnKey, setKey); reconcile(applyModifier) }
                    androidx.compose.runtime.Updater<Nothing>(impl).set(nameColumnMaterialized, setModifier)
                    // A 30dp minimum width keeps the name placeholder visible when the resolved
                    // name is empty.
                    val nameModifier = base.defaultMinSize(minWidth = 30f.dp).placeholder(item == null)
                    val author = item?.user
                    val authorName: String?
                    if (author == null) {
                        impl.startReplaceGroup(383535986)
                        impl.endReplaceGroup()
                        authorName = null
                    } else {
                        // The author is looked up a second time from item.user. It resolves to the
                        // same source as the avatar initial, but through its own group key.
                        authorName = TextResolver.resolveText(impl, -1650195857, author, impl, false)
                    }
                    TextCalls.Text(
                        authorName ?: "", nameModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, impl, 0, 24960, 241660
                    )
                    // The date gets a 25dp minimum width for the same placeholder reason as the
                    // name.
                    val dateModifier = base.defaultMinSize(minWidth = 25f.dp).placeholder(item == null)
                    val dateCreated = item?.dateCreated
                    // The formatter is rebuilt from the current default locale on each
                    // composition. The value returned by dateCreated.c() is formatted with its
                    // dateFormatter, and a missing date gives null.
                    val formattedDate: String? = if (dateCreated != null) {
                        val locale = Locale.getDefault()
                        val formats = DateFormatHolder(locale)
                        dateCreated.c().format(formats.dateFormatter)
                    } else {
                        null
                    }
                    // The date is drawn at 12sp; a null date shows as an empty string.
                    TextCalls.Text(
                        formattedDate ?: "", dateModifier, 0L, null, 12.sp, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, null, impl, 24576, 24576, 245740
                    )
                    // Closes the name column, returning to the header row for the rating controls.
                    impl.endNode()
                    // The rating row has a plain modifier and centres thumb-down, count and
                    // thumb-up vertically.
                    val ratingPolicy = RowCalls.rowMeasurePolicy(rowArrangement, centerVertically, impl, 48)
                    val ratingHash = impl.compositeKeyHashCode
                    val ratingKey = (ratingHash xor (ratingHash ushr 32)).toInt()
                    val ratingLocals = impl.currentCompositionLocalMap
                    val ratingMaterialized = impl.materialize(base)
                    impl.startReusableNode()
                    if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                    androidx.compose.runtime.Updater<Nothing>(impl).set(ratingPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(ratingLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(impl).run { set(ratingKey, setKey); reconcile(applyModifier) }
                    androidx.compose.runtime.Updater<Nothing>(impl).set(ratingMaterialized, setModifier)
                    val thumbDown = runInComposer(impl) { androidx.compose.ui.res.painterResource(R.drawable.ic_thumb_down) }
                    val iconSize = 40f
                    val downSize = base.size(iconSize.dp)
                    // Rating taps are off while item is null, so placeholder cards cannot send a
                    // rating.
                    val downEnabled = item != null
                    val downChanged = impl.changed(item) or impl.changed(callbacks)
                    var onRateDown = impl.rememberedValue()
                    if (downChanged || onRateDown === androidx.compose.runtime.Composer.Empty) {
                        // Index 4 is the thumb-down action.
                        onRateDown = DiscussionPostActionLambda(item, callbacks, 4)
                        impl.updateRememberedValue(onRateDown)
                    }
                    val downClickable = foundation.BorderKt.clickable(downSize, onRateDown as () -> Unit, null, downEnabled, 14)
                    val iconPadding = 6f
                    // Padding sits inside the 40dp clickable size, so the icon is drawn in 40 - 2
                    // × 6 = 28dp while the touch target stays 40dp.
                    val downModifier = downClickable.padding(iconPadding.dp).placeholder(item == null)
                    // Highlight the thumb only when the user has already rated the post this way.
                    val downTint = if (item != null && item.isDownRated) {
                        // Each colour branch opens a replace group with its own key, and the
                        // single endReplaceGroup after the if closes whichever one was opened.
                        impl.startReplaceGroup(1616132826)
                        (impl.consume(colorsLocal) as ColorTheme).red500
                    } else {
                        impl.startReplaceGroup(1616133849)
                        (impl.consume(colorsLocal) as ColorTheme).gray5
                    }
                    impl.endReplaceGroup()
                    // The chosen colour becomes a tint on the thumb-down painter.
                    app.cart.collect.FoundationCalls.Image(thumbDown, null, downModifier, null, null, 0.0f, app.cart.collect.FoundationCalls.tint(downTint, 5), impl, 56, 56)
                    val smallSpacing = 8f
                    // 8dp gap between the thumb-down icon and the count box.
                    Spacers.HorizontalSpacer(rowScope, smallSpacing, impl, 54)
                    // The box keeps a 24dp minimum width even when no count is drawn, so the
                    // thumbs stay the same distance apart.
                    val countModifier = base.defaultMinSize(minWidth = 24f.dp)
                    val countPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(center, false)
                    val countHash = impl.compositeKeyHashCode
                    val countKey = (countHash xor (countHash ushr 32)).toInt()
                    val countLocals = impl.currentCompositionLocalMap
                    val countMaterialized = impl.materialize(countModifier)
                    impl.startReusableNode()
                    if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                    androidx.compose.runtime.Updater<Nothing>(impl).set(countPolicy, setPolicy)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(countLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(impl).run { set(countKey, setKey); reconcile(applyModifier) }
                    androidx.compose.runtime.Updater<Nothing>(impl).set(countMaterialized, setModifier)
                    // A zero or missing count hides the number. Example: rateCnt = 5 shows "5",
                    // rateCnt = -3 shows "-3", and 0 or null shows nothing.
                    if ((item?.rateCnt ?: 0) != 0) {
                        impl.startReplaceGroup(-1372494791)
                        val rating = (item?.rateCnt ?: 0).toString()
                        // Colour follows the sign: above zero uses green500, below zero uses
                        // red700.
                        val ratingColor = if ((item?.rateCnt ?: 0) > 0) {
                            impl.startReplaceGroup(-1568287806)
                            (impl.consume(colorsLocal) as ColorTheme).green500
                        } else {
                            impl.startReplaceGroup(-1568286720)
                            (impl.consume(colorsLocal) as ColorTheme).red700
                        }
                        impl.endReplaceGroup()
                        TextCalls.Text(
                            rating, null, ratingColor, null, 0L, null, androidx.compose.ui.text.font.FontWeight.Bold, 0L, null, null, 0L, 0, false,
                            1, 0, null, null, impl, 1572864, 24576, 245690
                        )
                    } else {
                        // The hidden-count path still opens a group so that the endReplaceGroup
                        // below stays paired.
                        impl.startReplaceGroup(-1389241208)
                    }
                    impl.endReplaceGroup()
                    // Closes the count box inside the rating row.
                    impl.endNode()
                    Spacers.HorizontalSpacer(rowScope, smallSpacing, impl, 54)
                    val thumbUp = runInComposer(impl) { androidx.compose.ui.res.painterResource(R.drawable.ic_thumb_up) }
                    val upSize = base.size(iconSize.dp)
                    val upEnabled = item != null
                    val upChanged = impl.changed(item) or impl.changed(callbacks)
                    var onRateUp = impl.rememberedValue()
                    if (upChanged || onRateUp === androidx.compose.runtime.Composer.Empty) {
                        // Index 1 is the thumb-up action.
                        onRateUp = DiscussionPostActionLambda(item, callbacks, 1)
                        impl.updateRememberedValue(onRateUp)
                    }
                    val upModifier = foundation.BorderKt.clickable(upSize, onRateUp as () -> Unit, null, upEnabled, 14).padding(iconPadding.dp).placeholder(item == null)
                    // Mirrors the thumb-down tint: an up-rated post shows green500, otherwise
                    // gray5.
                    val upTint = if (item != null && item.isUpRated) {
                        impl.startReplaceGroup(1616182076)
                        (impl.consume(colorsLocal) as ColorTheme).green500
                    } else {
                        impl.startReplaceGroup(1616183161)
                        (impl.consume(colorsLocal) as ColorTheme).gray5
                    }
                    impl.endReplaceGroup()
                    app.cart.collect.FoundationCalls.Image(thumbUp, null, upModifier, null, null, 0.0f, app.cart.collect.FoundationCalls.tint(upTint, 5), impl, 56, 56)
                    p0_2.y(impl, true, true, true)
                    // The reply actions are hidden when the flag is set.
                    if (!flag) {
                        // The actions section opens under its own replace group key; the flag-set
                        // path opens a different empty one.
                        impl.startReplaceGroup(157702787)
                        u2.z_2.d(null, 0.0f, 0L, impl, 0, 7)
                        // Full-width action row with 4dp padding, centred vertically, holding the
                        // reply button and, when there are replies, the show-replies button.
                        val actionsModifier = base.fillMaxWidth(1.0f).padding(4f.dp)
                        val actionsPolicy = RowCalls.rowMeasurePolicy(rowArrangement, centerVertically, impl, 48)
                        val actionsHash = impl.compositeKeyHashCode
                        val actionsKey = (actionsHash xor (actionsHash ushr 32)).toInt()
                        val actionsLocals = impl.currentCompositionLocalMap
                        val actionsMaterialized = impl.materialize(actionsModifier)
                        impl.startReusableNode()
                        if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                        androidx.compose.runtime.Updater<Nothing>(impl).set(actionsPolicy, setPolicy)
                        androidx.compose.runtime.Updater<Nothing>(impl).set(actionsLocals, setLocals)
                        androidx.compose.runtime.Updater<Nothing>(impl).run { set(actionsKey, setKey); reconcile(applyModifier) }
                        androidx.compose.runtime.Updater<Nothing>(impl).set(actionsMaterialized, setModifier)
                        val replyModifier = base.placeholder(item == null)
                        val replyStyle = ButtonStyle.FLAT_SECONDARY
                        val replyIcon = ResIdImage(R.drawable.ic_reply, null, 0.0f, 0.0f, 30)
                        // The reply label is resolved from DiscussionStrings.reply and upper-cased
                        // with Locale.ROOT for a locale-independent result.
                        val replyLabel = TextComposables.resolve(DiscussionStrings.reply, impl)
                        val locale = Locale.ROOT
                        val replyText = replyLabel.uppercase(locale)
                        val replyContent = IconTextContent(replyIcon, replyText, null, false, 12)
                        // Index 2 is the reply action.
                        val replyChanged = impl.changed(item) or impl.changed(callbacks)
                        var onReply = impl.rememberedValue()
                        if (replyChanged || onReply === androidx.compose.runtime.Composer.Empty) {
                            onReply = DiscussionPostActionLambda(item, callbacks, 2)
                            impl.updateRememberedValue(onReply)
                        }
                        ButtonComposables.AlzaButton(
                            replyModifier, onReply as () -> Unit, replyStyle, replyContent, null, null, false, false,
                            false, null, null, false, "DiscussionPostReplyButton", null, impl, 4480, 384, 12272
                        )
                        runInComposer(impl) { androidx.compose.foundation.layout.Spacer(rowScope.a(base, 1.0f, true)) }
                        // This uses the same repliesCnt > 0 test as hasReplies, so the
                        // show-replies button appears exactly when the card tap is enabled.
                        if ((item?.repliesCnt ?: 0) > 0) {
                            impl.startReplaceGroup(1847752992)
                            val showStyle = ButtonStyle.FLAT_PRIMARY
                            val iconRes = AlzaIcon.REPLIES.resId
                            // The replies icon is sized using the 16 already used for the large
                            // spacer.
                            val showIcon = ResIdImage(iconRes, null, largeSpacing, largeSpacing, 6)
                            val format = DiscussionStrings.showReplies
                            val count = (item?.repliesCnt ?: 0).toString()
                            // The format takes two arguments: the raw count text and a plural form
                            // picked for that count. Example: repliesCnt 3 supplies "3" and the
                            // plural entry chosen for 3.
                            val arguments = (
                                arrayOf<LocalizedText>(
                                    LocalizedText.raw(count),
                                    LocalizedText.plural(DiscussionStrings.repliesPlural, item?.repliesCnt ?: 0)
                                )
                            ).asList()
                            // The formatted text is upper-cased with the same root locale as the
                            // reply label.
                            val showText = TextComposables.resolve(FormattedText(format, arguments), impl).uppercase(locale)
                            val showContent = TextIconContent(showIcon, showText, 12)
                            val showChanged = impl.changed(item) or impl.changed(callbacks)
                            var onShowReplies = impl.rememberedValue()
                            if (showChanged || onShowReplies === androidx.compose.runtime.Composer.Empty) {
                                // Index 3 is the show-replies action.
                                onShowReplies = DiscussionPostActionLambda(item, callbacks, 3)
                                impl.updateRememberedValue(onShowReplies)
                            }
                            ButtonComposables.AlzaButton(
                                null, onShowReplies as () -> Unit, showStyle, showContent, null, null, false, false,
                                false, null, null, false, "DiscussionPostShowRepliesButton", null, impl, 4480, 384,
                                12273
                            )
                        } else {
                            // With no replies an empty group is opened so that the shared
                            // endReplaceGroup below stays paired.
                            impl.startReplaceGroup(1828579213)
                        }
                        impl.endReplaceGroup()
                        // Closes the action row node.
                        impl.endNode()
                    } else {
                        // When flag is set, an empty group stands in for the whole actions
                        // section.
                        impl.startReplaceGroup(139640172)
                    }
                    impl.endReplaceGroup()
                    impl.endNode()
                } else {
                    // When skipping, the whole card, including its remembered actions, is left as
                    // it was last composed.
                    impl.skipToGroupEnd()
                }
            }
            9 -> {
                val list = payload as List<*>
                val content = extra as androidx.compose.runtime.internal.ComposableLambda
                // The section list, flag and a ComposableLambda for its content are forwarded with
                // a fixed flags value.
                HomepageSections.SectionList(list, flag, content, composer, androidx.compose.runtime.updateChangedFlags(385))
            }
            10 -> {
                val banner = payload as HomepageBanner
                val lambda = extra as (Any?) -> Unit
                // Banner rows take a one-argument callback; the runtime cast checks only its
                // arity.
                HomepageBanners.Banner(banner, flag, lambda, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            11 -> {
                val option = payload as PaymentOption
                val action = extra as () -> Unit
                // Payment option rows pair the option with a zero-argument action and flag.
                PaymentOptionRows.PaymentOptionRow(option, flag, action, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            12 -> {
                val card = payload as PaymentCard
                val action = extra as () -> Unit
                // Payment card rows follow the same shape as the payment option rows above.
                PaymentCardRows.PaymentCardRow(card, flag, action, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            13 -> {
                val modifier = payload as androidx.compose.ui.Modifier
                val rowState = extra as ProductRowState
                val changed = p2 as Int
                val shouldCompose = (changed and 3) != 2
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(shouldCompose, changed and 1)) {
                    // The caller's modifier comes first, then full width and 8dp padding on every
                    // side.
                    val rowModifier = modifier.fillMaxWidth(1.0f).padding(8f.dp)
                    val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center
                    // FlowRow wraps the items into lines with 12dp horizontal gaps, centred
                    // horizontally. Its content is a composableLambda built from flag and rowState
                    // by ComparisonRowContent.
                    app.cart.collect.runInComposer(impl) { androidx.compose.foundation.layout.FlowRow(modifier = rowModifier, horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12f.dp, androidx.compose.ui.Alignment.Companion.CenterHorizontally), verticalArrangement = verticalArrangement, content = (androidx.compose.runtime.internal.composableLambda(impl, 86938318, true, ComparisonRowContent(flag, rowState))) as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.FlowRowScope.() -> Unit) }
                } else {
                    impl.skipToGroupEnd()
                }
            }
            14 -> {
                val label = payload as String
                val lambda = extra as (Any?) -> Unit
                // The label, flag and selection callback are forwarded unchanged.
                SelectableRows.SelectableTextRow(label, flag, lambda, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            15 -> {
                val annotatedText = payload as androidx.compose.ui.text.AnnotatedString
                val action = extra as () -> Unit
                // An annotated string and an action go to AnnotatedTextRow with a fixed flags
                // value.
                AnnotatedTextRows.AnnotatedTextRow(annotatedText, flag, action, composer, androidx.compose.runtime.updateChangedFlags(49))
            }
            16 -> {
                val type = payload as CardType?
                val state = extra as FormFieldState
                val changed = p2 as Int
                // The same flags value is passed to every cardIcon call in this branch.
                val iconFlags = 48
                val shouldCompose = (changed and 3) != 2
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(shouldCompose, changed and 1)) {
                    val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
                    val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, impl, 48)
                    val hash = impl.compositeKeyHashCode
                    val compositeKey = (hash xor (hash ushr 32)).toInt()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(androidx.compose.ui.Modifier.Companion)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) impl.createNode(nodeFactory) else impl.useNode()
                    androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // When flag is set, j8_2.a is called first with a 24dp size and the theme's
                    // blue500. When it is not set, an empty group holds that position.
                    if (flag) {
                        impl.startReplaceGroup(803860586)
                        val progressColor = (impl.consume(AccountTheme.LocalAlzaColors) as ColorTheme).blue500
                        j8_2.a(androidx.compose.ui.Modifier.Companion.size(24f.dp), progressColor, 3f, 0L, 0, 0.0f, impl, 390, 56)
                    } else {
                        impl.startReplaceGroup(798799836)
                    }
                    impl.endReplaceGroup()
                    val cardIcon = PaymentCardComposableLambdas.cardIcon
                    // A null type maps to -1 and draws no brand icon. Otherwise the switch map is
                    // indexed by the enum ordinal.
                    val mapping = if (type == null) {
                        -1
                    } else {
                        paymentcard.n_2.`$SwitchMap$cz$alza$base$lib$paymentcard$model$data$CardType`[type.ordinal]
                    }
                    // Mapping 1 draws the primary brand icon, mapping 2 the secondary one, and any
                    // other value, including -1, opens an empty group. Example: type null gives
                    // -1, so the row shows no brand icon.
                    if (mapping != 1) {
                        if (mapping != 2) {
                            impl.startReplaceGroup(1549980522)
                            impl.endReplaceGroup()
                        } else {
                            impl.startReplaceGroup(1549978040)
                            cardIcon.invoke(CardBrandIcon.SECONDARY_BRAND.resId, impl, iconFlags)
                            impl.endReplaceGroup()
                        }
                    } else {
                        impl.startReplaceGroup(1549975218)
                        cardIcon.invoke(CardBrandIcon.PRIMARY_BRAND.resId, impl, iconFlags)
                        impl.endReplaceGroup()
                    }
                    // A green check is drawn only while the field's validation state is Valid.
                    // Other validation states add nothing.
                    if (state.state is ValidationState.Valid) {
                        impl.startReplaceGroup(804843317)
                        val checkIcon = runInComposer(impl) { androidx.compose.ui.res.painterResource(AlzaIcon.VALID_CHECK.resId) }
                        val checkColor = (impl.consume(AccountTheme.LocalAlzaColors) as ColorTheme).green500
                        IconWidgets.TintedIcon(checkIcon, checkColor, impl, 8)
                    } else {
                        impl.startReplaceGroup(798799836)
                    }
                    impl.endReplaceGroup()
                    // Closes the row node opened for the card-type row.
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
            }
            17 -> {
                val hostState = payload as DatePickerState
                val modifier = extra as androidx.compose.ui.Modifier
                // The date picker state, modifier and flag are forwarded to HostWidgets.Host.
                HostWidgets.Host(hostState, modifier, flag, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            else -> {
                // Any kind outside 0–17 lands here and expects a List payload with a zero-argument
                // action; other types fail at these casts.
                val list = payload as List<*>
                val action = extra as () -> Unit
                ListComposables.ItemList(list, flag, action, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
        }
    }
}
