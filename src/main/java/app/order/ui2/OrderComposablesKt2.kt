@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("OrderComposablesKt2")
package app.order.ui2

import accountlambdas.CardContentLambda
import accountlambdas.MethodClickLambda
import androidx.compose.ui.platform.TestTagKt
import animation.AnimatedVisibilities
import animation.EnterExit
import brush.Brushes
import app.alza.button.ButtonAlignment
import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonStyle
import button.ClickLambda
import app.alza.button.OnlyText
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import callbacks.AcceptMethodLambda
import callbacks.LoadingContentLambda
import callbacks.TransitionStateLambda
import cardlambdas.ContentRestartLambda
import cards.Surfaces
import cardstyle.CardStyles
import checks.LayoutChecks
import app.ui2.FormattedTextUi
import components.LazyRows
import components.RemoteImage
import components.RemoteImages
import components.Rotations
import composelambdas.ActionButtonLambda
import composelambdas.ModifierTextLambda
import composelambdas.StateToggleLambda
import controls.BadgeStyle
import controls.CardContainer
import app.ui.components.ComposeWidgets
import app.ui.components.Title
import cz.pridador.base.api.order.api.model.data.AcceptMethod
import cz.pridador.base.api.order.api.model.data.ArchiveTitle
import cz.pridador.base.api.order.api.model.data.ContactAddressFormatted
import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.api.order.api.model.data.ReservationWarningInfo
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.resource.model.data.Drawable
import app.util2.UtilityFunctions
import foundation.ComposeUtils
import foundation.FoundationElements
import androidx.compose.ui.graphics.Color
import graphics.DrawPaint
import grouplambdas.ItemsGroupLambda
import iconlambdas.IconTitleLambda
import app.resources2.DrawableResources
import imagesize.ImageSize
import itemlambdas.ItemsContentLambda
import androidx.compose.foundation.layout.Arrangement
import layout.BoxScopeImpl
import app.ui3.BoxAlignment
import layout.ColumnMeasure
import layout.ColumnScopeImpl
import layout.LayoutElements
import layout.RowMeasure
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.LayoutWeightElement
import listlambdas.MethodListLambda
import listlambdas.TextRestartLambda
import material.ProgressIndicators
import app.cart.collect.TextCalls
import modifiers.ModifierMaterializer
import androidx.compose.ui.node.ComposeUiNode
import orderstrings.OrderStrings
import painters.Painters
import reservationlambdas.MethodContentLambda
import resolve.GroupedStrings
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import saveable.Saveables
import shape.Shapes
import snapshots.Snapshots
import spacing.Spacers
import statelambdas.StateFactoryLambda
import app.localization3.UiStrings
import textattrs.TextAttributes
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import titlelambdas.TitleRestartLambda
import transition.AnimationSpecs
import transition.TransitionFactory
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Draws one acceptance method as a clickable header row (remote icon, title, rotating chevron)
 * that toggles a saved expanded flag. Below the header come an optional reservation box and the
 * method's detail content, which animates in while expanded. changed holds the caller's flags,
 * three bits per parameter from bit 1 in declaration order: method in bits 1–3, showReservation in
 * 4–6, onNavigationClick in 7–9 and onReservationClick in 10–12.
 */
