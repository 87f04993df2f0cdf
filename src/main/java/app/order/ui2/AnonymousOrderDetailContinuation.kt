/*
 * Renders one of a fixed set of small Compose pieces (text lines, spacers, a bordered box, a
 * divider, a button row, an empty-result view and some delegated content) as the body of a
 * lazy-list item, chosen by the integer arity given at construction. The one invoke method
 * receives the item receiver, the Composer and a change bitmask as untyped values and casts them.
 * It then asks the Composer whether to run the chosen branch or skip to the end of its group. The
 * bodies read strings from StringResources and read typography and colors by consuming theme
 * locals from the Composer, then pass them to shared drawing helpers. Only arity is held between
 * calls, and it is fixed once the instance is built, so each instance always draws the same piece.
 */
package app.order.ui2

import app.cart.collect.runInComposer
import app.obroren.placesLoading
import app.obroren.renderVerticalSpace
import app.cart.collect.TextCalls
import app.cart.collect.divider
import androidx.compose.runtime.Composer
import app.resources2.DrawableResources
import app.text.TextAlignment
import app.text.TextWeight
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.ui2.ButtonRow
import app.ui3.BoxAlignment.Box
import layout.RowColumnImplKt
import app.ui3.Spacer
import app.ui3.fillMaxWidth
import app.ui3.paddingDefault
import app.ui3.paddingFull
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.ResIdImage
import app.ui.strings.PlaceStrings
import app.ui.strings.UiStrings
import androidx.compose.foundation.lazy.LazyItemScope
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import decoration.border
import manuals.ManualsDimens
import manuals.ManualsState
import resources.StringResources
import androidx.compose.ui.Modifier
import units.QualifierFactory
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.RectangleShape

