/*
 * Supplies the bodies of many small list and grid items through one three-argument function
 * object, and its kind field picks which body runs. Each call gets an item scope, the Compose
 * Composer and an Int of change flags, and casts them. The flags then decide whether the body
 * emits content or skips its group, which leaves the earlier output in place. Kinds 0 to 25 emit a
 * fixed spacer, a subtitle, an empty-state screen, a progress overlay or a loading placeholder.
 * Kinds 26 and above also add spring-based item animation and include the scope itself in the skip
 * check.
 */
package app.buyback.ui

import app.cart.collect.runInComposer
import androidx.compose.runtime.Composer
import app.geometry.OffsetSprings
import app.layout.FillModifier
import app.layout.SpacerImpl
import app.layout.fillWhole
import app.layout.fillWidth
import app.layout.paddedBy
import app.layout.sized
import app.motion.SpringAnimation
import app.motion.Springs
import app.order.ui2.ProgressOverlay
import app.order.ui2.SubtitleText
import app.resources2.DrawableResources
import app.shimmer.BuybackPlaceholderCard
import app.shimmer.TitleShimmer
import resources.StringResources
import app.texts.ResourceIds
import app.titles.UiConstants
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.ResIdImage
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui5.GridItemScope
import app.cart.collect.LazyItemCalls

/**
 * The kind is set at construction and never changes, so one instance always renders the same body.
 * Values 0 through 28 each have their own branch. Any other value, negative ones included, falls
 * to the last branch, which renders the secondary-title shimmer.
 */
