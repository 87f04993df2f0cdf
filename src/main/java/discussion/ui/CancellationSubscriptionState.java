package discussion.ui;

import app.common4.Composer;
import app.common4.ComposerImpl;
import app.common4.ComposerUtils;
import app.common4.CompositionLocal;
import app.common4.CompositionLocalMap;

import app.cart.collect.TextComposable;

import app.resources2.DrawableResources;

import app.serialization.factory.AnnotatedString;
import app.serialization.factory.AnnotatedStringBuilder;
import app.serialization.factory.SpanStyle;

import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;

import app.ui3.Arrangement;
import app.ui3.ColumnPolicies;
import app.ui3.ColumnPolicy;
import app.ui3.ModifierChain;
import app.ui3.RowPolicies;
import app.ui3.RowPolicy;

import functions.Function2;

import stdlib.Unit;

import ui.text.font.FontWeight;

import uicore.Alignment;
import uicore.Modifier;
import uicore.ModifierCompanion;

import foundation.ImageComposables;
import foundation.NodeUpdates;

import layout.measure.ApplierNode;
import layout.measure.ComposeNodeCallbacks;
import layout.measure.ComposeNodeCompanion;
import layout.measure.ComposeNodeInit;
import layout.measure.ComposeNodeSetter;

import helpers.ComposeHelpers;

import localization.StringResources;

import labels.StringKeys;

import composed.ErrorHandler;

import painter.IconPainter;

import graphics.DrawPaint;

/**
 * Two composables in one class. Kind 0 is a padded clickable text; any other kind is a row with an
 * upload icon, a label and the given text. The required field decides clickability in kind 0 and
 * the asterisk in the other branch.
 */
public final class CancellationSubscriptionState implements Function2 {
    public final int kind;
    public final String text;
    public final boolean required;

    public CancellationSubscriptionState(String text, boolean required, int kind) {
        this.kind = kind;
        this.text = text;
        this.required = required;
    }

