/*
 * Renders three separate pieces of delivery and product detail UI from one Compose content lambda
 * that takes a layout scope, the Composer and a changed-bit Int. Each constructor sets kind and
 * writes its own arguments into the shared fields, so one field can hold a callback in one kind
 * and a MutableState or a list in another. invoke switches on kind and casts the fields back to
 * the types that branch expects. Kind 0 lays out an accessories group in a column sized from the
 * box width, kind 1 shows a zip code text field with a dropdown menu, and kind 2 builds a place
 * column with a preference row, a warning, prices, opening hours, a note and an image. Each branch
 * first decides whether it may skip, then either emits nodes and replace groups in a strictly
 * paired start and end order, or calls skipToGroupEnd.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import app.cart.collect.runInComposer
import app.callbacks.ExpandedFocusCallback
import app.compose3.ColoredLabel
import app.compose3.DeliveryPlaceActions
import app.compose3.OpeningHoursItem
import app.compose3.PlaceClickAction
import app.focus.FieldFocus
import app.lambdas.MenuDismissLambda
import app.lambdas.ZipChangeLambda
import app.layout.MenuSizeLambda
import app.slots.DeliveryZipSlots
import app.spacers.ColumnSpacers
import app.strings5.LockerStrings
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.ui.components.ComposeWidgets
import app.ui.components.InputFields
import app.ui.components.NoOpMarker
import app.ui2.ComposeUtils
import app.ui2.FormattedTextUi
import app.ui2.asPainter

import cz.pridador.base.api.delivery.personal.api.model.data.Warning
import cz.pridador.base.lib.delivery.personal.model.data.place.OpeningHours
import cz.pridador.base.lib.delivery.personal.model.data.place.Place
import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProductsGroup
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData

import app.util.p9_2

import app.cart.collect.TextCalls
import app.cart.collect.IconCalls
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.draw.clip

/**
 * Several composable content lambdas merged into one class; [kind] selects which body [invoke] runs.
 */
class DeliveryContentLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Set by the constructor that was used: 0 for the accessories group, 1 for the zip field and 2
     * for the place column. invoke reads it once, and any value other than 0 or 1 falls into the
     * place branch.
     */
    @JvmField
    val kind: Int
    /**
     * Holds a DetailProductListProductsGroup, which may be null, for kind 0, a FormFieldData for
     * kind 1, or a Place for kind 2. invoke casts it to the type that matches kind, so a mismatch
     * throws ClassCastException.
     */
    @JvmField
    val model: Any?
    @JvmField
    val onClick: Function1<Any?, Unit>
    /**
     * In kinds 0 and 2 this is passed on as a product or place callback. In kind 1 it goes to the
     * dropdown menu content together with the menu state and the items.
     */
    @JvmField
    val onOpeningHoursClick: Function1<Any?, Unit>
    /**
     * Kind 0 draws the products only when this is true. Kind 1 feeds it to the field's focus
     * callback, and kind 2 passes it to the lower-height preference checkbox.
     */
    @JvmField
    val expanded: Boolean
    /**
     * Typed Any? because kind 1 stores a MutableState here instead of a callback. The next two
     * fields follow the same pattern and hold the zip state and the menu items in kind 1.
     */
    @JvmField
    val onPreferenceSelected: Any?
    @JvmField
    val onDetailClick: Any?
    @JvmField
    val onOpeningHoursToggle: Any?

    constructor(
        model: DetailProductListProductsGroup?,
        expanded: Boolean,
        onClick: Function1<Any?, Unit>,
        onOpeningHoursClick: Function1<Any?, Unit>,
        onPreferenceSelected: Function1<Any?, Unit>,
        onDetailClick: Function1<Any?, Unit>,
        onOpeningHoursToggle: Function1<Any?, Unit>,
    ) {
        // Kind 0 keeps every callback as given. A null model is allowed, and invoke turns it into
        // a loading placeholder instead of products.
        this.kind = 0
        this.model = model
        this.expanded = expanded
        this.onClick = onClick
        this.onOpeningHoursClick = onOpeningHoursClick
        this.onPreferenceSelected = onPreferenceSelected
        this.onDetailClick = onDetailClick
        this.onOpeningHoursToggle = onOpeningHoursToggle
    }

    /**
     * Kind 1 reuses the callback fields to carry its Compose state: the menu expanded flag, the
     * zip text value and the menu items. In this kind the field names do not describe what the
     * fields hold.
     */
    constructor(
        model: FormFieldData,
        expanded: Boolean,
        onClick: Function1<Any?, Unit>,
        menuExpanded: androidx.compose.runtime.MutableState<*>,
        zip: androidx.compose.runtime.MutableState<*>,
        items: List<*>,
        onOpeningHoursClick: Function1<Any?, Unit>,
    ) {
        this.kind = 1
        this.model = model
        this.expanded = expanded
        this.onClick = onClick
        // menuExpanded, zip and items go into onPreferenceSelected, onDetailClick and
        // onOpeningHoursToggle. The kind 1 branch of invoke casts them back in the same pairing,
        // so changing one side means changing the other.
        this.onPreferenceSelected = menuExpanded
        this.onDetailClick = zip
        this.onOpeningHoursToggle = items
        this.onOpeningHoursClick = onOpeningHoursClick
    }

    /**
     * Kind 2 stores a non-null Place. Its callbacks drive the place actions, the preference
     * checkbox, the info icon and the opening hours toggle.
     */
    constructor(
        place: Place,
        onClick: Function1<Any?, Unit>,
        onOpeningHoursClick: Function1<Any?, Unit>,
        expanded: Boolean,
        onPreferenceSelected: Function1<Any?, Unit>,
        onDetailClick: Function1<Any?, Unit>,
        onOpeningHoursToggle: Function1<Any?, Unit>,
    ) {
        this.kind = 2
        this.model = place
        this.onClick = onClick
        this.onOpeningHoursClick = onOpeningHoursClick
        this.expanded = expanded
        this.onPreferenceSelected = onPreferenceSelected
        this.onDetailClick = onDetailClick
        this.onOpeningHoursToggle = onOpeningHoursToggle
    }

    /**
     * p1 is the branch's layout scope, p2 the Composer and p3 the changed Int. The casts below
     * throw ClassCastException if these do not match what the current kind expects.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val kind = this.kind
        val onOpeningHoursClick = this.onOpeningHoursClick
        val onClick = this.onClick
        // Composer.Empty marks a remembered slot that has not been written yet. Each remember step
        // below compares against it by identity to know when to build its value for the first
        // time.
        val empty = androidx.compose.runtime.Composer.Empty
        val companion = androidx.compose.ui.Modifier.Companion
        when (kind) {
            // Accessories group laid out inside BoxWithConstraints
            0 -> {
                // A null group is valid here and selects the placeholder path further down.
                val group = model as DetailProductListProductsGroup?
                val preferenceCallback = onPreferenceSelected as Function1<Any?, Unit>
                val detailCallback = onDetailClick as Function1<Any?, Unit>
                val toggleCallback = onOpeningHoursToggle as Function1<Any?, Unit>
                val boxScope = p1 as androidx.compose.foundation.layout.BoxWithConstraintsScope
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // The composer is asked about the scope only when the low bits of changed say
                // nothing about it. It ORs in 4 when the answer is true and 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.Composer).f(boxScope)) 4 else 2
                }
                // When the masked bits equal 18, shouldRun is false and the body may be skipped.
                // shouldExecute also gets the lowest bit of changed and makes the final decision.
                val shouldRun = (changed and 0x13) != 18
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    val itemWidth = 160f
                    val padding = 16f
                    val density = composerImpl.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density
                    val constraintsScope = boxScope as r1.z_2
                    val spacing = 12f
                    // The remembered item width is keyed on the maximum width of the incoming
                    // constraints. It is rebuilt only on first composition or when the available
                    // width changes, not on every recomposition.
                    val constraintsChanged = composerImpl.changed(androidx.compose.ui.unit.Constraints(constraintsScope.b).maxWidth)
                    var size = composerImpl.rememberedValue()
                    if (constraintsChanged || size === empty) {
                        // The width is derived from the box scope, the current density, a base
                        // item width of 160, 16 dp of horizontal padding and 12 dp of spacing
                        // between items. The result is stored as it comes back and is read below
                        // as a Number.
                        size = ComposeWidgets.itemWidth(boxScope, density, itemWidth, androidx.compose.foundation.layout.PaddingValues(horizontal = padding.dp), androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp))
                        composerImpl.updateRememberedValue(size)
                    }
                    // The remembered value is an Any, so it is read back through Number and
                    // converted with toInt, which drops any fractional part.
                    val itemSize = (size as Number).toInt()
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
                    val keyHash = composerImpl.compositeKeyHashCode
                    // Folds the Long key hash into an Int by XORing the upper half into the lower
                    // half. For example, 0x0000000100000002 becomes 0x0000000100000003, and toInt
                    // keeps 3.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val compositionLocals = composerImpl.currentCompositionLocalMap
                    val composed = composerImpl.materialize(companion)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // The column node must be opened before its children are composed and is
                    // closed by the endNode after both the placeholder and the products branches.
                    // createNode runs only while inserting; otherwise the existing node is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The node receives its measure policy, composition locals, key hash and
                    // modifier through Updater, in that order. The reconcile step between them
                    // applies the deactivated-node assertion when a node is reused.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositionLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(composed, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // With no group, only a loading placeholder sized with the computed item width
                    // is shown.
                    if (group == null) {
                        composerImpl.startReplaceGroup(1636381818)
                        AccessoriesComposables.loadingPlaceholder(itemSize, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1636520109)
                        // Products are drawn only when expanded is true. The collapsed case still
                        // opens and closes its own empty replace group, so the slot table keeps a
                        // distinct group for each case.
                        if (this.expanded) {
                            composerImpl.startReplaceGroup(1636552194)
                            // Receives the computed item width, the same 16 dp padding and 12 dp
                            // spacing used to derive that width, and all five callbacks stored for
                            // kind 0.
                            AccessoriesComposables.productsGroup(
                                group, itemSize, padding, spacing, this.onClick, onOpeningHoursClick,
                                preferenceCallback, detailCallback, toggleCallback, composerImpl, 3456
                            )
                            composerImpl.endReplaceGroup()
                        } else {
                            composerImpl.startReplaceGroup(1637164382)
                            composerImpl.endReplaceGroup()
                        }
                        // Closes the non-null group opened before the expanded check, keeping
                        // starts and ends paired.
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.endNode()
                } else {
                    // When skipping, the composer jumps past everything this branch would have
                    // emitted and keeps the previous output.
                    composerImpl.skipToGroupEnd()
                }
            }
            // Zip code input with its dropdown menu
            1 -> {
                val data = model as FormFieldData
                // These casts undo the field reuse done by the kind 1 constructor and must stay in
                // step with it.
                val menuExpanded = onPreferenceSelected as androidx.compose.runtime.MutableState<*>
                val zip = onDetailClick as androidx.compose.runtime.MutableState<*>
                val items = onOpeningHoursToggle as List<*>
                val scope = p1 as u2.g5_2
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // Unlike the other kinds, this check calls f or h on the composer, depending
                    // on whether bit 8 of changed is set. Either answer again sets 4 or 2.
                    changed = changed or if (if ((changed and 8) == 0) (composer as androidx.compose.runtime.Composer).f(scope) else (composer as androidx.compose.runtime.Composer).h(scope)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, changed and 1)) {
                    // The FieldFocus is created once and then kept in this slot. The same instance
                    // feeds the positioning callback and supplies the field's focus requester, so
                    // both refer to one focus holder.
                    var focus = composerImpl.rememberedValue()
                    if (focus === empty) {
                        focus = FieldFocus()
                        composerImpl.updateRememberedValue(focus)
                    }
                    val fieldFocus = focus as FieldFocus
                    // The zip state must hold a TextFieldValue; any other value makes this cast
                    // throw.
                    val value = zip.value as androidx.compose.ui.text.input.TextFieldValue
                    val label = TextCalls.resolve(data.label, composerImpl)
                    val anchor = scope.a()
                    val isExpanded = this.expanded
                    // The focus callback is rebuilt whenever expanded or the FieldFocus instance
                    // changes; otherwise the remembered callback is reused.
                    val focusChanged = composerImpl.changed(isExpanded) or composerImpl.changedInstance(fieldFocus)
                    var positioned = composerImpl.rememberedValue()
                    if (focusChanged || positioned === empty) {
                        positioned = ExpandedFocusCallback(isExpanded, fieldFocus, 1)
                        composerImpl.updateRememberedValue(positioned)
                    }
                    val fieldModifier = l4.z_2.k(anchor, positioned as Function1<Any?, Unit>)
                    val focusRequester = fieldFocus.focusRequester
                    val trailingIcon = DeliveryZipSlots.trailingIcon
                    val clickChanged = composerImpl.changed(onClick)
                    var onValueChange = composerImpl.rememberedValue()
                    if (clickChanged || onValueChange === empty) {
                        // The value change handler is built from onClick and the zip state. It is
                        // rebuilt only on first composition or when onClick changes.
                        onValueChange = ZipChangeLambda(onClick, zip, 5)
                        composerImpl.updateRememberedValue(onValueChange)
                    }
                    // The text field gets the field modifier, the current zip value, the resolved
                    // label, the focus requester and the trailing icon slot. It reports edits
                    // through the remembered handler.
                    InputFields.textField(
                        fieldModifier, null, value, label, false, null, false, false, false, false, null, null, null, focusRequester,
                        null, null, 0, null, trailingIcon, 0, "GalsaLixZipInput", onValueChange as Function1<Any?, Unit>,
                        composerImpl, 0, 3072, 199680, 92135410
                    )
                    val popupProperties = p5.e0_2(false, 14)
                    // The menu's visibility is read from menuExpanded on each composition, so
                    // writing that state opens or closes the dropdown.
                    val isMenuExpanded = menuExpanded.value as Boolean
                    // The menu background is the theme's surface color from
                    // AccountTheme.LocalColors with a rectangle shape. The menu is then sized with
                    // values read from the anchor scope.
                    val menuBackground = companion.background((composerImpl.consume(AccountTheme.LocalColors) as ColorTheme).background.surface, androidx.compose.ui.graphics.RectangleShape)
                    val anchorWidth = scope.j
                    val anchorHeight = scope.k
                    val menuModifier = l4.z_2.i(menuBackground, MenuSizeLambda(anchorWidth, 10, anchorHeight))
                    // The dismiss handler is keyed on the menuExpanded state object and rebuilt
                    // only when that object changes.
                    val expandedChanged = composerImpl.changed(menuExpanded)
                    var onDismiss = composerImpl.rememberedValue()
                    if (expandedChanged || onDismiss === empty) {
                        onDismiss = MenuDismissLambda(menuExpanded, 16)
                        composerImpl.updateRememberedValue(onDismiss)
                    }
                    // The menu content lambda receives the items, onOpeningHoursClick and
                    // menuExpanded, so item handling and closing the menu happen there. The fixed
                    // key keeps the same composable lambda across compositions.
                    app.cart.collect.runInComposer(composerImpl) { androidx.compose.material3.DropdownMenu(expanded = isMenuExpanded, onDismissRequest = onDismiss as Function0<Unit>, modifier = menuModifier, properties = popupProperties, content = (androidx.compose.runtime.internal.composableLambda(composerImpl, 771381139, true, DropdownMenuContentLambda(items, onOpeningHoursClick, menuExpanded, 1))) as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Place information column
            else -> {
                // These casts mirror the kind 2 constructor. A missing or wrongly typed Place
                // throws here, before anything is emitted.
                val place = model as Place
                val preferenceCallback = onPreferenceSelected as Function1<Any?, Unit>
                val detailCallback = onDetailClick as Function1<Any?, Unit>
                val toggleCallback = onOpeningHoursToggle as Function1<Any?, Unit>
                val column = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.Composer).f(column)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                // The lowest bit of changed is passed to shouldExecute together with shouldRun.
                val skipFlag = changed and 1
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    val spacing = 12f
                    // Spacers get the column's bits of changed, masked with 0xe, plus a constant.
                    // For example, changed equal to 6 gives 6 or 0x30, which is 54.
                    val spacerChanged = (changed and 0xe) or 0x30
                    // Each section below starts with a 12 dp spacer; the first section is a
                    // full-size divider framed by two spacers.
                    ColumnSpacers.verticalSpacer(column, spacing, composerImpl, spacerChanged)
                    ComposeWidgets.divider(androidx.compose.ui.Modifier.fillMaxSize(), false, null, composerImpl, 6, 14)
                    ColumnSpacers.verticalSpacer(column, spacing, composerImpl, spacerChanged)
                    // In this kind, onClick and onOpeningHoursClick are place callbacks and are
                    // handed to the place actions.
                    runInComposer(composerImpl) { DeliveryPlaceActions(place, onClick, onOpeningHoursClick) }
                    val preferenceDetail = place.detail
                    // The lower-height preference row appears only when the place has a detail
                    // that carries the preference. Otherwise an empty replace group keeps the slot
                    // structure the same shape.
                    if (preferenceDetail?.alzaBoxLowerHeightPreference == null) {
                        composerImpl.startReplaceGroup(-113828730)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-113828729)
                        ColumnSpacers.verticalSpacer(column, spacing, composerImpl, spacerChanged)
                        val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
                        val spaceBetween = androidx.compose.foundation.layout.Arrangement.SpaceBetween
                        val rowModifier = companion.fillMaxWidth(1f)
                        val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54)
                        val rowKeyHash = composerImpl.compositeKeyHashCode
                        val rowLocals = composerImpl.currentCompositionLocalMap
                        val rowComposed = composerImpl.materialize(rowModifier)
                        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                        // Three nodes nest here: the outer row, a weighted label row inside it,
                        // and a small icon box inside that. The endNode calls further down close
                        // them in reverse order.
                        composerImpl.startReusableNode()
                        // Same fold of the Long key hash into an Int as in the column setup.
                        val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        val measurePolicySetter = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, measurePolicySetter)
                        val localMapSetter = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowLocals, localMapSetter)
                        val keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowHash, keyHashSetter)
                        val reuseCallback = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(reuseCallback)
                        val modifierSetter = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowComposed, modifierSetter)
                        val gap = 8f
                        // The label row spaces its children 8 dp apart and takes the outer row's
                        // free width through the weight modifier from rowScope.
                        val labelArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp)
                        val rowScope = androidx.compose.foundation.layout.RowScopeInstance
                        val labelRowModifier = rowScope.a(companion, 1f, true)
                        val labelRowPolicy = app.ui3.RowCalls.rowMeasurePolicy(labelArrangement, centerVertically, composerImpl, 54)
                        val labelKeyHash = composerImpl.compositeKeyHashCode
                        val labelHash = (labelKeyHash xor (labelKeyHash ushr 32)).toInt()
                        val labelLocals = composerImpl.currentCompositionLocalMap
                        val labelComposed = composerImpl.materialize(labelRowModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(labelRowPolicy, measurePolicySetter)
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(labelLocals, localMapSetter)
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(labelHash, keyHashSetter); reconcile(reuseCallback) }
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(labelComposed, modifierSetter)
                        // The preference label is resolved from LockerStrings and drawn in the
                        // theme's body1Medium style, using the same weighted modifier.
                        val preferenceLabel = TextCalls.resolve(LockerStrings.lowerHeightPreference, composerImpl)
                        val typographyLocal = ThemeTypographyKey.LocalTypography
                        val body1Medium = (composerImpl.consume(typographyLocal) as AlzaTextTypography).body1Medium
                        TextCalls.Text(
                            preferenceLabel, rowScope.a(companion, 1f, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, body1Medium, composerImpl, 0, 0, 131068
                        )
                        ComposeUtils.horizontalSpacer(rowScope, gap, composerImpl, 54)
                        // The info click action is keyed on both the detail callback and the
                        // place, so a new callback or a new place rebuilds it.
                        val infoChanged = composerImpl.changed(detailCallback) or composerImpl.changed(place)
                        var onInfoClick = composerImpl.rememberedValue()
                        if (infoChanged || onInfoClick === empty) {
                            onInfoClick = PlaceClickAction(detailCallback, place, 1)
                            composerImpl.updateRememberedValue(onInfoClick)
                        }
                        // The icon box is clickable, 16 dp square, clipped to a circle with a 1 dp
                        // blue500 border and 3 dp of inner padding.
                        val clickable = companion.clickable(onClick = onInfoClick as Function0<Unit>)
                        val iconSize = 16f
                        val sized = clickable.size(iconSize.dp)
                        val circle = androidx.compose.foundation.shape.CircleShape
                        val clipped = sized.clip(circle)
                        val colorsLocal = AccountTheme.LocalColors
                        val iconBoxModifier = clipped.border(1f.dp, (composerImpl.consume(colorsLocal) as ColorTheme).blue500, circle).padding(3f.dp)
                        val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                        val boxKeyHash = composerImpl.compositeKeyHashCode
                        val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                        val boxLocals = composerImpl.currentCompositionLocalMap
                        val boxComposed = composerImpl.materialize(iconBoxModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxPolicy, measurePolicySetter)
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxLocals, localMapSetter)
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(boxHash, keyHashSetter); reconcile(reuseCallback) }
                        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxComposed, modifierSetter)
                        // Question mark icon vector, built once and cached
                        var questionMark = p9_2.a
                        if (questionMark == null) {
                            val builder = a4.f_2("Outlined.QuestionMark", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                            val fillType = a4.k0_2.a
                            val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
                            val path = l1.q_2.l(11.07f, 12.85f)
                            path.c(0.77f, -1.39f, 2.25f, -2.21f, 3.11f, -3.44f)
                            path.c(0.91f, -1.29f, 0.4f, -3.7f, -2.18f, -3.7f)
                            path.c(-1.69f, 0f, -2.52f, 1.28f, -2.87f, 2.34f)
                            path.f(6.54f, 6.96f)
                            path.b(7.25f, 4.83f, 9.18f, 3f, 11.99f, 3f)
                            path.c(2.35f, 0f, 3.96f, 1.07f, 4.78f, 2.41f)
                            path.c(0.7f, 1.15f, 1.11f, 3.3f, 0.03f, 4.9f)
                            path.c(-1.2f, 1.77f, -2.35f, 2.31f, -2.97f, 3.45f)
                            path.c(-0.25f, 0.46f, -0.35f, 0.76f, -0.35f, 2.24f)
                            path.e(-2.89f)
                            path.b(10.58f, 15.22f, 10.46f, 13.95f, 11.07f, 12.85f)
                            path.a()
                            path.h(14f, 20f)
                            path.c(0f, 1.1f, -0.9f, 2f, -2f, 2f)
                            path.j(-2f, -0.9f, -2f, -2f)
                            path.c(0f, -1.1f, 0.9f, -2f, 2f, -2f)
                            path.i(14f, 18.9f, 14f, 20f)
                            path.a()
                            // The finished path is added to the builder with a solid black fill
                            // before the image vector is built.
                            a4.f_2.a(builder, path.a, fill)
                            questionMark = builder.b()
                            p9_2.a = questionMark
                        }
                        // The icon tint is read from the theme again, so it follows the current
                        // blue500 even though the vector itself is cached.
                        val iconTint = (composerImpl.consume(colorsLocal) as ColorTheme).blue500
                        val center = androidx.compose.ui.Alignment.Companion.Center
                        IconCalls.Icon(questionMark, null, with(androidx.compose.foundation.layout.BoxScopeInstance) { companion.align(center) }, iconTint, composerImpl, 48, 0)
                        // Closes the icon box. A 16 dp spacer and the label row's endNode follow,
                        // so the checkbox after that sits directly in the outer row, after the
                        // label row.
                        composerImpl.endNode()
                        ComposeUtils.horizontalSpacer(rowScope, iconSize, composerImpl, 54)
                        composerImpl.endNode()
                        val body1Regular = (composerImpl.consume(typographyLocal) as AlzaTextTypography).body1Regular
                        // The checkbox gets body1Regular, the expanded flag and the preference
                        // callback stored for this kind.
                        ComposeWidgets.checkbox(
                            null, NoOpMarker.INSTANCE, null, body1Regular, this.expanded, false, false, preferenceCallback,
                            composerImpl, 0, 101
                        )
                        // Closes the outer row, pairing with the first startReusableNode of this
                        // section before the replace group ends.
                        composerImpl.endNode()
                        composerImpl.endReplaceGroup()
                    }
                    val warning = place.warning
                    // A place without a warning gets an empty replace group and no spacer.
                    if (warning == null) {
                        composerImpl.startReplaceGroup(-111444024)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-111444023)
                        ColumnSpacers.verticalSpacer(column, spacing, composerImpl, spacerChanged)
                        val warningLabel = warning.warningLabel
                        val fontWeight = androidx.compose.ui.text.font.FontWeight.Medium
                        // INFO warnings use blue500 and every other reason uses red700. Each case
                        // opens its own replace group, so switching the reason does not reuse the
                        // other case's slots.
                        val warningColor = when (warning.warningReason) {
                            Warning.Reason.INFO -> {
                                composerImpl.startReplaceGroup(-1784810029)
                                val color = (composerImpl.consume(AccountTheme.LocalColors) as ColorTheme).blue500
                                composerImpl.endReplaceGroup()
                                color
                            }
                            else -> {
                                composerImpl.startReplaceGroup(-1784807982)
                                val color = (composerImpl.consume(AccountTheme.LocalColors) as ColorTheme).red700
                                composerImpl.endReplaceGroup()
                                color
                            }
                        }
                        // The warning label is drawn in medium weight with the chosen color, and
                        // the formatted warning body follows directly below it.
                        TextCalls.Text(
                            warningLabel, null, warningColor, null, 0L, null, fontWeight, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composerImpl, 1572864, 0, 262074
                        )
                        FormattedTextUi.formattedText(warning.warning, null, null, 0L, 0, 0, false, null, null, null, composerImpl, 0, 1022)
                        composerImpl.endReplaceGroup()
                    }
                    // Prices, opening hours, note and image appear only for enabled places that
                    // have a detail. A disabled place or a missing detail still opens a replace
                    // group that the closing calls below pair with.
                    if (place.isEnabled) {
                        composerImpl.startReplaceGroup(1658996120)
                        val detail = place.detail
                        if (detail == null) {
                            composerImpl.startReplaceGroup(-110727831)
                        } else {
                            composerImpl.startReplaceGroup(-110727830)
                            ColumnSpacers.verticalSpacer(column, spacing, composerImpl, spacerChanged)
                            val standardPriceLabel = detail.standardPriceLabel
                            val standardPrice = detail.standardPrice
                            val colorsLocal = AccountTheme.LocalColors
                            // The standard price uses the primary text color and the discounted
                            // price uses red700. Both rows are emitted whenever a detail exists.
                            ColoredLabel(standardPriceLabel, standardPrice, (composerImpl.consume(colorsLocal) as ColorTheme).text.primary, composerImpl, 0)
                            ColoredLabel(
                                detail.discountedPriceLabel, detail.discountedPrice,
                                (composerImpl.consume(colorsLocal) as ColorTheme).red700, composerImpl, 0
                            )
                            // Opening hours need at least one entry. The optional label above them
                            // is clickable and calls the toggle callback with the place.
                            if (!detail.openingHours.isEmpty()) {
                                composerImpl.startReplaceGroup(1069249281)
                                val openingHoursLabel = detail.openingHoursLabel
                                if (openingHoursLabel == null) {
                                    composerImpl.startReplaceGroup(1069265214)
                                    composerImpl.endReplaceGroup()
                                } else {
                                    composerImpl.startReplaceGroup(1069265215)
                                    ColumnSpacers.verticalSpacer(column, spacing, composerImpl, spacerChanged)
                                    val labelWeight = androidx.compose.ui.text.font.FontWeight.Medium
                                    // Keyed on the toggle callback and the place, so either change
                                    // rebuilds the label's click action.
                                    val toggleChanged = composerImpl.changed(toggleCallback) or composerImpl.changed(place)
                                    var onLabelClick = composerImpl.rememberedValue()
                                    if (toggleChanged || onLabelClick === empty) {
                                        onLabelClick = PlaceClickAction(toggleCallback, place, 2)
                                        composerImpl.updateRememberedValue(onLabelClick)
                                    }
                                    TextCalls.Text(
                                        openingHoursLabel, companion.clickable(onClick = onLabelClick as Function0<Unit>), 0L, null,
                                        0L, null, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                                        1572864, 0, 262076
                                    )
                                    composerImpl.endReplaceGroup()
                                }
                                ColumnSpacers.verticalSpacer(column, spacing, composerImpl, spacerChanged)
                                // When collapsed, only the first entry is shown. Its third
                                // argument is true when more entries exist and null otherwise, so
                                // three entries give true and a single entry gives null.
                                if (detail.isCollapsed) {
                                    composerImpl.startReplaceGroup(1069810784)
                                    // The list was checked as non-empty above, yet a null first
                                    // entry is still handled by an empty replace group.
                                    val hours = detail.openingHours.firstOrNull() as OpeningHours?
                                    if (hours == null) {
                                        composerImpl.startReplaceGroup(1069810783)
                                    } else {
                                        composerImpl.startReplaceGroup(1069810784)
                                        val hoursChanged = composerImpl.changed(toggleCallback) or composerImpl.changed(place)
                                        var onHoursClick = composerImpl.rememberedValue()
                                        if (hoursChanged || onHoursClick === empty) {
                                            onHoursClick = PlaceClickAction(toggleCallback, place, 3)
                                            composerImpl.updateRememberedValue(onHoursClick)
                                        }
                                        runInComposer(composerImpl) { OpeningHoursItem(hours, onHoursClick as Function0<Unit>,
                                            if (detail.openingHours.size > 1) true else null) }
                                        ColumnSpacers.verticalSpacer(column, 8f, composerImpl, spacerChanged)
                                    }
                                    composerImpl.endReplaceGroup()
                                    // Closes the collapsed group; the inner group for the first
                                    // entry was closed just before.
                                    composerImpl.endReplaceGroup()
                                } else {
                                    composerImpl.startReplaceGroup(1070284433)
                                    // When expanded, every entry is shown, each followed by an 8
                                    // dp spacer. The first entry gets false as its third argument
                                    // and the rest get null.
                                    detail.openingHours.forEachIndexed { index, element ->
                                        val hours = element as OpeningHours
                                        // Each loop pass takes the next remembered slot in call
                                        // order, so each entry keeps its own click action as long
                                        // as the entries keep their order between compositions.
                                        val hoursChanged = composerImpl.changed(toggleCallback) or composerImpl.changed(place)
                                        var onHoursClick = composerImpl.rememberedValue()
                                        if (hoursChanged || onHoursClick === empty) {
                                            onHoursClick = PlaceClickAction(toggleCallback, place, 4)
                                            composerImpl.updateRememberedValue(onHoursClick)
                                        }
                                        runInComposer(composerImpl) { OpeningHoursItem(hours, onHoursClick as Function0<Unit>, if (index == 0) false else null) }
                                        ColumnSpacers.verticalSpacer(column, 8f, composerImpl, spacerChanged)
                                    }
                                    composerImpl.endReplaceGroup()
                                }
                            } else {
                                composerImpl.startReplaceGroup(1050995830)
                            }
                            // Closes whichever group the opening hours check opened, for both the
                            // empty and non-empty cases.
                            composerImpl.endReplaceGroup()
                            // A note, when present, follows as plain default-styled text after a
                            // 12 dp spacer.
                            val note = detail.note
                            if (note == null) {
                                composerImpl.startReplaceGroup(1070879415)
                            } else {
                                composerImpl.startReplaceGroup(1070879416)
                                ColumnSpacers.verticalSpacer(column, spacing, composerImpl, spacerChanged)
                                TextCalls.Text(
                                    note, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, composerImpl, 0, 0, 262142
                                )
                            }
                            composerImpl.endReplaceGroup()
                            // An image, when present, fills the width with a minimum height of 100
                            // dp. Its painter is made from the URL through asPainter.
                            val imgUrl = detail.imgUrl
                            if (imgUrl == null) {
                                composerImpl.startReplaceGroup(1071055836)
                            } else {
                                composerImpl.startReplaceGroup(1071055837)
                                ColumnSpacers.verticalSpacer(column, spacing, composerImpl, spacerChanged)
                                app.cart.collect.FoundationCalls.Image(
                                    runInComposer(composerImpl) { asPainter(imgUrl) },
                                    null,
                                    companion.fillMaxWidth(1f).heightIn(min = 100f.dp),
                                    null,
                                    l4.h_2.d,
                                    0f,
                                    null,
                                    composerImpl,
                                    25016,
                                    104
                                )
                            }
                            composerImpl.endReplaceGroup()
                        }
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-128380284)
                    }
                    // Closes the group opened by the enabled check, for both enabled and disabled
                    // places.
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
