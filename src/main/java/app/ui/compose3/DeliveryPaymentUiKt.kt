/*
 * Renders the delivery-and-payment step in Jetpack Compose. DeliveryPaymentScreen gets a
 * DeliveryPaymentViewModel, derives remembered screen, progress and send-enabled flows from its
 * viewState, and passes them with acceptIntent to r0.b. The other functions are the cards, rows,
 * banners, placeholders and titles that this content is built from, with SelectableItemCard,
 * PriceRow, ClickableCard and InfoBanner shared underneath. Each composable except creditTextColor
 * builds a dirty mask from composer.changed probes and the caller's changed bits, skips when
 * nothing reads changed, otherwise emits nodes, and registers a restart block through updateScope.
 * Click lambdas are cached with rememberedValue and rebuilt only when a captured input's slot
 * reads changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("DeliveryPaymentUiKt")
package app.ui.compose3

import app.cart.collect.runInComposer
import app.ui.content.m3_2
import app.ui.content.p0_2
import app.lambdas.n0_2
import androidx.compose.ui.graphics.vector.DefaultFillType
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.ui.platform.testTag
import app.productdetail.ui.a3_2
import app.productdetail.ui.c1_2
import app.productdetail.ui.z1_2
import app.productdetail.ui.z4_2
import app.cache.e1_2
import app.delivery.ui.b1_2
import app.delivery.ui.z0_2
import app.ui.compose2.l3_2
import app.ui.compose2.r0
import app.ui.compose2.u3_2
import app.ui.compose2.v1_2
import app.ui.compose2.ConfirmationScreens
import cz.pridador.base.api.paymentcard.common.api.model.data.CostEstimateInfoTexts
import cz.pridador.base.lib.cart.common.model.resources.CartCommonTranslations
import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanInfo
import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanOption
import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanPromo
import cz.pridador.base.lib.deliverypayment.model.data.group.CreditInfoData
import cz.pridador.base.lib.deliverypayment.model.data.group.ProductInCart
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryGroupItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryOptionItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.PaymentItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.SpecialPrice
import cz.pridador.base.lib.deliverypayment.model.data.info.DeliveryPaymentTip
import cz.pridador.base.lib.deliverypayment.model.data.utility.OrderComplementaryUtility
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import app.alza.button.b0_2
import app.ui2.de_2
import app.ui2.ee_2
import app.ui2.mc
import app.ui2.re_2
import app.util.o9
import app.util.s8_2
import app.ui3.ColumnCalls
import androidx.compose.foundation.layout.ColumnScopeInstance
import app.ui3.RowCalls
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.cart.collect.TextCalls
import app.cart.collect.IconCalls
import androidx.compose.ui.graphics.SolidColor
import app.theme.color.ColorTheme
import app.theme.color.j0_2
import androidx.compose.ui.text.TextStyle
import app.ui.components.f1_2
import app.ui.components.t1_2
import app.ui.components.t2_2
import app.ui.components.w_2
import app.ui.components.x_2
import app.ui.components.z_2
import xe1.j1_2
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.draw.drawWithCache
import resources.StringResources
import androidx.compose.ui.unit.sp
import modifiers.placeholder
import spacing.Spacers
import app.ui3.BoxAlignment
import app.cart.collect.TextStyleCalls
import coil.compose.rememberAsyncImagePainter

/**
 * Lays the content lambda built by z4_2 from text into a full-width FlowRow, arranged towards the
 * end and centred vertically. changed comes first in the parameter list, but the slot layout still
 * gives modifier bits 1-3 and text bits 4-6, as the probes below show. The lambda is wrapped by
 * composableLambda under a fixed key, so the same lambda object is kept across recompositions and
 * FlowRow does not see a new content parameter on every pass.
 */