fun AcceptMethodCard(
    method: AcceptMethod,
    showReservation: Boolean,
    onNavigationClick: (AppAction) -> Unit,
    onReservationClick: (AcceptMethod) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    // The key opens the restart group that endRestartGroup closes further down; both the compose
    // and the skip path must reach that end call.
    impl.startRestartGroup(384059343)
    // If the caller left method's bits empty, the value is compared with the one remembered from
    // the last pass: 4 means changed, 2 means unchanged. If the caller already set those bits, its
    // verdict is kept and no comparison is made.
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(method)) 4 else 2) or changed
    } else {
        changed
    }
    // showReservation occupies bits 4–6, so its verdict is 32 for changed or 16 for unchanged.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(showReservation)) 32 else 16)
    }
    // Lambdas are compared with changedInstance, by identity, so a caller that builds a new lambda
    // on every pass marks the card changed each time.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onNavigationClick)) 256 else 128)
    }
    // onReservationClick occupies bits 10–12 (2048 changed, 1024 same); dirtyAll is the complete
    // mask that the rest of the function reads.
    val dirtyAll = if ((changed and 0xc00) == 0) {
        dirty or (if (impl.changedInstance(onReservationClick)) 2048 else 1024)
    } else {
        dirty
    }
    // The mask 0x493 picks bit 0 plus the unchanged bit of each of the four slots, and 1170 is all
    // four unchanged bits set. With every argument unchanged, 2+16+128+1024 = 1170, so the body
    // may be skipped. If method changed, 4+16+128+1024 = 1172, masked to 1168, and the card is
    // composed again.
    if (impl.shouldExecute((dirtyAll and 0x493) != 1170, dirtyAll and 1)) {
        // An empty key array means the saved expanded flag is never reset by an input change; it
        // is restored by position only.
        val noInputs = arrayOfNulls<Any>(0)
        // rememberedValue returns androidx.compose.runtime.Composer.Empty on first composition, and only then is the
        // initializer built and stored.
        var initializer = impl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (initializer == empty) {
            // The initializer is remembered, so rememberSaveable receives the same factory object
            // on every pass instead of a new one.
            initializer = StateFactoryLambda(10)
            impl.updateRememberedValue(initializer)
        }
        // expanded state of the card, kept across recreation
        val expanded = Saveables.rememberSaveable(noInputs, initializer as () -> Any?, impl, 48) as MutableState<*>
        val top = Arrangement.Top
        val start = Alignment.Start
        // The outer column stacks the header row, the optional reservation box and the animated
        // detail from top to bottom.
        val columnPolicy = ColumnMeasure.columnMeasurePolicy(top, start, impl, 0)
        val hash = impl.compositeKeyHashCode
        // The 64-bit key hash is folded into an Int by xoring its high half into its low half, for
        // example 0x0000000100000002 becomes 3.
        val keyHash = (hash xor (hash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val modifierBase = Modifier
        val columnModifier = ModifierMaterializer.materialize(modifierBase, impl)
        val constructor = ComposeUiNode.Constructor
        // On the first composition (inserting) a new layout node is created; on later passes the
        // existing node is reused. The matching endNode is the last call before the restart group
        // closes.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // Updater.set writes a property only when the value differs from the node's current one,
        // so these writes are cheap on recomposition.
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, setKeyHash)
        val applyDeactivated = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        // reconcile runs its block on every pass, unlike set, which runs only on change.
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(applyDeactivated)
        val setModifier = ComposeUiNode.SetModifier
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnModifier, setModifier)
        // The same 8 dp value is used for the gap between header items and for the header's
        // vertical padding.
        val spacing = 8f
        val rowArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
        val centerVertically = Alignment.CenterVertically
        // The toggle is rebuilt whenever the expanded state object differs from the remembered
        // one, so the click always flips the current state holder.
        val expandedChanged = impl.changed(expanded)
        var toggle = impl.rememberedValue()
        if (expandedChanged || toggle == empty) {
            toggle = StateToggleLambda(expanded, 15)
            impl.updateRememberedValue(toggle)
        }
        val onToggle = toggle as () -> Unit
        // The click target is the whole header row, padded 8 dp vertically, so tapping the icon,
        // the title or the chevron all toggle expansion.
        val clickableModifier = LayoutElements.paddingSymmetric(
            FoundationElements.clickable(modifierBase, onToggle, null, false, 15), 0f, spacing, 1
        )
        val smallSpacing = 4f
        // The 4 dp smallSpacing is added as one more padding on top of the clickable row.
        val rowModifier = LayoutElements.paddingEach(clickableModifier, 0f, 0f, smallSpacing, 0f, 11)
        val rowPolicy = RowMeasure.rowMeasurePolicy(rowArrangement, centerVertically, impl, 54)
        val rowHash = impl.compositeKeyHashCode
        val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
        val rowLocalMap = impl.currentCompositionLocalMap
        val rowMaterialized = ModifierMaterializer.materialize(rowModifier, impl)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowLocalMap, setLocals)
        // The inner row sets the same four node properties as the outer column; here the key hash
        // and the deactivation assertion go through applyCompositeKeyHash in one call.
        ComposeUtils.applyCompositeKeyHash(rowKeyHash, impl, setKeyHash, impl, applyDeactivated)
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowMaterialized, setModifier)
        // The method icon is drawn 24 dp square with a 6 dp offset.
        val iconModifier = LayoutElements.paddingEach(modifierBase, 0f, 6f, 0f, 0f, 13).size(24f.dp)
        // The icon painter is loaded from method.iconUrl through RemoteImages.rememberPainter.
        FoundationElements.image(
            RemoteImages.rememberPainter(method.iconUrl, null, null, impl, 0, 62), null, iconModifier, null, null,
            0f, null, impl, 440, 120
        )
        val titleModifier = LayoutElements.paddingEach(modifierBase, 0f, 2f, 0f, 0f, 13)
        val title = method.title
        val typographyLocal = ThemeTypographyKey.LocalTypography
        val body1Medium = (impl.consume(typographyLocal) as AlzaTextTypography).body1Medium
        val colorsLocal = AccountTheme.LocalColors
        // The method title is drawn in the brand primary color with body1Medium and
        // TextAttributes.TITLE.
        TextCalls.Text(
            title, titleModifier, (impl.consume(colorsLocal) as ColorTheme).getBrandPrimary_0d7_KjU(), null, 0L, null,
            null, 0L, TextAttributes.TITLE, null, 0L, 0, false, 0, 0, null, body1Medium, impl, 805306416, 0, 130552
        )
        // Reading expanded.value here subscribes this scope, so every toggle recomposes the header
        // and updates the transition target.
        val isExpanded = expanded.value as Boolean
        // The transition follows the Boolean expanded flag and drives the chevron rotation.
        val transition = TransitionFactory.updateTransition(isExpanded, "rotationTransition", impl, 48, 0)
        val transitionState = transition.transitionState
        val converter = AnimationSpecs.FloatConverter
        val initialState: Any?
        if (!transition.isSeeking()) {
            impl.startReplaceGroup(1666573488)
            val transitionChanged = impl.changed(transition)
            var currentState = impl.rememberedValue()
            if (transitionChanged || currentState == empty) {
                // read the current state without registering a snapshot read
                val snapshot = Snapshots.currentSnapshot()
                val readObserver = snapshot?.getReadObserver()
                val previous = Snapshots.makeCurrentNonObservable(snapshot)
                try {
                    currentState = transitionState.getCurrentState()
                } finally {
                    // The previous non-observable snapshot and read observer are restored in
                    // finally, so an exception from getCurrentState cannot leave observation
                    // switched off.
                    Snapshots.restoreNonObservable(snapshot, previous, readObserver)
                }
                impl.updateRememberedValue(currentState)
            }
            impl.endReplaceGroup()
            initialState = currentState
        } else {
            impl.startReplaceGroup(1666827533)
            impl.endReplaceGroup()
            initialState = transitionState.getCurrentState()
        }
        val initialExpanded = initialState as Boolean
        impl.startReplaceGroup(-2133477798)
        // arrow points up when expanded and down when collapsed
        val initialRotation = if (initialExpanded) 0.0f else 180.0f
        impl.endReplaceGroup()
        val targetChanged = impl.changed(transition)
        var targetStateHolder = impl.rememberedValue()
        // The target is wrapped in derivedStateOf keyed on the transition, so readers are
        // invalidated only when the computed target actually changes.
        if (targetChanged || targetStateHolder == empty) {
            targetStateHolder = androidx.compose.runtime.derivedStateOf(TransitionStateLambda(transition, 22))
            impl.updateRememberedValue(targetStateHolder)
        }
        val targetExpanded = (targetStateHolder as State<*>).value as Boolean
        impl.startReplaceGroup(-2133477798)
        // The target uses the same mapping as the initial value; if the two differed, the chevron
        // would jump at the start of the animation. Collapsing, for example, goes from
        // initialRotation 0 to targetRotation 180.
        val targetRotation = if (targetExpanded) 0.0f else 180.0f
        impl.endReplaceGroup()
        val segmentChanged = impl.changed(transition)
        var segmentStateHolder = impl.rememberedValue()
        if (segmentChanged || segmentStateHolder == empty) {
            segmentStateHolder = androidx.compose.runtime.derivedStateOf(TransitionStateLambda(transition, 23))
            impl.updateRememberedValue(segmentStateHolder)
        }
        (segmentStateHolder as State<*>).value
        impl.startReplaceGroup(88402933)
        // The rotation runs on a tween whose first two arguments are 400 and 0.
        val rotationSpec = AnimationSpecs.tween(400, 0, null, 6)
        impl.endReplaceGroup()
        // createAnimation returns a holder whose valueState carries the angle between
        // initialRotation and targetRotation as the transition runs.
        val rotation = TransitionFactory.createAnimation(
            transition, initialRotation, targetRotation, rotationSpec, converter, impl, 196608
        )
        val arrowPainter = Painters.painterResource(DrawableResources.Chevron.resId, impl, 0)
        // The 20 dp chevron is rotated by the current animated angle, which is read as a Number
        // and converted to Float.
        val arrowModifier = Rotations.rotate(
            modifierBase.size(20f.dp), (rotation.valueState.value as Number).toFloat()
        )
        val arrowColor = (impl.consume(colorsLocal) as ColorTheme).getBrandPrimary_0d7_KjU()
        // The chevron is tinted with the brand primary color through a DrawPaint filter, so it
        // matches the title.
        FoundationElements.image(
            arrowPainter, null, arrowModifier, null, null, 0.0f, DrawPaint(arrowColor, 5), impl, 56, 56
        )
        // Closes the header row; the nodes that follow belong to the outer column.
        impl.endNode()
        // The reservation section is drawn only when the caller asks for it and the method carries
        // a reservation; otherwise its group stays empty.
        if (showReservation) {
            impl.startReplaceGroup(-1488083037)
            val reservation = method.reservation
            if (reservation == null) {
                impl.startReplaceGroup(1114066110)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(1114066111)
                // A warning, when present, is drawn above the reservation box, with 4 dp of space
                // before it and 16 dp after it.
                val warningInfo = reservation.reservation.warningInfo
                if (warningInfo == null) {
                    impl.startReplaceGroup(-1581190799)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-1581190798)
                    val columnScope = ColumnScopeImpl.INSTANCE
                    Spacers.space(columnScope, smallSpacing, impl, 54)
                    // Shifting by 3 moves onNavigationClick's flags from bits 7–9 to 4–6, the
                    // second slot of ReservationWarning, so 256 becomes 32. The info slot stays 0,
                    // so ReservationWarning compares info itself.
                    ReservationWarning(warningInfo, onNavigationClick, impl, (dirtyAll shr 3) and 0x70)
                    Spacers.space(columnScope, 16f, impl, 54)
                    impl.endReplaceGroup()
                }
                val reservationDetail = reservation.reservation.reservationDetail
                // A missing reservationDetail counts as not expired, so the box falls back to the
                // yellow style.
                val expired = reservationDetail != null && reservationDetail.hasReservationExpired
                val backgroundColor: Long
                // The background is red100 for an expired reservation and yellow100 otherwise; the
                // title color below follows the same expired flag.
                if (expired) {
                    impl.startReplaceGroup(-1297914038)
                    backgroundColor = (impl.consume(colorsLocal) as ColorTheme).getRed100_0d7_KjU()
                } else {
                    impl.startReplaceGroup(-1297913011)
                    backgroundColor = (impl.consume(colorsLocal) as ColorTheme).getYellow100_0d7_KjU()
                }
                impl.endReplaceGroup()
                // 12 serves both as the corner radius of the box and as the vertical gap between
                // its children.
                val cornerRadius = 12f
                val boxModifier = LayoutElements.paddingAll(
                    FoundationElements.background(modifierBase, backgroundColor, Shapes.rounded(cornerRadius)), 16f
                )
                // The box is a column with 16 dp inner padding and 12 dp between title,
                // expiration, description and button.
                val boxPolicy = ColumnMeasure.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(cornerRadius.dp), start, impl, 6)
                val boxHash = impl.compositeKeyHashCode
                val boxKeyHash = (boxHash xor (boxHash ushr 32)).toInt()
                val boxLocalMap = impl.currentCompositionLocalMap
                val boxMaterialized = ModifierMaterializer.materialize(boxModifier, impl)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(impl).set(boxPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(impl).set(boxLocalMap, setLocals)
                ComposeUtils.applyCompositeKeyHash(boxKeyHash, impl, setKeyHash, impl, applyDeactivated)
                androidx.compose.runtime.Updater<Nothing>(impl).set(boxMaterialized, setModifier)
                val reservationTitle = reservation.reservationTitle
                val titleText: String?
                if (reservationTitle == null) {
                    impl.startReplaceGroup(-2019085878)
                    impl.endReplaceGroup()
                    titleText = null
                } else {
                    titleText = GroupedStrings.resolveInGroup(impl, 1597436183, reservationTitle, impl, false)
                }
                if (titleText == null) {
                    impl.startReplaceGroup(-2019065139)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-2019065138)
                    val body1Bold = (impl.consume(typographyLocal) as AlzaTextTypography).body1Bold
                    val titleColor: Long
                    // An expired reservation shows its title in the error text color; otherwise
                    // the title uses the warning text color.
                    if (expired) {
                        impl.startReplaceGroup(-342236655)
                        titleColor = (impl.consume(colorsLocal) as ColorTheme).getText().getError()
                    } else {
                        impl.startReplaceGroup(-342235501)
                        titleColor = (impl.consume(colorsLocal) as ColorTheme).getText().getWarning()
                    }
                    impl.endReplaceGroup()
                    TextCalls.Text(
                        titleText, null, titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        body1Bold, impl, 0, 0, 131066
                    )
                    impl.endReplaceGroup()
                }
                val expirationDetail = reservation.reservation.reservationDetail
                val reservationExpiration = expirationDetail?.reservationExpiration
                // The expiration text is shown only when the reservation detail exists and has a
                // reservationExpiration; both branches open a group that the shared
                // endReplaceGroup below closes.
                if (reservationExpiration == null) {
                    impl.startReplaceGroup(-2018653304)
                } else {
                    impl.startReplaceGroup(-2018653303)
                    val headline1Bold = (impl.consume(typographyLocal) as AlzaTextTypography).headline1Bold
                    TextCalls.Text(
                        reservationExpiration, null, (impl.consume(colorsLocal) as ColorTheme).getText().getPrimary(),
                        null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline1Bold, impl, 0, 0,
                        131066
                    )
                }
                impl.endReplaceGroup()
                val reservationDescription = reservation.reservationDescription
                // The description goes through FormattedTextUi.render, which receives
                // onNavigationClick as its action handler.
                if (reservationDescription == null) {
                    impl.startReplaceGroup(-2018326936)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-2018326935)
                    // Shifting left by 15 moves onNavigationClick's flags from bits 7–9 to 22–24,
                    // so 256 becomes 0x800000, the slot the renderer reads for that callback.
                    FormattedTextUi.render(
                        reservationDescription, null, null, (impl.consume(colorsLocal) as ColorTheme).getText().getPrimary(),
                        0, 0, false, onNavigationClick, null, null, impl, (dirtyAll shl 15) and 0x1c00000, 886
                    )
                    impl.endReplaceGroup()
                }
                val onGetParcelLockersClick = reservation.reservation.onGetParcelLockersClick
                // The parcel-locker button appears only when onGetParcelLockersClick is present;
                // its label is the action's name, or an empty string when the name is null.
                if (onGetParcelLockersClick == null) {
                    impl.startReplaceGroup(-2017952704)
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-2017952703)
                    val buttonText = OnlyText(0, 30, onGetParcelLockersClick.name ?: "", null)
                    val buttonStyle = ButtonStyle.TERTIARY
                    // The click lambda must be rebuilt when onReservationClick changed (bits 10–12
                    // equal 2048) or when method changed (bits 1–3 equal 4). Otherwise the
                    // remembered lambda could report a stale method or callback.
                    val clickInvalid = ((dirtyAll and 0x1c00) == 2048) or ((dirtyAll and 0xe) == 4)
                    var onButtonClick = impl.rememberedValue()
                    if (clickInvalid || onButtonClick == empty) {
                        onButtonClick = MethodClickLambda(method, 18, onReservationClick)
                        impl.updateRememberedValue(onButtonClick)
                    }
                    // The button uses the tertiary style and the test tag "ReservationButton".
                    ButtonKt.button(
                        null, onButtonClick as () -> Unit, buttonStyle, buttonText, null, null, false, false, false,
                        null, null, false, "ReservationButton", null, impl, 384, 384, 12273
                    )
                    impl.endReplaceGroup()
                }
                // Closes the reservation box; the following endReplaceGroup closes the group
                // opened for a non-null reservation.
                impl.endNode()
                impl.endReplaceGroup()
            }
        } else {
            // With showReservation false, an empty group is opened so that the endReplaceGroup
            // below stays balanced on both paths.
            impl.startReplaceGroup(1095249545)
        }
        impl.endReplaceGroup()
        // The method's detail content expands vertically when expanded becomes true and shrinks
        // when it becomes false. Its lambda captures method and onNavigationClick under a fixed
        // composable key.
        AnimatedVisibilities.animatedVisibility(
            expanded.value as Boolean, null, EnterExit.expandVertically(null, 15),
            EnterExit.shrinkVertically(null, 15), null,
            androidx.compose.runtime.internal.composableLambda(impl, -848814655, true, MethodContentLambda(method, 28, onNavigationClick)), impl,
            1600518, 18
        )
        // Closes the outer column node opened at the start of the body.
        impl.endNode()
    } else {
        // When nothing changed, the whole previous output of this group is kept without running
        // the body.
        impl.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when this function can be recomposed alone. The scope
    // then stores a lambda holding the same four arguments and the caller's original changed
    // flags.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AcceptMethodLambda(method, showReservation, onNavigationClick, onReservationClick, changed, 3) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Stacks one AcceptMethodCard per list entry in a column with 8 dp gaps. Bit 1 of defaults means
 * modifier was not given (plain Modifier is used), and bit 4 means showReservation was not given
 * (true is used). A null list draws an empty column.
 */
fun AcceptMethodList(
    modifier: Modifier?,
    list: List<AcceptMethod>?,
    showReservation: Boolean,
    onNavigationClick: (AppAction) -> Unit,
    onReservationClick: (AcceptMethod) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(1151085464)
    val modifierDefault = defaults and 1
    var dirty = (if (modifierDefault != 0) {
        // A defaulted modifier sets both bits of its slot, so it is never compared and never
        // counts as changed.
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }) or (if (impl.changedInstance(list)) 32 else 16)
    val showReservationDefault = defaults and 4
    if (showReservationDefault != 0) {
        // A defaulted showReservation also gets both bits set and is resolved to true inside the
        // body.
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(showReservation)) 256 else 128)
    }
    // onNavigationClick is always compared by identity, regardless of the caller's flags for it.
    val dirtyClicks = dirty or (if (impl.changedInstance(onNavigationClick)) 2048 else 1024)
    val dirtyAll = if ((changed and 0x6000) == 0) {
        dirtyClicks or (if (impl.changedInstance(onReservationClick)) 16384 else 8192)
    } else {
        dirtyClicks
    }
    var showMethodReservation = showReservation
    val resolvedModifier: Modifier?
    if (impl.shouldExecute((dirtyAll and 0x2493) != 9362, dirtyAll and 1)) {
        resolvedModifier = if (modifierDefault != 0) {
            Modifier
        } else {
            modifier
        }
        if (showReservationDefault != 0) {
            // The default is resolved inside the body, so the restart lambda below receives the
            // resolved value and not the caller's.
            showMethodReservation = true
        }
        val columnPolicy = ColumnMeasure.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), Alignment.Start, impl, 6)
        val hash = impl.compositeKeyHashCode
        val keyHash = (hash xor (hash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(resolvedModifier, impl)
        val constructor = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnModifier, ComposeUiNode.SetModifier)
        // A null list still opens a group so that the shared endReplaceGroup below balances.
        if (list == null) {
            impl.startReplaceGroup(459386676)
        } else {
            impl.startReplaceGroup(459386677)
            impl.startReplaceGroup(14819907)
            for (method in list) {
                // Shifting by 3 moves showReservation, onNavigationClick and onReservationClick
                // into card slots 4–6, 7–9 and 10–12. The mask 0x1ff0 clears the method slot, so
                // each card compares its own method. Cards are emitted without keys, so their
                // remembered state, including expanded, is matched by position in the list.
                AcceptMethodCard(
                    method, showMethodReservation, onNavigationClick, onReservationClick, impl,
                    (dirtyAll shr 3) and 0x1ff0
                )
            }
            impl.endReplaceGroup()
        }
        impl.endReplaceGroup()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
        // On skip, the caller's modifier is kept as given, and the restart lambda stores it
        // unresolved.
        resolvedModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(MethodListLambda(
            resolvedModifier, list, showMethodReservation, onNavigationClick, onReservationClick, changed, defaults
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws the archive header as a row with 8 dp spacing: the resolved title on the left, a weighted
 * spacer, and an optional hide-cancelled checkbox at the right edge. Both arguments are always
 * compared, archiveTitle by value and the callback by identity.
 */
fun ArchiveTitleRow(
    archiveTitle: ArchiveTitle,
    onHideCancelledChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-787023826)
    val dirty = (if (impl.changed(archiveTitle)) 4 else 2) or changed or
        (if (impl.changedInstance(onHideCancelledChange)) 32 else 16)
    // With two arguments, mask 0x13 against 18 skips only when both report unchanged (2 + 16).
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val centerVertically = Alignment.CenterVertically
        val spacing = 8f
        val rowArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
        val rowModifier = LayoutElements.paddingEach(Modifier, 0f, spacing, 0f, 0f, 13)
        val rowPolicy = RowMeasure.rowMeasurePolicy(rowArrangement, centerVertically, impl, 54)
        val hash = impl.compositeKeyHashCode
        val keyHash = (hash xor (hash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(rowModifier, impl)
        val constructor = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, ComposeUiNode.SetModifier)
        // The title text uses SubtitleText with defaults 1, so SubtitleText's own default modifier
        // applies.
        SubtitleText(null, UiStrings.resolve(archiveTitle.title, impl), impl, 0, 1)
        // The weight is the constant 1.0, so this precondition always holds and
        // requirePrecondition is never reached.
        if (!(1.0f > 0.0)) {
            LayoutChecks.requirePrecondition("invalid weight; must be greater than zero")
        }
        // A spacer with weight 1 takes up all remaining width, which pushes the checkbox to the
        // end of the row.
        LayoutElements.spacer(LayoutWeightElement(1.0f, true), impl)
        val hideCancelledLabel = archiveTitle.hideCancelledLabel
        // Without a hideCancelledLabel, no checkbox is drawn and the title stands alone.
        if (hideCancelledLabel == null) {
            impl.startReplaceGroup(461392705)
        } else {
            impl.startReplaceGroup(461392706)
            // The checkbox's checked state comes from archiveTitle.hideCancelledChecked; toggling
            // calls onHideCancelledChange and does not change local state. Shifting left by 18
            // moves the callback's flags from bits 4–6 to 22–24, so 32 becomes 0x800000.
            ComposeWidgets.checkboxRow(
                null, Title(UiStrings.resolve(hideCancelledLabel, impl)), null, null,
                archiveTitle.hideCancelledChecked, false, false, onHideCancelledChange, impl,
                0x180000 or ((dirty shl 18) and 0x1c00000), 45
            )
        }
        impl.endReplaceGroup()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CardContentLambda(archiveTitle, onHideCancelledChange, changed, 15) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a 20 dp icon on a blue500 rounded square, padded 4 dp, next to a blue500 bold title, with
 * 10 dp between them. Bit 1 of defaults replaces modifier with plain Modifier, and bit 8 sets tint
 * to null, which draws the icon without a color filter.
 */
fun TitleWithIcon(
    modifier: Modifier?,
    title: String,
    image: Drawable,
    tint: Color?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(1051975079)
    val modifierDefault = defaults and 1
    val dirty: Int
    var resolvedModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        resolvedModifier = modifier
    } else if ((changed and 6) == 0) {
        resolvedModifier = modifier
        dirty = changed or (if (impl.changed(modifier)) 4 else 2)
    } else {
        resolvedModifier = modifier
        dirty = changed
    }
    // title occupies bits 4–6 and image bits 7–9; both are always compared.
    val dirtyContent = dirty or (if (impl.changed(title)) 32 else 16) or (if (impl.changed(image)) 256 else 128)
    val tintDefault = defaults and 8
    val dirtyAll: Int
    var resolvedTint: Color?
    if (tintDefault != 0) {
        // A defaulted tint sets both bits of slot 10–12 (0xc00), so it is not compared.
        dirtyAll = dirtyContent or 0xc00
        resolvedTint = tint
    } else {
        resolvedTint = tint
        dirtyAll = dirtyContent or (if (impl.changed(tint)) 2048 else 1024)
    }
    // 0x493 against 1170 means the body is skipped only when modifier, title, image and tint all
    // report unchanged.
    if (impl.shouldExecute((dirtyAll and 0x493) != 1170, dirtyAll and 1)) {
        val modifierBase = Modifier
        if (modifierDefault != 0) {
            resolvedModifier = modifierBase
        }
        if (tintDefault != 0) {
            resolvedTint = null
        }
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = RowMeasure.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(10f.dp), centerVertically, impl, 54)
        val hash = impl.compositeKeyHashCode
        val keyHash = (hash xor (hash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(resolvedModifier, impl)
        val constructor = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, ComposeUiNode.SetModifier)
        val painter = Painters.painterResource(image.resId, impl, 0)
        val colorFilter: DrawPaint?
        if (resolvedTint != null) {
            val tintValue = resolvedTint.value
            colorFilter = DrawPaint(tintValue, 5)
        } else {
            colorFilter = null
        }
        val colorsLocal = AccountTheme.LocalColors
        // The blue500 background sits under the 20 dp icon, and the 4 dp padding is applied
        // outside that size.
        FoundationElements.image(
            painter, null,
            LayoutElements.paddingAll(
                FoundationElements.background(
                        modifierBase, (impl.consume(colorsLocal) as ColorTheme).getBlue500_0d7_KjU(),
                        Shapes.rounded(6f)
                    ).size(20f.dp), 4f
            ), null,
            null, 0.0f, colorFilter, impl, 56, 56
        )
        val body1Bold = (impl.consume(ThemeTypographyKey.LocalTypography) as AlzaTextTypography).body1Bold
        // Shifting by 3 and masking 0xe moves title's flags from bits 4–6 to 1–3, the text slot of
        // Text; for example, 32 becomes 4.
        TextCalls.Text(
            title, null, (impl.consume(colorsLocal) as ColorTheme).getBlue500_0d7_KjU(), null, 0L, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, body1Bold, impl, (dirtyAll shr 3) and 0xe, 0, 131066
        )
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IconTitleLambda(resolvedModifier, title, image, resolvedTint, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a loading layout: when showPlaceholder is true, a 160 by 18 dp shimmer bar, then a
 * full-width card with 12 dp corners in the base surface color. The card's content is built from
 * the same placeholder flag. Bit 1 of defaults means showPlaceholder was not given, in which case
 * false is used.
 */
fun ProgressOverlay(changed: Int, defaults: Int, composer: Composer, showPlaceholder: Boolean) {
    val impl = composer as Composer
    impl.startRestartGroup(-1009927867)
    val placeholderDefault = defaults and 1
    val dirty = if (placeholderDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (impl.changed(showPlaceholder)) 4 else 2) or changed
    } else {
        changed
    }
    var resolvedShowPlaceholder = showPlaceholder
    // With a single argument, mask 3 against 2 skips only when showPlaceholder reports unchanged
    // and bit 0 is clear.
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        if (placeholderDefault != 0) {
            resolvedShowPlaceholder = false
        }
        val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
        val hash = impl.compositeKeyHashCode
        val keyHash = (hash xor (hash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val modifierBase = Modifier
        val materialized = ModifierMaterializer.materialize(modifierBase, impl)
        val constructor = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, ComposeUiNode.SetModifier)
        if (resolvedShowPlaceholder) {
            impl.startReplaceGroup(501990297)
            // The shimmer bar has fixed padding (16 and 12 dp) and a fixed size, so it does not
            // follow the width of the content it stands for.
            BoxAlignment.box(
                Painters.shimmer(
                    LayoutElements.paddingEach(modifierBase, 0f, 16f, 0f, 12f, 5).height(18f.dp).width(160f.dp),
                    false, null, 31
                ),
                impl, 0
            )
        } else {
            impl.startReplaceGroup(489422215)
        }
        impl.endReplaceGroup()
        val cardModifier = modifierBase.fillMaxWidth(1.0f)
        val cardShape = Shapes.rounded(12f)
        val cardElevation = CardStyles.elevation(0.3f, 62)
        // The card content lambda captures the resolved placeholder flag, so the bar above and the
        // card body always agree on loading versus loaded.
        Surfaces.card(
            cardModifier, cardShape,
            CardStyles.colors(
                (impl.consume(AccountTheme.LocalColors) as ColorTheme).surfaces().getBase(), 0L, impl, 0, 14
            ),
            cardElevation, null,
            androidx.compose.runtime.internal.composableLambda(impl, 340008237, true, LoadingContentLambda(resolvedShowPlaceholder, 1)), impl,
            196614, 16
        )
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the resolved flag; with the default bit still set in
        // defaults, a rerun resolves to false again.
        scope.updateScope(LoadingSectionLambda(changed, defaults, resolvedShowPlaceholder) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a start-aligned tertiary button whose content is a tinted image followed by action.name.
 * Bit 1 of defaults replaces modifier with plain Modifier, bit 4 replaces drawable with the arrow
 * drawable, and bit 8 replaces color with the theme's blue500. Clicking calls onClick.
 */
fun ActionButton(
    modifier: Modifier?,
    action: AppAction,
    drawable: Drawable,
    color: Long,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-2142804470)
    val modifierDefault = defaults and 1
    val dirty = (if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        changed or (if (impl.changed(modifier)) 4 else 2)
    } else {
        changed
    }) or (if (impl.changed(action)) 32 else 16)
    val drawableFlag: Int
    var resolvedDrawable: Drawable
    // A defaulted drawable is reported as unchanged (128) without being compared.
    if ((defaults and 4) == 0) {
        resolvedDrawable = drawable
        drawableFlag = if (impl.changed(drawable)) 256 else 128
    } else {
        resolvedDrawable = drawable
        drawableFlag = 128
    }
    // color is compared only when not defaulted, and onClick is always compared by identity in
    // bits 13–15.
    var dirtyAll = dirty or drawableFlag or
        (if ((defaults and 8) == 0 && impl.changed(color)) 2048 else 1024) or
        (if (impl.changedInstance(onClick)) 16384 else 8192)
    var resolvedColor = color
    val resolvedModifier: Modifier?
    if (impl.shouldExecute((dirtyAll and 0x2493) != 9362, dirtyAll and 1)) {
        // The defaulted values are computed inside a startDefaults and endDefaults pair, so the
        // runtime can skip that computation on restart.
        impl.startDefaults()
        // When the caller sets bit 0 and the defaults are still valid, the defaults group is
        // skipped, and the flag slots of defaulted drawable (0x380) and color (0x1c00) are
        // cleared.
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                dirtyAll = dirtyAll and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                dirtyAll = dirtyAll and 0x1c00.inv()
            }
            resolvedModifier = modifier
        } else {
            // Here the defaults are computed, and the flag slots of defaulted drawable and color
            // are cleared again, because their values come from this function and not from the
            // caller.
            resolvedModifier = if (modifierDefault != 0) Modifier else modifier
            if ((defaults and 4) != 0) {
                resolvedDrawable = DrawableResources.ActionArrow
                dirtyAll = dirtyAll and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                resolvedColor = (impl.consume(AccountTheme.LocalColors) as ColorTheme).getBlue500_0d7_KjU()
                dirtyAll = dirtyAll and 0x1c00.inv()
            }
        }
        impl.endDefaults()
        val buttonStyle = ButtonStyle.TERTIARY
        val alignment = ButtonAlignment.START
        // The image uses the resolved drawable and color, and the label falls back to an empty
        // string when action.name is null.
        val content = StartImage(
            ResIdImage(resolvedDrawable.resId, Color(resolvedColor), 0.0f, 0.0f, 28),
            action.name ?: "", null, false, 28
        )
        // The handler is rebuilt only when onClick's bits show 16384, meaning changed, or on first
        // composition.
        val onClickChanged = (0xe000 and dirtyAll) == 16384
        var clickHandler = impl.rememberedValue()
        if (onClickChanged || clickHandler == androidx.compose.runtime.Composer.Empty) {
            clickHandler = ClickLambda(27, onClick)
            impl.updateRememberedValue(clickHandler)
        }
        // Only the modifier's slot (0xe) is forwarded from dirtyAll; the rest of the flags word is
        // fixed. The test tag is "ActionButton".
        ButtonKt.button(
            resolvedModifier, clickHandler as () -> Unit, buttonStyle, content, null, null, false, false, false,
            alignment, null, false, "ActionButton", null, impl, (dirtyAll and 0xe) or 0x30001180, 384, 11760
        )
    } else {
        impl.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ActionButtonLambda(
            resolvedModifier, action, resolvedDrawable, resolvedColor, onClick, changed, defaults, 4
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a column with the InfoTitle headline above a full-width bordered box whose single line
 * reads the resolved InfoLabel, a space, then value. For example, a label L with value "123" shows
 * "L 123".
 */
fun SectionLabel(value: String, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-576338838)
    val dirty = (if (impl.changed(value)) 4 else 2) or changed
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
        val hash = impl.compositeKeyHashCode
        val keyHash = (hash xor (hash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val modifierBase = Modifier
        val materialized = ModifierMaterializer.materialize(modifierBase, impl)
        val constructor = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, setKeyHash)
        val applyDeactivated = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(applyDeactivated)
        val setModifier = ComposeUiNode.SetModifier
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, setModifier)
        // The headline goes through HeadlineText with flags 0, so the resolved string is compared
        // there on each pass.
        HeadlineText(UiStrings.resolve(OrderStrings.InfoTitle, impl), impl, 0)
        val colorsLocal = AccountTheme.LocalColors
        val surfaceColor = (impl.consume(colorsLocal) as ColorTheme).surfaces().getBase()
        val cornerRadius = 12f
        // The background is applied before the border, so the border is drawn on top, and the 16
        // dp padding applied after both sits inside the border.
        val backgroundModifier = FoundationElements.background(modifierBase, surfaceColor, Shapes.rounded(cornerRadius))
        // The border is 1 dp wide in gray3 and uses the same 12 dp rounded shape as the
        // background, so their edges line up.
        val stroke = FoundationElements.borderStroke(1f, (impl.consume(colorsLocal) as ColorTheme).getGray3_0d7_KjU())
        val borderShape = Shapes.rounded(cornerRadius)
        val rowModifier = LayoutElements.paddingAll(
                FoundationElements.border(backgroundModifier, stroke.width, stroke.brush, borderShape), 16f
            ).fillMaxWidth(1.0f)
        val rowPolicy = RowMeasure.rowMeasurePolicy(Arrangement.Start, Alignment.Top, impl, 0)
        val rowHash = impl.compositeKeyHashCode
        val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
        val rowLocalMap = impl.currentCompositionLocalMap
        val rowMaterialized = ModifierMaterializer.materialize(rowModifier, impl)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowLocalMap, setLocals)
        ComposeUtils.applyCompositeKeyHash(rowKeyHash, impl, setKeyHash, impl, applyDeactivated)
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowMaterialized, setModifier)
        TextCalls.Text(
            ComposeUtils.concat(UiStrings.resolve(OrderStrings.InfoLabel, impl), " ", value), null,
            (impl.consume(colorsLocal) as ColorTheme).getText().getPrimary(), null, 0L, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null,
            (impl.consume(ThemeTypographyKey.LocalTypography) as AlzaTextTypography).body1Medium, impl, 0, 0, 131066
        )
        // The first endNode closes the bordered row; the second closes the outer column.
        impl.endNode()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TextRestartLambda(value, changed, 23) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a 72 dp full-width row with a weighted box first. The box holds a horizontally scrolling
 * lazy row of the given items, and a 48 dp gradient fades its right edge into the surface color.
 * Optional trailing content follows the box. Bit 2 of defaults means trailingContent was not
 * given, and null is used.
 */
fun OrderItemsGroup(
    items: List<*>,
    trailingContent: ((Composer, Int) -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(1685174462)
    // items is always compared by instance, so a new list with equal contents still counts as
    // changed.
    var dirty = changed or (if (impl.changedInstance(items)) 4 else 2)
    val contentDefault = defaults and 2
    var resolvedContent: ((Composer, Int) -> Unit)?
    if (contentDefault != 0) {
        // A defaulted trailingContent sets both bits of slot 4–6 and is resolved to null inside
        // the body.
        dirty = dirty or 0x30
        resolvedContent = trailingContent
    } else if ((changed and 0x30) == 0) {
        resolvedContent = trailingContent
        dirty = dirty or (if (impl.changedInstance(trailingContent)) 32 else 16)
    } else {
        resolvedContent = trailingContent
    }
    // Mask 0x13 against 18 skips only when both items and trailingContent report unchanged.
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (contentDefault != 0) {
            resolvedContent = null
        }
        val modifierBase = Modifier
        val rowModifier = TestTagKt.testTag(
            modifierBase.fillMaxWidth(1.0f).height(72f.dp), "OrderItemsWithSameStatus"
        )
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = RowMeasure.rowMeasurePolicy(Arrangement.Start, centerVertically, impl, 48)
        val hash = impl.compositeKeyHashCode
        val keyHash = (hash xor (hash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(rowModifier, impl)
        val constructor = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, setKeyHash)
        val applyDeactivated = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(applyDeactivated)
        val setModifier = ComposeUiNode.SetModifier
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, setModifier)
        if (!(1.0f > 0.0)) {
            LayoutChecks.requirePrecondition("invalid weight; must be greater than zero")
        }
        // Weight 1 makes the box take the whole width left after the trailing content.
        val weight = LayoutWeightElement(1.0f, true)
        val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxHash = impl.compositeKeyHashCode
        val boxKeyHash = (boxHash xor (boxHash ushr 32)).toInt()
        val boxLocalMap = impl.currentCompositionLocalMap
        // The box is materialized from the weight element alone, so its height comes from the 72
        // dp row and not from a size of its own.
        val boxMaterialized = ModifierMaterializer.materialize(weight, impl)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(boxLocalMap, setLocals)
        ComposeUtils.applyCompositeKeyHash(boxKeyHash, impl, setKeyHash, impl, applyDeactivated)
        androidx.compose.runtime.Updater<Nothing>(impl).set(boxMaterialized, setModifier)
        val listModifier = LayoutElements.paddingSymmetric(modifierBase, 12f, 0.0f, 2)
        val centerStart = Alignment.CenterStart
        val boxScope = BoxScopeImpl.INSTANCE
        val alignedListModifier = boxScope.align(listModifier, centerStart)
        // The item content lambda is rebuilt whenever the items instance changes, so the lazy row
        // does not keep showing an older list.
        val itemsChanged = impl.changedInstance(items)
        var listContent = impl.rememberedValue()
        if (itemsChanged || listContent == androidx.compose.runtime.Composer.Empty) {
            listContent = ItemsContentLambda(items, 10)
            impl.updateRememberedValue(listContent)
        }
        // The lazy row is aligned to the box's center start and padded 12 dp horizontally, with
        // its items centered vertically.
        LazyRows.lazyRow(
            alignedListModifier, null, null, null, centerVertically, null, false, null, listContent as (Any?) -> Unit,
            impl, 196608, 478
        )
        // fades the end of the row into the background
        val fadeModifier = boxScope.align(
            modifierBase.width(48f.dp).fillMaxHeight(1.0f), Alignment.CenterEnd
        )
        val colorsLocal = AccountTheme.LocalColors
        // The gradient starts from the base surface color with alpha 0 and ends at the same color
        // fully opaque, which hides items scrolling under the edge.
        val transparent = Color.withAlpha(0.0f, (impl.consume(colorsLocal) as ColorTheme).surfaces().getBase())
        val transparentColor = Color(transparent)
        val surfaceColor = (impl.consume(colorsLocal) as ColorTheme).surfaces().getBase()
        // The fade box is emitted after the lazy row, so it is drawn on top of it at the end of
        // the box.
        BoxAlignment.box(
            FoundationElements.gradientBackground(
                fadeModifier, Brushes.horizontalGradient(listOf(transparentColor, Color(surfaceColor))), null, 6
            ),
            impl, 0
        )
        // Closes the weighted box; the trailing content that follows goes into the row beside it.
        impl.endNode()
        if (resolvedContent == null) {
            impl.startReplaceGroup(345619959)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-958682294)
            // Shifting by 3 and masking 0xe moves trailingContent's flags from bits 4–6 to the
            // slot its own invocation reads.
            ComposeUtils.invokeContent((dirty shr 3) and 0xe, resolvedContent, impl, false)
        }
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ItemsGroupLambda(items, resolvedContent, changed, defaults, 9) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a row, spaced 8 dp, of an optional 24 dp gray8 circular progress indicator followed by
 * text in gray9 headline2Medium. Parameter order differs from the flag order: modifier takes bits
 * 1–3, text 4–6 and showProgress 7–9. Bit 1 of defaults replaces modifier with plain Modifier, and
 * bit 4 sets showProgress to false.
 */
fun TitleText(
    changed: Int,
    defaults: Int,
    text: String,
    modifier: Modifier?,
    composer: Composer,
    showProgress: Boolean,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1160424938)
    val modifierDefault = defaults and 1
    var dirty: Int
    var resolvedModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        resolvedModifier = modifier
    } else if ((changed and 6) == 0) {
        resolvedModifier = modifier
        dirty = (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        resolvedModifier = modifier
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // text is compared only when the caller left its bits empty.
        dirty = dirty or (if (impl.changed(text)) 32 else 16)
    }
    val progressDefault = defaults and 4
    var resolvedShowProgress = showProgress
    if (progressDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(showProgress)) 256 else 128)
    }
    // Mask 0x93 against 146 covers bit 0 and the unchanged bits of modifier, text and
    // showProgress; all three must be unchanged for the body to be skipped.
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val modifierBase = Modifier
        if (modifierDefault != 0) {
            resolvedModifier = modifierBase
        }
        if (progressDefault != 0) {
            resolvedShowProgress = false
        }
        val rowPolicy = RowMeasure.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), Alignment.CenterVertically, impl, 54)
        val hash = impl.compositeKeyHashCode
        // The key hash is folded the same way as elsewhere; xor is symmetric, so the operand order
        // does not change the result.
        val keyHash = ((hash ushr 32) xor hash).toInt()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(resolvedModifier, impl)
        val constructor = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, ComposeUiNode.SetModifier)
        // The progress indicator is a separate group; when it is hidden, the text becomes the
        // row's first child.
        if (resolvedShowProgress) {
            impl.startReplaceGroup(-2006181570)
            ProgressIndicators.circular(
                modifierBase.size(24f.dp),
                (impl.consume(AccountTheme.LocalColors) as ColorTheme).getGray8_0d7_KjU(), 0.0f, 0L, 0, 0.0f, impl,
                6, 60
            )
        } else {
            impl.startReplaceGroup(-2010711352)
        }
        impl.endReplaceGroup()
        // Shifting by 3 and masking 0xe moves text's flags from bits 4–6 to Text's first slot.
        TextCalls.Text(
            text, null, (impl.consume(AccountTheme.LocalColors) as ColorTheme).getGray9_0d7_KjU(), null, 0L, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (impl.consume(ThemeTypographyKey.LocalTypography) as AlzaTextTypography).headline2Medium, impl,
            (dirty shr 3) and 0xe, 0, 131066
        )
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TitleRestartLambda(resolvedModifier, text, resolvedShowProgress, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a 48 dp square product thumbnail: the remote image at size 40 when imageUrl is set,
 * otherwise a 40 dp placeholder drawable tinted gray3. A count badge is drawn at the bottom end
 * when count exceeds 1. count is compared as a float and truncated for display, so 2.7 shows 2,
 * and a count of exactly 1 shows no badge.
 */
fun ItemRow(item: OrderProductItemData, composer: Composer, changed: Int) {
    val count = item.count
    val impl = composer as Composer
    impl.startRestartGroup(1191508561)
    // Only item is tracked; mask 3 against 2 skips when it reports unchanged.
    val dirty = (if (impl.changed(item)) 4 else 2) or changed
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val modifierBase = Modifier
        val boxModifier = modifierBase.size(48f.dp)
        val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val hash = impl.compositeKeyHashCode
        val keyHash = (hash xor (hash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(boxModifier, impl)
        val constructor = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, ComposeUiNode.SetModifier)
        val imageUrl = item.imageUrl
        val boxScope = BoxScopeImpl.INSTANCE
        if (imageUrl != null) {
            impl.startReplaceGroup(2144952615)
            val url = item.imageUrl
            // The remote image is centered in the 48 dp box, which leaves a margin around it for
            // the badge.
            RemoteImage.show(boxScope.align(modifierBase, Alignment.Center), url, ImageSize(40), null, impl, 24960, 8)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(2145176249)
            // Without an image URL, the placeholder is drawn at the same 40 dp size, so rows with
            // and without images line up.
            val placeholder = Painters.painterResource(DrawableResources.ProductPlaceholder.resId, impl, 0)
            val gray3 = (impl.consume(AccountTheme.LocalColors) as ColorTheme).getGray3_0d7_KjU()
            val colorFilter = DrawPaint(gray3, 5)
            FoundationElements.image(
                placeholder, null, modifierBase.size(40f.dp), null, null, 0.0f, colorFilter, impl, 440, 56
            )
            impl.endReplaceGroup()
        }
        if (count > 1.0f) {
            impl.startReplaceGroup(2145468641)
            val badgeStyle = BadgeStyle.ALTERNATIVE
            // The badge is aligned to the box's bottom end, over the image, using the alternative
            // badge style.
            ComposeWidgets.countBadge(
                count.toInt(), boxScope.align(modifierBase, Alignment.BottomEnd), badgeStyle, null, impl, 384, 8
            )
        } else {
            impl.startReplaceGroup(2136846487)
        }
        impl.endReplaceGroup()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the caller's changed flags, a fixed 1 and the item.
        scope.updateScope(OrderItemsLambda(changed, 1, item) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws value as a primary-colored headline4Medium text with 16 dp and 4 dp of padding.
 */
fun HeadlineText(value: String, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1516271911)
    // Mask 3 against 2 skips when value reports unchanged.
    val dirty = changed or (if (impl.changed(value)) 4 else 2)
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val headline4Medium = (impl.consume(ThemeTypographyKey.LocalTypography) as AlzaTextTypography).headline4Medium
        val textColor = (impl.consume(AccountTheme.LocalColors) as ColorTheme).getText().getPrimary()
        // value's flags are passed through in slot 1–3, and 0x30 sets both bits of Text's modifier
        // slot, the pattern this file also uses for defaulted arguments.
        TextCalls.Text(
            value, LayoutElements.paddingEach(Modifier, 0f, 16f, 0f, 4f, 5), textColor, null, 0L, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, headline4Medium, impl, (dirty and 0xe) or 0x30, 0,
            131064
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TextRestartLambda(value, changed, 24) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws text in headline3Medium with the primary text color, using modifier, or plain Modifier
 * when bit 1 of defaults is set.
 */
fun SubtitleText(modifier: Modifier?, text: String, composer: Composer, changed: Int, defaults: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-554342337)
    val modifierDefault = defaults and 1
    val dirty: Int
    var resolvedModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        resolvedModifier = modifier
    } else if ((changed and 6) == 0) {
        resolvedModifier = modifier
        dirty = changed or (if (impl.changed(modifier)) 4 else 2)
    } else {
        resolvedModifier = modifier
        dirty = changed
    }
    // text is always compared, in bits 4–6.
    val dirtyAll = dirty or (if (impl.changed(text)) 32 else 16)
    if (impl.shouldExecute((dirtyAll and 0x13) != 18, dirtyAll and 1)) {
        resolvedModifier = if (modifierDefault != 0) Modifier else resolvedModifier
        val headline3Medium = (impl.consume(ThemeTypographyKey.LocalTypography) as AlzaTextTypography).headline3Medium
        TextCalls.Text(
            text, resolvedModifier, (impl.consume(AccountTheme.LocalColors) as ColorTheme).getText().getPrimary(),
            null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline3Medium, impl,
            ((dirtyAll shr 3) and 0xe) or ((dirtyAll shl 3) and 0x70), 0, 131064
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ModifierTextLambda(resolvedModifier, text, changed, defaults, 7) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws an address section only when address.isVisible: a headline with the resolved typeTitle,
 * followed by a full-width container tagged "AddressCard". The container's content is built from
 * address and onActionClick. A hidden address emits an empty group and no nodes.
 */
fun ContactAddressCard(
    address: ContactAddressFormatted,
    onActionClick: ((AppAction) -> Unit)?,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1328981857)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(address)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onActionClick)) 32 else 16)
    }
    // Mask 0x13 against 18 skips only when address and onActionClick both report unchanged.
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (address.isVisible) {
            impl.startReplaceGroup(-689744932)
            val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
            val hash = impl.compositeKeyHashCode
            val keyHash = ((hash ushr 32) xor hash).toInt()
            val localMap = impl.currentCompositionLocalMap
            val modifierBase = Modifier
            val materialized = ModifierMaterializer.materialize(modifierBase, impl)
            val constructor = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, ComposeUiNode.SetModifier)
            HeadlineText(UiStrings.resolve(address.typeTitle, impl), impl, 0)
            // The content lambda is created under a fixed key and captures address and
            // onActionClick, so it follows them on each recomposition.
            CardContainer.container(
                modifierBase.fillMaxWidth(1.0f), null, null, "AddressCard",
                androidx.compose.runtime.internal.composableLambda(impl, 609995971, true, CardContentLambda(address, 14, onActionClick)), impl,
                27654, 6
            )
            impl.endNode()
        } else {
            impl.startReplaceGroup(-698796157)
        }
        impl.endReplaceGroup()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentRestartLambda(address, onActionClick, changed, 3) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a column tagged "OrderItemsWithDifferentStatuses" holding, for each pair in list, a
 * headline4Bold title from the first element and an OrderItemsGroup from the second. An empty list
 * leaves the column empty.
 */
fun OrderItemsGroups(list: ArrayList<Pair<*, *>>, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(816667173)
    // list is always compared by instance; an ArrayList mutated in place keeps the same identity
    // and therefore counts as unchanged.
    val dirty = changed or (if (impl.changedInstance(list)) 4 else 2)
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val modifierBase = Modifier
        val columnModifier = TestTagKt.testTag(modifierBase, "OrderItemsWithDifferentStatuses")
        val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
        val hash = impl.compositeKeyHashCode
        val keyHash = (hash xor (hash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(columnModifier, impl)
        val constructor = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, ComposeUiNode.SetModifier)
        impl.startReplaceGroup(-1938455051)
        // each pair holds a status title and the items with that status
        list.map { group ->
            TextCalls.Text(
                group.first as String, LayoutElements.paddingSymmetric(modifierBase, 12f, 0.0f, 2),
                (impl.consume(AccountTheme.LocalColors) as ColorTheme).getText().getPrimary(), null, 0L, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null,
                (impl.consume(ThemeTypographyKey.LocalTypography) as AlzaTextTypography).headline4Bold, impl, 48, 0,
                131064
            )
            // Flags 0 make OrderItemsGroup compare items itself, and defaults 2 leaves out its
            // trailing content.
            OrderItemsGroup(group.second as List<*>, null, impl, 0, 2)
        }
        impl.endReplaceGroup()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(OrderItemsLambda(changed, 0, list) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a column on a blue100 background with 12 dp rounded corners and 16 dp padding. It shows
 * info.title in body1Bold primary text and, 10 dp below, info.description, rendered with
 * onNavigationClick as its action handler.
 */
fun ReservationWarning(
    info: ReservationWarningInfo,
    onNavigationClick: (AppAction) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(1433707646)
    // info occupies bits 1–3 and is compared only when the caller left them empty; the callback in
    // bits 4–6 follows the same rule.
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(info)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onNavigationClick)) 32 else 16)
    }
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val colorsLocal = AccountTheme.LocalColors
        val blue100 = (impl.consume(colorsLocal) as ColorTheme).getBlue100_0d7_KjU()
        val shape = Shapes.rounded(12f)
        val modifierBase = Modifier
        val boxModifier = LayoutElements.paddingAll(FoundationElements.background(modifierBase, blue100, shape), 16f)
        val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl, 0)
        val hash = impl.compositeKeyHashCode
        val keyHash = (hash xor (hash ushr 32)).toInt()
        val localMap = impl.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(boxModifier, impl)
        val constructor = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, ComposeUiNode.SetModifier)
        TextCalls.Text(
            info.title, null, (impl.consume(colorsLocal) as ColorTheme).getText().getPrimary(), null, 0L, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null,
            (impl.consume(ThemeTypographyKey.LocalTypography) as AlzaTextTypography).body1Bold, impl, 0, 0, 131066
        )
        val descriptionModifier = LayoutElements.paddingEach(modifierBase, 0f, 10f, 0f, 0f, 13)
        // Shifting left by 18 moves onNavigationClick's flags from bits 4–6 to 22–24, and 0x30
        // sets both bits of the renderer's modifier slot.
        FormattedTextUi.render(
            info.description, descriptionModifier, null, 0L, 0, 0, false, onNavigationClick, null, null, impl,
            0x30 or ((dirty shl 18) and 0x1c00000), 892
        )
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentRestartLambda(info, onNavigationClick, changed, 2) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Maps a phase to a theme color: UNKNOWN and INACTIVE give gray5, ACTIVE gives green500, WAITING
 * gives orange700 and OVERDUE gives blue500. Any other value throws through noBranchMatched. Each
 * branch reads the color inside its own replace group, so switching phases replaces only that
 * group.
 */
