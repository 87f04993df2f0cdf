/*
 * Composes one review card inside a BoxWithConstraints: a header row holding a round avatar and a
 * details column, an optional open-detail icon, and below it either a show-review button or a
 * spacer. Layout nodes are emitted directly on the composer. Every startReusableNode must be
 * matched by an endNode in reverse order, and every startReplaceGroup by exactly one
 * endReplaceGroup. isCompact changes the paddings, drops the description, positives, negatives and
 * icon, and is the only layout where the button can appear. hasDescription decides between the
 * button and the spacer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.gallery

import app.cart.collect.runInComposer
import actions.ActionLambda
import app.localization.strings.ReviewDisplayStrings
import app.ui.button.ButtonLabel
import app.alza.button.ButtonStyle
import app.ui.button.Buttons
import app.ui.components.RatingBars
import cz.pridador.base.lib.detail.review.common.model.list.data.Review
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import app.ui2.z1_2
import i1.i0_2
import icons.ReviewIcon
import androidx.compose.ui.layout.MeasurePolicy
import app.theme.color.ColorTheme
import app.ui3.ColumnCalls
import androidx.compose.foundation.layout.ColumnScopeInstance
import app.ui3.RowCalls
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import app.ui3.z_2
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.cart.collect.TextCalls
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.verticalScroll
import resources.StringResources
import spacing.Spacers
import coil.compose.rememberAsyncImagePainter

/**
 * Only boxWithConstraints goes through change tracking; the fields are read directly each time the
 * body runs.
 */