// Each index renders the content of one lazy-list item.
class AnonymousOrderDetailContinuation(@JvmField val arity: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Runs the branch picked by arity. Every branch except arity 3 expects item to be a
     * LazyItemScope, and arity 3 expects a ManualsState. In all branches $composer must be a
     * Composer and changed a boxed Int. A value of the wrong runtime type throws
     * ClassCastException at the first cast, before anything is emitted. The result is always Unit.
     */
    override operator fun invoke(item: Any?, `$composer`: Any?, changed: Any?): Any? {
        // arity is never reassigned, so repeated calls on one instance always take the same
        // branch.
        when (arity) {
            // Headline text. The typography local is consumed first and its headline1Medium style
            // is used. The color theme is consumed next and supplies text.primary. Both are
            // composition-local reads, so the text follows whatever theme the enclosing tree
            // provides.
            0 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                // changed must arrive as an Int; a null or any other type fails this cast.
                val intValue = changed as Int
                // The first argument is false only when bits 0 and 4 of changed read exactly 16.
                // For example, changed = 16 gives 16 and 0x11 = 16, so the Composer may skip.
                // changed = 17 gives 17 and forces the body. Bit 0 is also passed on as the second
                // argument. When shouldExecute returns false, skipToGroupEnd keeps the group's
                // existing slots and emits nothing. Most branches below repeat this test.
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    // The string is looked up through the Composer, so it is read during
                    // composition rather than cached in this object.
                    val text = StringResources.getString(UiStrings.deliveryPromise, `$composer`)
                    val theme = (`$composer` as Composer).consume(ThemeTypographyKey.typography)
                    var typography = (theme as AlzaTextTypography).headline1Medium
                    val upd = (`$composer` as Composer).consume(AccountTheme.LocalColorTheme)
                    // Text, color, TextAlignment(3) and the headline typography are the only
                    // values passed here besides the zero and null placeholders and the trailing
                    // ints.
                    TextCalls.Text(
                        text,
                        null,
                        (upd as ColorTheme).text.primary,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        TextAlignment(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        typography,
                        `$composer`,
                        0,
                        0,
                        130042
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Same shape as arity 0, but with the multiWarehouseNotice string and body1Regular
            // typography.
            1 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    val text = StringResources.getString(UiStrings.multiWarehouseNotice, `$composer`)
                    // In this branch the variable named theme holds the body1Regular style, and
                    // the variable named bodyTypography holds the consumed ColorTheme. Its
                    // text.primary becomes the text color.
                    val upd = (`$composer` as Composer).consume(ThemeTypographyKey.typography)
                    val theme = (upd as AlzaTextTypography).body1Regular
                    val bodyTypography = (`$composer` as Composer).consume(AccountTheme.LocalColorTheme)
                    TextCalls.Text(
                        text,
                        null,
                        (bodyTypography as ColorTheme).text.primary,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        TextAlignment(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        theme,
                        `$composer`,
                        0,
                        0,
                        130042
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // A Spacer whose modifier sets only fillMaxWidth, with no explicit height or width
            // value.
            2 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    Spacer(
                        fillMaxWidth(Modifier.Companion),
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // The only branch whose first argument is not a LazyItemScope. The ManualsState is
            // stored in a local named cardHeight and is used only for its borderColor.
            3 -> {
                val cardHeight = item as ManualsState
                val `$composer` = `$composer` as Composer
                var `$dirty` = changed as Int
                // When bits 1 and 2 of changed are both zero, the caller gave no answer about the
                // state argument. The Composer is then asked directly, and 4 is OR-ed in if it
                // reports a change, or 2 otherwise.
                if (`$dirty` and 0x6 == 0) {
                    `$dirty` = `$dirty` or if ((`$composer` as Composer).changed(cardHeight)) 4 else 2
                }
                // Skipping is possible only when bits 0, 1 and 4 of $dirty read exactly 0x12. With
                // changed = 16 and an unchanged state, $dirty = 18 and 18 and 0x13 = 0x12, so the
                // Composer may skip. With a changed state, $dirty = 20 and 20 and 0x13 = 0x10, so
                // the body runs. With changed = 0, $dirty = 2 and the body always runs.
                if ((`$composer` as Composer).shouldExecute(`$dirty` and 0x13 != 0x12, `$dirty` and 1)) {
                    // An empty Box whose modifier chain starts with paddingDefault using
                    // ManualsDimens.rowPadding. The chain then applies weight 1.0f, a fixed width
                    // of ManualsDimens.cardWidth in dp, and finally a border in the state's
                    // borderColor with RectangleShape. Compose applies modifiers in chain order,
                    // so moving any of these calls changes the result.
                    Box(
                        border(
                            RowColumnImplKt.weight(
                                    paddingDefault(Modifier.Companion, 0.0f, ManualsDimens.rowPadding, 1),
                                    1.0f
                                ).width(ManualsDimens.cardWidth.dp),
                            cardHeight.borderColor,
                            RectangleShape
                        ), `$composer`, 0
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Divider whose color is the consumed theme's gray2, so it follows the provided
            // ColorTheme. Its modifier comes from paddingFull with 20f as the second value.
            4 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    val upd2 = (`$composer` as Composer).consume(AccountTheme.LocalColorTheme)
                    divider(
                        paddingFull(Modifier.Companion, 0.0f, 20f, 0.0f, 0.0f, 13),
                        0.0f,
                        (upd2 as ColorTheme).gray2,
                        `$composer`,
                        0x6,
                        0x2
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Button row labelled with the selectAddress string, on a modifier built by
            // paddingDefault with 16f and 0.0f.
            5 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    val text = StringResources.getString(PlaceStrings.selectAddress, `$composer`)
                    ButtonRow.Row(paddingDefault(Modifier.Companion, 16f, 0.0f, 2), text, `$composer`, 48, 0)
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Spacer 16dp wide. Arities 10, 11, 12, 13, 15, 18, 21, 23 and 26 produce the same
            // output.
            6 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    Spacer(
                        Modifier.Companion.width(16f.dp),
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Spacer 16dp tall. Arity 24 produces the same output.
            7 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    Spacer(
                        Modifier.Companion.height(16f.dp),
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Spacer 20dp wide, identical to arity 9.
            8 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    Spacer(
                        Modifier.Companion.width(20f.dp),
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Spacer 20dp wide, identical to arity 8.
            9 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    Spacer(
                        Modifier.Companion.width(20f.dp),
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Same 16dp-wide spacer as arity 6.
            10 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    Spacer(
                        Modifier.Companion.width(16f.dp),
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Same 16dp-wide spacer as arity 6.
            11 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    Spacer(
                        Modifier.Companion.width(16f.dp),
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Same 16dp-wide spacer as arity 6.
            12 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    Spacer(
                        Modifier.Companion.width(16f.dp),
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Same 16dp-wide spacer as arity 6.
            13 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    Spacer(
                        Modifier.Companion.width(16f.dp),
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Text of deliveryDateInfo on paddingDefault with 16f and 0.0f. Unlike arities 0 and
            // 1, it passes 0L for the color and null for the style instead of values read from the
            // theme.
            14 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    val text = StringResources.getString(PlaceStrings.deliveryDateInfo, `$composer`)
                    // The ints after $composer differ from those in arities 0 and 1 because the
                    // set of non-default arguments here differs: a modifier is given, but no
                    // color, alignment or style.
                    TextCalls.Text(
                        text,
                        paddingDefault(Modifier.Companion, 16f, 0.0f, 2),
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        `$composer`,
                        0x30,
                        0,
                        262140
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Same 16dp-wide spacer as arity 6.
            15 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    Spacer(
                        Modifier.Companion.width(16f.dp),
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Delegates the whole body to placesLoading, run through runInComposer with the
            // current Composer.
            16 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    runInComposer(`$composer`) { placesLoading() }
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // favoritePlaces heading with the same padding as arity 14. It sets its size through
            // QualifierFactory.textSize(16) and its weight through TextWeight.Medium instead of
            // using a theme typography.
            17 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    val text = StringResources.getString(PlaceStrings.favoritePlaces, `$composer`)
                    TextCalls.Text(
                        text,
                        paddingDefault(Modifier.Companion, 16f, 0.0f, 2),
                        0L,
                        null,
                        QualifierFactory.textSize(16),
                        null,
                        TextWeight.Medium,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        `$composer`,
                        1597488,
                        0,
                        262060
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Same 16dp-wide spacer as arity 6.
            18 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    Spacer(
                        Modifier.Companion.width(16f.dp),
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Spacer 4dp wide, identical to arity 25.
            19 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    Spacer(
                        Modifier.Companion.width(4f.dp),
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Empty-result view. drawLabeledContent receives an image built from
            // DrawableResources.emptySearch.resId, the noResults text and a modifier with weight
            // 1.0f.
            20 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    val text = StringResources.getString(PlaceStrings.noResults, `$composer`)
                    ConfirmationScreens.drawLabeledContent(
                        6,
                        242,
                        0L,
                        ResIdImage(0.0f, DrawableResources.emptySearch.resId, 6),
                        null,
                        null,
                        text,
                        null,
                        RowColumnImplKt.weight(Modifier.Companion, 1.0f),
                        null,
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Same 16dp-wide spacer as arity 6.
            21 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    Spacer(
                        Modifier.Companion.width(16f.dp),
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Spacer 8dp wide. No other arity uses this width.
            22 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    Spacer(
                        Modifier.Companion.width(8f.dp),
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Same 16dp-wide spacer as arity 6.
            23 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    Spacer(
                        Modifier.Companion.width(16f.dp),
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Spacer 16dp tall, identical to arity 7.
            24 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    Spacer(
                        Modifier.Companion.height(16f.dp),
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Spacer 4dp wide, identical to arity 19.
            25 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    Spacer(
                        Modifier.Companion.width(4f.dp),
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Same 16dp-wide spacer as arity 6.
            26 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    Spacer(
                        Modifier.Companion.width(16f.dp),
                        `$composer`
                    )
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Delegates to renderVerticalSpace through runInComposer. Arity 28 and the fallback
            // branch do the same.
            27 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    runInComposer(`$composer`) { renderVerticalSpace() }
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            // Identical to arity 27.
            28 -> {
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    runInComposer(`$composer`) { renderVerticalSpace() }
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }

            else -> {
                // Any arity outside 0 through 28, negative values included, lands here and draws
                // the same vertical space as arities 27 and 28. An out-of-range value therefore
                // shows up as spacing rather than an exception.
                val `$this$item` = item as LazyItemScope
                val `$composer` = `$composer` as Composer
                val intValue = changed as Int
                if ((`$composer` as Composer).shouldExecute(intValue and 0x11 != 16, intValue and 1)) {
                    runInComposer(`$composer`) { renderVerticalSpace() }
                } else {
                    (`$composer` as Composer).skipToGroupEnd()
                }

            }
        }
        // Every branch ends here, so the lambda's result is Unit whether the body ran or was
        // skipped.
        return Unit
    }
}