    @Override  // functions.Function2
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                int n = ((Integer) obj1).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 of the changed flags forces execution. Otherwise, low bits equal to 2 mean
                // nothing changed, and the group is skipped.
                if (composerImpl.shouldExecute(n & 1, (n & 3) != 2)) {
                    Modifier modifier = ComposeHelpers.clickable(
                            ModifierChain.padding(ModifierCompanion.INSTANCE, 12),
                            required,
                            null, 30);
                    TextComposable.Text(text, modifier, 0L, null, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 262140);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                int num = ((Integer) obj1).intValue();
                ComposerImpl composerImpl1 = (ComposerImpl) composer;
                if (composerImpl1.shouldExecute(num & 1, (num & 3) != 2)) {
                    float spacing = 12;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier rowModifier = ModifierChain.padding(companion, 16, spacing);
                    RowPolicy rowPolicy = RowPolicies.rememberRowPolicy(Arrangement.a, Alignment.j,
                            composerImpl1, 0);
                    long rowKey = composerImpl1.compoundKeyHash;
                    // Folds the 64-bit key into an int by XOR of its halves; for example
                    // 0x1_00000002 gives 3.
                    int rowHash = (int) (rowKey ^ rowKey >>> 32);
                    CompositionLocalMap rowLocals = composerImpl1.currentCompositionLocalMap();
                    Modifier materializedRow = ErrorHandler.materialize(rowModifier, composerImpl1);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ApplierNode constructor = ComposeNodeCallbacks.Constructor;
                    // The node is either created while inserting or reused, and the setters below
                    // must run in this order for either path.
                    composerImpl1.startReusableNode();
                    if (composerImpl1.inserting) {
                        // A new node is only created during insertion; on recomposition the
                        // existing node is reused.
                        composerImpl1.createNode(constructor);
                    } else {
                        composerImpl1.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = ComposeNodeCallbacks.SetMeasurePolicy;
                    ComposerUtils.set(rowPolicy, setMeasurePolicy, composerImpl1);
                    ComposeNodeSetter setLocals = ComposeNodeCallbacks.SetLocals;
                    ComposerUtils.set(rowLocals, setLocals, composerImpl1);
                    Integer hash = rowHash;
                    ComposeNodeSetter setHash = ComposeNodeCallbacks.SetHash;
                    ComposerUtils.setCompositeKeyHash(composerImpl1, hash, setHash);
                    ComposeNodeInit initBlock = ComposeNodeCallbacks.InitBlock;
                    ComposerUtils.createNode(initBlock, composerImpl1);
                    ComposeNodeSetter setModifier = ComposeNodeCallbacks.SetModifier;
                    ComposerUtils.set(materializedRow, setModifier, composerImpl1);
                    IconPainter iconpainter = ComposeHelpers.painterResource(
                            DrawableResources.icUploadFile.getResId(),
                            composerImpl1, 0);
                    CompositionLocal colorTheme = AccountTheme.LocalColorTheme;
                    long blue = ((ColorTheme) composerImpl1.consume(colorTheme)).getBlue500_0d7_KjU();
                    DrawPaint drawpaint = new DrawPaint(blue, 5);
                    ImageComposables
                            .Image(iconpainter, null,
                                    ModifierChain.padding(companion, 0.0F, 0.0F, spacing, 0.0F, 11),
                                    null, null, 0.0F, drawpaint,
                                    composerImpl1, 440,
                                    56);
                    // The column nests inside the row, so it needs its own start/end pair; the two
                    // end(true) calls at the bottom close the column, then the row.
                    ColumnPolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangement.c,
                            Alignment.m, composerImpl1, 0);
                    long columnKey = composerImpl1.compoundKeyHash;
                    int columnHash = (int) (columnKey ^ columnKey >>> 32);
                    CompositionLocalMap columnLocals = composerImpl1.currentCompositionLocalMap();
                    Modifier materializedColumn = ErrorHandler.materialize(companion, composerImpl1);
                    composerImpl1.startReusableNode();
                    if (composerImpl1.inserting) {
                        composerImpl1.createNode(constructor);
                    } else {
                        composerImpl1.useNode();
                    }
                    ComposerUtils.set(columnPolicy, setMeasurePolicy, composerImpl1);
                    ComposerUtils.set(columnLocals, setLocals, composerImpl1);
                    NodeUpdates.setHashAndInit(columnHash, composerImpl1, setHash, composerImpl1, initBlock);
                    ComposerUtils.set(materializedColumn, setModifier, composerImpl1);
                    // These group keys must stay distinct and each start needs a matching end, or
                    // the composer's slot table goes out of sync.
                    composerImpl1.startReplaceGroup(-425918389);
                    AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                    composerImpl1.startReplaceGroup(522184428);
                    String label = StringResources.resolve(StringKeys.uploadLabel, composerImpl1);
                    composerImpl1.end(false);
                    builder.append(label);
                    CompositionLocal themeLocal;
                    // The two branches open different replace groups so toggling required swaps
                    // content cleanly; the single end after the branch closes whichever was
                    // opened.
                    if (required) {
                        // required fields get a red asterisk after the label
                        composerImpl1.startReplaceGroup(-992096269);
                        builder.append(" ");
                        int styleIndex = builder.pushStyle(new SpanStyle(
                                ((ColorTheme) composerImpl1.consume(themeLocal = colorTheme)).getRed500_0d7_KjU(),
                                0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                        // The style is popped in finally so that a failing append cannot leave red
                        // applied to later text.
                        try {
                            builder.append("*");
                        } finally {
                            builder.pop(styleIndex);
                        }
                    } else {
                        // themeLocal is assigned on both paths because the text calls below read
                        // it.
                        themeLocal = colorTheme;
                        composerImpl1.startReplaceGroup(-996691585);
                    }
                    composerImpl1.end(false);
                    AnnotatedString annotatedString = builder.toAnnotatedString();
                    composerImpl1.end(false);
                    TextComposable.Text(annotatedString, null,
                            ((ColorTheme) composerImpl1.consume(themeLocal)).getBlue500_0d7_KjU(), 0L,
                            FontWeight.k, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, null, composerImpl1, 1572864, 0, 524218);
                    long gray = ((ColorTheme) composerImpl1.consume(themeLocal)).getGray5_0d7_KjU();
                    TextComposable
                            .Text(text, null, gray, null, 0L, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0,
                                    null, null, composerImpl1, 0, 0, 262138);
                    // Closes the column, then the row, in reverse order of opening.
                    composerImpl1.end(true);
                    composerImpl1.end(true);
                } else {
                    composerImpl1.skipToGroupEnd();
                }
                break;
        }


        return Unit.INSTANCE;
    }
}
