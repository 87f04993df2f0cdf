/*
 * Runs one of many small composable or data-transforming bodies through a single Function3, with
 * the body chosen by the caseIndex passed to the constructor. Most branches emit list rows:
 * spacers, shimmer skeletons, section titles and discussion or subscription widgets. Each of these
 * takes a scope, a Composer and a changed bitmask, and skips its work when the composer allows it.
 * Other branches return a top bar built under a replace group, copy a UserBasicFormData with one
 * field's value and validation state replaced, or return a Boolean. The suppressions let the file
 * reach Compose runtime and UI members that are normally not visible from outside their module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cart.summary.ui

import app.billing.labels.BillingLabels
import valrotec.LockerPlaceholders
import app.theme.color.ColorTheme
import cz.pridador.base.lib.account.model.user.data.UserBasicFormData
import cz.pridador.base.lib.oblavel.model.data.OblaVelPhase
import cz.pridador.base.lib.detail.discussion.model.data.OrderByState
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import discussion.ui.DiscussionScreens
import extras.UiExtras
import androidx.compose.ui.text.font.FontWeight
import graphics.ColorValues
import androidx.compose.foundation.layout.Arrangement
import layout.BoxKit
import androidx.compose.foundation.layout.BoxScope
import layout.ColumnKit
import androidx.compose.foundation.layout.ColumnScope
import layout.LayoutKit
import layout.Size
import androidx.compose.foundation.lazy.LazyItemScope
import app.localization.LocalizedStrings
import material.IconKit
import material.TextKit
import modifiers.ModifierMaterializer
import androidx.compose.ui.node.ComposeUiNode
import nodeutil.NodeHelpers
import pickup.strings.PickupStrings
import app.promo.PromoStrings
import app.resources2.DrawableResources
import app.resourcestate.ResourceStateBase
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import screen.AlzaScreenScope
import screen.AlzaScreenScopeImpl
import resources.StringResources
import androidx.compose.ui.text.style.TextAlign
import app.subscription.CalneVikScreens
import subscription.SubscriptionColors
import app.subscription.SubscriptionUiComponents
import tags.Tags
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uikit.UiKit
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Bodies of several composable lambdas in one class; caseIndex picks the body that runs.
class ScreenLambdaDispatcher(@JvmField val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * All three parameters are untyped, so every branch casts them to the shape its body expects,
     * and a mismatched argument throws ClassCastException. The return type is Any? because
     * branches return Unit, a copied form, a top bar value or a Boolean.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // caseIndex is fixed at construction, so one instance always runs the same branch.
        // Branches 0 to 28 are matched exactly, and any other index, negative ones included, falls
        // to the else branch.
        when (this.caseIndex) {
            0 -> run {
                // The lazy item scope is cast but not read, because the row's content does not
                // depend on it.
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                // The masked test is false only when bit 0x10 is set and bit 0x01 is clear. For
                // example, changed = 16 gives 16 and 0x11 = 16, which is false and lets the
                // composer skip. changed = 17 gives 17 and changed = 0 gives 0, both true, so the
                // body runs. shouldExecute makes the final decision and also receives the low
                // force bit.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits a fixed 20 dp vertical gap as a list row.
                    LayoutKit.spacer(Modifier.height(20f.dp), composerImpl)
                } else {
                    // When the body is skipped, skipToGroupEnd keeps the composer's slot position
                    // aligned with the previously composed content, so the earlier row stays as it
                    // was.
                    composerImpl.skipToGroupEnd()
                }
                // This lambda type returns Unit, so nothing from the spacer is passed back.
                return Unit
            }
            1 -> run {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same skip logic as branch 0, with a 16 dp gap.
                    LayoutKit.spacer(Modifier.height(16f.dp), composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> run {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same skip logic, with a 40 dp gap.
                    LayoutKit.spacer(Modifier.height(40f.dp), composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            3 -> run {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Full-width placeholder box, 92 dp tall, drawn with the shimmer modifier. It
                    // takes the place of real content while that content is loading.
                    BoxKit.box(
                        UiExtras.shimmer(
                            Modifier.fillMaxWidth(1.0f).height(92f.dp),
                            false,
                            null,
                            31,
                        ),
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            4 -> run {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits the same 40 dp gap as branch 2.
                    LayoutKit.spacer(Modifier.height(40f.dp), composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            5 -> run {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The string is resolved through the composer first, so the title follows the
                    // current locale and configuration.
                    val text = StringResources.stringResource(LocalizedStrings.goodsShippingPayment, composerImpl)
                    // Horizontal padding comes from ScreenDimens.horizontalPadding and vertical
                    // padding is 0, so the title lines up with the screen's side margins.
                    SectionTitleKit.sectionTitle(
                        LayoutKit.paddingSymmetric(
                            Modifier.fillMaxWidth(1.0f),
                            ScreenDimens.horizontalPadding,
                            0.0f,
                            2,
                        ),
                        text,
                        composerImpl,
                        48,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            6 -> run {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same 20 dp gap as branch 0.
                    LayoutKit.spacer(Modifier.height(20f.dp), composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            7 -> run {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Same skip logic, with a 12 dp gap.
                    LayoutKit.spacer(Modifier.height(12f.dp), composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            8 -> run {
                // This branch is given a ColumnScope instead of a lazy item scope, but it does not
                // use the scope either.
                val column = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier.Companion
                    // The column fills the width and wraps its height, so it takes only as much
                    // vertical space as the icon and two texts need.
                    val columnModifier = Size.wrapContentHeight(modifier.fillMaxWidth(1.0f), 3)
                    val centerHorizontally = Alignment.CenterHorizontally
                    // Children are spaced 12 dp apart and centred horizontally. The policy is
                    // created before the node so it can be set on the node right after the node is
                    // created or reused.
                    val measurePolicy = ColumnKit.columnMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.spacedBy(12f.dp),
                        centerHorizontally,
                        composerImpl,
                        54,
                    )
                    // Column layout node, emitted inline
                    val keyHash = composerImpl.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by XOR-ing its high half into its low
                    // half. For example, 0x1_0000_0002 gives 0x1_0000_0003, which truncates to 3.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    // The local map and the materialized modifier are both captured before
                    // startReusableNode, because the Updater calls below apply them to the node
                    // that is then current.
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(columnModifier, composerImpl)
                    val constructor = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    // On first composition a new UI node is built from the constructor. On
                    // recomposition the existing node is reused, so its state carries over.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    // The Updater calls set the measure policy, locals, key hash and modifier on
                    // the current node. Updater.set only runs its setter when the value differs
                    // from the one already stored in the slot.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(hash, ComposeUiNode.SetCompositeKeyHash)
                    // reconcile runs applyOnDevice against the node after the locals and key hash
                    // are in place, and before the modifier is set.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.applyOnDevice)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                    // A 150 dp delivery-car drawable with an unspecified tint forms the first
                    // child of the column.
                    IconKit.icon(
                        UiExtras.painter(DrawableResources.icDeliveryCar.resId, composerImpl, 0),
                        null,
                        modifier.size(150f.dp),
                        ColorValues.unspecified,
                        composerImpl,
                        3512,
                        0,
                    )
                    // The title is padded by 8 on each side horizontally and drawn at 20 sp bold.
                    val title = StringResources.stringResource(LocalizedStrings.carrierAndDeliveryDate, composerImpl)
                    val titleModifier = LayoutKit.paddingSymmetric(modifier, 8f, 0.0f, 2)
                    val localColors = AccountTheme.localColors
                    // The colour is read from the AccountTheme composition local on each
                    // composition, so a theme change recolours the text.
                    val titleColor = (composerImpl.consume(localColors) as ColorTheme).text.primary()
                    val bold = FontWeight.Bold
                    TextKit.text(
                        title, titleModifier, titleColor, null, 20.sp, null, bold, 0L, null,
                        TextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 1597488, 0, 261032,
                    )
                    // A second text shows the postcode warning in the secondary text colour, with
                    // 16 of horizontal padding.
                    TextKit.text(
                        StringResources.stringResource(LocalizedStrings.changePostcodeWarning, composerImpl),
                        LayoutKit.paddingSymmetric(modifier, 16f, 0.0f, 2),
                        (composerImpl.consume(localColors) as ColorTheme).text.secondary(),
                        null, 0L, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, null,
                        composerImpl, 48, 0, 261112,
                    )
                    // Closes the column node opened by startReusableNode. Every child above is
                    // attached to that node, so this call must come after the last child.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            9 -> run {
                // Unlike the composable branches, this one is a pure update. It receives the
                // current form, the new text and its validation result.
                val receiver = p1 as UserBasicFormData
                val text = p2 as String
                val state = p3 as ValidationState
                // Only street changes; every other field is carried over by the data-class copy.
                // If street is null, the safe call skips the let block, so street stays null and
                // the text is dropped.
                return receiver.copy(
                    street = receiver.street
                        ?.let { street ->
                            street.copy(
                                state = street.state
                                    .copy(
                                        value = text,
                                        validationState = state,
                                    ),
                            )
                        },
                )
            }
            10 -> run {
                val receiver = p1 as UserBasicFormData
                val text = p2 as String
                val state = p3 as ValidationState
                // Same update pattern as branch 9, applied to city. A null city stays null.
                return receiver.copy(
                    city = receiver.city
                        ?.let { city ->
                            city.copy(
                                state = city.state
                                    .copy(
                                        value = text,
                                        validationState = state,
                                    ),
                            )
                        },
                )
            }
            11 -> run {
                val receiver = p1 as UserBasicFormData
                val text = p2 as String
                val state = p3 as ValidationState
                // Same update pattern, applied to zip. A null zip stays null.
                return receiver.copy(
                    zip = receiver.zip
                        ?.let { zip ->
                            zip.copy(
                                state = zip.state
                                    .copy(
                                        value = text,
                                        validationState = state,
                                    ),
                            )
                        },
                )
            }
            12 -> run {
                val receiver = p1 as UserBasicFormData
                val text = p2 as String
                val state = p3 as ValidationState
                // Same update pattern, applied to email. A null email stays null.
                return receiver.copy(
                    email = receiver.email
                        ?.let { email ->
                            email.copy(
                                state = email.state
                                    .copy(
                                        value = text,
                                        validationState = state,
                                    ),
                            )
                        },
                )
            }
            13 -> run {
                val receiver = p1 as UserBasicFormData
                val text = p2 as String
                val state = p3 as ValidationState
                // Same update pattern, applied to name. A null name stays null.
                return receiver.copy(
                    name = receiver.name
                        ?.let { name ->
                            name.copy(
                                state = name.state
                                    .copy(
                                        value = text,
                                        validationState = state,
                                    ),
                            )
                        },
                )
            }
            14 -> run {
                // This branch reads no changed bitmask and never skips, because it must always
                // produce a top bar value to return.
                val receiver = p1 as AlzaScreenScope
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                // The fixed key gives this block its own replaceable group, so its slots cannot be
                // confused with those of another branch. The group must be closed by
                // endReplaceGroup before returning.
                composerImpl.startReplaceGroup(-443521971)
                // Builds a collapsing top bar for the receiving screen scope, with the plan name
                // resolved as its title.
                val topBar = UiKit.collapsingTopBar(
                    receiver,
                    StringResources.stringResource(PromoStrings.planName, composerImpl),
                    14,
                )
                composerImpl.endReplaceGroup()
                // The top bar is returned only after endReplaceGroup, so the group is balanced
                // before control leaves the composer.
                return topBar
            }
            15 -> run {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits the headline as a whole list item under the usual skip check.
                    CalneVikScreens.headline(null, composerImpl, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            16 -> run {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits a reason card as a list item, with null and false passed for its
                    // parameters.
                    CalneVikScreens.reasonCard(null, false, null, null, composerImpl, 3504, 1)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            17 -> run {
                val box = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier.Companion
                    // The outer column has 16 of padding on all sides, 10 dp between children and
                    // children aligned to the start edge.
                    val paddedModifier = LayoutKit.padding(modifier, 16f)
                    val spacing = androidx.compose.foundation.layout.Arrangement.spacedBy(10f.dp)
                    val start = Alignment.Start
                    val measurePolicy = ColumnKit.columnMeasurePolicy(spacing, start, composerImpl, 6)
                    // Outer column layout node, emitted inline
                    val keyHash = composerImpl.compositeKeyHashCode
                    // Same Long-to-Int fold of the key hash as branch 8, this time for the outer
                    // node.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(paddedModifier, composerImpl)
                    val constructor = ComposeUiNode.Constructor
                    // Opens the outer node. The later inner node is created or reused from the
                    // same constructor and nests inside it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(hash, setCompositeKeyHash)
                    val applyOnDevice = ComposeUiNode.applyOnDevice
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(applyOnDevice)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, setModifier)
                    val medium = FontWeight.Medium
                    val fontSize = 20.sp
                    val lineHeight = 28.sp
                    // Heading placeholder: empty text over a 300 dp shimmer, at 20 sp medium with
                    // a 28 sp line height, so its height matches a real heading.
                    TextKit.text(
                        "", UiExtras.shimmer(modifier.width(300f.dp), false, null, 31), 0L, null, fontSize,
                        null, medium, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composerImpl,
                        1597446, 48, 260012,
                    )
                    // Inner column layout node, emitted inline
                    val innerPolicy = ColumnKit.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(2f.dp), start, composerImpl, 6)
                    // The inner hash is read after the outer node has opened, so the nested node
                    // gets its own key hash.
                    val innerKeyHash = composerImpl.compositeKeyHashCode
                    val innerHash = (innerKeyHash xor (innerKeyHash ushr 32)).toInt()
                    val innerLocalMap = composerImpl.currentCompositionLocalMap
                    val innerMaterialized = ModifierMaterializer.materialize(modifier, composerImpl)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(innerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(innerLocalMap, setCompositionLocals)
                    // For the inner node, this helper is given the hash, its setter and
                    // applyOnDevice instead of the separate set and reconcile calls used for the
                    // outer node.
                    NodeHelpers.updateKeyHashAndReconcile(
                        innerHash,
                        composerImpl,
                        setCompositeKeyHash,
                        composerImpl,
                        applyOnDevice,
                    )
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(innerMaterialized, setModifier)
                    val localTypography = ThemeTypographyKey.localTypography
                    // Each placeholder line reads body1Regular from the theme typography, so its
                    // height follows the body text style.
                    val body1Regular = (composerImpl.consume(localTypography) as AlzaTextTypography).body1Regular
                    TextKit.text(
                        "", UiExtras.shimmer(modifier.width(200f.dp), false, null, 31), 0L, null, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Regular, composerImpl, 6, 0, 131068,
                    )
                    val body1Regular1 = (composerImpl.consume(localTypography) as AlzaTextTypography).body1Regular
                    // The three shimmer lines are 200, 130 and 170 dp wide, giving the skeleton an
                    // uneven, text-like edge.
                    TextKit.text(
                        "", UiExtras.shimmer(modifier.width(130f.dp), false, null, 31), 0L, null, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Regular1, composerImpl, 6, 0, 131068,
                    )
                    val body1Regular2 = (composerImpl.consume(localTypography) as AlzaTextTypography).body1Regular
                    TextKit.text(
                        "", UiExtras.shimmer(modifier.width(170f.dp), false, null, 31), 0L, null, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Regular2, composerImpl, 6, 0, 131068,
                    )
                    // Closes the inner column only, so the two boxes below become children of the
                    // outer column.
                    composerImpl.endNode()
                    // Both boxes below are offset from the element above by a top padding of 12.
                    val topPadding = 12f
                    // A full-width rounded shimmer block, with 42 passed as its height, stands in
                    // for a wide control below the text.
                    BoxKit.box(
                        UiKit.roundedShimmer(
                            8,
                            31,
                            Size.height(
                                Size.fillMaxWidth(
                                    LayoutKit.paddingEdges(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
                                    1.0f,
                                ),
                                42f,
                            ),
                            null,
                            false,
                        ),
                        composerImpl,
                        0,
                    )
                    // A shorter shimmer bar follows, with 18 passed to Size.height and 160 to
                    // Size.width, and an extra padding of 14 on one more edge.
                    BoxKit.box(
                        UiExtras.shimmer(
                            Size.width(
                                Size.height(
                                    LayoutKit.paddingEdges(modifier, 0.0f, topPadding, 0.0f, 14f, 5),
                                    18f,
                                ),
                                160f,
                            ),
                            false,
                            null,
                            31,
                        ),
                        composerImpl,
                        0,
                    )
                    // Closes the outer column. Together with the inner endNode this balances the
                    // two startReusableNode calls.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            18 -> run {
                val column = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The colour is computed for OblaVelPhase.UNKNOWN, so this tag does
                    // not depend on any real subscription phase.
                    Tags.tag(
                        null,
                        0L,
                        SubscriptionColors.phaseColor(OblaVelPhase.UNKNOWN, composerImpl),
                        0.0f,
                        SubscriptionUiComponents.priceSlot,
                        composerImpl,
                        24576,
                        11,
                    )
                } else {
                    // Skipping leaves the previously composed tag in place.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            19 -> run {
                val receiver = p1 as AlzaScreenScope
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                // Like branch 14, this returns a top bar inside its own replace group. Here the
                // title is the billing info label.
                composerImpl.startReplaceGroup(-1095358046)
                val topBar = UiKit.titleTopBar(
                    receiver,
                    StringResources.stringResource(BillingLabels.billingInfoLabels, composerImpl),
                )
                // The group is closed before the value is returned, keeping the composer's groups
                // balanced.
                composerImpl.endReplaceGroup()
                return topBar
            }
            20 -> run {
                val resourceStateBase = p1 as ResourceStateBase
                val composer = p2 as Composer
                return Unit
            }
            21 -> run {
                val receiver = p1 as AlzaScreenScope
                val composer = p2 as Composer
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-532412370)
                // Same as branch 19, but the title is the privacy label.
                val topBar = UiKit.titleTopBar(
                    receiver,
                    StringResources.stringResource(BillingLabels.privacyLabels, composerImpl),
                )
                composerImpl.endReplaceGroup()
                return topBar
            }
            22 -> run {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits the order-by bar with NEWEST as its order state, inside a list item.
                    DiscussionScreens.orderByBar(false, OrderByState.NEWEST, null, null, true, composerImpl, 28086, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            23 -> run {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits a discussion post card as a list item, with null and false passed for
                    // its parameters.
                    DiscussionScreens.postItemCard(null, false, null, composerImpl, 438)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            24 -> run {
                val text = p1 as String
                val label = p2 as String
                // Both strings are cast and then ignored, so this predicate returns true for any
                // text and label pair. Branches 25 and 26 behave identically.
                return true
            }
            25 -> run {
                val text = p1 as String
                val label = p2 as String
                return true
            }
            26 -> run {
                val text = p1 as String
                val label = p2 as String
                return true
            }
            27 -> run {
                val receiver = p1 as AlzaScreenScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1041919822)
                // The title is passed as the resource itself, not resolved with stringResource
                // here, so the topBar call receives the unresolved value.
                val title = PickupStrings.collectionTitle
                // The receiver must be an AlzaScreenScopeImpl, or the cast throws. The changed
                // bits are shifted up by 3 and masked with 0x70 to build the flags passed to
                // topBar. For example, changed = 6 gives 48, which stays 48 after the mask, while
                // changed = 14 gives 112, which is exactly 0x70.
                val topBar = (receiver as AlzaScreenScopeImpl).topBar(
                    title,
                    composerImpl,
                    (changed shl 3) and 0x70,
                )
                composerImpl.endReplaceGroup()
                return topBar
            }
            28 -> run {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits a single locker shimmer placeholder as a list item.
                    LockerPlaceholders.shimmerPlaceholder(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> run {
                // Any caseIndex not matched above, negative or above 28, reaches this branch,
                // which expects the same lazy item arguments as the other row branches.
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits the locker skeleton content under the same skip check as the other
                    // list rows.
                    LockerPlaceholders.skeletonContent(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