fun SectionTitle(changed: Int, text: String, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(962312942)
    // Each parameter owns three bits: modifier writes 4 when composer.changed reports a new value
    // and 2 otherwise, and text writes 32 or 16 in the next slot. Here both probes always run, and
    // the caller's changed bits are only ORed on top rather than replacing a probe.
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changed(text)) 32 else 16)
    // 0x13 keeps the force bit (1) and the low 'same' bit of each slot (2 and 16). 18 is 16 + 2,
    // so the body is skipped only when both slots read same and nothing forces a run. Worked case:
    // modifier same (2) and text same (16) give 18, so the body is skipped; text changed gives 32
    // + 2 = 34, and 34 and 0x13 = 2, so it runs.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // fillMaxWidth is what gives Arrangement.End room to act; a row that only wraps its
        // content has no free space to push the content into.
        app.cart.collect.runInComposer(composerImpl) { androidx.compose.foundation.layout.FlowRow(modifier = modifier.fillMaxWidth(1.0f), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.End, verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center, content = (androidx.compose.runtime.internal.composableLambda(composerImpl, -913801453, true, z4_2(text, 5))) as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.FlowRowScope.() -> Unit) }
    } else {
        // Reached when every input reads unchanged: the runtime keeps the nodes and slots already
        // recorded for this group, and nothing below the start of the group is re-executed.
        composerImpl.skipToGroupEnd()
    }
    // endRestartGroup returns null when there is no scope to restart, so no restart block is
    // stored for this pass.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The stored block is built from the current modifier, text and the original changed
        // value, which lets the runtime recompose this function alone when something it read is
        // invalidated.
        scope.updateScope(bn.c_2(modifier, text, changed, 7) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a tappable full-width row, at least 42 dp tall with 4 dp horizontal padding, holding the
 * text and then a 20 dp icArrowDown image tinted with the theme's gray5, 8 dp apart and centred
 * vertically. PaymentSection, DeliveryGroupSection and DeliveryInfoSection all render through it.
 * Only the text and the click differ between those callers; the arrow is always the down arrow.
 */
fun ClickableRow(modifier: androidx.compose.ui.Modifier, text: String, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(902927341)
    // When the caller leaves bits 1-2 zero (changed and 6 == 0), the modifier is probed here;
    // otherwise the caller's value is trusted as is. Text has no such shortcut and is always
    // probed, because none of the callers pass a text slot. For example, PaymentSection passes
    // dirty and 0xe, so the modifier slot already holds 2 or 4 and no probe is made for it.
    var dirty = (if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed) or
        (if (composerImpl.changed(text)) 32 else 16)
    // The same caller-trust rule applies to onClick in bits 7-9. PaymentSection and
    // DeliveryInfoSection shift their onClick slot from 0x70 into 0x380, so this probe is skipped
    // for them. DeliveryGroupSection passes only dirty and 0xe, so its freshly remembered wrapper
    // is checked here with changedInstance.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    }
    // 0x93 is the force bit plus the 'same' bits of the three slots (2, 16, 128). 146 = 128 + 16 +
    // 2, so modifier, text and onClick must all read unchanged for the body to be skipped.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp)
        val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
        // Only an onClick slot reading exactly 'changed' (256) forces a new wrapper. A 'same' slot
        // (128) keeps the cached one, so a caller that passes an equal callback does not cause
        // clickable to be rebuilt.
        val onClickChanged = (dirty and 0x380) == 256
        var clickHandler = composerImpl.rememberedValue()
        // rememberedValue reads this call site's slot in the slot table. Composer.Empty means
        // nothing has been stored yet, which is the case on the very first composition, so a
        // wrapper must be created then as well.
        if (onClickChanged || clickHandler === androidx.compose.runtime.Composer.Empty) {
            clickHandler = am.e_2(26, onClick)
            // Storing the wrapper means clickable receives the same lambda instance on every pass
            // until onClick changes. Creating a new lambda each pass would hand clickable a new
            // onClick every time.
            composerImpl.updateRememberedValue(clickHandler)
        }
        // Modifier order matters here. clickable comes first, so its touch area covers the whole
        // row, including the 42 dp minimum height and the 4 dp horizontal padding, not just the
        // text and arrow.
        val rowModifier = modifier.clickable(onClick = clickHandler as () -> Unit).fillMaxWidth(1.0f).defaultMinSize(minHeight = 42f.dp).padding(horizontal = 4f.dp)
        // With spacedBy(8.dp) and CenterVertically, text and arrow sit 8 dp apart and are centred
        // on the row's height, even when the 42 dp minimum makes the row taller than either child.
        val measurePolicy = RowCalls.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 54)
        val keyHash = composerImpl.compositeKeyHashCode
        // compositeKeyHashCode is a Long. XORing its high 32 bits into the low 32 and truncating
        // folds it to the Int the node stores. For example, 0x0000000100000002 folds to 1 xor 2 =
        // 3.
        val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        // materialize resolves composed modifier elements against this composition before the
        // result is handed to the node with SetModifier.
        val materialized = composerImpl.materialize(rowModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // startReusableNode opens the node's group. While inserting, which is the first
        // composition of this position, createNode builds a fresh layout node from the factory; on
        // later passes useNode takes the existing node, so the Updater calls below either
        // initialise it or update it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        // Updater.set writes only while inserting or when the new value differs from the stored
        // one. On an ordinary recomposition an unchanged measure policy, local map, key hash or
        // modifier therefore costs no write to the node.
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        // reconcile runs its block against the reused node on every pass, not only on insertion,
        // which is why it sits among the setters instead of replacing one of them.
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val localColors = app.theme.style.LocalColorTheme
        // The text colour is the theme's getText().b(). (dirty shr 3) and 0xe moves the text slot
        // from bits 4-6 down to bits 1-3, matching text's first-argument position in
        // TextCalls.Text; for example, a changed text (32) becomes 4.
        TextCalls.Text(
            text, null, (composerImpl.consume(localColors) as ColorTheme).getText().b(), null, 0L, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, null, composerImpl, (dirty shr 3) and 0xe, 0, 262138
        )
        // painterResource loads icArrowDown, so every section rendered through this row shows the
        // same down arrow whatever state it is in.
        val arrowPainter = runInComposer(composerImpl) { androidx.compose.ui.res.painterResource(app.resources2.DrawableResources.icArrowDown.resId) }
        val iconModifier = androidx.compose.ui.Modifier.Companion.size(20f.dp)
        val gray5 = (composerImpl.consume(localColors) as ColorTheme).getGray5_0d7_KjU()
        // The arrow is 20 dp and tinted with the theme's gray5 through FoundationCalls.tint, so
        // its colour follows LocalColorTheme, not the drawable's own colours.
        app.cart.collect.FoundationCalls.Image(arrowPainter, null, iconModifier, null, null, 0.0f, app.cart.collect.FoundationCalls.tint(gray5, 5), composerImpl, 440, 56)
        // endNode closes the row opened by startReusableNode; the Text and the Image emitted above
        // become its children in that order.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block captures the original changed value rather than dirty, so a restart
        // probes every parameter again instead of reusing this pass's results.
        scope.updateScope(l3_2(modifier, text, onClick, changed, 2) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Builds the continue button. The icArrowRight drawable id (through da1.t_2) and the
 * labelCartContinue string go to b0_2, and the result is passed as the content argument of
 * da1.q_2.a. That call also receives isEnabled, onClick, the SPACE_BETWEEN arrangement, 8 dp
 * vertical padding, the test tag ContinueButton and the string DeliveryPaymentSendButton.
 */
fun ContinueButton(isEnabled: Boolean, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1545615278)
    // isEnabled fills bits 1-3 (4 or 2) and onClick bits 4-6 (32 or 16). onClick is compared with
    // changedInstance, that is by identity, so a new lambda counts as changed even if it does the
    // same thing.
    val dirty = changed or (if (composerImpl.changed(isEnabled)) 4 else 2) or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The label is looked up with stringResource on every executing pass, so a locale change
        // that recomposes this function picks up the new text.
        val buttonContent = b0_2(
            da1.t_2(app.resources2.DrawableResources.icArrowRight.resId, null, 0.0f, 0.0f, 30),
            StringResources.stringResource(CartCommonTranslations.labelCartContinue, composerImpl), 28
        )
        val contentArrangement = da1.r_2.SPACE_BETWEEN
        // The flags keep onClick's slot (dirty and 0x70) in place, because onClick is the second
        // argument here too. (dirty shl 18) and 0x380000 moves isEnabled from bits 1-3 to bits
        // 19-21, matching its position in this call; a changed isEnabled (4) becomes 1048576.
        da1.q_2.a(
            androidx.compose.ui.Modifier.Companion.padding(vertical = 8f.dp).testTag("ContinueButton"), onClick, null, buttonContent, null, null,
            isEnabled, false, false, contentArrangement, null, false, "DeliveryPaymentSendButton", null, composerImpl,
            (dirty and 0x70) or 0x30001006 or ((dirty shl 18) and 0x380000), 384, 11700
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(u3_2(isEnabled, onClick, changed, 2) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows a loading skeleton in a full-size column. It has a 160×18 dp title bar, four w_2.a cards
 * in the DEFAULT state with the test tag DeliveryPaymentLoadingCard and fixed content b_2.h, each
 * followed by a 2 dp spacer, and a 160×14 dp bar aligned to the end of a full-width box. The bars
 * are marked with placeholder(true).
 */
fun LoadingPlaceholders(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(2113397194)
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val columnModifier = rg.b_2.X(modifier, 0).h(androidx.compose.ui.Modifier.fillMaxSize())
        // Arrangement.Top with Alignment.Start stacks the children from the top start in call
        // order: title bar, the four cards with their spacers, then the trailing box.
        val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(columnModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val companion = androidx.compose.ui.Modifier.Companion
        // The title bar has 16 dp above it and 20 dp below it. The padding is applied before size,
        // so it adds to the 18 dp bar instead of shrinking it.
        val titleModifier = companion.padding(top = 16f.dp, bottom = 20f.dp)
        // placeholderWidth (160) is shared by the title bar and the trailing bar, so both stay the
        // same width if it is changed.
        val placeholderWidth = 160f
        BoxAlignment.Box(titleModifier.size(placeholderWidth.dp, 18f.dp).placeholder(true), composerImpl, 0)
        // The loop sits in its own replace group. Its iteration count is fixed at 4, so positional
        // slot matching inside the group lines up the same way on every pass.
        composerImpl.startReplaceGroup(-1983580426)
        for (placeholderIndex in 0 until 4) {
            // Each iteration has its own remembered slot, read by position. The handler from
            // d21.a_2(17) has no key, so it is created once per iteration on the first composition
            // and reused after that.
            var clickHandler = composerImpl.rememberedValue()
            if (clickHandler === androidx.compose.runtime.Composer.Empty) {
                clickHandler = d21.a_2(17)
                composerImpl.updateRememberedValue(clickHandler)
            }
            val onClick = clickHandler as () -> Unit
            // Every skeleton card uses x_2.DEFAULT, the state that the real item cards in this
            // file use when not selected.
            val state = x_2.DEFAULT
            val cardConfig = z_2(onClick, state, null, 4)
            // cardSpacing (2) is used both as the card's vertical padding and as the height of the
            // spacer after it, so neighbouring cards are 2 + 2 + 2 = 6 dp apart.
            val cardSpacing = 2f
            // All four cards share the tag DeliveryPaymentLoadingCard, so a test sees four nodes
            // with that tag while loading.
            w_2.a(
                companion.padding(vertical = cardSpacing.dp), cardConfig, null, "DeliveryPaymentLoadingCard", b_2.h,
                composerImpl, 27654, 4
            )
            // VerticalSpacer gets ColumnScopeInstance because the spacer lives in the column
            // opened above.
            Spacers.VerticalSpacer(ColumnScopeInstance, cardSpacing, composerImpl, 54)
        }
        composerImpl.endReplaceGroup()
        val boxModifier = companion.fillMaxWidth(1.0f)
        // A full-width box with a TopStart policy hosts the trailing bar so that BoxScope.align
        // can place it. CenterEnd moves the bar to the end edge, centred vertically in the box.
        val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
        val boxKeyHash = composerImpl.compositeKeyHashCode
        val boxCompositeKeyHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
        val boxLocalMap = composerImpl.currentCompositionLocalMap
        val boxMaterialized = composerImpl.materialize(boxModifier)
        val boxFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(boxFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxCompositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // The trailing bar has 24 dp vertical padding, which makes the box 14 + 48 = 62 dp tall,
        // and it reuses placeholderWidth for its 160 dp width.
        j1_2.t(
            (with(androidx.compose.foundation.layout.BoxScopeInstance) { companion.align(androidx.compose.ui.Alignment.Companion.CenterEnd) }).padding(vertical = 24f.dp).size(placeholderWidth.dp, 14f.dp).placeholder(true),
            composerImpl, 0, true, true
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ap.i0_2(changed, 5, modifier) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Renders a ClickableRow whose text is the string resource dk0.a_2.g, passing through the caller's
 * modifier and onClick.
 */
fun PaymentSection(modifier: androidx.compose.ui.Modifier, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1405487148)
    // modifier takes bits 1-3 and onClick bits 4-6; onClick is compared by identity with
    // changedInstance.
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // This flag expression translates slots for ClickableRow. modifier stays in 0xe, and
        // onClick moves from 0x70 to 0x380 with shl 3, because it is ClickableRow's third
        // parameter; a changed onClick (32) becomes 256. The text slot is left zero, so
        // ClickableRow probes the looked-up string itself.
        ClickableRow(
            modifier, StringResources.stringResource(dk0.a_2.g, composerImpl), onClick, composerImpl,
            ((dirty shl 3) and 0x380) or (dirty and 0xe)
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(cj0.a_2(modifier, onClick, changed, 9) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Places a 16 dp spacer and then a w_2.a card for one OrderComplementaryUtility. The card is
 * SELECTED when utility.isSelected and DEFAULT otherwise, carries the tag ComplementaryUtility,
 * and gets its content from p0_2 built from the utility, onClick and onLinkClick. Because the
 * spacer comes first, every utility, including the first, has 16 dp above it.
 */
fun ComplementaryUtilityItem(
    modifier: androidx.compose.ui.Modifier,
    utility: OrderComplementaryUtility,
    onClick: (OrderComplementaryUtility) -> Unit,
    onLinkClick: (String) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(7291009)
    // There are four slots: modifier 0xe (4/2), utility 0x70 (32/16), onClick 0x380 (256/128) and
    // onLinkClick 0x1c00 (2048/1024). The caller's bits are ORed in, and every slot is still
    // probed.
    val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or (if (composerImpl.changed(utility)) 32 else 16) or
        (if (composerImpl.changedInstance(onClick)) 256 else 128) or (if (composerImpl.changedInstance(onLinkClick)) 2048 else 1024)
    // 0x493 is the force bit plus the four 'same' bits; 1170 = 1024 + 128 + 16 + 2. All four
    // inputs must read unchanged for the body to be skipped.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        runInComposer(composerImpl) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(16f.dp)) }
        // The card's click wrapper captures onClick and utility, so it is rebuilt when onClick
        // reads 256 or utility reads 32. onLinkClick is not captured by it and does not rebuild
        // it.
        val inputsChanged = (dirty and 0x380) == 256 || (dirty and 0x70) == 32
        var clickHandler = composerImpl.rememberedValue()
        if (inputsChanged || clickHandler === androidx.compose.runtime.Composer.Empty) {
            clickHandler = b1_2(onClick, 11, utility)
            composerImpl.updateRememberedValue(clickHandler)
        }
        val onCardClick = clickHandler as () -> Unit
        // Selection decides the state: isSelected = true gives x_2.SELECTED and false gives
        // x_2.DEFAULT. Unlike SelectableItemCard, this card has no disabled state.
        val state = if (utility.isSelected) x_2.SELECTED else x_2.DEFAULT
        // (dirty and 0xe) forwards the modifier slot unchanged, since the caller's modifier is
        // also the first argument of w_2.a.
        w_2.a(
            modifier, z_2(onCardClick, state, null, 4), null, "ComplementaryUtility",
            androidx.compose.runtime.internal.composableLambda(composerImpl, -2055227442, true, p0_2(utility, onClick, onLinkClick, 25)), composerImpl,
            (dirty and 0xe) or 0x6c00, 4
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(c1_2(modifier, utility, onClick, onLinkClick, changed, 9) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Mirrors ComplementaryUtilityItem's layout, a 16 dp spacer and then a card tagged
 * ComplementaryUtility, but with a fixed DEFAULT state, a remembered handler from d21.a_2(17) and
 * the fixed content b_2.i. No utility data is involved.
 */
fun ComplementaryUtilityPlaceholder(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(763739827)
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        runInComposer(composerImpl) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(16f.dp)) }
        // The handler has no key, so it is created once on the first composition and reused for
        // the life of this slot.
        var clickHandler = composerImpl.rememberedValue()
        if (clickHandler === androidx.compose.runtime.Composer.Empty) {
            clickHandler = d21.a_2(17)
            composerImpl.updateRememberedValue(clickHandler)
        }
        val onClick = clickHandler as () -> Unit
        val state = x_2.DEFAULT
        w_2.a(
            modifier, z_2(onClick, state, null, 4), null, "ComplementaryUtility", b_2.i, composerImpl,
            (dirty and 0xe) or 0x6c00, 4
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ap.i0_2(changed, 4, modifier) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows a fee card when texts carries a non-blank title and amount; otherwise it leaves an empty
 * box. The card is a ClickableCard in the theme's yellow100 at full width with Arrangement.Start,
 * and its content lambda from ap.e_2 receives the title, onClick and the amount.
 */
fun CostEstimateFee(texts: CostEstimateInfoTexts?, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1116200958)
    // texts is compared with changed, that is by equality. Null is a valid value, and a change
    // between null and non-null counts as changed.
    val dirty = (if (composerImpl.changed(texts)) 4 else 2) or changed or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The outer box uses the plain Modifier and a TopStart policy, so it only wraps whatever
        // card is emitted inside it.
        val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val companion = androidx.compose.ui.Modifier.Companion
        val materialized = composerImpl.materialize(companion)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // The safe calls give null for both fields when texts itself is null, which the condition
        // below then rejects.
        val feeDescriptionTitle = texts?.feeDescriptionTitle
        val feeDescriptionAmount = texts?.feeDescriptionAmount
        // All four checks must pass. For example, a title of 'Fee' with an amount of '  ' renders
        // nothing, because the blank amount fails !isBlank; a null texts fails at the first check.
        if (texts != null && feeDescriptionAmount != null && !feeDescriptionAmount.isBlank() &&
            feeDescriptionTitle != null && !feeDescriptionTitle.isBlank()
        ) {
            // The two branches use different replace-group keys, so switching between shown and
            // hidden replaces the card's slots instead of matching them by position.
            composerImpl.startReplaceGroup(247622826)
            // The trailing 8 sets ClickableCard's onClick default bit (defaults and 8), so the
            // card's own click stays null and no clickable modifier is added. The onClick given
            // here only reaches the content lambda.
            ClickableCard(
                (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getYellow100_0d7_KjU(), companion.fillMaxWidth(1.0f), androidx.compose.foundation.layout.Arrangement.Start, null,
                androidx.compose.runtime.internal.composableLambda(composerImpl, 550739819, true, ap.e_2(feeDescriptionTitle, onClick, feeDescriptionAmount, 15)),
                composerImpl, 25008, 8
            )
        } else {
            composerImpl.startReplaceGroup(206932350)
        }
        // endReplaceGroup closes whichever branch group was opened; endNode then closes the box
        // node.
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(cj0.a_2(texts, onClick, changed, 10) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Wraps one PaymentItem in SelectableItemCard using item.isSelected and item.isDisabled, under the
 * tag PaymentItemCard. A tap on the card calls onClick with the item. The content lambda from z1_2
 * receives the item together with onPaymentCardInfoClick, onSpecialPriceClick, onInfoClick and
 * onLinkClick.
 */
fun PaymentItemCard(
    modifier: androidx.compose.ui.Modifier,
    item: PaymentItem,
    onClick: (PaymentItem) -> Unit,
    onSpecialPriceClick: (SpecialPrice) -> Unit,
    onInfoClick: (PaymentItem) -> Unit,
    onLinkClick: (String) -> Unit,
    onPaymentCardInfoClick: (PaymentItem) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1565086260)
    // Seven parameters fill slots up to bits 19-21. The first six are ORed into partialDirty, and
    // onPaymentCardInfoClick's bits (1048576 or 524288) are added on the next line.
    val partialDirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or (if (composerImpl.changed(item)) 32 else 16) or
        (if (composerImpl.changedInstance(onClick)) 256 else 128) or (if (composerImpl.changedInstance(onSpecialPriceClick)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onInfoClick)) 16384 else 8192) or (if (composerImpl.changedInstance(onLinkClick)) 131072 else 65536)
    val dirty = (if (composerImpl.changedInstance(onPaymentCardInfoClick)) 1048576 else 524288) or partialDirty
    if (composerImpl.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
        // Disabled and selected are read once and passed as plain Booleans, so SelectableItemCard
        // probes them itself.
        val selected = item.isSelected
        val disabled = item.isDisabled
        // The tap wrapper captures onClick and item, so it is rebuilt when onClick reads 256 or
        // item reads 32. The other four callbacks only go into the content lambda.
        val inputsChanged = (dirty and 0x380) == 256 || (dirty and 0x70) == 32
        var clickHandler = composerImpl.rememberedValue()
        if (inputsChanged || clickHandler === androidx.compose.runtime.Composer.Empty) {
            clickHandler = b1_2(onClick, 12, item)
            composerImpl.updateRememberedValue(clickHandler)
        }
        // (dirty and 0xe) forwards the modifier slot. 0x36000 sets both low bits of
        // SelectableItemCard's testTag slot (0x6000) and content slot (0x30000), so the testTag
        // probe there is skipped for this literal tag.
        SelectableItemCard(
            modifier, selected, disabled, clickHandler as () -> Unit, "PaymentItemCard",
            androidx.compose.runtime.internal.composableLambda(
                composerImpl,
                -2133081607, true,
                z1_2(item, onPaymentCardInfoClick, onSpecialPriceClick, onInfoClick, onLinkClick, 6)
            ),
            composerImpl, (dirty and 0xe) or 0x36000
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // g_2 receives all seven arguments and the original changed value to rebuild this call on
        // restart.
        scope.updateScope(g_2(
            modifier, item, onClick, onSpecialPriceClick, onInfoClick, onLinkClick, onPaymentCardInfoClick, changed, 0
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws text on a red500 background with 2 dp rounded corners and 2 dp padding. It sits inside a
 * box that starts 8 dp in, and that box's drawWithCache uses a draw action built by a2.c_2 from
 * the same red.
 */
fun RedBadgeText(text: String, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-641816395)
    val dirty = changed or (if (composerImpl.changed(text)) 4 else 2)
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val localColors = app.theme.style.LocalColorTheme
        // The colour is read from LocalColorTheme, so a theme change recomposes this badge.
        val red = (composerImpl.consume(localColors) as ColorTheme).getRed500_0d7_KjU()
        // changed(red) compares the colour with the one stored last pass. A different red rebuilds
        // the draw lambda, which gives drawWithCache a new element in place of a stale cache.
        val redChanged = composerImpl.changed(red)
        var drawBadge = composerImpl.rememberedValue()
        if (redChanged || drawBadge === androidx.compose.runtime.Composer.Empty) {
            drawBadge = a2.c_2(red, 6)
            composerImpl.updateRememberedValue(drawBadge)
        }
        val drawAction = drawBadge as (Any?) -> Unit
        val companion = androidx.compose.ui.Modifier.Companion
        // drawWithCache is placed before padding(start = 8.dp), so it draws over the whole box
        // including the 8 dp start inset, while the text is laid out after that inset.
        val boxModifier = companion.drawWithCache(drawAction).padding(start = 8f.dp)
        val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(boxModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // The text uses the theme's getText().h() colour, set apart from the default text colours
        // used elsewhere in this file.
        val textColor = (composerImpl.consume(localColors) as ColorTheme).getText().h()
        val backgroundColor = (composerImpl.consume(localColors) as ColorTheme).getRed500_0d7_KjU()
        // cornerRadius (2) is used both for the corner shape and for the padding, so changing it
        // alters both together.
        val cornerRadius = 2f
        // background is applied before padding on the text, so the red fill covers the padded area
        // as well. (dirty and 0xe) passes the text slot straight through, since text is the first
        // argument in both calls.
        TextCalls.Text(
            text, companion.background(backgroundColor, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(cornerRadius))).padding(cornerRadius.dp), textColor,
            null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty and 0xe, 0,
            262136
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(av.r1_2(text, changed, 11) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Lays out a payment item's body in a column with four parts. First a PriceRow with name,
 * selection, price and creditInfo. Then an optional discount row with a 24 dp image from
 * deliveryDiscountImgUrl next to RedBadgeText, then an optional card-info entry through de_2.c.
 * Last comes OptionalImage for additionalIconUrl.
 */
fun PaymentItemContent(
    modifier: androidx.compose.ui.Modifier,
    item: PaymentItem,
    onPaymentCardInfoClick: (PaymentItem) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1572179451)
    // The fourth slot probes the fixed string PaymentItemCard. Equal strings compare unchanged, so
    // after the first pass this slot reads 1024.
    val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or (if (composerImpl.changed(item)) 32 else 16) or
        (if (composerImpl.changedInstance(onPaymentCardInfoClick)) 256 else 128) or
        (if (composerImpl.changed("PaymentItemCard")) 2048 else 1024)
    // 0x493 against 1170 requires all four slots, including that fixed-string slot, to read 'same'
    // before the body is skipped.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(modifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, setKeyHash)
        val resetModifier = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(resetModifier)
        val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, setModifier)
        // The flags prefill PriceRow's slots. 0x30 marks secondaryName (null) and 0xc00 marks
        // additionalInfo (null), so PriceRow does not probe them. (dirty shl 9) and 0x380000 moves
        // the fixed tag's slot from bits 10-12 into PriceRow's testTag slot. defaults 0 keeps
        // item.creditInfo.
        PriceRow(
            item.name, null, item.isSelected, null, item.price, item.creditInfo, "PaymentItemCard", composerImpl,
            ((dirty shl 9) and 0x380000) or 0xc30, 0
        )
        // A null discountPrice gets its own empty replace group, so the slot layout still matches
        // the non-null branch's position next time.
        val discountPrice = item.discountPrice
        if (discountPrice == null) {
            composerImpl.startReplaceGroup(1462121763)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1462121764)
            val deliveryDiscountText = discountPrice.deliveryDiscountText
            val deliveryDiscountImgUrl = discountPrice.deliveryDiscountImgUrl
            // Both the discount text and the image URL must be non-null. With only one of them the
            // discount row is left out entirely, not drawn half-filled.
            if (deliveryDiscountText != null && deliveryDiscountImgUrl != null) {
                composerImpl.startReplaceGroup(1842427916)
                val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
                // The image and badge sit 4 dp apart and are centred on each other vertically.
                val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(4f.dp), verticalAlignment, composerImpl, 54)
                val rowKeyHash = composerImpl.compositeKeyHashCode
                val rowCompositeKeyHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                val rowLocalMap = composerImpl.currentCompositionLocalMap
                val companion = androidx.compose.ui.Modifier.Companion
                val rowMaterialized = composerImpl.materialize(companion)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowLocalMap, setLocalMap)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(rowCompositeKeyHash, setKeyHash); reconcile(resetModifier) }
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowMaterialized, setModifier)
                // The 24 dp image is loaded with rememberAsyncImagePainter, which keeps the
                // painter across recompositions of this position for the same URL.
                app.cart.collect.FoundationCalls.Image(
                    app.cart.collect.runInComposer(composerImpl) { rememberAsyncImagePainter(deliveryDiscountImgUrl) }, null, companion.size(24f.dp),
                    null, null, 0.0f, null, composerImpl, 440, 120
                )
                // RedBadgeText gets 0 for changed, so it probes the discount text itself.
                RedBadgeText(deliveryDiscountText, composerImpl, 0)
                composerImpl.endNode()
            } else {
                composerImpl.startReplaceGroup(1812379926)
            }
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
        }
        val paymentCardInfo = item.paymentCardInfo
        // The card-info entry appears only when paymentCardInfo is present. Its label is a string
        // resource id looked up on each executing pass.
        if (paymentCardInfo != null) {
            composerImpl.startReplaceGroup(1462839321)
            val label = StringResources.stringResource(paymentCardInfo.label, composerImpl)
            // The entry's click captures item and onPaymentCardInfoClick, so it is rebuilt when
            // item reads 32 or the callback reads 256.
            val inputsChanged = (dirty and 0x70) == 32 || (dirty and 0x380) == 256
            var clickHandler = composerImpl.rememberedValue()
            if (inputsChanged || clickHandler === androidx.compose.runtime.Composer.Empty) {
                clickHandler = b1_2(onPaymentCardInfoClick, 18, item)
                composerImpl.updateRememberedValue(clickHandler)
            }
            de_2.c(label, clickHandler as () -> Unit, composerImpl, 0)
        } else {
            composerImpl.startReplaceGroup(1432239283)
        }
        composerImpl.endReplaceGroup()
        // OptionalImage handles a null additionalIconUrl itself by emitting nothing, so no null
        // check is needed here.
        OptionalImage(item.additionalIconUrl, composerImpl, 0)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(p0_2(modifier, item, onPaymentCardInfoClick, changed, 27) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

// Green when the credit can be used for the payment, orange otherwise.
fun creditTextColor(data: CreditInfoData, composer: androidx.compose.runtime.Composer): Long {
    // canPayWithCredit is the only input that picks the colour; the amounts in data play no part
    // in it.
    val canPayWithCredit = data.canPayWithCredit
    val composerImpl = composer as androidx.compose.runtime.Composer
    val color: Long
    // Each branch opens a replace group with its own key around the theme read. The function reads
    // LocalColorTheme through consume, so it can only be called while composing; it returns the
    // chosen colour as a Long.
    if (canPayWithCredit) {
        composerImpl.startReplaceGroup(-444047766)
        color = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getGreen700_0d7_KjU()
    } else {
        composerImpl.startReplaceGroup(-444046677)
        color = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getOrange700_0d7_KjU()
    }
    composerImpl.endReplaceGroup()
    return color
}

/**
 * Renders one CalmeVanOption as a w_2.a card tagged CalmeVanOptionCard. The card fills the width,
 * with 2 dp vertical and 16 dp horizontal padding, and is SELECTED when option.isSelected and
 * DEFAULT otherwise. A tap calls onClick with the option, and the content comes from e_2(1,
 * option).
 */
fun CalmeVanOptionItem(option: CalmeVanOption, onClick: (CalmeVanOption) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1059627904)
    // Both slots follow the caller-trust rule. CalmeVanInfoCard passes (dirty shr 6) and 0x70, so
    // onClick's slot arrives filled while option's is zero and gets probed here.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(option)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    }
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The wrapper captures onClick and option, so it is rebuilt when onClick reads 32 or
        // option reads 4.
        val inputsChanged = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
        var clickHandler = composerImpl.rememberedValue()
        if (inputsChanged || clickHandler === androidx.compose.runtime.Composer.Empty) {
            clickHandler = b1_2(onClick, 13, option)
            composerImpl.updateRememberedValue(clickHandler)
        }
        val onCardClick = clickHandler as () -> Unit
        // Selection is the only source of state here; there is no disabled state for options.
        val state = if (option.isSelected) x_2.SELECTED else x_2.DEFAULT
        val cardConfig = z_2(onCardClick, state, null, 4)
        // The card's modifier is built here from scratch, not taken from the caller, so every
        // option card has the same width and padding.
        w_2.a(
            androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f).padding(vertical = 2f.dp).padding(horizontal = 16f.dp), cardConfig, null,
            "CalmeVanOptionCard", androidx.compose.runtime.internal.composableLambda(composerImpl, 751984403, true, e_2(1, option)), composerImpl, 27654, 4
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(a2.i_2(option, onClick, changed, 15) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows one promo row. It has a 40 dp icon from iconUrl, the promo text through mc.a taking the
 * remaining width with links sent to onLinkClick, and an optional 24 dp brand icon. It ends with a
 * 20 dp info icon tinted with the theme's gray4 that calls onInfoClick with the promo.
 */
fun CalmeVanPromoItem(
    promo: CalmeVanPromo,
    onLinkClick: (String) -> Unit,
    onInfoClick: (CalmeVanPromo) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(2088637219)
    // These are the same conditional probes as CalmeVanOptionItem, extended to three slots.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(promo)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onLinkClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onInfoClick)) 256 else 128)
    }
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val companion = androidx.compose.ui.Modifier.Companion
        // spacing (8) is used for the end padding, the gap between items and the info icon's
        // padding.
        val spacing = 8f
        // The 16 dp start padding matches the horizontal padding of the option cards above it in
        // CalmeVanInfoCard.
        val rowModifier = companion.padding(start = 16f.dp, end = spacing.dp)
        val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
        val measurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), verticalAlignment, composerImpl, 54)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(rowModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // The promo icon loads asynchronously from iconUrl through rememberAsyncImagePainter and
        // is sized to a fixed 40 dp.
        app.cart.collect.FoundationCalls.Image(
            app.cart.collect.runInComposer(composerImpl) { rememberAsyncImagePainter(promo.iconUrl) }, null, companion.size(40f.dp), null, null, 0.0f,
            null, composerImpl, 440, 120
        )
        val promoText = promo.text
        val baseStyle = composerImpl.consume(androidx.compose.material3.LocalTextStyle) as TextStyle
        val localColors = app.theme.style.LocalColorTheme
        // The style is LocalTextStyle copied with only the colour replaced by the theme's
        // getText().b(), so font settings still come from the surrounding theme.
        val textStyle = TextStyleCalls.copy(
            baseStyle, (composerImpl.consume(localColors) as ColorTheme).getText().b(), 0L, null, null, 0L, 0, 0L, null, null,
            16777214
        )
        // This check is constant-true. It mirrors the weight modifier's own requirement that the
        // weight be greater than zero before LayoutWeightElement is built.
        if (!(1.0f > 0.0)) {
            androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
        }
        // LayoutWeightElement(1.0f, true) gives the text all the width left after the icons, and
        // with fill true it takes that width even when the text is short, which pushes the brand
        // and info icons to the end. (dirty shl 18) and 0x1c00000 moves onLinkClick from bits 4-6
        // to bits 22-24.
        mc.a(
            promoText, LayoutWeightElement(1.0f, true), textStyle, 0L, 0, 0, false, onLinkClick, null, null, composerImpl,
            (dirty shl 18) and 0x1c00000, 888
        )
        val brandIconUrl = promo.brandIconUrl
        // Without a brand icon URL an empty replace group is kept, so the info icon's slots stay
        // in the same position.
        if (brandIconUrl == null) {
            composerImpl.startReplaceGroup(1807298791)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1807298792)
            val brandPainter = app.cart.collect.runInComposer(composerImpl) { rememberAsyncImagePainter(brandIconUrl) }
            val brandIconSize = 24f
            app.cart.collect.FoundationCalls.Image(
                brandPainter, null, companion.size(brandIconSize.dp, brandIconSize.dp), null, null, 0.0f, null,
                composerImpl, 440, 120
            )
            composerImpl.endReplaceGroup()
        }
        // Filled.Info vector, built on first use and cached
        var infoIcon = s8_2.a
        // s8_2.a persists beyond this composition, so after the first build every later call, from
        // this or any other code reading s8_2.a, reuses the same vector without building the path
        // again.
        if (infoIcon == null) {
            val builder = a4.f_2("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = DefaultFillType
            val fill = SolidColor(androidx.compose.ui.graphics.Color.Black)
            val path = l1.q_2.l(12.0f, 2.0f)
            path.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.j(4.48f, 10.0f, 10.0f, 10.0f)
            path.j(10.0f, -4.48f, 10.0f, -10.0f)
            path.i(17.52f, 2.0f, 12.0f, 2.0f)
            path.a()
            path.h(13.0f, 17.0f)
            path.e(-2.0f)
            path.l(-6.0f)
            path.e(2.0f)
            path.l(6.0f)
            path.a()
            path.h(13.0f, 9.0f)
            path.e(-2.0f)
            path.f(11.0f, 7.0f)
            path.e(2.0f)
            path.l(2.0f)
            path.a()
            a4.f_2.a(builder, path.a, fill)
            infoIcon = builder.b()
            s8_2.a = infoIcon
        }
        // The info icon is tinted with the theme's gray4 at draw time, so the cached black fill of
        // the vector does not decide its on-screen colour.
        val gray4 = (composerImpl.consume(localColors) as ColorTheme).getGray4_0d7_KjU()
        val paddedIcon = companion.padding(spacing.dp)
        // The info click captures promo and onInfoClick, so it is rebuilt when promo reads 4 or
        // onInfoClick reads 256; onLinkClick has no effect on it.
        val inputsChanged = (dirty and 0xe) == 4 || (dirty and 0x380) == 256
        var clickHandler = composerImpl.rememberedValue()
        if (inputsChanged || clickHandler === androidx.compose.runtime.Composer.Empty) {
            clickHandler = b1_2(onInfoClick, 14, promo)
            composerImpl.updateRememberedValue(clickHandler)
        }
        // padding comes before clickable, so the 8 dp ring lies outside the touch area and only
        // the 20 dp icon responds to taps.
        val iconModifier = paddedIcon.clickable(onClick = clickHandler as () -> Unit)
        val infoIconSize = 20f
        IconCalls.Icon(infoIcon, null, iconModifier.size(infoIconSize.dp, infoIconSize.dp), gray4, composerImpl, 48, 0)
        // endNode closes the row; the icon, text, optional brand image and info icon are its
        // children in that order.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(m3_2(promo as Any, onLinkClick as Any, onInfoClick as Any, changed, 23) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows a ClickableRow labelled with the string dk0.a_2.e that calls onClick with the
 * DeliveryGroupItem. The item is not displayed; the click only captures it.
 */
fun DeliveryGroupSection(
    modifier: androidx.compose.ui.Modifier,
    item: DeliveryGroupItem,
    onClick: (DeliveryGroupItem) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(2088876101)
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changed(item)) 32 else 16) or
        (if (composerImpl.changedInstance(onClick)) 256 else 128)
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The label is the same for every group, since it does not depend on item.
        val label = StringResources.stringResource(dk0.a_2.e, composerImpl)
        // The wrapper captures onClick and item, so it is rebuilt when onClick reads 256 or item
        // reads 32.
        val inputsChanged = (dirty and 0x380) == 256 || (dirty and 0x70) == 32
        var clickHandler = composerImpl.rememberedValue()
        if (inputsChanged || clickHandler === androidx.compose.runtime.Composer.Empty) {
            clickHandler = b1_2(onClick, 10, item)
            composerImpl.updateRememberedValue(clickHandler)
        }
        // Only the modifier slot is forwarded (dirty and 0xe). ClickableRow therefore probes the
        // label and the remembered wrapper itself, the latter through changedInstance.
        ClickableRow(modifier, label, clickHandler as () -> Unit, composerImpl, dirty and 0xe)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(p0_2(modifier, item, onClick, changed, 24) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows a ClickableRow labelled with the string dk0.a_2.f that calls onClick directly, with no
 * wrapper of its own.
 */
fun DeliveryInfoSection(modifier: androidx.compose.ui.Modifier, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(213118428)
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // As in PaymentSection, onClick's slot moves from bits 4-6 to bits 7-9 with shl 3 while
        // the modifier slot stays in place; for example, an unchanged onClick (16) becomes 128.
        ClickableRow(
            modifier, StringResources.stringResource(dk0.a_2.f, composerImpl), onClick, composerImpl,
            ((dirty shl 3) and 0x380) or (dirty and 0xe)
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(cj0.a_2(modifier, onClick, changed, 7) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows a rounded 12 dp panel holding the description. When credit is present it adds a line of
 * the form 'label current / total', where the current amount uses creditTextColor in SemiBold.
 * Nothing is emitted when data or its description is null.
 */
fun CreditInfoSection(data: CreditInfoData?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1641903995)
    val dirty = changed or (if (composerImpl.changed(data)) 4 else 2)
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // Both data and data.description must be present. Credit figures alone, without a
        // description, produce no panel at all.
        if (data != null && data.description != null) {
            composerImpl.startReplaceGroup(1420801226)
            val spacing = 8f
            val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
            val fullWidth = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f)
            val padding = 6f
            // The outer 6 dp horizontal and bottom padding is applied before background, so it
            // forms a margin outside the coloured panel. The 8 dp horizontal and 6 dp vertical
            // padding after it sits inside the panel.
            val paddedModifier = fullWidth.padding(horizontal = padding.dp).padding(bottom = padding.dp)
            val backgroundColor: Long
            // The panel background follows the same rule as creditTextColor: green100 when the
            // credit can pay and orange100 otherwise, so panel and amount always change colour
            // together.
            if (data.canPayWithCredit) {
                composerImpl.startReplaceGroup(1256522340)
                backgroundColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getGreen100_0d7_KjU()
            } else {
                composerImpl.startReplaceGroup(1256523429)
                backgroundColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getOrange100_0d7_KjU()
            }
            composerImpl.endReplaceGroup()
            val columnModifier = paddedModifier.background(backgroundColor, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(12f))).padding(horizontal = spacing.dp, vertical = padding.dp)
            // spacedBy(8.dp) separates the description from the credit line. With no credit, only
            // the description is laid out.
            val measurePolicy = ColumnCalls.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 6)
            val keyHash = composerImpl.compositeKeyHashCode
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(columnModifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            val description = data.description
            val descriptionText = description ?: ""
            val localTypography = app.theme.style.ThemeTypographyKey.typography
            TextCalls.Text(
                descriptionText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.consume(localTypography) as AlzaTextTypography).body2Regular, composerImpl, 0, 0, 131070
            )
            // A null credit keeps an empty replace group, so the description's slots stay in place
            // whichever way it goes.
            val credit = data.credit
            if (credit == null) {
                composerImpl.startReplaceGroup(813362939)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(813362940)
                // The inner replace group surrounds the string building, which reads composition
                // locals through consume.
                composerImpl.startReplaceGroup(-112307966)
                val builder = androidx.compose.ui.text.AnnotatedString.Builder()
                // The label is followed by a space in the default style. For example, label
                // 'Credit', current '500' and total '1000' yield 'Credit 500 / 1000', with only
                // '500' in the credit colour.
                builder.append(credit.creditLabel + " ")
                val fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                val body1FontSize = (composerImpl.consume(localTypography) as AlzaTextTypography).body1Regular.a.b
                val creditColor = creditTextColor(data, composerImpl)
                // The current-amount span combines creditTextColor, SemiBold and a value read from
                // body1Regular. The separator span also reads body1Regular, while the total span
                // reads body2Regular.
                val currentCreditStyle = builder.pushStyle(
                    TextStyleCalls.spanStyle(
                        creditColor, body1FontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 65528
                    )
                )
                // pushStyle and pop sit in try/finally, so the builder's style stack stays
                // balanced even if append throws, and later text does not inherit the
                // current-credit span.
                try {
                    builder.append(credit.currentCredit)
                } finally {
                    builder.pop(currentCreditStyle)
                }
                val separatorStyle = builder.pushStyle(
                    TextStyleCalls.spanStyle(
                        0L, (composerImpl.consume(localTypography) as AlzaTextTypography).body1Regular.a.b, null, null,
                        null, null, null, 0L, null, null, null, 0L, null, null, 65533
                    )
                )
                try {
                    // The separator ' / ' gets its own span, so it does not take the credit colour
                    // of the amount before it.
                    builder.append(" / ")
                } finally {
                    builder.pop(separatorStyle)
                }
                val totalCreditStyle = builder.pushStyle(
                    TextStyleCalls.spanStyle(
                        0L, (composerImpl.consume(localTypography) as AlzaTextTypography).body2Regular.a.b, null, null,
                        null, null, null, 0L, null, null, null, 0L, null, null, 65533
                    )
                )
                try {
                    builder.append(credit.totalCredit)
                } finally {
                    builder.pop(totalCreditStyle)
                }
                // toAnnotatedString takes a snapshot of all three spans and the plain label text
                // in order.
                val creditText = builder.toAnnotatedString()
                composerImpl.endReplaceGroup()
                val body2Regular = (composerImpl.consume(localTypography) as AlzaTextTypography).body2Regular
                // The finished line is drawn with body2Regular and the theme's getText().b(); the
                // spans override these settings segment by segment.
                TextCalls.Text(
                    creditText, null, (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getText().b(), 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, body2Regular, composerImpl, 0, 0, 262138
                )
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
        } else {
            composerImpl.startReplaceGroup(1378803325)
        }
        composerImpl.endReplaceGroup()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(e_2(changed, 3, data) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows a 72 dp box with the product image passed to ee_2.b, centred at 48 dp. When more than one
 * unit is in the basket, t1_2.a adds a count badge at the bottom end.
 */
fun ProductInCartItem(product: ProductInCart, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1734330027)
    val dirty = (if (composerImpl.changed(product)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val companion = androidx.compose.ui.Modifier.Companion
        // 4 dp of vertical padding comes before size(72.dp), so the 72 dp square sits inside an 80
        // dp tall slot.
        val boxModifier = companion.padding(vertical = 4f.dp).size(72f.dp)
        val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(boxModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val imgUrl = product.imgUrl
        val center = androidx.compose.ui.Alignment.Companion.Center
        val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
        ee_2.b(with(boxScope) { companion.align(center) }, imgUrl, androidx.compose.ui.unit.Dp(48f), null, composerImpl, 384, 24)
        // inBasketCount is compared as a Double. 1.0 shows no badge, 2.0 shows 2, and a fractional
        // 2.5 is shown as 2 because toInt truncates it.
        if (product.inBasketCount > 1.0) {
            composerImpl.startReplaceGroup(-417407367)
            val count = product.inBasketCount.toInt()
            val badgeStyle = x91.r_2.ALTERNATIVE
            t1_2.a(count, with(boxScope) { companion.align(androidx.compose.ui.Alignment.Companion.BottomEnd) }, badgeStyle, null, composerImpl, 384, 8)
        } else {
            composerImpl.startReplaceGroup(-444239417)
        }
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(e_2(changed, 2, product) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Puts one w_2.a card tagged DeliveryGroupCartCard in a column, its content built by a3_2 from
 * products, and then calls th1.b_2.w with 2f.
 */
fun DeliveryGroupCartCard(modifier: androidx.compose.ui.Modifier, products: List<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1091669223)
    // products is compared with changedInstance, that is by identity. A new list with equal
    // contents still counts as changed and recomposes the card.
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changedInstance(products)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(modifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // The card receives null for its first three arguments, so the caller's modifier applies
        // only to the surrounding column.
        w_2.a(
            null, null, null, "DeliveryGroupCartCard", androidx.compose.runtime.internal.composableLambda(composerImpl, 1566831614, true, a3_2(products, 1)),
            composerImpl, 27648, 7
        )
        th1.b_2.w(androidx.compose.ui.Modifier.Companion, 2f, composerImpl, true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(z0_2(modifier, products, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows text upper-cased in a 12 sp pill with the theme's blue500 background, 14 dp corners and
 * 16×4 dp padding, aligned to the start, followed by th1.b_2.w with 16. A null text leaves only
 * the empty column.
 */
fun SectionHeader(changed: Int, text: String?, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1681610354)
    val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or (if (composerImpl.changed(text)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The column fills the width whatever the caller's modifier says, because fillMaxWidth is
        // appended after it.
        val columnModifier = modifier.fillMaxWidth(1.0f)
        val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(columnModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // A null text gets an empty replace group, so neither the pill nor the trailing call is
        // emitted.
        if (text == null) {
            composerImpl.startReplaceGroup(-903565874)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-903565873)
            // uppercase() uses an invariant locale, so 'express' becomes 'EXPRESS' whatever the
            // device language is.
            val upperCase = text.uppercase()
            val fontSize = 12.sp
            val localColors = app.theme.style.LocalColorTheme
            val textColor = (composerImpl.consume(localColors) as ColorTheme).getText().h()
            val startAlignment = androidx.compose.ui.Alignment.Companion.Start
            // HorizontalAlignElement(Start) is the column-scope align modifier built directly.
            // background follows it, so the blue fill matches the text's own size.
            val badgeModifier = HorizontalAlignElement(startAlignment).background((composerImpl.consume(localColors) as ColorTheme).getBlue500_0d7_KjU(), androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(14f)))
            val horizontalPadding = 16f
            TextCalls.Text(
                upperCase, badgeModifier.padding(horizontal = horizontalPadding.dp, vertical = 4f.dp), textColor, null, fontSize, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262120
            )
            // horizontalPadding (16) is passed on here as well, so the trailing call uses the same
            // value as the pill's side padding.
            th1.b_2.w(androidx.compose.ui.Modifier.Companion, horizontalPadding, composerImpl, false)
        }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(bn.c_2(modifier, text, changed, 6) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Wraps a DeliveryItem of a DeliveryGroupItem in SelectableItemCard tagged DeliveryItemCard, with
 * selection and disabled state read from the item. A tap calls onClick with group and item. The
 * content lambda from c1_2 receives item, onInfoClick, group and onLinkClick.
 */
fun DeliveryItemWrapper(
    modifier: androidx.compose.ui.Modifier,
    group: DeliveryGroupItem,
    item: DeliveryItem,
    onClick: (DeliveryGroupItem, DeliveryItem) -> Unit,
    onInfoClick: (DeliveryGroupItem, DeliveryItem) -> Unit,
    onLinkClick: (String) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1135077514)
    // There are six slots: modifier, group, item, onClick, onInfoClick and onLinkClick, with
    // onLinkClick's bits ORed on afterwards.
    val partialDirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or (if (composerImpl.changed(group)) 32 else 16) or
        (if (composerImpl.changed(item)) 256 else 128) or (if (composerImpl.changedInstance(onClick)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onInfoClick)) 16384 else 8192)
    val dirty = (if (composerImpl.changedInstance(onLinkClick)) 131072 else 65536) or partialDirty
    if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        val selected = item.isSelected
        val disabled = item.isDisabled
        // The wrapper captures onClick, group and item, so any of them reading changed (2048, 32
        // or 256) rebuilds it.
        val inputsChanged = (dirty and 0x1c00) == 2048 || (dirty and 0x70) == 32 || (dirty and 0x380) == 256
        var clickHandler = composerImpl.rememberedValue()
        if (inputsChanged || clickHandler === androidx.compose.runtime.Composer.Empty) {
            clickHandler = n0_2(onClick, group, item, 8)
            composerImpl.updateRememberedValue(clickHandler)
        }
        // (dirty and 0xe) or 0x36000 forwards the modifier slot and marks SelectableItemCard's
        // testTag and content slots, just as PaymentItemCard does.
        SelectableItemCard(
            modifier, selected, disabled, clickHandler as () -> Unit, "DeliveryItemCard",
            androidx.compose.runtime.internal.composableLambda(composerImpl, -538278085, true, c1_2(item, onInfoClick, group, onLinkClick, 8)), composerImpl,
            (dirty and 0xe) or 0x36000
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ap.w_2(modifier, group, item, onClick, onInfoClick, onLinkClick, changed, 4) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Lays out a delivery item's body in a column: a PriceRow with name, secondaryName, selection,
 * additionalInfo and price but no credit data, then OptionalImage for additionalIconUrl.
 */
fun DeliveryItemContent(modifier: androidx.compose.ui.Modifier, item: DeliveryItem, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1238471676)
    // The third slot probes the fixed string DeliveryItemCard; after the first pass it reads
    // unchanged (128).
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changed(item)) 32 else 16) or
        (if (composerImpl.changed("DeliveryItemCard")) 256 else 128)
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(modifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // defaults 32 (0x20) sets PriceRow's creditInfo default bit, so its creditInfo probe is
        // skipped and creditData is forced to null. (dirty shl 12) and 0x380000 moves the fixed
        // tag's slot from bits 7-9 to PriceRow's testTag slot.
        PriceRow(
            item.name, item.secondaryName, item.isSelected, item.additionalInfo, item.price, null, "DeliveryItemCard",
            composerImpl, (dirty shl 12) and 0x380000, 32
        )
        // The icon comes after the price text, so it appears under it inside the same card.
        OptionalImage(item.additionalIconUrl, composerImpl, 0)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(cj0.a_2(modifier, item, changed, 12) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Card for a DeliveryOptionItem tagged DeliveryOptionCard, SELECTED or DEFAULT from isSelected,
 * with content from p0_2 built from the item and both callbacks. A 16 dp spacer follows the card,
 * after it rather than before as in ComplementaryUtilityItem.
 */
fun DeliveryOptionCard(
    modifier: androidx.compose.ui.Modifier,
    item: DeliveryOptionItem,
    onClick: (DeliveryOptionItem) -> Unit,
    onLinkClick: (String) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1647392749)
    val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or (if (composerImpl.changed(item)) 32 else 16) or
        (if (composerImpl.changedInstance(onClick)) 256 else 128) or (if (composerImpl.changedInstance(onLinkClick)) 2048 else 1024)
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The wrapper captures onClick and item, so it is rebuilt when onClick reads 256 or item
        // reads 32.
        val inputsChanged = (dirty and 0x380) == 256 || (dirty and 0x70) == 32
        var clickHandler = composerImpl.rememberedValue()
        if (inputsChanged || clickHandler === androidx.compose.runtime.Composer.Empty) {
            clickHandler = i_2(onClick, item, 0)
            composerImpl.updateRememberedValue(clickHandler)
        }
        val onCardClick = clickHandler as () -> Unit
        val state = if (item.isSelected) x_2.SELECTED else x_2.DEFAULT
        // (dirty and 0xe) or 0x6c00 forwards the modifier slot; the rest of the constant fills
        // later slots of w_2.a.
        w_2.a(
            modifier, z_2(onCardClick, state, null, 4), null, "DeliveryOptionCard",
            androidx.compose.runtime.internal.composableLambda(composerImpl, 977778464, true, p0_2(item, onClick, onLinkClick, 26)), composerImpl,
            (dirty and 0xe) or 0x6c00, 4
        )
        runInComposer(composerImpl) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(16f.dp)) }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(c1_2(modifier, item, onClick, onLinkClick, changed, 10) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Entry point of the screen. It gets the view model, turns its viewState into three remembered
 * flows, shows ConfirmationScreens.Spinner while progress is true, and always calls r0.b with a
 * toolbar, a back handler and a content lambda carrying the screen state, the send flag,
 * acceptIntent and the view model.
 */
fun DeliveryPaymentScreen(composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1226907619)
    // With no parameters, changed != 0 is the only parameter signal. Any bit from the caller runs
    // the body, while 0 lets the runtime skip it when nothing this screen read was invalidated.
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        // The owner comes from composition locals. Composing this screen without one throws
        // IllegalStateException instead of creating a view model with no owner.
        val owner = app.cart.collect.FoundationCalls.viewModelStoreOwner(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // An owner that implements HasDefaultViewModelProviderFactory supplies its default
        // CreationExtras; any other owner falls back to CreationExtras.Empty.
        val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
        // viewModel scopes the instance to the owner, so recompositions under the same owner get
        // back the same DeliveryPaymentViewModel.
        val viewModel = app.cart.collect.runInComposer(composerImpl) { androidx.lifecycle.viewmodel.compose.viewModel(DeliveryPaymentViewModel::class, owner, null, null, extras) } as DeliveryPaymentViewModel
        // changedInstance compares the view model by identity with the one stored last pass.
        val viewModelChanged = composerImpl.changedInstance(viewModel)
        var intentHandler = composerImpl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (viewModelChanged || intentHandler === empty) {
            // acceptIntent is bound as a method reference to this exact instance and cached. A
            // different view model instance rebuilds it, so intents are sent to the current model.
            val acceptIntent = viewModel::acceptIntent
            composerImpl.updateRememberedValue(acceptIntent)
            intentHandler = acceptIntent
        }
        val onIntent = intentHandler as kotlin.reflect.KFunction<*>
        // viewState is read once per executing pass; only the first read feeds the flows below,
        // which are then kept.
        val viewState = viewModel.viewState
        // Each derived flow is built once by b71.d_2 from viewState with its own selector from
        // co.k0_2, and is remembered without a key.
        var screenStateFlow = composerImpl.rememberedValue()
        if (screenStateFlow === empty) {
            screenStateFlow = b71.d_2(co.k0_2(12), viewState)
            composerImpl.updateRememberedValue(screenStateFlow)
        }
        // The screen state is collected as state and cast to i71.n_2. Reading .value here
        // subscribes this scope, so a new state recomposes the screen.
        val screenState = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(screenStateFlow as StateFlow<*>, composerImpl).value as i71.n_2
        var progressFlow = composerImpl.rememberedValue()
        if (progressFlow === empty) {
            progressFlow = b71.d_2(co.k0_2(13), viewState)
            composerImpl.updateRememberedValue(progressFlow)
        }
        // Progress is kept as a State, and its value is only read below, where it decides whether
        // the spinner is shown.
        val progressState = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(progressFlow as StateFlow<*>, composerImpl)
        var sendEnabledFlow = composerImpl.rememberedValue()
        if (sendEnabledFlow === empty) {
            sendEnabledFlow = b71.d_2(co.k0_2(14), viewState)
            composerImpl.updateRememberedValue(sendEnabledFlow)
        }
        // The send-enabled value is unwrapped right away and passed as a plain Boolean to the
        // content lambda.
        val isSendEnabled = app.cart.collect.EffectCalls.collectAsStateWithLifecycle(sendEnabledFlow as StateFlow<*>, composerImpl).value as Boolean
        // The spinner is emitted before the scaffold below, not in place of it. While progress is
        // false, an empty group with a different key keeps the slots lined up.
        if (progressState.value as Boolean) {
            composerImpl.startReplaceGroup(761505210)
            ConfirmationScreens.Spinner(null, 0, composerImpl, 3)
        } else {
            composerImpl.startReplaceGroup(759626362)
        }
        composerImpl.endReplaceGroup()
        val toolbar = a_2(3)
        // The back handler is keyed on the view model in the same way, so it never calls into an
        // instance that has been replaced.
        val viewModelChangedForBack = composerImpl.changedInstance(viewModel)
        var backHandler = composerImpl.rememberedValue()
        if (viewModelChangedForBack || backHandler === empty) {
            backHandler = n_2(viewModel, 0)
            composerImpl.updateRememberedValue(backHandler)
        }
        // The content lambda from co.i0_2 carries screenState, isSendEnabled, onIntent and the
        // view model; the toolbar from a_2(3) and the back handler are passed to r0.b alongside
        // it.
        r0.b(
            toolbar, null, null, backHandler as () -> Unit, null, null,
            androidx.compose.runtime.internal.composableLambda(composerImpl, -1713255287, true, co.i0_2(screenState, isSendEnabled, onIntent, viewModel)),
            composerImpl, 1572864, 54
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(co.w0_2(changed, 11) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * A column that passes cart and its three String callbacks to re_2.a, followed by th1.b_2.w with
 * 8f.
 */
fun PaymentSummarySection(
    modifier: androidx.compose.ui.Modifier,
    cart: e1_2,
    onItemClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    onActionClick: (String) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(373477764)
    // Five slots: modifier, cart (by equality), onItemClick, onLinkClick and onActionClick (by
    // identity).
    val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or (if (composerImpl.changed(cart)) 32 else 16) or
        (if (composerImpl.changedInstance(onItemClick)) 256 else 128) or (if (composerImpl.changedInstance(onLinkClick)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onActionClick)) 16384 else 8192)
    // 0x2493 against 9362 (8192 + 1024 + 128 + 16 + 2) requires all five slots to read unchanged.
    if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(modifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // dirty and 0xfff0 forwards the slots of cart and the three callbacks (bits 4-15)
        // unchanged, because they hold the same argument positions in re_2.a. The modifier slot is
        // dropped, since null takes the first position.
        re_2.a(null, cart, onItemClick, onLinkClick, onActionClick, composerImpl, dirty and 0xfff0, 33)
        th1.b_2.w(androidx.compose.ui.Modifier.Companion, 8f, composerImpl, true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(z1_2(modifier, cart, onItemClick, onLinkClick, onActionClick, changed, 5) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * A row-shaped card with a color background whose shape comes from x91.v2_2, holding content in a
 * Row scope, and clickable only when an onClick is supplied. Defaults bits: 2 for modifier
 * (Modifier), 4 for arrangement (spacedBy 8 dp) and 8 for onClick (null). color and content have
 * no defaults.
 */
fun ClickableCard(
    color: Long,
    modifier: androidx.compose.ui.Modifier?,
    arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?,
    onClick: (() -> Unit)?,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1969005006)
    // color is probed by equality unless the caller fills bits 1-2; InfoBanner and CostEstimateFee
    // both leave them zero.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(color)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var cardModifier = modifier
    // A defaulted modifier sets its slot to 0x30, both low bits. The skip test reads 0x10 as
    // 'same', since a default cannot change between passes.
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    // arrangement follows the same pattern: 0x180 when defaulted, otherwise probed unless the
    // caller supplied the slot.
    val arrangementDefault = defaults and 4
    var cardArrangement = arrangement
    if (arrangementDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(arrangement)) 256 else 128)
    }
    // A defaulted onClick sets 0xc00. That fails the == 2048 test further down, so it never counts
    // as a changed click.
    val onClickDefault = defaults and 8
    var clickAction = onClick
    if (onClickDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
    }
    // content is probed by identity only when the caller leaves its slot zero. InfoBanner passes
    // 0x6000, which skips the probe.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 16384 else 8192)
    }
    // 0x2493 against 9362 covers five slots (color, modifier, arrangement, onClick and content),
    // all of which must read same.
    if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // Defaults are resolved only inside the executing branch. The restart block also receives
        // the defaults bits, so a restart resolves them again in the same way.
        if (modifierDefault != 0) {
            cardModifier = androidx.compose.ui.Modifier.Companion
        }
        if (arrangementDefault != 0) {
            cardArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp)
        }
        if (onClickDefault != 0) {
            clickAction = null
        }
        val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
        composerImpl.startReplaceGroup(-1866729242)
        // fillMaxWidth is appended to whatever modifier was given, so the card always spans the
        // width, even with a caller's modifier.
        val fullWidth = cardModifier.fillMaxWidth(1.0f)
        val horizontalPadding = 12f
        // The 12 dp horizontal and 8 dp bottom padding come before background, so they form an
        // uncoloured margin around the card.
        val outerModifier = fullWidth.padding(horizontal = horizontalPadding.dp).padding(bottom = 8f.dp)
        val localDensity = androidx.compose.ui.platform.LocalDensity
        val arrowWidth = (composerImpl.consume(localDensity) as androidx.compose.ui.unit.Density).X(20f)
        val arrowHeight = (composerImpl.consume(localDensity) as androidx.compose.ui.unit.Density).X(10f)
        val density = composerImpl.consume(localDensity) as androidx.compose.ui.unit.Density
        val bottomPadding = 4f
        // cornerRadius reuses bottomPadding (4), so changing the bottom padding also changes the
        // value passed to x91.v2_2 in that position.
        val cornerRadius = density.X(bottomPadding)
        val arrowOffset = (composerImpl.consume(localDensity) as androidx.compose.ui.unit.Density).X(16f)
        val offsetFromStart = f1_2(arrowOffset)
        val arrowPosition = t2_2.TOP
        // Card background drawn with the arrow shape pointing to the top
        var contentModifier = outerModifier.background(color, x91.v2_2(arrowWidth, arrowHeight, cornerRadius, offsetFromStart, arrowPosition)).padding(horizontal = horizontalPadding.dp).padding(top = 14f.dp, bottom = bottomPadding.dp)
        // clickable is added only when clickAction is non-null. Without an onClick the card gets
        // no clickable modifier at all.
        val clickableBase = if (clickAction != null) contentModifier else null
        if (clickableBase != null) {
            // Rebuilt only when the onClick slot reads exactly 2048.
            val onClickChanged = (dirty and 0x1c00) == 2048
            var clickHandler = composerImpl.rememberedValue()
            if (onClickChanged || clickHandler === androidx.compose.runtime.Composer.Empty) {
                clickHandler = am.e_2(28, clickAction)
                composerImpl.updateRememberedValue(clickHandler)
            }
            // clickable is chained after the inner 12 dp side padding and the 14/4 dp top and
            // bottom padding, so it sits inside those insets rather than around the whole coloured
            // card.
            val clickableModifier = clickableBase.clickable(onClick = clickHandler as () -> Unit)
            if (clickableModifier != null) {
                contentModifier = clickableModifier
            }
        }
        composerImpl.endReplaceGroup()
        // The measure policy pairs the resolved cardArrangement with CenterVertically, so every
        // child of content is centred on the row's height.
        val measurePolicy = RowCalls.rowMeasurePolicy(
            cardArrangement, verticalAlignment, composerImpl,
            ((((((dirty shr 3) and 0x70) or 0x180) shr 3) and 0xe) or 0x30)
        )
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(contentModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // (dirty shr 9) and 0x70 moves the content slot from bits 13-15 to bits 4-6, the position
        // after the scope argument. 6 fills the scope slot, since RowScopeInstance is a fixed
        // object.
        val contentChanged = ((dirty shr 9) and 0x70) or 6
        // content runs inside the card's row node, so anything it emits is laid out by the row
        // policy above.
        content.invoke(RowScopeInstance, composerImpl, contentChanged)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ca1.t2_2(color, cardModifier, cardArrangement, clickAction, content, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * A collapsible card for CalmeVanInfo. The header row holds a 72×20 dp logo, a bold title taking
 * the remaining width (or a weighted Spacer when there is no title) and an up or down arrow. When
 * expanded it adds the message, one CalmeVanOptionItem per action, the selected action's
 * conditionsDescription and an optional CalmeVanPromoItem.
 */
fun CalmeVanInfoCard(
    modifier: androidx.compose.ui.Modifier,
    info: CalmeVanInfo,
    isCollapsed: Boolean,
    onOptionClick: (CalmeVanOption) -> Unit,
    onToggleClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    onPromoInfoClick: (CalmeVanPromo) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1984304749)
    // Seven slots: modifier, info and isCollapsed by equality, then onOptionClick, onToggleClick,
    // onLinkClick and onPromoInfoClick by identity.
    val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or (if (composerImpl.changed(info)) 32 else 16) or
        (if (composerImpl.changed(isCollapsed)) 256 else 128) or (if (composerImpl.changedInstance(onOptionClick)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onToggleClick)) 16384 else 8192) or (if (composerImpl.changedInstance(onLinkClick)) 131072 else 65536) or
        (if (composerImpl.changedInstance(onPromoInfoClick)) 1048576 else 524288)
    // 0x92493 against 599186 (0x92492) requires all seven slots to read same before the body is
    // skipped.
    if (composerImpl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        // cornerRadius (12) is also used for the header's spacedBy gap, so the two change
        // together.
        val cornerRadius = 12f
        val shape = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(cornerRadius))
        val fullWidth = modifier.fillMaxWidth(1.0f)
        val localColors = app.theme.style.LocalColorTheme
        // Background and the 1 dp border share the same 12 dp rounded shape, with both colours
        // taken from ColorTheme.e(), so the border outlines the filled area exactly.
        val borderedModifier = fullWidth.background((composerImpl.consume(localColors) as ColorTheme).e().b(), shape).border(1f.dp, (composerImpl.consume(localColors) as ColorTheme).e().a(), shape)
        val verticalPadding = 8f
        // The 8 dp vertical padding comes after background and border, so it sits inside the
        // outline.
        val cardModifier = borderedModifier.padding(vertical = verticalPadding.dp)
        val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(cardModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, setKeyHash)
        val resetModifier = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(resetModifier)
        val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, setModifier)
        val companion = androidx.compose.ui.Modifier.Companion
        val headerWidth = companion.fillMaxWidth(1.0f)
        val horizontalPadding = 16f
        val headerPadded = headerWidth.padding(horizontal = horizontalPadding.dp)
        val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
        val headerArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(cornerRadius.dp)
        // Only a collapsed header is clickable as a whole. With isCollapsed = false, clickableBase
        // is null and headerModifier falls back to the plain padded modifier, leaving only the
        // arrow to toggle.
        val clickableBase = if (isCollapsed) headerPadded else null
        // onToggleClick goes to clickable as given, without a remembered wrapper.
        val headerModifier = clickableBase?.let { it.clickable(onClick = onToggleClick) } ?: headerPadded
        val rowPolicy = RowCalls.rowMeasurePolicy(headerArrangement, verticalAlignment, composerImpl, 54)
        val rowKeyHash = composerImpl.compositeKeyHashCode
        val rowCompositeKeyHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocalMap = composerImpl.currentCompositionLocalMap
        val rowMaterialized = composerImpl.materialize(headerModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowLocalMap, setLocalMap)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(rowCompositeKeyHash, setKeyHash); reconcile(resetModifier) }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowMaterialized, setModifier)
        // The logo is loaded from info.iconUrl and drawn at 72×20 dp whatever the image's own
        // proportions.
        val logoPainter = app.cart.collect.runInComposer(composerImpl) { rememberAsyncImagePainter(info.iconUrl) }
        val iconSize = 20f
        app.cart.collect.FoundationCalls.Image(logoPainter, null, companion.size(72f.dp, iconSize.dp), null, null, 0.0f, null, composerImpl, 440, 120)
        val title = info.title
        // titleShown records whether the title was emitted, so the next block knows whether to add
        // a weighted Spacer. Either way the arrow ends up at the row's end.
        val titleShown: Unit?
        if (title == null) {
            composerImpl.startReplaceGroup(1237481690)
            composerImpl.endReplaceGroup()
            titleShown = null
        } else {
            composerImpl.startReplaceGroup(1237481691)
            val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            TextCalls.Text(
                title, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 0L, null, 0L, null,
                fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572864, 0, 262076
            )
            composerImpl.endReplaceGroup()
            titleShown = Unit
        }
        // Without a title, a Spacer with weight 1 takes the free width, so the arrow is still
        // pushed to the end.
        if (titleShown == null) {
            composerImpl.startReplaceGroup(-1207001107)
            if (!(1.0f > 0.0)) {
                androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
            }
            runInComposer(composerImpl) { androidx.compose.foundation.layout.Spacer(LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)) }
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1207007803)
            composerImpl.endReplaceGroup()
        }
        // The arrow points up when expanded and down when collapsed.
        val togglePainter = runInComposer(composerImpl) { androidx.compose.ui.res.painterResource((if (!isCollapsed) app.resources2.DrawableResources.icArrowUp else app.resources2.DrawableResources.icArrowDown).resId) }
        // The arrow always has its own clickable calling onToggleClick. When collapsed, a tap on
        // the arrow is handled by the arrow, and a tap elsewhere on the row by the row.
        val toggleModifier = companion.size(iconSize.dp).clickable(onClick = onToggleClick)
        val gray9 = (composerImpl.consume(localColors) as ColorTheme).getGray9_0d7_KjU()
        app.cart.collect.FoundationCalls.Image(togglePainter, null, toggleModifier, null, null, 0.0f, app.cart.collect.FoundationCalls.tint(gray9, 5), composerImpl, 56, 56)
        // endNode closes the header row. The expanded section below is emitted as children of the
        // outer column.
        composerImpl.endNode()
        // The expanded section lives in a replace group; collapsing replaces it with an empty
        // group under a different key.
        if (!isCollapsed) {
            composerImpl.startReplaceGroup(-1144841897)
            // sectionSpacing (4) separates the header, the message, the option list and the
            // conditions text.
            val sectionSpacing = 4f
            val columnScope = ColumnScopeInstance
            Spacers.VerticalSpacer(columnScope, sectionSpacing, composerImpl, 54)
            // A null message keeps its empty group, so only the spacers around it remain.
            val message = info.message
            if (message == null) {
                composerImpl.startReplaceGroup(-1144809317)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1144809316)
                val messageStyle = TextStyleCalls.copy(
                    composerImpl.consume(androidx.compose.material3.LocalTextStyle) as TextStyle, (composerImpl.consume(localColors) as ColorTheme).getText().b(), 0L, null,
                    null, 0L, 0, 0L, null, null, 16777214
                )
                // (dirty shl 6) and 0x1c00000 moves onLinkClick from bits 16-18 to bits 22-24, its
                // position in this call to mc.a. 0x30 fills the slot of the fresh padding
                // modifier.
                mc.a(
                    message, companion.padding(horizontal = horizontalPadding.dp), messageStyle, 0L, 0, 0, false,
                    onLinkClick, null, null, composerImpl, 0x30 or ((dirty shl 6) and 0x1c00000), 888
                )
                composerImpl.endReplaceGroup()
            }
            Spacers.VerticalSpacer(columnScope, sectionSpacing, composerImpl, 54)
            composerImpl.startReplaceGroup(-1283841894)
            // Options are emitted in the order of info.actions without keys, so inserting or
            // removing one shifts the slots of the options after it by position.
            for (option in info.actions) {
                // The onOptionClick slot (bits 10-11) is shifted right by 6 into the bits 4-5
                // position, which is CalmeVanOptionItem's second parameter.
                CalmeVanOptionItem(option, onOptionClick, composerImpl, (dirty shr 6) and 0x70)
            }
            composerImpl.endReplaceGroup()
            // Only the first selected action's conditionsDescription is shown. For example, with
            // actions [A unselected, B selected with conditions], B's text appears; with nothing
            // selected, or none with conditions, the block is skipped.
            val selectedOption = info.actions.firstOrNull { it.isSelected }
            val conditionsDescription = selectedOption?.conditionsDescription
            if (conditionsDescription == null) {
                composerImpl.startReplaceGroup(-1144065348)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1144065347)
                Spacers.VerticalSpacer(columnScope, sectionSpacing, composerImpl, 54)
                // Conditions use the same text colour as the message but at 12 sp.
                val conditionsStyle = TextStyleCalls.copy(
                    composerImpl.consume(androidx.compose.material3.LocalTextStyle) as TextStyle, (composerImpl.consume(localColors) as ColorTheme).getText().b(),
                    12.sp, null, null, 0L, 0, 0L, null, null, 16777212
                )
                mc.a(
                    conditionsDescription, companion.padding(horizontal = horizontalPadding.dp), conditionsStyle, 0L, 0,
                    0, false, onLinkClick, null, null, composerImpl, 0x30 or ((dirty shl 6) and 0x1c00000), 888
                )
                composerImpl.endReplaceGroup()
            }
            val promo = info.promo
            if (promo == null) {
                composerImpl.startReplaceGroup(-1143560234)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1143560233)
                // The promo gets an 8 dp spacer (verticalPadding), twice the gap used between the
                // other sections.
                Spacers.VerticalSpacer(columnScope, verticalPadding, composerImpl, 54)
                // Shifting dirty right by 12 lines up the onLinkClick and onPromoInfoClick slots
                // with CalmeVanPromoItem's second and third parameters.
                CalmeVanPromoItem(promo, onLinkClick, onPromoInfoClick, composerImpl, (dirty shr 12) and 0x3f0)
                composerImpl.endReplaceGroup()
            }
        } else {
            composerImpl.startReplaceGroup(-1194755617)
        }
        // Closes either the expanded group or the empty collapsed group, then endNode closes the
        // outer column.
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(f_2(
            modifier, info, isCollapsed, onOptionClick, onToggleClick, onLinkClick, onPromoInfoClick, changed, 0
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Fills the available space with a box and centres v1_2.y in it, passing a remembered wrapper
 * around onReloadClick.
 */
fun ReloadErrorView(modifier: androidx.compose.ui.Modifier, onReloadClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-518634432)
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changedInstance(onReloadClick)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val boxModifier = modifier.h(androidx.compose.ui.Modifier.fillMaxSize())
        val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(boxModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val companion = androidx.compose.ui.Modifier.Companion
        val center = androidx.compose.ui.Alignment.Companion.Center
        // BoxScope.align with Center is applied to a fresh Modifier, so v1_2.y is centred however
        // the caller sized the outer box.
        val centeredModifier = with(androidx.compose.foundation.layout.BoxScopeInstance) { companion.align(center) }
        // The wrapper is rebuilt only when onReloadClick's slot reads changed (32).
        val onReloadChanged = (dirty and 0x70) == 32
        var reloadHandler = composerImpl.rememberedValue()
        if (onReloadChanged || reloadHandler === androidx.compose.runtime.Composer.Empty) {
            reloadHandler = am.e_2(24, onReloadClick)
            composerImpl.updateRememberedValue(reloadHandler)
        }
        v1_2.y(centeredModifier, null, 0L, null, reloadHandler as () -> Unit, composerImpl, 0, 62)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(bn.b_2(changed, 1, onReloadClick, modifier) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * A column with the name in a colour that depends on selection, an optional secondary name, and
 * one rich-text line. That line is either additionalInfo plus the credit dueValue, when creditInfo
 * has a dueValue, or additionalInfo plus price tagged with testTag + '_Price'. PaymentItemContent
 * passes creditInfo; DeliveryItemContent defaults it to null.
 */
fun PriceRow(
    name: String,
    secondaryName: String?,
    isSelected: Boolean,
    additionalInfo: String?,
    price: String?,
    creditInfo: CreditInfoData?,
    testTag: String,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1450963403)
    // Every slot follows the caller-trust rule. PaymentItemContent prefills secondaryName,
    // additionalInfo and testTag, DeliveryItemContent prefills testTag, and everything else is
    // probed here.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(name)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(secondaryName)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(isSelected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(additionalInfo)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(price)) 16384 else 8192)
    }
    // The 0x20 defaults bit stands for creditInfo. When it is set, the slot reads same (0x30000)
    // and creditData becomes null below.
    val creditInfoDefault = defaults and 0x20
    var creditData = creditInfo
    if (creditInfoDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(creditInfo)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(testTag)) 1048576 else 524288)
    }
    // 0x92493 against 599186 covers all seven slots, from name through testTag.
    if (composerImpl.shouldExecute((dirty and 0x92493) != 599186, dirty and 1)) {
        if (creditInfoDefault != 0) {
            creditData = null
        }
        val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val companion = androidx.compose.ui.Modifier.Companion
        val materialized = composerImpl.materialize(companion)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val nameColor: Long
        // A selected item's name uses getText().f() and an unselected one getText().c(); each
        // branch has its own replace-group key.
        if (isSelected) {
            composerImpl.startReplaceGroup(-516550830)
            nameColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getText().f()
        } else {
            composerImpl.startReplaceGroup(-516549304)
            nameColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getText().c()
        }
        composerImpl.endReplaceGroup()
        // The name is always emitted, even when blank. (dirty and 0xe) passes its slot straight
        // through as Text's first argument.
        TextCalls.Text(
            name, null, nameColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composerImpl,
            dirty and 0xe, 24576, 245754
        )
        // The secondary name appears only when it is non-null and non-blank. (dirty shr 3) and 0xe
        // moves its slot from bits 4-6 into Text's first position.
        if ((if (secondaryName != null && !secondaryName.isBlank()) secondaryName else null) == null) {
            composerImpl.startReplaceGroup(1166939248)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1166939249)
            TextCalls.Text(
                secondaryName, null, (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getText().b(), null, 0L, null, null, 0L,
                null, null, 0L, 0, false, 2, 0, null, null, composerImpl, (dirty shr 3) and 0xe, 24576, 245754
            )
            composerImpl.endReplaceGroup()
        }
        val localColors = app.theme.style.LocalColorTheme
        // green700 is read once and used for the additionalInfo span in both branches, whatever
        // creditTextColor picks for the due value.
        val green700 = (composerImpl.consume(localColors) as ColorTheme).getGreen700_0d7_KjU()
        // The credit branch is taken whenever dueValue is non-null, even if it is blank. For
        // example, additionalInfo 'Free' and dueValue 'pay later' give 'Free, pay later', with
        // 'Free, ' in green700 and 'pay later' in creditTextColor.
        if (creditData != null && creditData.dueValue != null) {
            composerImpl.startReplaceGroup(1167199773)
            val dueColor = creditTextColor(creditData, composerImpl)
            val builder = androidx.compose.ui.text.AnnotatedString.Builder()
            // A blank additionalInfo adds nothing, and then no separator is added either.
            if (additionalInfo != null) {
                val info = if (!additionalInfo.isBlank()) additionalInfo else null
                if (info != null) {
                    val infoStyle = builder.pushStyle(
                        TextStyleCalls.spanStyle(green700, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    )
                    try {
                        builder.append(info)
                        val dueValue = creditData.dueValue
                        // The ', ' is appended before the info style is popped, so the comma takes
                        // the green700 colour; it appears only when dueValue is non-blank.
                        if ((if (dueValue != null) !dueValue.isBlank() else null) == true) {
                            builder.append(", ")
                        }
                    } finally {
                        builder.pop(infoStyle)
                    }
                }
            }
            // The due value is appended in its own span only when it is non-blank, so a blank
            // dueValue leaves just the info text, or an empty line.
            var dueValue = creditData.dueValue
            if (dueValue != null) {
                if (dueValue.isBlank()) {
                    dueValue = null
                }
                if (dueValue != null) {
                    val dueStyle = builder.pushStyle(
                        TextStyleCalls.spanStyle(dueColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    )
                    try {
                        builder.append(dueValue)
                    } finally {
                        builder.pop(dueStyle)
                    }
                }
            }
            // This line has no test tag, unlike the price line below.
            TextCalls.Text(
                builder.toAnnotatedString(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 4, 0, null, null, null, composerImpl, 0,
                24576, 507902
            )
            composerImpl.endReplaceGroup()
        } else if ((if (additionalInfo != null) !additionalInfo.isBlank() else null) == null &&
            (if (price != null) !price.isBlank() else null) == null
        ) {
            // This empty branch is taken only when additionalInfo and price are both null. Blank
            // strings yield false, not null, so they fall through to the price branch, which then
            // appends nothing for them.
            composerImpl.startReplaceGroup(1135580641)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1168081506)
            // The price colour is ColorTheme.h().b(), read only in this branch.
            val priceColor = (composerImpl.consume(localColors) as ColorTheme).h().b()
            // The tag is derived from the caller's testTag, giving PaymentItemCard_Price or
            // DeliveryItemCard_Price with the callers in this file, so tests can find the price
            // line apart from the card.
            val priceTag = testTag + "_Price"
            val builder = androidx.compose.ui.text.AnnotatedString.Builder()
            if (additionalInfo != null) {
                val info = if (!additionalInfo.isBlank()) additionalInfo else null
                if (info != null) {
                    val infoStyle = builder.pushStyle(
                        TextStyleCalls.spanStyle(green700, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    )
                    try {
                        builder.append(info)
                        // For example, additionalInfo 'Free' and price '49 Kč' give 'Free, 49 Kč';
                        // with a blank price the comma is left out and only 'Free' appears.
                        if ((if (price != null) !price.isBlank() else null) == true) {
                            builder.append(", ")
                        }
                    } finally {
                        builder.pop(infoStyle)
                    }
                }
            }
            // The price is appended in its own span only when it is non-blank.
            if (price != null) {
                val priceText = if (!price.isBlank()) price else null
                if (priceText != null) {
                    val priceStyle = builder.pushStyle(
                        TextStyleCalls.spanStyle(priceColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    )
                    try {
                        builder.append(priceText)
                    } finally {
                        builder.pop(priceStyle)
                    }
                }
            }
            // The testTag is applied to a fresh Modifier on the Text itself, not to the column.
            TextCalls.Text(
                builder.toAnnotatedString(), companion.testTag(priceTag), 0L, 0L, null, 0L, null, null, 0L, 2, false, 4, 0, null, null,
                null, composerImpl, 0, 24960, 503804
            )
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart block receives creditData, which may have been replaced by null, together
        // with the defaults, so a restart resolves the default again.
        scope.updateScope(l(name, secondaryName, isSelected, additionalInfo, price, creditData, testTag, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows a 64×16 dp image loaded from imageUrl through rememberAsyncImagePainter, or nothing when
 * imageUrl is null.
 */
fun OptionalImage(imageUrl: String?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-926784741)
    val dirty = (if (composerImpl.changed(imageUrl)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // The null and non-null branches use different replace-group keys, so gaining or losing an
        // icon replaces the image's slots.
        if (imageUrl == null) {
            composerImpl.startReplaceGroup(-1794363438)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1794363437)
            app.cart.collect.FoundationCalls.Image(
                app.cart.collect.runInComposer(composerImpl) { rememberAsyncImagePainter(imageUrl) }, null, androidx.compose.ui.Modifier.Companion.height(16f.dp).width(64f.dp), null,
                null, 0.0f, null, composerImpl, 440, 120
            )
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(av.r1_2(imageUrl, changed, 12) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Wraps content in a w_2.a card with 2 dp vertical padding and the given testTag, followed by
 * th1.b_2.w with the same 2, all inside a column that takes the caller's modifier. The card state
 * is DISABLED, SELECTED or DEFAULT, in that order of priority.
 */
fun SelectableItemCard(
    modifier: androidx.compose.ui.Modifier,
    isSelected: Boolean,
    isDisabled: Boolean,
    onClick: () -> Unit,
    testTag: String,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-614931591)
    // modifier follows the caller-trust rule. isSelected, isDisabled and onClick are always
    // probed, and content is never probed, so its slot comes only from the caller.
    var dirty = (if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed) or
        (if (composerImpl.changed(isSelected)) 32 else 16) or (if (composerImpl.changed(isDisabled)) 256 else 128) or
        (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
    // testTag is probed only when the caller leaves bits 13-14 zero. PaymentItemCard and
    // DeliveryItemWrapper fill them, because their tags are fixed strings.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(testTag)) 16384 else 8192)
    }
    // 0x12493 against 74898 (0x12492) requires all six slots, including the caller-supplied
    // content slot, to read same.
    if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materialize(modifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // The wrapper is rebuilt only when onClick's slot reads 2048. Callers pass their own
        // remembered wrappers, so a new one only arrives when their captured inputs change.
        val onClickChanged = (dirty and 0x1c00) == 2048
        var clickHandler = composerImpl.rememberedValue()
        if (onClickChanged || clickHandler === androidx.compose.runtime.Composer.Empty) {
            clickHandler = am.e_2(25, onClick)
            composerImpl.updateRememberedValue(clickHandler)
        }
        val onCardClick = clickHandler as () -> Unit
        // Disabled wins over selected: an item with isDisabled = true and isSelected = true gets
        // x_2.DISABLED.
        val state = if (isDisabled) x_2.DISABLED else if (isSelected) x_2.SELECTED else x_2.DEFAULT
        val cardConfig = z_2(onCardClick, state, null, 4)
        val verticalPadding = 2f
        val companion = androidx.compose.ui.Modifier.Companion
        // (dirty shr 3) and 0x1c00 moves testTag from bits 13-15 to bits 10-12, its
        // fourth-argument position in w_2.a. The card gets a fresh padding modifier, because the
        // caller's modifier went to the column.
        w_2.a(
            companion.padding(vertical = verticalPadding.dp), cardConfig, null, testTag,
            androidx.compose.runtime.internal.composableLambda(composerImpl, 1834699074, true, ap.c_2(4, content)), composerImpl,
            0x6006 or ((dirty shr 3) and 0x1c00), 4
        )
        th1.b_2.w(companion, verticalPadding, composerImpl, true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(h_2(modifier, isSelected, isDisabled, onClick, testTag, content, changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * When isVisible is true, shows an InfoBanner with the drawable id from s51.a_2.B1 tinted green700
 * and the string dk0.a_2.l; otherwise it emits nothing.
 */
fun SuccessIcon(isVisible: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(605295702)
    val dirty = (if (composerImpl.changed(isVisible)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        if (isVisible) {
            composerImpl.startReplaceGroup(2091639452)
            val iconResId = s51.a_2.B1.getResId()
            val green700 = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getGreen700_0d7_KjU()
            // defaults 17 = 1 + 16 leaves imageUrl and onClick at their defaults (null), so the
            // banner shows only the icon and text and is not clickable.
            InfoBanner(
                null, iconResId, androidx.compose.ui.graphics.Color(green700), StringResources.stringResource(dk0.a_2.l, composerImpl), null, composerImpl, 0, 17
            )
        } else {
            composerImpl.startReplaceGroup(2045431596)
        }
        composerImpl.endReplaceGroup()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(j_2(changed, 0, isVisible) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * When visible, shows a 24 dp icon from o9.a(), tinted with the theme's gray3, inside a clickable
 * box with 8 dp padding. When hidden, an empty box of the same size takes its place.
 */
fun InfoIconButton(isVisible: Boolean, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1887871875)
    val dirty = (if (composerImpl.changed(isVisible)) 4 else 2) or changed or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val companion = androidx.compose.ui.Modifier.Companion
        // Both branches take the same 40 dp, so toggling visibility does not shift neighbouring
        // layout.
        if (isVisible) {
            composerImpl.startReplaceGroup(-1005597084)
            val onClickChanged = (dirty and 0x70) == 32
            var clickHandler = composerImpl.rememberedValue()
            if (onClickChanged || clickHandler === androidx.compose.runtime.Composer.Empty) {
                clickHandler = am.e_2(27, onClick)
                composerImpl.updateRememberedValue(clickHandler)
            }
            // clickable comes before padding, so the touch area is the full 24 + 2×8 = 40 dp, not
            // just the icon.
            val boxModifier = companion.clickable(onClick = clickHandler as () -> Unit).padding(8f.dp)
            val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val keyHash = composerImpl.compositeKeyHashCode
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(boxModifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            val icon = o9.a()
            val gray3 = (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getGray3_0d7_KjU()
            IconCalls.Icon(icon, null, companion.size(24f.dp), gray3, composerImpl, 432, 0)
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1005222914)
            BoxAlignment.Box(companion.padding(8f.dp).size(24f.dp), composerImpl, 6)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(u3_2(isVisible, onClick, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * A column holding a full-width row at least 60 dp tall. The row has an 8 dp spacer, a 30 dp image
 * framed in j0_2.B0 (or an empty 30 dp box when imageUrl is null), another 8 dp spacer, then
 * content. An optional note is shown below as an InfoBanner. verticalAlignment defaults to
 * CenterVertically through defaults bit 4.
 */
fun ImageContentRow(
    imageUrl: String?,
    note: String?,
    verticalAlignment: androidx.compose.ui.Alignment.Vertical?,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(2006264760)
    // imageUrl and note are always probed. content is never probed, so its slot comes only from
    // the caller.
    var dirty = (if (composerImpl.changed(imageUrl)) 4 else 2) or changed or (if (composerImpl.changed(note)) 32 else 16)
    // Bit 4 of defaults stands for verticalAlignment. When set, the slot reads same (0x180) and
    // CenterVertically is used.
    val alignmentDefault = defaults and 4
    var alignment = verticalAlignment
    if (alignmentDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(verticalAlignment)) 256 else 128)
    }
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        if (alignmentDefault != 0) {
            alignment = androidx.compose.ui.Alignment.Companion.CenterVertically
        }
        val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val companion = androidx.compose.ui.Modifier.Companion
        val materialized = composerImpl.materialize(companion)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, setKeyHash)
        val resetModifier = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(resetModifier)
        val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, setModifier)
        // The 60 dp minimum height applies before the padding, so the 30 dp image and the 8 dp
        // vertical padding together never force the row above it.
        val rowModifier = companion.fillMaxWidth(1.0f).defaultMinSize(minHeight = 60f.dp)
        val spacing = 8f
        val smallSpacing = 4f
        val paddedRow = rowModifier.padding(horizontal = smallSpacing.dp, vertical = spacing.dp)
        // ((dirty and 0x380) shr 3) and 0x70 moves the alignment slot from bits 7-9 to bits 4-6,
        // matching alignment's second position in rowMeasurePolicy.
        val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, alignment, composerImpl, ((dirty and 0x380) shr 3) and 0x70)
        val rowKeyHash = composerImpl.compositeKeyHashCode
        val rowCompositeKeyHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocalMap = composerImpl.currentCompositionLocalMap
        val rowMaterialized = composerImpl.materialize(paddedRow)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowLocalMap, setLocalMap)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(rowCompositeKeyHash, setKeyHash); reconcile(resetModifier) }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowMaterialized, setModifier)
        val rowScope = RowScopeInstance
        Spacers.HorizontalSpacer(rowScope, spacing, composerImpl, 54)
        // imageModifier (30 dp) is shared by the image and by the empty box, so the content starts
        // at the same x whether or not there is an image.
        val imageModifier = companion.size(30f.dp)
        if (imageUrl != null) {
            composerImpl.startReplaceGroup(-1341460119)
            val frameColor = j0_2.B0
            // The modifier order is border, then 4 dp padding, then a RectangleShape fill. Border
            // and fill use the same frameColor, so the image sits on that colour inset from the
            // rounded outline.
            val frameModifier = companion.border(smallSpacing.dp, frameColor, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(smallSpacing))).padding(smallSpacing.dp).background(frameColor, androidx.compose.ui.graphics.RectangleShape)
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val boxKeyHash = composerImpl.compositeKeyHashCode
            val boxCompositeKeyHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val boxMaterialized = composerImpl.materialize(frameModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxLocalMap, setLocalMap)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(boxCompositeKeyHash, setKeyHash); reconcile(resetModifier) }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxMaterialized, setModifier)
            app.cart.collect.FoundationCalls.Image(
                app.cart.collect.runInComposer(composerImpl) { rememberAsyncImagePainter(imageUrl) }, null, imageModifier, null, null, 0.0f,
                null, composerImpl, 440, 120
            )
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1340830509)
            // Without an image URL, an empty 30 dp box keeps the content aligned with rows that do
            // have an image.
            BoxAlignment.Box(imageModifier, composerImpl, 6)
            composerImpl.endReplaceGroup()
        }
        Spacers.HorizontalSpacer(rowScope, spacing, composerImpl, 54)
        // content runs in the row's scope after the second spacer, so it starts 8 + 30 + 8 dp from
        // the row's padded start.
        content.invoke(rowScope, composerImpl, 54)
        // This endNode closes the row; the note banner below becomes a child of the column, under
        // the row.
        composerImpl.endNode()
        if (note == null) {
            composerImpl.startReplaceGroup(694557141)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(694557142)
            // defaults 23 = 1 + 2 + 4 + 16 leaves imageUrl, iconResId, tint and onClick at null,
            // so the note banner shows text only.
            InfoBanner(null, null, null, note, null, composerImpl, 0, 23)
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(k_2(imageUrl, note, alignment, content, changed, defaults, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows price.specialPriceText with specialPriceImgUrl in an InfoBanner. The banner can be tapped,
 * calling onInfoClick with the price, only when price.isInfoAvailable is true.
 */
fun SpecialPriceBanner(price: SpecialPrice, onInfoClick: (SpecialPrice) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-580975081)
    val dirty = (if (composerImpl.changed(price)) 4 else 2) or changed or (if (composerImpl.changedInstance(onInfoClick)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val specialPriceImgUrl = price.specialPriceImgUrl
        val specialPriceText = price.specialPriceText
        // onClick stays null when no info is available, so InfoBanner's ClickableCard adds no
        // clickable modifier at all.
        val onClick: (() -> Unit)?
        if (price.isInfoAvailable) {
            composerImpl.startReplaceGroup(889869386)
            val inputsChanged = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
            var clickHandler = composerImpl.rememberedValue()
            if (inputsChanged || clickHandler === androidx.compose.runtime.Composer.Empty) {
                clickHandler = b1_2(onInfoClick, 17, price)
                composerImpl.updateRememberedValue(clickHandler)
            }
            onClick = clickHandler as () -> Unit
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(889938671)
            composerImpl.endReplaceGroup()
            onClick = null
        }
        // defaults 6 = 2 + 4 leaves iconResId and tint at null. onClick is passed explicitly, even
        // when null, so a null value disables the click.
        InfoBanner(specialPriceImgUrl, null, null, specialPriceText, onClick, composerImpl, 0, 6)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(cj0.a_2(price, onInfoClick, changed, 11) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * A ClickableCard in the theme's green100 whose content lambda, from av.q0_2, receives the image
 * URL, icon id, tint, text and click. Defaults bits 1, 2, 4 and 16 null out imageUrl, iconResId,
 * iconTint and onClick; text has no default.
 */
fun InfoBanner(
    imageUrl: String?,
    iconResId: Int?,
    iconTint: androidx.compose.ui.graphics.Color?,
    text: String?,
    onClick: (() -> Unit)?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1408276702)
    val imageUrlDefault = defaults and 1
    var image = imageUrl
    // A defaulted parameter's slot is filled with both low bits (6 here, 0x30 and 0x180 below), so
    // it reads same; the others are probed with changed or changedInstance.
    var dirty = if (imageUrlDefault != 0) changed or 6 else changed or (if (composerImpl.changed(imageUrl)) 4 else 2)
    val iconDefault = defaults and 2
    var icon = iconResId
    dirty = if (iconDefault != 0) dirty or 0x30 else dirty or (if (composerImpl.changed(iconResId)) 32 else 16)
    val tintDefault = defaults and 4
    dirty = if (tintDefault != 0) dirty or 0x180 else dirty or (if (composerImpl.changed(iconTint)) 256 else 128)
    dirty = dirty or (if (composerImpl.changed(text)) 2048 else 1024)
    val onClickDefault = defaults and 0x10
    dirty = if (onClickDefault != 0) dirty or 0x6000 else dirty or (if (composerImpl.changedInstance(onClick)) 16384 else 8192)
    val clickAction: (() -> Unit)?
    var tint: androidx.compose.ui.graphics.Color?
    if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // This branch runs unless all five slots (imageUrl, iconResId, iconTint, text and onClick)
        // read same under 0x2493 and 9362. tint starts null and takes iconTint only when its
        // default bit is clear.
        tint = null
        if (imageUrlDefault != 0) {
            image = null
        }
        if (iconDefault != 0) {
            icon = null
        }
        if (tintDefault == 0) {
            tint = iconTint
        }
        // A defaulted onClick becomes null, which makes the card unclickable.
        clickAction = if (onClickDefault != 0) null else onClick
        // ClickableCard gets defaults 6, so its modifier and arrangement fall back to Modifier and
        // spacedBy 8 dp. (dirty shr 3) and 0x1c00 moves onClick from bits 13-15 to ClickableCard's
        // fourth slot, and 0x6000 fills the content slot.
        ClickableCard(
            (composerImpl.consume(app.theme.style.LocalColorTheme) as ColorTheme).getGreen100_0d7_KjU(), null, null, clickAction,
            androidx.compose.runtime.internal.composableLambda(composerImpl, 1279605738, true, av.q0_2(image, icon, text, tint, clickAction)), composerImpl,
            ((dirty shr 3) and 0x1c00) or 0x6000, 6
        )
    } else {
        // On a skip, clickAction and tint take the raw arguments, so the restart block receives
        // the caller's values and resolves defaults again on restart.
        composerImpl.skipToGroupEnd()
        clickAction = onClick
        tint = iconTint
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(av.j1_2(image, icon, tint, text, clickAction, changed, defaults, 3) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * A column holding fa1.l.a, which gets the tip at full width and a remembered link handler from
 * co.g0_2(10), followed by th1.b_2.w with 8f.
 */
fun DeliveryPaymentTipSection(modifier: androidx.compose.ui.Modifier, tip: DeliveryPaymentTip, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(1194609300)
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changed(tip)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val measurePolicy = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val companion = androidx.compose.ui.Modifier.Companion
        val materialized = composerImpl.materialize(companion)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // The caller's modifier, made full width, goes to fa1.l.a; the column itself uses a plain
        // Modifier.
        val tipModifier = modifier.fillMaxWidth(1.0f)
        // The link handler has no key, so it is created on the first composition and reused after
        // that whatever the tip is.
        var linkHandler = composerImpl.rememberedValue()
        if (linkHandler === androidx.compose.runtime.Composer.Empty) {
            linkHandler = co.g0_2(10)
            composerImpl.updateRememberedValue(linkHandler)
        }
        // (dirty and 0x70) forwards the tip's slot unchanged, since tip is the second argument
        // here as well.
        fa1.l.a(
            tipModifier, tip, null, null, linkHandler as (Any?) -> Unit, null, composerImpl,
            (dirty and 0x70) or 0x1b6c00, 4
        )
        th1.b_2.w(companion, 8f, composerImpl, true)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(cj0.a_2(modifier, tip, changed, 8) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows text at 18 sp with 16 dp vertical padding added to the caller's modifier. As in
 * SectionTitle, changed comes first, while the slots are still modifier (bits 1-3) and text (bits
 * 4-6).
 */
fun ScreenTitle(changed: Int, text: String, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-37440757)
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changed(text)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val fontSize = 18.sp
        // ((dirty shr 3) and 0xe) moves text's slot from bits 4-6 to Text's first slot, so a
        // changed text (32) becomes 4. 0x6000 fills the slot of the fixed 18 sp font-size
        // argument.
        TextCalls.Text(
            text, modifier.padding(vertical = 16f.dp), 0L, null, fontSize, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composerImpl, ((dirty shr 3) and 0xe) or 0x6000, 0, 262124
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(bn.c_2(modifier, text, changed, 5) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
