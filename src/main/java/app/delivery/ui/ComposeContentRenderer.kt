/*
 * Renders small pieces of delivery, payment-confirmation and after-order UI through one Function3,
 * whose constructor index picks the branch inside invoke. Most branches treat the second argument
 * as the Compose Composer and the third as the caller's changed-flag Int. From those they work out
 * whether to run, then either emit their content or skip to the end of the group. Branches 8 to 12
 * also derive flag bits for the first argument and wrap their content in item animation specs.
 * Branch 24 builds a payment request instead of UI, branch 27 returns a remembered title, and
 * branch 25 builds a column node by hand, so its start and end calls must stay balanced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.delivery.ui

import app.cart.collect.runInComposer
import afterorder.AfterOrderPaymentViewState
import afterorder.Data
import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.payment.afterorder.AfterOrderStrings
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.ui.compose2.ConfirmationCrossState
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.RememberedTitleProvider
import checkout.delivery.DeliveryFormStrings
import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import payment.AfterOrderPaymentRequest
import placeholder.PlaceholderModifier
import units.QualifierFactory
import spacing.Spacers
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import resources.StringResources
import app.ui3.BoxAlignment

/**
 * Shared implementation of several three-argument content lambdas; [contentIndex] selects which one runs.
 */
class ComposeContentRenderer(@JvmField val contentIndex: Int) : kotlin.Function3<Any?, Any?, Any?, Any?> {