class ReviewItemContent(
    private val isCompact: Boolean,
    private val hasDescription: Boolean,
    private val onShowReview: () -> Unit,
    private val review: Review,
    private val onOpenDetail: () -> Unit,
) : (BoxWithConstraintsScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(
        boxWithConstraints: BoxWithConstraintsScope,
        composer: androidx.compose.runtime.Composer,
        flags: Int,
    ) {
        var flags = flags
        val composer = composer as androidx.compose.runtime.Composer

        // If the caller left the change bits for boxWithConstraints unset, they are filled in
        // here: 4 when the composer sees it changed, 2 when it does not.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(boxWithConstraints)) 4 else 2
        }

        // parametersChanged is false only when the masked flags equal 18. For example, caller
        // flags of 16 with an unchanged box become 18, and 18 and 0x13 is 18. Bit 0 is passed
        // alongside for shouldExecute's decision.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            // Half of b() caps the details column height below; for example, a b() of 360 gives a
            // 180 dp cap.
            val halfWidth = (boxWithConstraints as z_2).b() / 2
            val modifier = androidx.compose.ui.Modifier.Companion
            val fillWidth = i0_2.a(modifier, null, 3)
            // Compact cards get 12 dp sides, 8 dp top and no bottom padding; full cards get 16 dp
            // on all four sides.
            val contentModifier = layout.PaddingKt.padding(
                fillWidth.padding(horizontal = (if (isCompact) 12f else 16f).dp),
                0f,
                if (isCompact) 8f else 16f,
                0f,
                if (isCompact) 0f else 16f,
                5,
            )

            // Outer column
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val horizontalAlignment = androidx.compose.ui.Alignment.Companion.Start
            // The same Top arrangement and Start alignment are reused later for the details
            // column.
            val outerPolicy: MeasurePolicy = ColumnCalls.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val outerKeyHash = composer.compositeKeyHashCode
            // Folds the 64-bit key hash into an Int: 0x0000000100000002 shifted right by 32 is 1,
            // xor gives 0x0000000100000003, and toInt keeps 3.
            val outerHash = (outerKeyHash xor (outerKeyHash ushr 32)).toInt()
            val outerLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val outerModifier = composer.materialize(contentModifier)
            val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            // Opens the outer column node, which the last endNode closes. The nodes opened after
            // it are the header row, details column, name row and flag box, and they are closed in
            // reverse order.
            composer.startReusableNode()
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
            // Policy, locals, key hash and modifier are applied in this order on every node this
            // method opens.
            androidx.compose.runtime.Updater<Nothing>(composer).set(outerPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Nothing>(composer).set(outerLocals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
            androidx.compose.runtime.Updater<Nothing>(composer).set(outerHash, setHash)
            val setHashIfChanged = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            androidx.compose.runtime.Updater<Nothing>(composer).reconcile(setHashIfChanged)
            val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
            androidx.compose.runtime.Updater<Nothing>(composer).set(outerModifier, setModifier)

            // Header row: avatar and details
            val spacing = 8f
            // Children of the header row are spaced 8 dp apart and aligned to the top.
            val headerPolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), androidx.compose.ui.Alignment.Companion.Top, composer, 6)
            val headerKeyHash = composer.compositeKeyHashCode
            val headerHash = (headerKeyHash xor (headerKeyHash ushr 32)).toInt()
            val headerLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val headerModifier = composer.materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composer).set(headerPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(headerLocals, setLocals)
            androidx.compose.runtime.Updater<Nothing>(composer).run { set(headerHash, setHash); reconcile(setHashIfChanged) }
            androidx.compose.runtime.Updater<Nothing>(composer).set(headerModifier, setModifier)

            val avatarModifier = modifier.size(30f.dp).clip(androidx.compose.foundation.shape.CircleShape)
            val review = review
            // The 30 dp avatar is clipped to a circle, and its image is loaded from
            // review.avatarUrl.
            app.cart.collect.FoundationCalls.Image(
                app.cart.collect.runInComposer(composer) { rememberAsyncImagePainter(review.avatarUrl) },
                null, avatarModifier, null, null, 0f, null, composer, 56, 120,
            )

            // The details column scrolls vertically once its content exceeds the halfWidth height
            // cap, so long reviews do not stretch the card.
            var detailsModifier = modifier.heightIn(min = 0f.dp, max = halfWidth.dp).verticalScroll(app.cart.collect.FoundationCalls.rememberScrollState(composer), true)
            // Only the full layout passes this modifier to RowScopeInstance.a with 1.0f and true.
            // A null result leaves the modifier unchanged, and compact cards never take this path.
            val weightTarget = if (!isCompact) detailsModifier else null
            val rowScope = RowScopeInstance
            if (weightTarget != null) {
                val weighted = rowScope.a(weightTarget, 1.0f, true)
                if (weighted != null) {
                    detailsModifier = weighted
                }
            }

            // Details column
            val detailsPolicy: MeasurePolicy = ColumnCalls.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val detailsKeyHash = composer.compositeKeyHashCode
            val detailsHash = (detailsKeyHash xor (detailsKeyHash ushr 32)).toInt()
            val detailsLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val detailsNodeModifier = composer.materialize(detailsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composer).set(detailsPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(detailsLocals, setLocals)
            androidx.compose.runtime.Updater<Nothing>(composer).run { set(detailsHash, setHash); reconcile(setHashIfChanged) }
            androidx.compose.runtime.Updater<Nothing>(composer).set(detailsNodeModifier, setModifier)

            // Name row: name and flag
            val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
            // Name and flag sit 8 dp apart, centred vertically.
            val namePolicy: MeasurePolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), centerVertically, composer, 54)
            val nameKeyHash = composer.compositeKeyHashCode
            val nameHash = (nameKeyHash xor (nameKeyHash ushr 32)).toInt()
            val nameLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val nameModifier = composer.materialize(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composer).set(namePolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(nameLocals, setLocals)
            androidx.compose.runtime.Updater<Nothing>(composer).run { set(nameHash, setHash); reconcile(setHashIfChanged) }
            androidx.compose.runtime.Updater<Nothing>(composer).set(nameModifier, setModifier)

            val name = review.name
            val colorsLocal: ProvidableCompositionLocal<*> = AccountTheme.localColors
            // The name is drawn in the gray0 colour read from AccountTheme.localColors.
            TextCalls.Text(
                name, null, (composer.consume(colorsLocal) as ColorTheme).gray0, null, 0L, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138,
            )

            val flagSize = 16f
            val flagBoxModifier = modifier.size(flagSize.dp)
            // A fixed 16 dp box anchored at TopStart holds the flag image.
            val boxPolicy: MeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val flagKeyHash = composer.compositeKeyHashCode
            val flagHash = (flagKeyHash xor (flagKeyHash ushr 32)).toInt()
            val flagLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val flagNodeModifier = composer.materialize(flagBoxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(flagLocals, setLocals)
            androidx.compose.runtime.Updater<Nothing>(composer).run { set(flagHash, setHash); reconcile(setHashIfChanged) }
            androidx.compose.runtime.Updater<Nothing>(composer).set(flagNodeModifier, setModifier)

            // The flag image is 16 dp wide and placed in its box via BoxScopeInstance.a with
            // Center.
            val flagModifier = BoxScopeInstance.a(modifier.width(flagSize.dp), androidx.compose.ui.Alignment.Companion.Center)
            app.cart.collect.FoundationCalls.Image(
                app.cart.collect.runInComposer(composer) { rememberAsyncImagePainter(review.flagUrl) },
                null, flagModifier, null, null, 0f, null, composer, 56, 120,
            )
            // Closes the flag box; the next endNode closes the name row.
            composer.endNode()

            // The same value 20 goes to z1_2.a inside the name row, and then to RatingBar.
            val ratingGap = 20f
            z1_2.a(rowScope, ratingGap, composer, 54)
            composer.endNode()

            // review.rating is converted to Float; the rating bar sits in the details column under
            // the name row.
            RatingBars.RatingBar(
                review.rating.toFloat(), null, modifier, null, 0, ratingGap, null, null, 0L, null, 0L, 0L, false,
                composer, 196992, 3072, 8154,
            )

            // Description, positives and negatives are shown only in the full layout
            if (!isCompact) {
                // Each branch of this if opens exactly one replace group, so the single
                // endReplaceGroup after it always balances. Compact cards use key 889092368.
                composer.startReplaceGroup(899375595)
                val description = review.description
                // A null or empty description opens group 889092368 instead; either group is
                // closed by the endReplaceGroup right after this if.
                if (!description.isNullOrEmpty()) {
                    composer.startReplaceGroup(-940816365)
                    val description1 = review.description
                    // A null re-read still opens and closes its own empty group, so the group
                    // structure stays the same.
                    if (description1 == null) {
                        composer.startReplaceGroup(899463758)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(899463759)
                        // The description text sits 12 dp below the rating, in gray0 with
                        // body2Regular typography.
                        TextCalls.Text(
                            description1,
                            modifier.padding(top = 12f.dp),
                            (composer.consume(colorsLocal) as ColorTheme).gray0,
                            null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).body2Regular,
                            composer, 48, 0, 131064,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.startReplaceGroup(889092368)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-940801896)
                // Each positive is trimmed and shown with the positive icon in green500; this loop
                // is wrapped in group -940801896.
                for (positive in review.positives) {
                    ReviewPoints.ReviewPoint(
                        positive.trim(),
                        runInComposer(composer) { androidx.compose.ui.res.painterResource(ReviewIcon.POSITIVE.resId) },
                        (composer.consume(AccountTheme.localColors) as ColorTheme).green500,
                        composer,
                        64,
                    )
                }
                composer.endReplaceGroup()
                // Negatives follow with the negative icon in red700, and both lists keep their
                // stored order.
                for (negative in review.negatives) {
                    ReviewPoints.ReviewPoint(
                        negative.trim(),
                        runInComposer(composer) { androidx.compose.ui.res.painterResource(ReviewIcon.NEGATIVE.resId) },
                        (composer.consume(AccountTheme.localColors) as ColorTheme).red700,
                        composer,
                        64,
                    )
                }
            } else {
                composer.startReplaceGroup(889092368)
            }
            composer.endReplaceGroup()
            // Closes the details column; the icon button below becomes the header row's last
            // child.
            composer.endNode()

            // Full layout only: onOpenDetail, a 22 dp modifier and
            // ReviewComponents.iconButtonContent are passed to mg1.g_2.J.
            if (!isCompact) {
                composer.startReplaceGroup(-334752138)
                val iconModifier = modifier.size(22f.dp)
                val iconContent = ReviewComponents.iconButtonContent
                mg1.g_2.J(onOpenDetail, iconModifier, false, null, null, iconContent, composer, 1572912, 60)
            } else {
                composer.startReplaceGroup(-346358662)
            }
            composer.endReplaceGroup()
            // Closes the header row; the button or spacer below are children of the outer column.
            composer.endNode()

            val showButton = hasDescription
            // Cases: a compact card with a description shows the button, and any card without a
            // description shows the spacer. A full card with a description shows neither.
            if (isCompact && showButton) {
                composer.startReplaceGroup(-530920987)
                val buttonModifier = modifier.padding(start = 22f.dp)
                // The label text is resolved from ReviewDisplayStrings.showReview.
                val label = ButtonLabel(0, 30, StringResources.stringResource(ReviewDisplayStrings.showReview, composer), null)
                val style = ButtonStyle.FLAT_SECONDARY
                val onShowReview = onShowReview
                // The ActionLambda wrapping onShowReview is remembered and rebuilt only when
                // onShowReview changes, so the button keeps the same click handler across
                // recompositions.
                val onShowReviewChanged = composer.changed(onShowReview)
                var onClick = composer.rememberedValue()
                if (onShowReviewChanged || onClick == androidx.compose.runtime.Composer.Empty) {
                    onClick = ActionLambda(16, onShowReview)
                    composer.updateRememberedValue(onClick)
                }
                Buttons.Button(
                    buttonModifier, onClick as () -> Unit, style, label, null, null, false, false, false, null, null,
                    false, "ShowReviewButton", null, composer, 390, 384, 12272,
                )
            } else {
                // Both else branches use key -543068554, but each sits in its own group, closed by
                // the endReplaceGroup that follows it.
                composer.startReplaceGroup(-543068554)
            }
            composer.endReplaceGroup()

            if (!showButton) {
                composer.startReplaceGroup(-530519072)
                // A 12 dp vertical spacer in the column scope ends cards that have no description.
                Spacers.VerticalSpacer(ColumnScopeInstance, 12f, composer, 54)
            } else {
                composer.startReplaceGroup(-543068554)
            }
            composer.endReplaceGroup()
            // Closes the outer column, the first node opened.
            composer.endNode()
        } else {
            // Runs when the composer declines execution, so this group keeps its previous content.
            composer.skipToGroupEnd()
        }
    }
}