fun Phase.phaseColor(composer: Composer): Long {
    return when (this) {
        // UNKNOWN and INACTIVE produce the same gray5 color but use separate groups with different
        // keys.
        Phase.UNKNOWN -> {
            val impl = composer as Composer
            impl.startReplaceGroup(-494538621)
            val gray5 = (impl.consume(AccountTheme.LocalColors) as ColorTheme).getGray5_0d7_KjU()
            impl.endReplaceGroup()
            gray5
        }
        // ACTIVE returns green500, read from AccountTheme.LocalColors.
        Phase.ACTIVE -> {
            val impl = composer as Composer
            impl.startReplaceGroup(-494537018)
            val green500 = (impl.consume(AccountTheme.LocalColors) as ColorTheme).getGreen500_0d7_KjU()
            impl.endReplaceGroup()
            green500
        }
        // WAITING returns orange700.
        Phase.WAITING -> {
            val impl = composer as Composer
            impl.startReplaceGroup(-494535289)
            val orange700 = (impl.consume(AccountTheme.LocalColors) as ColorTheme).getOrange700_0d7_KjU()
            impl.endReplaceGroup()
            orange700
        }
        // OVERDUE returns blue500, the same blue the icon titles and action buttons use.
        Phase.OVERDUE -> {
            val impl = composer as Composer
            impl.startReplaceGroup(-494533531)
            val blue500 = (impl.consume(AccountTheme.LocalColors) as ColorTheme).getBlue500_0d7_KjU()
            impl.endReplaceGroup()
            blue500
        }
        Phase.INACTIVE -> {
            val impl = composer as Composer
            impl.startReplaceGroup(-494531805)
            val gray5 = (impl.consume(AccountTheme.LocalColors) as ColorTheme).getGray5_0d7_KjU()
            impl.endReplaceGroup()
            gray5
        }
        else -> throw UtilityFunctions.noBranchMatched(composer as Composer, -494540231, false)
    }
}
