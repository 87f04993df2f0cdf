/*
 * Supplies content lambdas for the complaint screen's loading and filler states, with kind
 * choosing one of nine branches. Kinds 0 and 1 draw a full-width loading card, 2 through 4 draw
 * skeleton or placeholder boxes, and 5 and 6 draw nothing. Kind 7 returns a remembered screen
 * title, and any other kind shows an info image capped at 600 dp wide. Each branch casts its scope
 * to the receiver it expects. Every kind except 7 gates its drawing on shouldExecute and otherwise
 * skips to the group end.
 */
package app.complaint.ui

import callbacks.IndexedCallback
import cards.AlzaCard
import cards.CardAction
import cz.pridador.eshop.R
import foundation.BorderKt
import graphics.SkeletonModifiers
import app.ui.layout.BoxLayout
import androidx.compose.foundation.layout.ColumnScope
import layout.Padding
import layout.Size
import androidx.compose.foundation.lazy.LazyItemScope
import measure.ContentScales
import resources.ComposeUtils
import androidx.compose.runtime.Composer
import screen.AlzaScreenScope
import screen.AlzaScreenScopeImpl
import app.strings2.UiLabels
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.dp

/**
 * kind is the only stored value. Each branch casts scope, composerArg and changedArg, so a wrong
 * receiver throws ClassCastException, for example a ColumnScope passed with kind 0.
 */
class ComplaintPlaceholderItems(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        when (this.kind) {
            0 -> {
                scope as LazyItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    val modifier = Padding.symmetric(
                        Modifier.fillMaxWidth(1f),
                        0f,
                        12,
                        1
                    )
                    // No key is compared, so the IndexedCallback is created on the first
                    // composition only and the same instance is reused on every later pass.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = IndexedCallback(17)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = CardAction(onClick as () -> Unit, null, null, 6)
                    // The card color is gray5 of the ColorTheme read from AccountTheme.localTheme
                    // at this point in the tree, so a different theme provided higher up changes
                    // it.
                    AlzaCard.card(
                        modifier,
                        action,
                        (composer.consume(AccountTheme.localTheme) as ColorTheme).gray5,
                        "ComplaintLoadingCard",
                        ComplaintComposables.showLoadingCard,
                        composer,
                        27654,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Identical to kind 0 except that the card content is showLoadingCardAlt instead of
            // showLoadingCard.
            1 -> {
                scope as LazyItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    val modifier = Padding.symmetric(
                        Modifier.fillMaxWidth(1f),
                        0f,
                        12,
                        1
                    )
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = IndexedCallback(17)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = CardAction(onClick as () -> Unit, null, null, 6)
                    AlzaCard.card(
                        modifier,
                        action,
                        (composer.consume(AccountTheme.localTheme) as ColorTheme).gray5,
                        "ComplaintLoadingCard",
                        ComplaintComposables.showLoadingCardAlt,
                        composer,
                        27654,
                        0
                    )
                } else composer.skipToGroupEnd()
            }
            2 -> {
                // This kind and the last one take a ColumnScope rather than a LazyItemScope, so
                // the caller must pass a column receiver.
                scope as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    ComplaintComposables.showSkeleton(composer, 0)
                } else composer.skipToGroupEnd()
            }
            3 -> {
                scope as LazyItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // A full-width skeleton bar with a fixed 42 dp height, built on the
                    // Padding.only modifier and placed in a box with no content.
                    BoxLayout.box(
                        SkeletonModifiers.skeleton(
                            8,
                            31,
                            Padding.only(Modifier.Companion, 0f, 18, 0f, 0f, 13).fillMaxWidth(1f).height(42.dp),
                            null,
                            false
                        ),
                        composer,
                        0
                    )
                } else composer.skipToGroupEnd()
            }
            4 -> {
                scope as LazyItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // Unlike kind 3, this box gets its look from ComposeUtils.placeholder over a
                    // size-bounded modifier rather than from SkeletonModifiers.skeleton.
                    BoxLayout.box(
                        ComposeUtils.placeholder(
                            Size.sizeIn(
                                Padding.only(Modifier.Companion, 0f, 24, 0f, 0f, 13),
                                120,
                                14
                            ),
                            true,
                            null,
                            30
                        ),
                        composer,
                        0
                    )
                } else composer.skipToGroupEnd()
            }
            5 -> {
                scope as LazyItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Kinds 5 and 6 emit no UI. When shouldExecute approves, nothing happens, and
                // otherwise the group is skipped, so both yield empty items.
                if (!composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                scope as LazyItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (!composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val screenScope = scope as AlzaScreenScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The replace group is closed by endReplaceGroup before returning. This is the
                // only kind whose result is not Unit: it returns whatever rememberTitle produces
                // for the menu label.
                composer.startReplaceGroup(2046690652)
                val title = UiLabels.menu
                val result = (screenScope as AlzaScreenScopeImpl).rememberTitle(
                    title, composer, (changed shl 3) and 0x70
                )
                composer.endReplaceGroup()
                return result
            }
            else -> {
                scope as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // The image fills the column width but never exceeds 600 dp, and it is aligned
                    // to the top center with crop scaling.
                    val modifier = Modifier.fillMaxWidth(1f).widthIn(max = 600.dp)
                    app.cart.collect.FoundationCalls.Image(
                        ComposeUtils.painterResource(R.drawable.complaint_drop_off_news_info, composer, 0),
                        null,
                        modifier,
                        Alignment.TopCenter,
                        ContentScales.crop,
                        0f,
                        null,
                        composer,
                        28088,
                        96
                    )
                } else composer.skipToGroupEnd()
            }
        }
        // Every kind except 7 reaches this line and returns Unit.
        return Unit
    }
}
