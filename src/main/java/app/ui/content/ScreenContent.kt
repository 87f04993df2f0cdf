/*
 * Renders one of several Compose UI fragments from a single Function3 object, so one class can
 * stand in for many composable lambdas. The constructor stores a variant number, two untyped
 * values and a boolean, and invoke picks a branch by the variant and casts the two values to the
 * types that branch needs. Most branches first decide from the changed flags whether they may
 * skip, then open layout nodes directly on the Composer, emit child composables and close the
 * nodes again. Callbacks built from the stored values are cached in composer slots, so the order
 * of remember reads inside each branch must stay fixed. Variants 0 and 1 return a computed value
 * used as a modifier, variants 8 and 9 delegate to private methods, and every other branch returns
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.content

import app.cart.collect.runInComposer
import box2box.Box2BoxTexts
import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonParams
import app.alza.button.ButtonSize
import app.alza.button.ButtonStyle
import app.alza.button.EndImage
import app.alza.button.ImageSource
import app.alza.button.OnlyText
import callbacks.EmptyAction
import chips.ChipItem
import chips.ChipViews
import app.theme.color.ColorTheme
import common.CommonViews
import components.ErrorFactory
import app.ui2.FormattedTextUi
import components.SheetHeader
import app.address.text.ConsentDialogStrings
import consentlink.UrlAction
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.cart.summary.viewmodel.userverification.UserVerificationViewModel
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentInfoDetailsFormatted
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentViewModel
import cz.pridador.base.lib.identity.model.register.data.RegisterContentState
import cz.pridador.base.lib.identity.viewmodel.register.RegisterViewModel
import cz.pridador.base.lib.order.checkout.confirm.model.data.CheckoutConfirmContent
import cz.pridador.base.lib.order.complaint.guide.model.place.data.Places
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.PlaceViewModel
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import dialogs.SheetBackHandler
import app.resources2.DrawableResources
import effects.RotationEffect
import links.LinkAction
import outline.ComposerOutlines
import app.complaint.guide.MelmeTecPlaceAction
import app.complaint.guide.PlaceListItemsKt
import app.complaint.guide.PlaceScreensKt
import app.privacy.ui.PrivacyClickAction
import refresh.RotationLayerBlock
import app.identity.RegisterActions
import app.identity.RegisterScreenKt
import resource.OperationFailed
import resource.OperationState
import resource.ResourceError
import resource.ResourceIdle
import resource.ResourceLoading
import cz.pridador.base.utils.repository.model.data.ResourceState
import resource.ResourceSuccess
import resources.StringResources
import texts.CommonTexts
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import topbar.TopBarSlots
import app.cart.collect.TextCalls
import userverification.UserVerificationAction
import userverification.UserVerificationSlots
import verification.VerificationTexts
import app.obroren.VerifiedUserPaymentActionHandler
import app.obroren.VerifiedUserPaymentInfoCallback
import app.obroren.VerifiedUserPaymentScreenKt
import widgets.ErrorView
import widgets.TitleText
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.background; import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.unit.sp
import modifiers.placeholder

/**
 * One instance behaves like a composable lambda closed over first, second and flag. Its variant is
 * fixed at construction, so a given object always renders the same fragment. The scope argument of
 * invoke is the Modifier being extended for variant 1 and a LazyItemScope for variant 10, and the
 * other branches ignore it. The unchecked casts of first and second to function types are the
 * reason for the suppression on this class.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch that invoke runs: 0 through 7 and 10 are inline, 8 and 9 call the private
     * methods, and any other value, including negatives, falls through to the two-button fallback
     * instead of throwing.
     */
    @JvmField
    val variant: Int

    /**
     * The meaning of first depends on the variant, for example WebParams for 8, a ResourceState
     * for 3, 7 and 9, or a ChipItem for 10. second is handled the same way. flag changes meaning
     * per branch: refreshing, success, warning, loading overlay, back blocked, or whether an
     * optional section is shown. A value of the wrong type is only noticed when invoke casts it
     * and throws ClassCastException, not at construction.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val flag: Boolean

    /**
     * The three constructors differ only in where the boolean sits among the first three
     * parameters. Each of them assigns the same four fields, so the order of arguments changes
     * nothing about the resulting object.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.flag = flag
    }

    /**
     * Takes flag in second position. For example ScreenContent(a, true, b, 6) builds the same
     * state as ScreenContent(a, b, true, 6).
     */
    constructor(first: Any?, flag: Boolean, second: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.flag = flag
        this.second = second
    }

    /**
     * Takes flag in first position and otherwise assigns exactly what the other two constructors
     * assign.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, variant: Int) {
        this.variant = variant
        this.flag = flag
        this.first = first
        this.second = second
    }

    /**
     * Variant 8 draws a rotating refresh action for a web screen top bar, but only when the web
     * style has an option menu. first is the WebParams, second the refresh callback, and flag
     * tells whether a refresh is running. When there is no menu, only an empty replace group is
     * emitted.
     */
    private fun topBarContent(scope: Any?, composer: Any?, flags: Any?): Any {
        val webParams = first as WebParams
        val onRefresh = second as () -> Unit
        val changedFlags = flags as Int
        // Decides whether anything could have changed. Flags 16 give 16 and 0x11 = 16, so
        // shouldRun is false and the composer may skip. Flags 0 or 17 give 0 or 17, so the body
        // runs.
        val shouldRun = (changedFlags and 0x11) != 16
        val composerImpl = composer as androidx.compose.runtime.Composer
        // The composer gets shouldRun together with the low flag bit and makes the final decision.
        // When it returns false, skipToGroupEnd keeps what this group emitted last time.
        if (composerImpl.shouldExecute(shouldRun, changedFlags and 1)) {
            // Each side of this if opens a replace group with its own key, and the single
            // endReplaceGroup after the if closes whichever one was opened. Dropping either start
            // call would unbalance the group stack.
            if (webParams.style.hasOptionMenu) {
                composerImpl.startReplaceGroup(685053812)
                // The Box measure policy centres its child and does not pass minimum constraints
                // down to it.
                val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
                val hash = composerImpl.compositeKeyHashCode
                // Folds the 64-bit composite key hash into an Int by XORing the high half into the
                // low half. For example, hash 0x1_0000_0002 shifted right by 32 is 1, the XOR
                // gives 0x1_0000_0003, and toInt keeps 3.
                val compoundKey = (hash xor (hash ushr 32)).toInt()
                val localMap = composerImpl.currentCompositionLocalMap
                val base = androidx.compose.ui.Modifier.Companion
                // materialize resolves the modifier against the current composition locals before
                // it is stored on the node.
                val boxModifier = composerImpl.materialize(base)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                // Opens a layout node. On first composition the composer is inserting and a new
                // node is created from the factory; on later passes the existing node is reused.
                // Every such start must be matched by endNode, which here happens just before the
                // replace group closes.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // Updater.set writes the measure policy, locals, key hash and modifier onto the
                // node, and each setter runs only when the node is new or the value differs from
                // the one stored last time.
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compoundKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                // Unlike set, reconcile runs its block on every pass, so the deactivated-node
                // assertion is checked even when nothing changed.
                androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                // The rotation animatable is stored without a key, so it is created once and
                // shared by the effect and the layer block below. Remembered values are handed out
                // by position, so these reads must stay in this order on every pass.
                var rotation = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (rotation == empty) {
                    rotation = j1.d_2.b(30, 0.0f, 0.0f)
                    composerImpl.updateRememberedValue(rotation)
                }
                val animatable = rotation as j1.k_2
                val refreshing = flag
                // rememberUpdatedState keeps one State object and only updates its value. As a
                // result changed(refreshingState) is normally false after the first pass, and the
                // same RotationEffect instance is reused while still seeing the latest flag
                // through the state.
                val refreshingState = app.cart.collect.EffectCalls.rememberUpdatedState(refreshing, composerImpl)
                val stateChanged = composerImpl.changed(refreshingState)
                var effect = composerImpl.rememberedValue()
                if (stateChanged || effect == empty) {
                    effect = RotationEffect(refreshingState, animatable, null, 9)
                    composerImpl.updateRememberedValue(effect)
                }
                // Restarts the rotation whenever the refreshing flag changes
                app.cart.collect.EffectCalls.LaunchedEffect(refreshing, effect as Function2<Any?, Any?, Any?>, composerImpl)
                // The "actionRefresh" test tag lets UI tests find the button. Rotation is applied
                // through graphicsLayer, so the animated angle changes drawing without triggering
                // a new layout.
                val taggedModifier = base.testTag("actionRefresh")
                var layerBlock = composerImpl.rememberedValue()
                if (layerBlock == empty) {
                    // The layer block is remembered once with the same animatable that the effect
                    // drives, so both always work on one instance.
                    layerBlock = RotationLayerBlock(19, animatable)
                    composerImpl.updateRememberedValue(layerBlock)
                }
                // The button call receives onRefresh, the tagged rotating modifier and the
                // TopBarSlots.refreshIcon content; the other arguments are passed as they stand.
                mg1.g_2.J(
                    onRefresh,
                    taggedModifier.graphicsLayer(layerBlock as (Any?) -> Unit),
                    false,
                    null,
                    null,
                    TopBarSlots.refreshIcon,
                    composerImpl,
                    1572912,
                    60
                )
                // Closes the Box node opened above while still inside the option-menu replace
                // group.
                composerImpl.endNode()
            } else {
                // Without an option menu nothing is drawn. Because the group key differs from the
                // menu branch, switching hasOptionMenu from true to false drops that branch's
                // remembered animatable, layer block and LaunchedEffect.
                composerImpl.startReplaceGroup(670874598)
            }
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 9 renders the place-list bottom sheet: a full-size column with a header titled from
     * the loaded Places, a divider, and one body chosen by the resource state. first is the
     * ResourceState and second the PlaceViewModel used for retry.
     */
    private fun bottomSheetContent(scope: Any?, composer: Any?, flags: Any?): Any {
        val state = first as ResourceState<*>
        val viewModel = second as PlaceViewModel
        val changedFlags = flags as Int
        // This uses the same skip test as the other branches: with flags 16 the result is false
        // and the group may be skipped, so nothing below is recomposed.
        val shouldRun = (changedFlags and 0x11) != 16
        val composerImpl = composer as androidx.compose.runtime.Composer
        if (composerImpl.shouldExecute(shouldRun, changedFlags and 1)) {
            val contentModifier = rg.b_2.X(androidx.compose.ui.Modifier.fillMaxSize(), 0)
            // The column stacks its children from the top and aligns them to the start edge.
            val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
            val hash = composerImpl.compositeKeyHashCode
            val compoundKey = (hash xor (hash ushr 32)).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val columnModifier = composerImpl.materialize(contentModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compoundKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            // dataOrNull yields the Places only when data is present. The title falls back to an
            // empty string when there is no data or no title, so the header always receives a
            // non-null String.
            val places = state.dataOrNull as Places?
            val title = places?.title
            val sheetTitle = title ?: ""
            // The header shows a placeholder only while loading and flag is false. For example, a
            // loading state with flag true shows the plain header.
            val showPlaceholder = state is ResourceLoading && !flag
            SheetHeader.title(androidx.compose.ui.Modifier.Companion.placeholder(showPlaceholder), sheetTitle, composerImpl, 0, 0)
            // The divider is emitted in every state, between the header and the body.
            PlaceListItemsKt.divider(composerImpl, 0)
            // The branches are tested in this order: error, then equality with ResourceLoading,
            // then success, then idle. Any other ResourceState subtype reaches noWhenBranch and
            // throws, so a new state type must get its own branch here.
            if (state is ResourceError) {
                composerImpl.startReplaceGroup(-730360797)
                // The retry callback is rebuilt only when a different view model instance arrives,
                // because changedInstance compares by identity.
                val viewModelChanged = composerImpl.changedInstance(viewModel)
                var onRetry = composerImpl.rememberedValue()
                if (viewModelChanged || onRetry == androidx.compose.runtime.Composer.Empty) {
                    onRetry = MelmeTecPlaceAction(viewModel, 1)
                    composerImpl.updateRememberedValue(onRetry)
                }
                ErrorView.show(onRetry as () -> Unit, composerImpl, 0)
                composerImpl.endReplaceGroup()
            } else if (state == ResourceLoading) {
                composerImpl.startReplaceGroup(-730356589)
                PlaceScreensKt.loading(composerImpl, 0)
                composerImpl.endReplaceGroup()
            } else if (state is ResourceSuccess) {
                composerImpl.startReplaceGroup(-730354730)
                // Success data is cast to Places, so a success carrying another type throws here.
                PlaceListItemsKt.places(state.data as Places, composerImpl, 0)
                composerImpl.endReplaceGroup()
            } else {
                if (state !is ResourceIdle) {
                    throw ComposerOutlines.noWhenBranch(composerImpl, -730362595, false)
                }
                composerImpl.startReplaceGroup(-730351887)
                PlaceScreensKt.empty(composerImpl, 0)
                composerImpl.endReplaceGroup()
            }
            // Closes the column node; the header, divider and body all sit inside it.
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Compose calls this with the scope, the composer and the changed flags. The branch is chosen
     * by variant, and each branch casts first, second, scope and flags itself, so the argument
     * types must match what the chosen branch expects.
     */
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        return when (variant) {
            0 -> {
                // Variant 0 computes a modifier for a scroll handle. first is the handle state
                // whose orientation is read, and second is the interaction source. All work
                // happens inside one replace group, and there is no skip test because the branch
                // must always return its value.
                val handleState = first as ScrollHandleState
                val orientationState = handleState.orientation
                val interactionSource = second as androidx.compose.foundation.interaction.MutableInteractionSource
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-2137546592)
                // rtl is 1 for a right-to-left layout and 0 otherwise.
                val rtl = if (composerImpl.consume(androidx.compose.ui.platform.LocalLayoutDirection) == androidx.compose.ui.unit.LayoutDirection.Rtl) 1 else 0
                // reverseDirection is true when the orientation is vertical or the layout is
                // left-to-right. Only a horizontal handle in a right-to-left layout gives false,
                // since false || (1 == 0) is false.
                val reverseDirection = (orientationState.value as androidx.compose.foundation.gestures.Orientation) == androidx.compose.foundation.gestures.Orientation.Vertical || rtl == 0
                val handleChanged = composerImpl.changed(handleState)
                var deltaCallback = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // The delta callback is rebuilt whenever the handle state differs by equality from
                // the last pass.
                if (handleChanged || deltaCallback == empty) {
                    deltaCallback = ContentLambda(1, handleState)
                    composerImpl.updateRememberedValue(deltaCallback)
                }
                // Wraps the newest callback in a State, so the scrollable state created once below
                // always calls the current callback without being recreated.
                val latestCallback = app.cart.collect.EffectCalls.rememberUpdatedState(deltaCallback as (Any?) -> Unit, composerImpl)
                var scrollableState = composerImpl.rememberedValue()
                // The scrollable state has no key and is built once, around an UpdatedLambda that
                // reads latestCallback; handle changes reach it only through that State.
                if (scrollableState == empty) {
                    val onDelta = UpdatedLambda(latestCallback, 19)
                    val defaultState = n1.j0_2(onDelta)
                    composerImpl.updateRememberedValue(defaultState)
                    scrollableState = defaultState
                }
                val innerState = scrollableState as n1.j3_2
                // Uses or, not ||, so both changed calls run on every pass. Each call reads its
                // own slot, and skipping the second would shift every slot after it. The wrapper
                // is rebuilt when either the inner state or the handle changes.
                val stateChanged = composerImpl.changed(innerState) or composerImpl.changed(handleState)
                var handleScrollable = composerImpl.rememberedValue()
                if (stateChanged || handleScrollable == empty) {
                    handleScrollable = HandleScrollableState(innerState, handleState)
                    composerImpl.updateRememberedValue(handleScrollable)
                }
                val scrollable = handleScrollable as HandleScrollableState
                val orientation = orientationState.value as androidx.compose.foundation.gestures.Orientation
                // Scrolling is only enabled when there is a range to scroll
                val enabled = flag && handleState.scrollState.maxValue() != 0.0f
                // The call receives the companion modifier, the scrollable wrapper, the
                // orientation, the enabled and reverse flags, and the interaction source; its
                // result is this branch's return value.
                val result = n1.z2_2.b(androidx.compose.ui.Modifier.Companion, scrollable, orientation, enabled, reverseDirection, interactionSource, 160)
                // Closes the group opened at the start of the branch before the value is returned,
                // so every path leaves the group stack balanced.
                composerImpl.endReplaceGroup()
                result
            }
            1 -> {
                // Variant 1 wires autofill onto the modifier passed as scope. first is the list of
                // autofill types and second the callback that receives filled values. Like variant
                // 0, it has no skip test because it must return a modifier.
                val autofillTypes = first as List<*>
                val onFill = second as (Any?) -> Unit
                val modifier = scope as androidx.compose.ui.Modifier
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-1151889622)
                // flag gates all the autofill wiring; when it is false only an empty inner group
                // is opened.
                if (flag) {
                    composerImpl.startReplaceGroup(845006030)
                    val autofill = composerImpl.consume(androidx.compose.ui.platform.LocalAutofill) as o3.i_2
                    // The autofill node is not remembered in a slot. Each pass where flag is true
                    // builds it from the types and callback and puts it into the map held by the
                    // LocalAutofillTree value, under the node's own d key.
                    val autofillNode = o3.n_2(autofillTypes, onFill)
                    (composerImpl.consume(androidx.compose.ui.platform.LocalAutofillTree) as o3.o_2).a.put(autofillNode.d, autofillNode)
                    // When the node differs by identity from last pass's node, the position
                    // callback is rebuilt around the new node.
                    val nodeChanged = composerImpl.changedInstance(autofillNode)
                    var positionCallback = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (nodeChanged || positionCallback == empty) {
                        positionCallback = ContentLambda(14, autofillNode)
                        composerImpl.updateRememberedValue(positionCallback)
                    }
                    val positioned = l4.z_2.k(modifier, positionCallback as (Any?) -> Unit)
                    // Both changedInstance calls always run because of or, which keeps the slot
                    // positions stable; the focus callback is rebuilt when either the autofill
                    // service or the node changes.
                    val focusChanged = composerImpl.changedInstance(autofill) or composerImpl.changedInstance(autofillNode)
                    var focusCallback = composerImpl.rememberedValue()
                    if (focusChanged || focusCallback == empty) {
                        focusCallback = FocusLambda(autofill, 13, autofillNode)
                        composerImpl.updateRememberedValue(focusCallback)
                    }
                    s3.d_2.y(positioned, focusCallback as (Any?) -> Unit)
                } else {
                    composerImpl.startReplaceGroup(833020376)
                }
                // Two closes are needed: the first ends the inner flag group and the second ends
                // the outer group opened at the start of the branch, in that order.
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
                modifier
            }
            2 -> {
                // Variant 2 renders the checkout confirmation header: an icon box, a title, a
                // description with clickable links, and an optional limitation note. first is the
                // CheckoutConfirmContent, second the link handler, and flag selects the success or
                // error look.
                val content = first as CheckoutConfirmContent
                val onLinkClick = second as (Any?) -> Unit
                val changedFlags = flags as Int
                val shouldRun = (changedFlags and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, changedFlags and 1)) {
                    // The 20 here serves as both the bottom padding of the icon box and the spacer
                    // after the title.
                    val spacing = 20f
                    val base = androidx.compose.ui.Modifier.Companion
                    val paddedModifier = base.padding(top = 16f.dp, bottom = spacing.dp)
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    val hash = composerImpl.compositeKeyHashCode
                    val compoundKey = (hash xor (hash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    // The Box wraps only the icon. Its node is closed right after the Image, so
                    // the title, description and spacers are emitted beside the box in the
                    // surrounding layout, not inside it.
                    val boxModifier = composerImpl.materialize(paddedModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compoundKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    val success = flag
                    // The icon is 48dp tall on success and 40dp on error; the drawable and the
                    // tint switch with the same flag.
                    val iconModifier = base.height((if (success) 48f else 40f).dp)
                    val icon = runInComposer(composerImpl) { androidx.compose.ui.res.painterResource(if (success) DrawableResources.iconSuccess.resId else DrawableResources.iconError.resId) }
                    // Each colour choice opens its own keyed replace group, and the shared
                    // endReplaceGroup after it closes whichever one ran, so theme reads stay in a
                    // stable group.
                    val iconTint = if (success) {
                        composerImpl.startReplaceGroup(1177035189)
                        (composerImpl.consume(AccountTheme.colors) as ColorTheme).brandPrimaryLight
                    } else {
                        composerImpl.startReplaceGroup(1177036554)
                        (composerImpl.consume(AccountTheme.colors) as ColorTheme).red700
                    }
                    composerImpl.endReplaceGroup()
                    app.cart.collect.FoundationCalls.Image(icon, null, iconModifier, null, null, 0.0f, app.cart.collect.FoundationCalls.tint(iconTint, 5), composerImpl, 56, 56)
                    composerImpl.endNode()
                    val title = content.title
                    val titleSize = 20.sp
                    // The title uses the same success or error colour as the icon, at 20sp,
                    // centred.
                    val titleColor = if (success) {
                        composerImpl.startReplaceGroup(-1548527793)
                        (composerImpl.consume(AccountTheme.colors) as ColorTheme).brandPrimaryLight
                    } else {
                        composerImpl.startReplaceGroup(-1548526428)
                        (composerImpl.consume(AccountTheme.colors) as ColorTheme).red700
                    }
                    composerImpl.endReplaceGroup()
                    TextCalls.Text(
                        title, null, titleColor, null, titleSize, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center,
                        0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 261098
                    )
                    runInComposer(composerImpl) { androidx.compose.foundation.layout.Spacer(base.height(spacing.dp)) }
                    val description = content.description
                    // The description is styled as body1Regular recoloured gray8, and onLinkClick
                    // from second handles taps on links inside the formatted text.
                    val body1Regular = (composerImpl.consume(ThemeTypographyKey.typography) as AlzaTextTypography).body1Regular
                    val colorsKey = AccountTheme.colors
                    FormattedTextUi.text(
                        description, null,
                        app.cart.collect.TextStyleCalls.copy(
                            body1Regular, (composerImpl.consume(colorsKey) as ColorTheme).gray8, 0L, null, null, 0L, 3,
                            0L, null, null, 16744446
                        ), 0L, 0, 0, false, onLinkClick, null, null, composerImpl, 0, 890
                    )
                    // 24 separates the description from the limitation note and is passed again
                    // after the note.
                    val sectionSpacing = 24f
                    runInComposer(composerImpl) { androidx.compose.foundation.layout.Spacer(base.height(sectionSpacing.dp)) }
                    val checkoutLimitation = content.checkoutLimitation
                    // Without a limitation only an empty group is emitted. With one, the note is
                    // drawn in orange700 on top of the current LocalTextStyle rather than
                    // body1Regular, and it has no link handler.
                    if (checkoutLimitation == null) {
                        composerImpl.startReplaceGroup(-759235277)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-759235276)
                        FormattedTextUi.text(
                            checkoutLimitation, null,
                            app.cart.collect.TextStyleCalls.copy(
                                composerImpl.consume(androidx.compose.material3.LocalTextStyle) as androidx.compose.ui.text.TextStyle, (composerImpl.consume(colorsKey) as ColorTheme).orange700,
                                0L, null, null, 0L, 3, 0L, null, null, 16744446
                            ), 0L, 0, 0, false, null, null, null, composerImpl,
                            0, 1018
                        )
                        th1.b_2.w(base, sectionSpacing, composerImpl, false)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Variant 3 renders the registration screen. first is the ResourceState, second
                // the RegisterViewModel, and flag lays a progress overlay over the content.
                val state = first as ResourceState<*>
                val viewModel = second as RegisterViewModel
                val changedFlags = flags as Int
                val shouldRun = (changedFlags and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, changedFlags and 1)) {
                    // The overlay is emitted before the scrolling column, inside its own keyed
                    // group, and only when flag is true.
                    if (flag) {
                        composerImpl.startReplaceGroup(761505210)
                        CommonViews.progressOverlay(null, 0, composerImpl, 3)
                    } else {
                        composerImpl.startReplaceGroup(759626362)
                    }
                    composerImpl.endReplaceGroup()
                    // rememberScrollState keeps the scroll position in a slot, so it survives
                    // recomposition of this column.
                    val scrollModifier = androidx.compose.ui.Modifier.fillMaxSize().verticalScroll(app.cart.collect.FoundationCalls.rememberScrollState(composerImpl), true)
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
                    val hash = composerImpl.compositeKeyHashCode
                    val compoundKey = (hash xor (hash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val columnModifier = composerImpl.materialize(scrollModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compoundKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // The branches are tested in this order: idle, error, equality with
                    // ResourceLoading, then success. Any other subtype throws through
                    // noWhenBranch.
                    if (state is ResourceIdle) {
                        composerImpl.startReplaceGroup(1013982095)
                        RegisterScreenKt.empty(composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    } else if (state is ResourceError) {
                        composerImpl.startReplaceGroup(1013984076)
                        val error = state.error
                        // The retry action is remembered per view model identity and passed into
                        // ErrorFactory together with the error, so the error view can call back
                        // into the same view model.
                        val viewModelChanged = composerImpl.changedInstance(viewModel)
                        var onRetry = composerImpl.rememberedValue()
                        if (viewModelChanged || onRetry == androidx.compose.runtime.Composer.Empty) {
                            onRetry = RegisterActions(viewModel, 0)
                            composerImpl.updateRememberedValue(onRetry)
                        }
                        RegisterScreenKt.error(ErrorFactory.create(error, null, null, onRetry as () -> Unit), composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    } else if (state == ResourceLoading) {
                        composerImpl.startReplaceGroup(1013994609)
                        RegisterScreenKt.loading(composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        if (state !is ResourceSuccess) {
                            throw ComposerOutlines.noWhenBranch(composerImpl, 1013980526, false)
                        }
                        composerImpl.startReplaceGroup(1013996473)
                        // Success data is cast to RegisterContentState before the form content is
                        // drawn.
                        RegisterScreenKt.content(state.data as RegisterContentState, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    }
                    // Closes the scrolling column; the progress overlay stays outside it.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // Variant 4 renders the result of a user verification operation. first is the
                // OperationState, second the UserVerificationViewModel, and flag adds the
                // finishing section under the alert.
                val state = first as OperationState
                val viewModel = second as UserVerificationViewModel
                val changedFlags = flags as Int
                val shouldRun = (changedFlags and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, changedFlags and 1)) {
                    val centered = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                    // The column is centred horizontally and spaces its children 16dp apart, so
                    // the alert, hint and button get even gaps.
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(16f.dp), centered, composerImpl, 54)
                    val hash = composerImpl.compositeKeyHashCode
                    val compoundKey = (hash xor (hash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val base = androidx.compose.ui.Modifier.Companion
                    val columnModifier = composerImpl.materialize(base)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compoundKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // The retry action is read from its slot before the finish action. Both are
                    // keyed on the same view model, but each rememberedValue call has its own
                    // slot, so their order must not change.
                    val viewModelChanged = composerImpl.changedInstance(viewModel)
                    var onRetry = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (viewModelChanged || onRetry == empty) {
                        onRetry = UserVerificationAction(viewModel, 1)
                        composerImpl.updateRememberedValue(onRetry)
                    }
                    // alertState receives the operation state, the retry action and the
                    // UserVerificationSlots.content slot; the remaining arguments are passed as
                    // they stand.
                    CommonViews.alertState(state, null, null, onRetry as () -> Unit, UserVerificationSlots.content, composerImpl, 196608, 14)
                    if (flag) {
                        composerImpl.startReplaceGroup(-1732066776)
                        // The hint text appears only when flag is set and the operation failed;
                        // other states open an empty group instead.
                        if (state is OperationFailed) {
                            composerImpl.startReplaceGroup(-1732007876)
                            TextCalls.Text(
                                StringResources.string(VerificationTexts.failedHint, composerImpl), null,
                                (composerImpl.consume(AccountTheme.colors) as ColorTheme).text.primary,
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                                262138
                            )
                        } else {
                            composerImpl.startReplaceGroup(-1734673473)
                        }
                        composerImpl.endReplaceGroup()
                        // The finish button spans the full width, uses the secondary style, calls
                        // the view model through UserVerificationAction with 2, and carries a test
                        // tag for UI tests.
                        val buttonModifier = base.fillMaxWidth(1.0f)
                        val style = ButtonStyle.SECONDARY
                        val buttonText = OnlyText(0, 30, StringResources.string(CommonTexts.finish, composerImpl), null)
                        val finishChanged = composerImpl.changedInstance(viewModel)
                        var onFinish = composerImpl.rememberedValue()
                        if (finishChanged || onFinish == empty) {
                            onFinish = UserVerificationAction(viewModel, 2)
                            composerImpl.updateRememberedValue(onFinish)
                        }
                        ButtonKt.button(
                            buttonModifier, onFinish as () -> Unit, style, buttonText, null, null, false, false, false, null, null, false,
                            "VerificationFinalizeButton", null, composerImpl, 390, 384, 12272
                        )
                    } else {
                        composerImpl.startReplaceGroup(-1734673473)
                    }
                    // This closes the flag group; the column node is closed right after it.
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // Variant 5 renders the privacy consent sheet. first is the callback that receives
                // every consent action, second an optional more-info URL, and flag blocks the back
                // gesture.
                val onAction = first as (Any?) -> Unit
                val moreInfoUrl = second as String?
                val changedFlags = flags as Int
                val shouldRun = (changedFlags and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, changedFlags and 1)) {
                    // Back handling is enabled only when flag is false; for example, flag true
                    // gives backEnabled false.
                    val backEnabled = !flag
                    var onBack = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // The back action has no key, so it is created once and kept for the lifetime
                    // of this group.
                    if (onBack == empty) {
                        onBack = EmptyAction(17)
                        composerImpl.updateRememberedValue(onBack)
                    }
                    SheetBackHandler.handle(backEnabled, onBack as () -> Unit, 48, composerImpl, 0)
                    val padding = 16f
                    val base = androidx.compose.ui.Modifier.Companion
                    // Padding is applied before verticalScroll, so the 16dp margin sits outside
                    // the scrolling area. The result is then passed through r1.m_2.s before being
                    // used for the column.
                    val columnModifier = r1.m_2.s(base.padding(padding.dp).verticalScroll(app.cart.collect.FoundationCalls.rememberScrollState(composerImpl), true))
                    // The same 16dp value also spaces the column's children, with everything
                    // centred horizontally.
                    val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(padding.dp)
                    val centered = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(arrangement, centered, composerImpl, 54)
                    val hash = composerImpl.compositeKeyHashCode
                    val compoundKey = (hash xor (hash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materialize(columnModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The setters and the node factory are kept in locals so the nested button
                    // column below reuses them.
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compoundKey, setKeyHash)
                    val nodeCheck = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(nodeCheck)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, setModifier)
                    val titleText = StringResources.string(ConsentDialogStrings.title, composerImpl)
                    val typographyKey = ThemeTypographyKey.typography
                    // The title uses headline2Medium in the primary text colour, centred.
                    val headline2Medium = (composerImpl.consume(typographyKey) as AlzaTextTypography).headline2Medium
                    val colorsKey = AccountTheme.colors
                    TextCalls.Text(
                        titleText, null, (composerImpl.consume(colorsKey) as ColorTheme).text.primary, null, 0L, null, null, 0L, null,
                        androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, headline2Medium, composerImpl, 0, 0, 130042
                    )
                    // The description resource is handed to FormattedTextUi.text as a value rather
                    // than resolved through StringResources.string like the other texts.
                    val descriptionText = ConsentDialogStrings.description
                    val descriptionStyle = app.cart.collect.TextStyleCalls.copy(
                        (composerImpl.consume(typographyKey) as AlzaTextTypography).body1Regular,
                        (composerImpl.consume(colorsKey) as ColorTheme).text.primary, 0L, null, null, 0L, 5, 0L, null, null, 16744446
                    )
                    // The click and long-click handlers are separate LinkAction objects in
                    // separate slots. Both are rebuilt when onAction changes by equality.
                    val linkClickChanged = composerImpl.changed(onAction)
                    var linkClick = composerImpl.rememberedValue()
                    if (linkClickChanged || linkClick == empty) {
                        linkClick = LinkAction(onAction, 5)
                        composerImpl.updateRememberedValue(linkClick)
                    }
                    val onLinkClick = linkClick as (Any?) -> Unit
                    val linkLongClickChanged = composerImpl.changed(onAction)
                    var linkLongClick = composerImpl.rememberedValue()
                    if (linkLongClickChanged || linkLongClick == empty) {
                        linkLongClick = LinkAction(onAction, 6)
                        composerImpl.updateRememberedValue(linkLongClick)
                    }
                    FormattedTextUi.text(
                        descriptionText, null, descriptionStyle, 0L, 0, 0, false, onLinkClick,
                        linkLongClick as (Any?) -> Unit, null, composerImpl, 8, 634
                    )
                    // The more-info button exists only when a URL was given; the two branches use
                    // different group keys, and the endReplaceGroup after them closes either one.
                    if (moreInfoUrl == null) {
                        composerImpl.startReplaceGroup(-2132142042)
                    } else {
                        composerImpl.startReplaceGroup(-2132142041)
                        val start = androidx.compose.ui.Alignment.Companion.Start
                        // The alignment element pins this button to the start edge, even though
                        // the surrounding column centres its children.
                        val alignModifier = androidx.compose.foundation.layout.HorizontalAlignElement(start)
                        // The button content is a text label with the info icon placed after it.
                        val moreInfoContent = EndImage(
                            ImageSource(DrawableResources.iconInfo.resId, null, 0.0f, 0.0f, 30),
                            StringResources.string(ConsentDialogStrings.moreInfo, composerImpl), 12
                        )
                        val flatStyle = ButtonStyle.FLAT_SECONDARY
                        val size = ButtonSize.EXTRA_SMALL
                        // Both changed calls always run because of or, so the URL action is
                        // rebuilt when either the callback or the URL changes.
                        val moreInfoChanged = composerImpl.changed(onAction) or composerImpl.changed(moreInfoUrl)
                        var onMoreInfo = composerImpl.rememberedValue()
                        if (moreInfoChanged || onMoreInfo == empty) {
                            onMoreInfo = UrlAction(onAction, moreInfoUrl, 0)
                            composerImpl.updateRememberedValue(onMoreInfo)
                        }
                        ButtonKt.button(
                            alignModifier, onMoreInfo as () -> Unit, flatStyle, moreInfoContent, size, null, false, false, false, null, null, false,
                            "PrivacyConsentMoreInfo", null, composerImpl, 29056, 384, 12256
                        )
                    }
                    composerImpl.endReplaceGroup()
                    // The nested column stacks the two consent buttons with no spacing between
                    // them and centres them. The outer column still places the whole group 16dp
                    // away from the elements above it.
                    val buttonsPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, centered, composerImpl, 48)
                    val buttonsHash = composerImpl.compositeKeyHashCode
                    val buttonsKey = (buttonsHash xor (buttonsHash ushr 32)).toInt()
                    val buttonsLocalMap = composerImpl.currentCompositionLocalMap
                    val buttonsModifier = composerImpl.materialize(base)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(buttonsPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(buttonsLocalMap, setLocalMap)
                    // Setting the key hash and then reconciling in one run block is equivalent to
                    // the two separate calls used elsewhere.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(buttonsKey, setKeyHash); reconcile(nodeCheck) }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(buttonsModifier, setModifier)
                    // Consent-all uses the secondary rounded style and reports through
                    // PrivacyClickAction with 18, remembered per onAction.
                    val consentAllContent = OnlyText(0, 14, StringResources.string(ConsentDialogStrings.consentAll, composerImpl), null)
                    val secondaryStyle = ButtonStyle.SECONDARY
                    val rounded = ButtonParams.ROUNDED
                    val consentAllChanged = composerImpl.changed(onAction)
                    var onConsentAll = composerImpl.rememberedValue()
                    if (consentAllChanged || onConsentAll == empty) {
                        onConsentAll = PrivacyClickAction(onAction, 18)
                        composerImpl.updateRememberedValue(onConsentAll)
                    }
                    ButtonKt.button(
                        null, onConsentAll as () -> Unit, secondaryStyle, consentAllContent, null, null, false, false, false, null, rounded, false,
                        "PrivacyConsentButtonConsentAll", null, composerImpl, 384, 390, 11249
                    )
                    // Settings uses the flat secondary style without the rounded parameter and
                    // reports through PrivacyClickAction with 19.
                    val settingsContent = OnlyText(0, 30, StringResources.string(ConsentDialogStrings.settings, composerImpl), null)
                    val settingsStyle = ButtonStyle.FLAT_SECONDARY
                    val settingsChanged = composerImpl.changed(onAction)
                    var onSettings = composerImpl.rememberedValue()
                    if (settingsChanged || onSettings == empty) {
                        onSettings = PrivacyClickAction(onAction, 19)
                        composerImpl.updateRememberedValue(onSettings)
                    }
                    ButtonKt.button(
                        null, onSettings as () -> Unit, settingsStyle, settingsContent, null, null, false, false, false, null, null, false,
                        "PrivacyConsentButtonSettings", null, composerImpl, 384, 384, 12273
                    )
                    // The first endNode closes the nested button column and the second closes the
                    // outer sheet column; reversing them would mismatch the nodes.
                    composerImpl.endNode()
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                // Variant 6 renders an information card. first is the title, second the body text,
                // and flag switches to the warning look with an icon.
                val title = first as String
                val text = second as String
                val changedFlags = flags as Int
                val shouldRun = (changedFlags and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, changedFlags and 1)) {
                    val centered = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                    val colorsKey = AccountTheme.colors
                    val background = (composerImpl.consume(colorsKey) as ColorTheme).gray0
                    val shape = androidx.compose.ui.graphics.RectangleShape
                    val base = androidx.compose.ui.Modifier.Companion
                    // The background is applied before the padding, so the 16dp inset lies inside
                    // the gray0 area.
                    val columnModifier = base.background(background, shape).padding(16f.dp)
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, centered, composerImpl, 48)
                    val hash = composerImpl.compositeKeyHashCode
                    val compoundKey = (hash xor (hash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materialize(columnModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compoundKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    val warning = flag
                    // Only the warning look shows the orange500 icon; otherwise an empty group
                    // keeps the group structure stable.
                    if (warning) {
                        composerImpl.startReplaceGroup(853494950)
                        val icon = runInComposer(composerImpl) { androidx.compose.ui.res.painterResource(DrawableResources.iconWarning.resId) }
                        val iconTint = (composerImpl.consume(colorsKey) as ColorTheme).orange500
                        app.cart.collect.FoundationCalls.Image(icon, null, null, null, null, 0.0f, app.cart.collect.FoundationCalls.tint(iconTint, 5), composerImpl, 56, 60)
                    } else {
                        composerImpl.startReplaceGroup(851274327)
                    }
                    composerImpl.endReplaceGroup()
                    // The title colour follows the same flag: orange500 for a warning,
                    // brandPrimaryLight otherwise.
                    val titleColor = if (warning) {
                        composerImpl.startReplaceGroup(997375380)
                        (composerImpl.consume(colorsKey) as ColorTheme).orange500
                    } else {
                        composerImpl.startReplaceGroup(997376508)
                        (composerImpl.consume(colorsKey) as ColorTheme).brandPrimaryLight
                    }
                    composerImpl.endReplaceGroup()
                    // The title gets 20dp vertical padding and the body text 12dp bottom padding,
                    // both centred, so the card spacing comes from these paddings and not from the
                    // column arrangement.
                    TitleText.show(title, base.padding(vertical = 20f.dp), titleColor, androidx.compose.ui.text.style.TextAlign.Center, composerImpl, 48, 0)
                    TextCalls.Text(
                        text, base.padding(bottom = 12f.dp), 0L, null, 0L, null, null, 0L, null,
                        androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 261116
                    )
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                // Variant 7 renders verified-user payment info inside a full-size box. first is
                // the ResourceState, second the VerifiedUserPaymentViewModel, and flag is passed
                // straight through to the content.
                val state = first as ResourceState<*>
                val viewModel = second as VerifiedUserPaymentViewModel
                val changedFlags = flags as Int
                val shouldRun = (changedFlags and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, changedFlags and 1)) {
                    val fillMaxSize = androidx.compose.ui.Modifier.fillMaxSize()
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                    val hash = composerImpl.compositeKeyHashCode
                    val compoundKey = (hash xor (hash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val boxModifier = composerImpl.materialize(fillMaxSize)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compoundKey, setKeyHash)
                    val nodeCheck = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(nodeCheck)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxModifier, setModifier)
                    // The branches are tested in this order: success, loading, idle, then error.
                    // Idle draws nothing, and any other subtype throws through noWhenBranch.
                    val isSuccess = state is ResourceSuccess
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (isSuccess) {
                        composerImpl.startReplaceGroup(-161825715)
                        val details = (state as ResourceSuccess).data as VerifiedUserPaymentInfoDetailsFormatted
                        // Four callbacks sit in four consecutive slots, each rebuilt only when the
                        // view model instance changes. Two take a value (info callbacks 0 and 1)
                        // and two take none (action handlers 1 and 2). Reordering them would shift
                        // their slots.
                        val firstChanged = composerImpl.changedInstance(viewModel)
                        var firstCallback = composerImpl.rememberedValue()
                        if (firstChanged || firstCallback == empty) {
                            firstCallback = VerifiedUserPaymentInfoCallback(viewModel, 0)
                            composerImpl.updateRememberedValue(firstCallback)
                        }
                        val onFirstValue = firstCallback as (Any?) -> Unit
                        val secondChanged = composerImpl.changedInstance(viewModel)
                        var secondCallback = composerImpl.rememberedValue()
                        if (secondChanged || secondCallback == empty) {
                            secondCallback = VerifiedUserPaymentInfoCallback(viewModel, 1)
                            composerImpl.updateRememberedValue(secondCallback)
                        }
                        val onSecondValue = secondCallback as (Any?) -> Unit
                        val firstActionChanged = composerImpl.changedInstance(viewModel)
                        var firstAction = composerImpl.rememberedValue()
                        if (firstActionChanged || firstAction == empty) {
                            firstAction = VerifiedUserPaymentActionHandler(viewModel, 1)
                            composerImpl.updateRememberedValue(firstAction)
                        }
                        val onFirstAction = firstAction as () -> Unit
                        val secondActionChanged = composerImpl.changedInstance(viewModel)
                        var secondAction = composerImpl.rememberedValue()
                        if (secondActionChanged || secondAction == empty) {
                            secondAction = VerifiedUserPaymentActionHandler(viewModel, 2)
                            composerImpl.updateRememberedValue(secondAction)
                        }
                        val onSecondAction = secondAction as () -> Unit
                        // The content receives the formatted details, both value callbacks, flag
                        // and both actions, in that order.
                        VerifiedUserPaymentScreenKt.content(details, onFirstValue, onSecondValue, flag, onFirstAction, onSecondAction, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    } else if (state is ResourceLoading) {
                        composerImpl.startReplaceGroup(-161803209)
                        VerifiedUserPaymentScreenKt.loading(composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    } else if (state is ResourceIdle) {
                        // Idle opens and closes an empty group, so the full-size box stays empty.
                        composerImpl.startReplaceGroup(-161801326)
                        composerImpl.endReplaceGroup()
                    } else {
                        if (state !is ResourceError) {
                            throw ComposerOutlines.noWhenBranch(composerImpl, -161827434, false)
                        }
                        composerImpl.startReplaceGroup(-161799091)
                        // The error view sits in its own full-width box with 24dp padding,
                        // centred, nested inside the full-size box.
                        val errorModifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f).padding(24f.dp)
                        val errorPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
                        val errorHash = composerImpl.compositeKeyHashCode
                        val errorKey = (errorHash xor (errorHash ushr 32)).toInt()
                        val errorLocalMap = composerImpl.currentCompositionLocalMap
                        val errorBoxModifier = composerImpl.materialize(errorModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(errorPolicy, setMeasurePolicy)
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(errorLocalMap, setLocalMap)
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(errorKey, setKeyHash); reconcile(nodeCheck) }
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(errorBoxModifier, setModifier)
                        val error = state.error
                        val viewModelChanged = composerImpl.changedInstance(viewModel)
                        var onRetry = composerImpl.rememberedValue()
                        if (viewModelChanged || onRetry == empty) {
                            // Retry goes through the action handler with 3, keyed on the view
                            // model instance like the other callbacks.
                            onRetry = VerifiedUserPaymentActionHandler(viewModel, 3)
                            composerImpl.updateRememberedValue(onRetry)
                        }
                        CommonViews.errorState(null, ErrorFactory.create(error, null, null, onRetry as () -> Unit), composerImpl, 0, 1)
                        // The inner error box is closed before its replace group ends; the outer
                        // full-size box is closed after the branch.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Variants 8 and 9 are handled by the private methods, which apply the same skip test
            // themselves.
            8 -> topBarContent(scope, composer, flags)
            9 -> bottomSheetContent(scope, composer, flags)
            10 -> {
                // Variant 10 draws one chip in a lazy list item. first is the ChipItem, second an
                // extra modifier, scope the LazyItemScope, and flag decides whether a scope-based
                // modifier is added.
                val chip = first as ChipItem
                val modifier = second as androidx.compose.ui.Modifier
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val composerImpl = composer as androidx.compose.runtime.Composer
                var changedFlags = flags as Int
                // When the caller left the scope's change bits (mask 6) empty, this fills them
                // from changed(itemScope): 4 when the scope changed and 2 when it did not.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if (composerImpl.changed(itemScope)) 4 else 2)
                }
                // For example, flags 16 with an unchanged scope become 18, and 18 and 0x13 gives
                // 18, so the chip may be skipped. With a changed scope the flags become 20, 20 and
                // 0x13 gives 16, and the chip is redrawn.
                val shouldRun = (changedFlags and 0x13) != 18
                if (composerImpl.shouldExecute(shouldRun, changedFlags and 1)) {
                    // Active chips use text.secondary and inactive ones use
                    // inactiveText.secondary, each read inside its own keyed group.
                    val textColor = if (chip.isActive) {
                        composerImpl.startReplaceGroup(729386966)
                        (composerImpl.consume(AccountTheme.colors) as ColorTheme).text.secondary
                    } else {
                        composerImpl.startReplaceGroup(729388278)
                        (composerImpl.consume(AccountTheme.colors) as ColorTheme).inactiveText.secondary
                    }
                    composerImpl.endReplaceGroup()
                    val base: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.Companion
                    // The fourth argument is t1.c_2.a applied to the item scope and the base
                    // modifier when flag is true, and the plain base modifier otherwise.
                    ChipViews.chip(chip, textColor, modifier, if (flag) t1.c_2.a(itemScope, base) else base, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // The fallback branch, for any unmatched variant, draws the Box2Box news info
                // buttons. first is the action callback, second the confirm callback, and flag
                // shows the action button.
                val onAction = first as () -> Unit
                val onConfirm = second as () -> Unit
                val changedFlags = flags as Int
                val shouldRun = (changedFlags and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, changedFlags and 1)) {
                    val showAction = flag
                    val base = androidx.compose.ui.Modifier.Companion
                    // The action button appears only when flag is true; it is full width,
                    // secondary and rounded, and carries its own test tag.
                    if (showAction) {
                        composerImpl.startReplaceGroup(-405534979)
                        val actionModifier = base.fillMaxWidth(1.0f)
                        val actionStyle = ButtonStyle.SECONDARY
                        val actionShape = ButtonParams.ROUNDED
                        ButtonKt.button(
                            actionModifier, onAction, actionStyle,
                            OnlyText(0, 30, StringResources.string(Box2BoxTexts.actionLabel, composerImpl), null), null, null,
                            false, false, false, null, actionShape, false, "Box2BoxNewsInfoAction", null, composerImpl, 390, 390,
                            11248
                        )
                    } else {
                        composerImpl.startReplaceGroup(-409401919)
                    }
                    composerImpl.endReplaceGroup()
                    // The confirm button is always drawn, full width, flat secondary and rounded,
                    // below the optional action button.
                    val confirmModifier = base.fillMaxWidth(1.0f)
                    val confirmStyle = ButtonStyle.FLAT_SECONDARY
                    val confirmShape = ButtonParams.ROUNDED
                    ButtonKt.button(
                        confirmModifier, onConfirm, confirmStyle,
                        OnlyText(0, 30, StringResources.string(Box2BoxTexts.confirmLabel, composerImpl), null), null, null, false,
                        false, false, null, confirmShape, false, "Box2BoxNewsInfoConfirm", null, composerImpl, 390, 390, 11248
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