    /**
     * contentIndex is a val, so one instance takes the same branch on every call. The casts on the
     * arguments throw ClassCastException if a caller passes the wrong types for that branch, for
     * example a non-Int third argument to any composable branch. UI branches return Unit, branch
     * 24 returns a nullable AfterOrderPaymentRequest and branch 27 returns the result of
     * rememberTitle.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (contentIndex) {
            // Branches 0 and 14 are identical: both pass a modifier with 16dp of bottom padding to
            // the same call.
            0 -> {
                val changed = third as Int
                // True unless bit 4 is set and bit 0 is clear. changed = 16 gives 16 and 0x11 =
                // 16, so false and the composer may skip; changed = 17 gives 17, so true; changed
                // = 0 gives 0, so true.
                val shouldCompose = (changed and 0x11) != 16
                // Only bit 0 of the caller's flags is forwarded to shouldExecute; the other bits
                // count only through shouldCompose.
                val force = changed and 1
                // The same composer serves both paths, since skipToGroupEnd moves this composer
                // past the rest of the group the caller opened.
                val composer = second as androidx.compose.runtime.Composer
                // Runs the content only when inputs changed, otherwise skips to the group end
                if (composer.shouldExecute(shouldCompose, force)) {
                    u2.z_2.g(androidx.compose.ui.Modifier.Companion.padding(bottom = 16f.dp), 0.0f, 0L, composer, 6, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    DeliveryTimeScreens.HeaderText(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branches 2, 15 and 16 differ only in the string key and, for 16, an extra 16dp of
            // top padding.
            2 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    val modifier = androidx.compose.ui.Modifier.Companion.padding(horizontal = 16f.dp)
                    HeadlineText(6, StringResources.stringResource(DeliveryFormStrings.chooseYourDeliveryDate, composer), modifier, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branches 3 and 5 emit the same loading placeholder.
            3 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    DeliveryLoadingPlaceholder(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    // The divider is inset 16dp on the left and right and 6dp above and below.
                    app.cart.collect.runInComposer(composer) { androidx.compose.material3.HorizontalDivider(modifier = androidx.compose.ui.Modifier.Companion.padding(horizontal = 16f.dp, vertical = 6f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    DeliveryLoadingPlaceholder(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    // The padding calls stack: 6dp top and bottom, then another 8dp at the bottom,
                    // so the bottom gap totals 14dp.
                    u2.z_2.g(androidx.compose.ui.Modifier.Companion.padding(vertical = 6f.dp).padding(bottom = 8f.dp), 0.0f, 0L, composer, 6, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    // The 200 by 20 dp size is applied before the padding, so the 16dp horizontal
                    // padding sits inside that fixed box rather than enlarging it.
                    BoxAlignment.Box(PlaceholderModifier.placeholder(androidx.compose.ui.Modifier.Companion.size(200f.dp, 20f.dp).padding(horizontal = 16f.dp), true, null, 30), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branches 8 to 12 also take the first argument into account when deciding whether to
            // run.
            8 -> {
                var changed = third as Int
                // When neither bit 1 nor bit 2 is set, the result of f on the first argument sets
                // bit 2 (value 4) when true or bit 1 (value 2) when false.
                if ((changed and 6) == 0) {
                    changed = changed or if ((second as androidx.compose.runtime.Composer).f(first)) 4 else 2
                }
                // Bit 1 now counts as well: the result is false only when bits 4 and 1 are set and
                // bit 0 is clear. changed = 18 gives 18 and 0x13 = 18, so false; changed = 20 (16
                // plus 4) gives 16, so true; changed = 19 gives 19, so true.
                val shouldCompose = (changed and 0x13) != 18
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    // The appear, placement and disappear specs all use the same stiffness of 400.
                    val appearSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    // With offset 1 the packed value is 0x100000001, a threshold of one pixel on
                    // both axes. The low half is masked so that a negative value could not spill
                    // its sign bits into the high half.
                    val offset = 1L
                    // Both offset coordinates packed into one long
                    val placementSpec = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((offset and 0xffffffffL) or (offset shl 32)))
                    val disappearSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    // The animated modifier is the one handed to the content, so the spring specs
                    // above apply to this item.
                    DeliveryTimeInfo(app.cart.collect.LazyItemCalls.animateItem(appearSpec, placementSpec, disappearSpec), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((second as androidx.compose.runtime.Composer).f(first)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    // Branches 9 to 12 repeat branch 8's specs exactly, so changing the stiffness
                    // or threshold means editing all five branches.
                    val appearSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    val offset = 1L
                    val placementSpec = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((offset and 0xffffffffL) or (offset shl 32)))
                    val disappearSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    DeliveryScreens2.renderSummary(app.cart.collect.LazyItemCalls.animateItem(appearSpec, placementSpec, disappearSpec), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((second as androidx.compose.runtime.Composer).f(first)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    val appearSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    val offset = 1L
                    val placementSpec = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((offset and 0xffffffffL) or (offset shl 32)))
                    val disappearSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    // The height is chained after animateItem, giving a 20dp gap that carries the
                    // item animation; branch 11 does the same with 12dp.
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(app.cart.collect.LazyItemCalls.animateItem(appearSpec, placementSpec, disappearSpec).height(20f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((second as androidx.compose.runtime.Composer).f(first)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    val appearSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    val offset = 1L
                    val placementSpec = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((offset and 0xffffffffL) or (offset shl 32)))
                    val disappearSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(app.cart.collect.LazyItemCalls.animateItem(appearSpec, placementSpec, disappearSpec).height(12f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((second as androidx.compose.runtime.Composer).f(first)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    val appearSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    val offset = 1L
                    val placementSpec = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((offset and 0xffffffffL) or (offset shl 32)))
                    val disappearSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    // Only the animated modifier and the composer vary here; every other argument
                    // is a fixed value or null.
                    ConfirmationScreens.ErrorView(
                        0, 254, 0L, null, null, null, null, null,
                        app.cart.collect.LazyItemCalls.animateItem(appearSpec, placementSpec, disappearSpec), null, composer
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    DeliveryScreens.PlaceholderList(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    u2.z_2.g(androidx.compose.ui.Modifier.Companion.padding(bottom = 16f.dp), 0.0f, 0L, composer, 6, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    val modifier = androidx.compose.ui.Modifier.Companion.padding(horizontal = 16f.dp)
                    HeadlineText(6, StringResources.stringResource(DeliveryFormStrings.selectDeliveryOption, composer), modifier, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    val padding = 16f
                    // The same 16f value sets both the horizontal and the top padding, so changing
                    // it moves both.
                    val modifier = androidx.compose.ui.Modifier.Companion.padding(horizontal = padding.dp).padding(top = padding.dp)
                    HeadlineText(6, StringResources.stringResource(DeliveryFormStrings.selectAdditionalServices, composer), modifier, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    DeliveryListItems.variantsSkeleton(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    // Branches 18, 21 and 28 and the default branch each emit the same 8dp spacer.
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(8f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    DeliveryListItems.hoursSkeleton(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    // infoText receives the string key directly, unlike the headline branches,
                    // which resolve the string through stringResource first.
                    DeliveryListItems.infoText(DeliveryFormStrings.savedAddresses, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(8f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            22 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    DeliveryListItems.infoText(DeliveryFormStrings.moreResults, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branches 23 and 26 are identical: both build a Spacer from the same modifier call.
            23 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(r1.m_2.s(androidx.compose.ui.Modifier.Companion)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                // Branch 24 is not composable. Its three arguments are the view state, the order
                // id and the invoice id, and it returns the request or null.
                val state = first as AfterOrderPaymentViewState
                val orderId = second as String
                val invoiceId = third as String
                // The cast accepts null, but a non-null contentState.data of another type throws
                // ClassCastException.
                val paymentData = state.contentState.data as Data?
                var request: AfterOrderPaymentRequest? = null
                if (paymentData != null) {
                    val payments = paymentData.payments
                    if (payments != null) {
                        // If more than one method is selected, the first in list order wins; an
                        // empty list or no selection leaves request null.
                        val method: AfterOrderPaymentMethod? = payments.firstOrNull { it.selected }
                        if (method != null) {
                            request = AfterOrderPaymentRequest(orderId, invoiceId, method)
                        }
                    }
                }
                // Null covers missing data, missing payments and no selected method alike, so the
                // result does not say which one happened.
                request
            }
            25 -> {
                // Branch 25 lays out a centred column holding an optional title, an optional
                // description and an optional button, all taken from the cross state.
                val crossState = first as ConfirmationCrossState
                var changed = third as Int
                // This uses the same bit derivation as branches 8 to 12, applied to crossState.
                if ((changed and 6) == 0) {
                    changed = changed or if ((second as androidx.compose.runtime.Composer).f(crossState)) 4 else 2
                }
                val shouldCompose = (changed and 0x13) != 18
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    val horizontalAlignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                    // fillMaxWidth comes before padding, so the 16dp padding lies inside the full
                    // width instead of adding to it.
                    val modifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f).padding(16f.dp)
                    val measurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composer, 48)
                    val compoundKey = composer.compositeKeyHashCode
                    // Folds the 64-bit key into an Int by xor of its high and low halves; for
                    // example a key of 0x100000002 gives 1 xor 2 = 3.
                    val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    // Composed modifiers are resolved against this composer before the modifier is
                    // stored on the node.
                    val materializedModifier = composer.materialize(modifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // The node must be started before the setters below run. The composer.endNode()
                    // at the end closes it, so the start and the close have to stay paired.
                    composer.startReusableNode()
                    // Creates the layout node when inserting, reuses it otherwise
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Each Updater.set writes to the node only on insertion or when the value
                    // differs from the one stored from the last pass.
                    androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    // reconcile runs its block on every pass, not only when a value changes.
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    val title = crossState.title
                    val columnScope = androidx.compose.foundation.layout.ColumnScopeInstance
                    // Each branch opens a replace group with its own key, so switching between a
                    // null and a non-null title replaces that group's contents; the null branch
                    // leaves an empty group.
                    if (title == null) {
                        composer.startReplaceGroup(-625464431)
                    } else {
                        composer.startReplaceGroup(-625464430)
                        // The 8dp spacer is emitted only with a title, so a missing title leaves
                        // no leading gap.
                        Spacers.verticalSpace(columnScope, 8f, composer, 54)
                        // Typography comes from the theme composition local; the cast fails if
                        // that local holds another type.
                        val headline2Medium = (composer.consume(ThemeTypographyKey.typography) as AlzaTextTypography).headline2Medium
                        app.cart.collect.TextCalls.Text(
                            title, null, crossState.color, null, 0L, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0,
                            null, headline2Medium, composer, 0, 0, 130042
                        )
                    }
                    composer.endReplaceGroup()
                    val description = crossState.description
                    if (description == null) {
                        composer.startReplaceGroup(-625036228)
                    } else {
                        composer.startReplaceGroup(-625036227)
                        Spacers.verticalSpace(columnScope, 4f, composer, 54)
                        // The description uses a fixed 14sp size and the theme's secondary text
                        // colour, not the headline typography used for the title.
                        val fontSize = QualifierFactory.toSp(14)
                        app.cart.collect.TextCalls.Text(
                            description, null, (composer.consume(AccountTheme.colors) as ColorTheme).text.secondary(), null, fontSize, null, null, 0L, null,
                            androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261098
                        )
                    }
                    composer.endReplaceGroup()
                    // Unlike the title and description, this group always opens with one key. The
                    // button is emitted inside it only when both the text and the click handler
                    // are present; with just one of them, the group stays empty.
                    composer.startReplaceGroup(-20154424)
                    val buttonText = crossState.buttonText
                    val onButtonClick = crossState.onButtonClick
                    if (buttonText != null && onButtonClick != null) {
                        Spacers.verticalSpace(columnScope, 12f, composer, 54)
                        // The test tag gives UI tests a fixed handle for finding this button.
                        runInComposer(composer) { Button(onClick = onButtonClick, style = ButtonStyle.TERTIARY, content = OnlyText(0, 30, buttonText, null), testTag = "ConfirmationButton") }
                    }
                    composer.endReplaceGroup()
                    // Closes the node opened by startReusableNode; it has to come after all three
                    // groups have been ended.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(r1.m_2.s(androidx.compose.ui.Modifier.Companion)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 27 runs no skip check and returns the title from rememberTitle instead of
            // Unit.
            27 -> {
                val changed = third as Int
                val composer = second as androidx.compose.runtime.Composer
                composer.startReplaceGroup(-1630686917)
                val title = AfterOrderStrings.title
                // Shifts the caller's flags left by 3 and keeps bits 4 to 6; changed = 6 gives 48,
                // and 48 and 0x70 = 48.
                val result = (first as RememberedTitleProvider).rememberTitle(title, composer, (changed shl 3) and 0x70)
                // The replace group has to end before the value is returned, or the caller's
                // groups would be left unbalanced.
                composer.endReplaceGroup()
                result
            }
            28 -> {
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(8f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any index not listed, including negatives and 29 upward, falls here and emits an
                // 8dp spacer.
                val changed = third as Int
                val shouldCompose = (changed and 0x11) != 16
                val force = changed and 1
                val composer = second as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldCompose, force)) {
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(8f.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
