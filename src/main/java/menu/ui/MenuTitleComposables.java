/*
 * Composable that draws a menu title as emphasized text, taking margins, alignment, size, color
 * and style from a TextAppearance. When the appearance leaves size, color or style unset, it falls
 * back to theme typography, the theme's gray color and the local text style. The body runs in a
 * restart group that is skipped when neither argument changed. Afterwards it registers a restart
 * lambda, if a scope is returned, so the call can be replayed.
 */
package menu.ui;

import app.ui.brush.TextAlign;

import cz.pridador.base.android.menu.common.ui.model.TextAppearance;
import cz.pridador.base.api.menu.api.model.data.MenuItem;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;

import app.resource.LocalizedText;

import androidx.compose.ui.Modifier;

import layout.PaddingKt;
import layout.SizeKt;

import app.cart.collect.TextCalls;

import app.theme.color.ColorTheme;

import androidx.compose.ui.text.TextStyle;

import support.BuilderFieldAppender;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;

import app.crosssell.ui.ComposeContentLambda;

import density.TextUnitType;
import density.TextUnits;

import androidx.compose.ui.text.font.FontWeight;

import effects.CollectionsKt;

public abstract class MenuTitleComposables {
    public static final void renderTitle(final MenuItem.Title menuItemTitle, final TextAppearance textAppearance, Composer composer, final int i) {
        int i2;
        Modifier modifierApplyModifier;
        long textSize_XSAIIZE;
        long colors_0d7_KjU3;
        LocalizedText name;
        Composer composerG = (Composer) composer;
        // Paired with endRestartGroup at the end, and every replace group opened in between is
        // closed before it.
        composerG.startRestartGroup(-842700194);
        // Fills in unknown change bits: 4 or 2 for the title in bits 1 to 2, and 32 or 16 for the
        // appearance in bits 4 to 5.
        if ((i & 6) == 0) {
            i2 = (composerG.changed(menuItemTitle) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerG.changed(textAppearance) ? 32 : 16;
        }
        // Skips when the masked flags equal 18, meaning both arguments are unchanged and the force
        // bit is clear. Flags 2 | 16 = 18 skip, while 4 | 16 = 20 gives 20 & 19 = 16 and redraws.
        if (composerG.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            name = menuItemTitle != null ? menuItemTitle.getName() : null;
            String summaryString;
            // An empty group is opened and closed so the missing-name path still occupies a group
            // of its own.
            if (name == null) {
                composerG.startReplaceGroup(-797532870);
                composerG.endReplaceGroup();
                summaryString = null;
            } else {
                summaryString = BuilderFieldAppender.resolveText(composerG, 1913935783, name, composerG, false);
            }
            // A null title, a null name or a null resolved string all become empty text.
            if (summaryString == null) {
                summaryString = "";
            }
            float padding_D9Ej5fM = textAppearance.getMarginLeft_D9Ej5fM();
            float padding_D9Ej5fM2 = textAppearance.getMarginTop_D9Ej5fM();
            float padding_D9Ej5fM3 = textAppearance.getMarginRight_D9Ej5fM();
            float padding_D9Ej5fM4 = textAppearance.getMarginBottom_D9Ej5fM();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Margins are passed in left, top, right, bottom order.
            Modifier modifierPadding = PaddingKt.padding(modifierCompanion, padding_D9Ej5fM, padding_D9Ej5fM2, padding_D9Ej5fM3, padding_D9Ej5fM4);
            // Without a title the text keeps the skeleton width instead of filling the row.
            if (menuItemTitle != null) {
                modifierApplyModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            } else {
                modifierApplyModifier = SizeKt.requiredWidth(modifierCompanion, textAppearance.getSkeletonTextWidth_D9Ej5fM());
            }
            // ifLet$default receives true only when the title is missing.
            Modifier ifLet$default = CollectionsKt.ifLet$default(modifierPadding.forwardNode(modifierApplyModifier), menuItemTitle == null, null, 30);
            FontWeight fontWeight = FontWeight.Emphasized;
            int textAlign_e0LSkKk = textAppearance.getTextAlign_e0LSkKk();
            long textSize = textAppearance.getTextSize_XSAIIZE();
            TextUnitType[] textUnitTypes = TextUnits.textUnitTypes;
            // When the masked bits of the appearance's size are all zero, the theme's headline 3
            // medium font size is used instead.
            if ((textSize & 1095216660480L) == 0) {
                composerG.startReplaceGroup(-796978372);
                textSize_XSAIIZE = ((AlzaTextTypography) composerG.consume(ThemeTypographyKey.typography)).getHeadline3Medium().spanStyle.fontSize;
                composerG.endReplaceGroup();
            } else {
                composerG.startReplaceGroup(-796901895);
                composerG.endReplaceGroup();
                textSize_XSAIIZE = textAppearance.getTextSize_XSAIIZE();
            }
            // A color value of 16 falls back to the theme's gray 9 color.
            if (textAppearance.getTextColor_0d7_KjU() == 16L) {
                composerG.startReplaceGroup(1913959971);
                colors_0d7_KjU3 = ((ColorTheme) composerG.consume(AccountTheme.colors)).getGray9_0d7_KjU();
                composerG.endReplaceGroup();
            } else {
                composerG.startReplaceGroup(1913960679);
                composerG.endReplaceGroup();
                colors_0d7_KjU3 = textAppearance.getTextColor_0d7_KjU();
            }
            TextStyle style = textAppearance.getStyle();
            // A null style falls back to the local text style. The single endReplaceGroup below
            // closes whichever group was started.
            if (style == null) {
                composerG.startReplaceGroup(1913962661);
                style = (TextStyle) composerG.consume(TextCalls.localTextStyle);
            } else {
                composerG.startReplaceGroup(1913961576);
            }
            composerG.endReplaceGroup();
            // The weight is always Emphasized, whatever the appearance holds.
            TextCalls.drawText(summaryString, ifLet$default, colors_0d7_KjU3, null, textSize_XSAIIZE, null, fontWeight, 0L, null, new TextAlign(textAlign_e0LSkKk), 0L, 0, false, 0, 0, null, style, composerG, 1572864, 0, 129960);
        } else {
            composerG.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeV = composerG.endRestartGroup();
        // endRestartGroup returns null when there is no scope to replay. Otherwise
        // ComposeContentLambda is registered with the same title, appearance and flags.
        if (recomposeScopeV != null) {
            recomposeScopeV.updateScope(new ComposeContentLambda(menuItemTitle, textAppearance, i, 20));
        }
    }

}