class ItemContent(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * The arguments must be, in order, the item scope, the Composer and the Int flags. A null or
     * wrongly typed argument makes the matching cast throw before anything is emitted. Every path
     * returns Unit, so callers get nothing back beyond what was written into the Composer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 to 25 never read the scope, but the cast still checks that the caller
                // passed a LazyItemScope.
                p1 as LazyItemScope
                val composer = p2 as Composer
                // Bit 0 of these flags is handed to shouldExecute, and bit 4 decides the changed
                // test below.
                val flags = p3 as Int
                // The body may skip only when bit 4 is set and bit 0 is clear. Flags 16 gives 16 &
                // 0x11 = 16, so changed is false. Flags 17 gives 17 and flags 0 gives 0, and both
                // count as changed. The scope is not compared in this branch.
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                // shouldExecute weighs the changed result together with bit 0 to decide whether
                // the body runs. When it returns false, the else branch must skip the group.
                if (impl.shouldExecute(changed, flags and 1)) {
                    SpacerImpl(sized(Modifier.Companion, 8), impl)
                } else {
                    // skipToGroupEnd keeps what this group emitted on the previous pass instead of
                    // running the body again.
                    impl.skipToGroupEnd()
                }
            }

            // Kind 1 is an exact copy of kind 0, so a change to one does not carry over to the
            // other.
            1 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    SpacerImpl(sized(Modifier.Companion, 8), impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            2 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    // A 32-unit spacer, the same as kind 24.
                    SpacerImpl(sized(Modifier.Companion, 32), impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            3 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    // A 16-unit spacer, the same size as kinds 15 through 23.
                    SpacerImpl(sized(Modifier.Companion, 16), impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            4 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    val fill: FillModifier = fillWhole
                    // Shows the emptySearch drawable together with the emptyMessage string, which
                    // is looked up through the Composer. fillWhole is passed as the modifier
                    // argument. The other numbers and nulls go through to emptyState unchanged.
                    ConfirmationScreens.emptyState(
                        6,
                        242,
                        0L,
                        ResIdImage(0f, DrawableResources.emptySearch.resId, 6),
                        null,
                        null,
                        StringResources.stringOf(ResourceIds.emptyMessage, impl),
                        null,
                        fill,
                        null,
                        impl
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            5 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    // Kind 8 renders exactly this headline subtitle with the same paddedBy
                    // arguments. Kind 9 differs only in using the tagline string.
                    SubtitleText(
                        paddedBy(Modifier.Companion, 16, 0f, 2),
                        StringResources.stringOf(ResourceIds.headline, impl),
                        impl,
                        6,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            6 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    // ProductLoading runs through runInComposer with this Composer. Kinds 12 and
                    // 14 do the same, and kind 14 does it from a grid item.
                    runInComposer(impl) { ProductLoading() }
                } else {
                    impl.skipToGroupEnd()
                }
            }

            7 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    // Kind 7 is the only branch that uses a 12-unit spacer.
                    SpacerImpl(sized(Modifier.Companion, 12), impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            8 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    SubtitleText(
                        paddedBy(Modifier.Companion, 16, 0f, 2),
                        StringResources.stringOf(ResourceIds.headline, impl),
                        impl,
                        6,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            9 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    SubtitleText(
                        paddedBy(Modifier.Companion, 16, 0f, 2),
                        StringResources.stringOf(ResourceIds.tagline, impl),
                        impl,
                        6,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            10 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    // ProgressOverlay takes the Composer as its third argument, whereas the spacer
                    // calls take it second. Argument order follows each callee and must be kept
                    // when editing.
                    ProgressOverlay(0, 1, impl, false)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            11 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    // Kind 11 is the only branch that renders BuybackPlaceholder.
                    runInComposer(impl) { BuybackPlaceholder() }
                } else {
                    impl.skipToGroupEnd()
                }
            }

            12 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    runInComposer(impl) { ProductLoading() }
                } else {
                    impl.skipToGroupEnd()
                }
            }

            13 -> {
                // Kinds 13 and 14 expect a GridItemScope instead. A scope that is not a
                // GridItemScope makes this cast throw, so these kinds only fit grid items.
                p1 as GridItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    // ProductsTitle appears only in this branch.
                    runInComposer(impl) { ProductsTitle() }
                } else {
                    impl.skipToGroupEnd()
                }
            }

            14 -> {
                p1 as GridItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    runInComposer(impl) { ProductLoading() }
                } else {
                    impl.skipToGroupEnd()
                }
            }

            // Kinds 15 through 23 are nine identical 16-unit spacers; each must be edited
            // separately.
            15 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    SpacerImpl(sized(Modifier.Companion, 16), impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            16 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    SpacerImpl(sized(Modifier.Companion, 16), impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            17 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    SpacerImpl(sized(Modifier.Companion, 16), impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            18 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    SpacerImpl(sized(Modifier.Companion, 16), impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            19 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    SpacerImpl(sized(Modifier.Companion, 16), impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            20 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    SpacerImpl(sized(Modifier.Companion, 16), impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            21 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    SpacerImpl(sized(Modifier.Companion, 16), impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            22 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    SpacerImpl(sized(Modifier.Companion, 16), impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            23 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    SpacerImpl(sized(Modifier.Companion, 16), impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            24 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    SpacerImpl(sized(Modifier.Companion, 32), impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            25 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    // Kind 25 is the only spacer sized by the fillWidth modifier rather than by a
                    // fixed number.
                    SpacerImpl(fillWidth(Modifier.Companion), impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            26 -> {
                // From here on the scope is kept as a value, because it feeds the skip check
                // below.
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var flags = p3 as Int
                // Bits 1 and 2 (mask 6) describe the scope argument. When both are clear, the
                // caller gave no information about it. The Composer is then asked whether the
                // scope differs from the last pass, and 4 or 2 is set to record the answer.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as Composer).changed(scope)) 4 else 2
                }
                // Skipping needs exactly 18 under mask 0x13: scope unchanged (2), bit 4 set (16)
                // and bit 0 clear. For example, flags 16 with an unchanged scope becomes 18, so
                // changed is false. Flags 16 with a changed scope becomes 20, and 20 & 0x13 = 16,
                // so the body runs.
                val changed = (flags and 0x13) != 18
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    // All three springs are rebuilt on every pass that is not skipped. fadeIn and
                    // fadeOut are built with identical arguments, and all three share 0f and 400f.
                    val fadeIn: SpringAnimation = Springs.spring(0f, 400f, null, 5)
                    // packed and 0xffffffffL leaves 1 in the low 32 bits, and packed shl 32 puts 1
                    // in the high 32 bits. The combined Long is 0x0000000100000001, which is
                    // 4294967297.
                    val packed = 1L
                    // Visibility threshold offset (1, 1) packed into one Long
                    val placement: SpringAnimation =
                        OffsetSprings.spring(0f, 400f, 1, packed and 0xffffffffL or (packed shl 32))
                    val fadeOut: SpringAnimation = Springs.spring(0f, 400f, null, 5)
                    // animateItem receives the springs in the order fadeIn, placement, fadeOut.
                    // Its result is passed as the card's first argument.
                    BuybackPlaceholderCard(LazyItemCalls.animateItem(fadeIn, placement, fadeOut), impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            27 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as Composer).changed(scope)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    val fadeIn: SpringAnimation = Springs.spring(0f, 400f, null, 5)
                    val packed = 1L
                    // Visibility threshold offset (1, 1) packed into one Long
                    val placement: SpringAnimation =
                        OffsetSprings.spring(0f, 400f, 1, packed and 0xffffffffL or (packed shl 32))
                    val fadeOut: SpringAnimation = Springs.spring(0f, 400f, null, 5)
                    val animation = LazyItemCalls.animateItem(fadeIn, placement, fadeOut)
                    // TitleShimmer shows the primaryTitle string here. The last branch repeats
                    // this body with secondaryTitle.
                    TitleShimmer(0, StringResources.stringOf(UiConstants.primaryTitle, impl), animation, impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            28 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as Composer).changed(scope)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    val fadeIn: SpringAnimation = Springs.spring(0f, 400f, null, 5)
                    val packed = 1L
                    // Visibility threshold offset (1, 1) packed into one Long
                    val placement: SpringAnimation =
                        OffsetSprings.spring(0f, 400f, 1, packed and 0xffffffffL or (packed shl 32))
                    val fadeOut: SpringAnimation = Springs.spring(0f, 400f, null, 5)
                    // The value returned by animateItem is passed to sized with 8. This 8-unit
                    // spacer therefore carries the same springs as kinds 26, 27 and the last
                    // branch, unlike the plain spacers of kinds 0 and 1.
                    SpacerImpl(sized(LazyItemCalls.animateItem(fadeIn, placement, fadeOut), 8), impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            else -> {
                // Reached for any kind outside 0 to 28. It repeats the kind 27 setup, including
                // the scope check.
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as Composer).changed(scope)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                val impl = composer as Composer
                if (impl.shouldExecute(changed, flags and 1)) {
                    val fadeIn: SpringAnimation = Springs.spring(0f, 400f, null, 5)
                    val packed = 1L
                    // Visibility threshold offset (1, 1) packed into one Long
                    val placement: SpringAnimation =
                        OffsetSprings.spring(0f, 400f, 1, packed and 0xffffffffL or (packed shl 32))
                    val fadeOut: SpringAnimation = Springs.spring(0f, 400f, null, 5)
                    val animation = LazyItemCalls.animateItem(fadeIn, placement, fadeOut)
                    // The only difference from kind 27 is the secondaryTitle string.
                    TitleShimmer(0, StringResources.stringOf(UiConstants.secondaryTitle, impl), animation, impl)
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
        // Every branch falls through to this return.
        return Unit
    }
}
