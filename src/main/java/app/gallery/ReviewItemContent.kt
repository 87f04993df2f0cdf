package app.gallery

import actions.ActionLambda
import app.localization.strings.ReviewDisplayStrings
import app.ui.button.ButtonLabel
import app.ui.button.ButtonStyle
import app.ui.button.Buttons
import app.ui.components.RatingBars
import cz.pridador.base.lib.detail.review.common.model.list.data.Review
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import app.ui2.de_2
import app.ui2.z1_2
import i1.i0_2
import icons.ReviewIcon
import l4.u0_2
import palette.ThemeColors
import app.ui3.a0_2
import app.ui3.c0_2
import app.ui3.e0_2
import app.ui3.f2_2
import app.ui3.h2_2
import app.ui3.j2_2
import app.ui3.l2_2
import app.ui3.w_2
import app.ui3.y_2
import app.ui3.z_2
import theme.ColorLocals
import theme.TypographyLocals
import app.cart.collect.kc_2
import app.common4.m1_2
import app.common4.w2_2

/**
 * Review card content laid out inside a box with constraints; isCompact selects smaller padding
 * and hides description, pros, cons and the detail button.
 */
class ReviewItemContent(
    private val isCompact: Boolean,
    private val hasDescription: Boolean,
    private val onShowReview: () -> Unit,
    private val review: Review,
    private val onOpenDetail: () -> Unit,
) : (y_2, z2.l, Int) -> Unit {

    override fun invoke(
        boxWithConstraints: y_2,
        composer: z2.l,
        flags: Int,
    ) {
        var flags = flags
        val composer = composer as z2.p_2

        // Changed-state bits for the box are computed only when the caller left them unset.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.f(boxWithConstraints)) 4 else 2
        }

        // Skips the whole body when the inputs are unchanged and skipping is allowed; the else
        // branch asks the composer to skip.
        if (composer.S(flags and 1, (flags and 0x13) != 18)) {
            // The details column is capped at half the available width, so long names wrap instead
            // of pushing the avatar out.
            val halfWidth = (boxWithConstraints as z_2).b() / 2
            val modifier = n3.o_2.a
            val fillWidth = i0_2.a(modifier, null, 3)
            val contentModifier = r1.m_2.z(
                r1.m_2.x(fillWidth, if (isCompact) 12f else 16f, 0f, 2),
                0f,
                if (isCompact) 8f else 16f,
                0f,
                if (isCompact) 0f else 16f,
                5,
            )

            // Outer column
            val verticalArrangement = r1.k_2.c
            val horizontalAlignment = n3.c_2.m
            val outerPolicy: c0_2 = a0_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val outerKeyHash = composer.T
            // Folds the 64-bit composite key into an Int by XOR of its high and low halves.
            val outerHash = (outerKeyHash xor (outerKeyHash ushr 32)).toInt()
            val outerLocals: m1_2 = composer.l()
            val outerModifier = wd.e_2.O(contentModifier, composer)
            val nodeConstructor = n4.h_2.b
            // Each layout node follows the same order: create or reuse the node, then set measure
            // policy, locals, key hash and modifier. The groups opened here are closed later by
            // q(true) in reverse order.
            composer.g0()
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.q0()
            }
            val setMeasurePolicy = n4.h_2.f
            z2.q_2.J(outerPolicy, setMeasurePolicy, composer)
            val setLocals = n4.h_2.e
            z2.q_2.J(outerLocals, setLocals, composer)
            val setHash = n4.h_2.g
            z2.q_2.x(composer, outerHash, setHash)
            val setHashIfChanged = n4.h_2.h
            z2.q_2.F(setHashIfChanged, composer)
            val setModifier = n4.h_2.d
            z2.q_2.J(outerModifier, setModifier, composer)

            // Header row: avatar and details
            val spacing = 8f
            val headerPolicy: h2_2 = f2_2.a(r1.k_2.g(spacing), n3.c_2.j, composer, 6)
            val headerKeyHash = composer.T
            val headerHash = (headerKeyHash xor (headerKeyHash ushr 32)).toInt()
            val headerLocals: m1_2 = composer.l()
            val headerModifier = wd.e_2.O(modifier, composer)
            composer.g0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.q0()
            }
            z2.q_2.J(headerPolicy, setMeasurePolicy, composer)
            z2.q_2.J(headerLocals, setLocals, composer)
            l1.q_2.B(headerHash, composer, setHash, composer, setHashIfChanged)
            z2.q_2.J(headerModifier, setModifier, composer)

            val avatarModifier = r3.h_2.b(l2_2.p(modifier, 30f), z1.f_2.a)
            val review = review
            l1.r_2.d(
                de_2.e(review.avatarUrl, null, null, composer, 0, 62),
                null, avatarModifier, null, null, 0f, null, composer, 56, 120,
            )

            var detailsModifier = l1.r_2.s(l2_2.g(modifier, 0f, halfWidth), l1.r_2.r(composer), true)
            // Only in the full layout is the details column weighted to fill the row width left by
            // the avatar.
            val weightTarget = if (!isCompact) detailsModifier else null
            val rowScope = j2_2.a
            if (weightTarget != null) {
                val weighted = rowScope.a(weightTarget, 1.0f, true)
                if (weighted != null) {
                    detailsModifier = weighted
                }
            }

            // Details column
            val detailsPolicy: c0_2 = a0_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val detailsKeyHash = composer.T
            val detailsHash = (detailsKeyHash xor (detailsKeyHash ushr 32)).toInt()
            val detailsLocals: m1_2 = composer.l()
            val detailsNodeModifier = wd.e_2.O(detailsModifier, composer)
            composer.g0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.q0()
            }
            z2.q_2.J(detailsPolicy, setMeasurePolicy, composer)
            z2.q_2.J(detailsLocals, setLocals, composer)
            l1.q_2.B(detailsHash, composer, setHash, composer, setHashIfChanged)
            z2.q_2.J(detailsNodeModifier, setModifier, composer)

            // Name row: name and flag
            val centerVertically = n3.c_2.k
            val namePolicy: h2_2 = f2_2.a(r1.k_2.g(spacing), centerVertically, composer, 54)
            val nameKeyHash = composer.T
            val nameHash = (nameKeyHash xor (nameKeyHash ushr 32)).toInt()
            val nameLocals: m1_2 = composer.l()
            val nameModifier = wd.e_2.O(modifier, composer)
            composer.g0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.q0()
            }
            z2.q_2.J(namePolicy, setMeasurePolicy, composer)
            z2.q_2.J(nameLocals, setLocals, composer)
            l1.q_2.B(nameHash, composer, setHash, composer, setHashIfChanged)
            z2.q_2.J(nameModifier, setModifier, composer)

            val name = review.name
            val colorsLocal: w2_2 = ColorLocals.localColors
            kc_2.b(
                name, null, (composer.j(colorsLocal) as ThemeColors).gray0, null, 0L, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138,
            )

            val flagSize = 16f
            val flagBoxModifier = l2_2.p(modifier, flagSize)
            val boxPolicy: u0_2 = r1.r_2.d(n3.c_2.a, false)
            val flagKeyHash = composer.T
            val flagHash = (flagKeyHash xor (flagKeyHash ushr 32)).toInt()
            val flagLocals: m1_2 = composer.l()
            val flagNodeModifier = wd.e_2.O(flagBoxModifier, composer)
            composer.g0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.q0()
            }
            z2.q_2.J(boxPolicy, setMeasurePolicy, composer)
            z2.q_2.J(flagLocals, setLocals, composer)
            l1.q_2.B(flagHash, composer, setHash, composer, setHashIfChanged)
            z2.q_2.J(flagNodeModifier, setModifier, composer)

            val flagModifier = w_2.a.a(l2_2.t(modifier, flagSize), n3.c_2.e)
            l1.r_2.d(
                de_2.e(review.flagUrl, null, null, composer, 0, 62),
                null, flagModifier, null, null, 0f, null, composer, 56, 120,
            )
            // Closes the flag box; the next q(true) closes the name row.
            composer.q(true)

            val ratingGap = 20f
            z1_2.a(rowScope, ratingGap, composer, 54)
            composer.q(true)

            RatingBars.RatingBar(
                review.rating.toFloat(), null, modifier, null, 0, ratingGap, null, null, 0L, null, 0L, 0L, false,
                composer, 196992, 3072, 8154,
            )

            // Description, positives and negatives are shown only in the full layout
            if (!isCompact) {
                // Every branch opens a group with its own key and closes it, so the group
                // structure stays the same whichever branch runs.
                composer.c0(899375595)
                val description = review.description
                if (!description.isNullOrEmpty()) {
                    composer.c0(-940816365)
                    val description1 = review.description
                    // Reread after the emptiness check; the null branch still opens and closes a
                    // group to keep the structure balanced.
                    if (description1 == null) {
                        composer.c0(899463758)
                        composer.q(false)
                    } else {
                        composer.c0(899463759)
                        kc_2.b(
                            description1,
                            r1.m_2.z(modifier, 0f, 12f, 0f, 0f, 13),
                            (composer.j(colorsLocal) as ThemeColors).gray0,
                            null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composer.j(TypographyLocals.localTypography) as AlzaTextTypography).body2Regular,
                            composer, 48, 0, 131064,
                        )
                        composer.q(false)
                    }
                } else {
                    composer.c0(889092368)
                }
                composer.q(false)
                composer.c0(-940801896)
                // Each point is trimmed before display; an empty list shows nothing.
                for (positive in review.positives) {
                    ReviewPoints.ReviewPoint(
                        positive.trim(),
                        rg.b_2.Q(ReviewIcon.POSITIVE.resId, composer, 0),
                        (composer.j(ColorLocals.localColors) as ThemeColors).green500,
                        composer,
                        64,
                    )
                }
                composer.q(false)
                for (negative in review.negatives) {
                    ReviewPoints.ReviewPoint(
                        negative.trim(),
                        rg.b_2.Q(ReviewIcon.NEGATIVE.resId, composer, 0),
                        (composer.j(ColorLocals.localColors) as ThemeColors).red700,
                        composer,
                        64,
                    )
                }
            } else {
                composer.c0(889092368)
            }
            // Closes the compact/full group, then the details column.
            composer.q(false)
            composer.q(true)

            // The open-detail icon button is shown only in the full layout.
            if (!isCompact) {
                composer.c0(-334752138)
                val iconModifier = l2_2.p(modifier, 22f)
                val iconContent = ReviewComponents.iconButtonContent
                mg1.g_2.J(onOpenDetail, iconModifier, false, null, null, iconContent, composer, 1572912, 60)
            } else {
                composer.c0(-346358662)
            }
            // Closes the group, then the header row.
            composer.q(false)
            composer.q(true)

            val showButton = hasDescription
            // The show-review button appears only in compact mode and when the review has a
            // description.
            if (isCompact && showButton) {
                composer.c0(-530920987)
                val buttonModifier = r1.m_2.z(modifier, 22f, 0f, 0f, 0f, 14)
                val label = ButtonLabel(0, 30, te1.a_2.a0(ReviewDisplayStrings.showReview, composer), null)
                val style = ButtonStyle.FLAT_SECONDARY
                val onShowReview = onShowReview
                val onShowReviewChanged = composer.f(onShowReview)
                var onClick = composer.N()
                // The click lambda is remembered and rebuilt only when onShowReview changes.
                if (onShowReviewChanged || onClick == z2.k_2.a) {
                    onClick = ActionLambda(16, onShowReview)
                    composer.n0(onClick)
                }
                Buttons.Button(
                    buttonModifier, onClick as () -> Unit, style, label, null, null, false, false, false, null, null,
                    false, "ShowReviewButton", null, composer, 390, 384, 12272,
                )
            } else {
                composer.c0(-543068554)
            }
            composer.q(false)

            // Without a description a fixed spacer takes the button's place; the last q(true)
            // closes the outer column.
            if (!showButton) {
                composer.c0(-530519072)
                mg1.g_2.O(e0_2.a, 12f, composer, 54)
            } else {
                composer.c0(-543068554)
            }
            composer.q(false)
            composer.q(true)
        } else {
            composer.V()
        }
    }
}
