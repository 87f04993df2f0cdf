/*
 * Renders one of two composable bodies, chosen by kind, and both show the stored text. Kind 0
 * draws the text alone, with 12 units of padding and a clickable modifier that receives required.
 * Any other kind builds a row directly on the composer: first an upload icon tinted blue, then a
 * column holding a blue label, a red asterisk when required is true, and the text in gray. invoke
 * receives the Composer and an Integer of changed flags. Both branches skip to the group end when
 * shouldExecute returns false.
 */
package discussion.ui;

import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import app.cart.collect.TextCalls;

import app.resources2.DrawableResources;

import androidx.compose.ui.text.AnnotatedString;
import app.serialization.factory.AnnotatedStringBuilder;
import androidx.compose.ui.text.SpanStyle;

import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import foundation.ImageComposables;
import foundation.NodeHashUpdater;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;

import helpers.ComposeHelpers;

import resources.StringResources;

import labels.StringKeys;

import app.common.util.ErrorHandler;

import painter.IconPainter;

import androidx.compose.ui.graphics.ColorFilter;
import app.cart.collect.FoundationCalls;

public final class CancellationSubscriptionState implements Function2 {
    /**
     * Chooses the body in invoke: 0 gives the plain clickable text, and any other value gives the
     * icon row.
     */
    public final int kind;
    public final String text;
    /**
     * In kind 0 it is passed to the clickable modifier; in the other kind it decides whether the
     * label gets a red asterisk.
     */
    public final boolean required;

    /**
     * The parameters come in the order text, required, kind, which differs from the order of the
     * fields.
     */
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
                Composer composerImpl = (Composer) composer;
                // The first argument is false only when the two low bits equal 2; for example n =
                // 6 gives 6 & 3 = 2. Bit 0 is passed along too, and a false result skips the body.
                if (composerImpl.shouldExecute((n & 3) != 2, n & 1)) {
                    Modifier modifier = ComposeHelpers.clickable(
                            PaddingKt.padding(Modifier.Companion, 12),
                            required,
                            null, 30);
                    TextCalls.Text(text, modifier, 0L, null, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0,
                            null, null, composerImpl, 0, 0, 262140);
                } else {
                    // The group's earlier output stays as it is, and nothing is emitted again.
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                int num = ((Integer) obj1).intValue();
                Composer composerImpl1 = (Composer) composer;
                if (composerImpl1.shouldExecute((num & 3) != 2, num & 1)) {
                    // The row uses this value as its second padding argument and the icon as its
                    // third, so changing it affects both.
                    float spacing = 12;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier rowModifier = PaddingKt.padding(companion, 16, spacing);
                    // The row places its children from the start edge and aligns them to the top.
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl1, 0);
                    long rowKey = composerImpl1.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XOR-ing its halves; a key of
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    int rowHash = (int) (rowKey ^ rowKey >>> 32);
                    CompositionLocalMap rowLocals = composerImpl1.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ErrorHandler.materialize(rowModifier, composerImpl1);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the row node. A new node is created only while the composer is
                    // inserting; otherwise the existing node is reused.
                    composerImpl1.startReusableNode();
                    if (composerImpl1.getInserting()) {
                        composerImpl1.createNode(constructor);
                    } else {
                        composerImpl1.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The node setters run in this order: measure policy, composition locals, key
                    // hash, the deactivated-node check, then the modifier. The column below reuses
                    // the same setter functions.
                    ComposerUtils.set(rowPolicy, setMeasurePolicy, composerImpl1);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(rowLocals, setLocals, composerImpl1);
                    Integer hash = rowHash;
                    Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUtils.setCompositeKeyHash(composerImpl1, hash, setHash);
                    Function1 initBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposerUtils.reconcile(initBlock, composerImpl1);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(materializedRow, setModifier, composerImpl1);
                    // The painter comes from a drawable resource and is tinted with the theme's
                    // blue through a color filter.
                    IconPainter iconpainter = ComposeHelpers.painterResource(
                            DrawableResources.icUploadFile.getResId(),
                            composerImpl1, 0);
                    CompositionLocal colorTheme = AccountTheme.LocalColorTheme;
                    long blue = ((ColorTheme) composerImpl1.consume(colorTheme)).getBlue500_0d7_KjU();
                    ColorFilter drawpaint = FoundationCalls.tint(blue, 5);
                    ImageComposables
                            .Image(iconpainter, null,
                                    PaddingKt.padding(companion, 0.0F, 0.0F, spacing, 0.0F, 11),
                                    null, null, 0.0F, drawpaint,
                                    composerImpl1, 440,
                                    56);
                    // The column sits inside the row and stacks the label and the text from the
                    // top, aligned to the start.
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl1, 0);
                    long columnKey = composerImpl1.getCompositeKeyHashCode();
                    int columnHash = (int) (columnKey ^ columnKey >>> 32);
                    CompositionLocalMap columnLocals = composerImpl1.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = ErrorHandler.materialize(companion, composerImpl1);
                    // The column node is opened the same way as the row and must close first; the
                    // two endNode calls at the end close it, then the row.
                    composerImpl1.startReusableNode();
                    if (composerImpl1.getInserting()) {
                        composerImpl1.createNode(constructor);
                    } else {
                        composerImpl1.useNode();
                    }
                    ComposerUtils.set(columnPolicy, setMeasurePolicy, composerImpl1);
                    ComposerUtils.set(columnLocals, setLocals, composerImpl1);
                    NodeHashUpdater.updateCompositeKeyHash(columnHash, composerImpl1, setHash, composerImpl1, initBlock);
                    ComposerUtils.set(materializedColumn, setModifier, composerImpl1);
                    // This outer replace group surrounds the label building and closes after
                    // toAnnotatedString; each group opened inside it closes before that.
                    composerImpl1.startReplaceGroup(-425918389);
                    AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                    composerImpl1.startReplaceGroup(522184428);
                    String label = StringResources.resolve(StringKeys.uploadLabel, composerImpl1);
                    composerImpl1.endReplaceGroup();
                    builder.append(label);
                    CompositionLocal themeLocal;
                    // Each branch opens a replace group with its own key, and the endReplaceGroup
                    // after the if closes whichever one was opened, so toggling required swaps one
                    // group for the other.
                    if (required) {
                        // required fields get a red asterisk after the label
                        composerImpl1.startReplaceGroup(-992096269);
                        builder.append(" ");
                        // Only the asterisk is red: the style is pushed after the space and popped
                        // straight after the asterisk.
                        int styleIndex = builder.pushStyle(new SpanStyle(
                                ((ColorTheme) composerImpl1.consume(themeLocal = colorTheme)).getRed500_0d7_KjU(),
                                0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                        // The finally block pops the style even if append throws, so the builder's
                        // pushes and pops stay balanced.
                        try {
                            builder.append("*");
                        } finally {
                            builder.pop(styleIndex);
                        }
                    } else {
                        // themeLocal is assigned in both branches, so Java treats it as definitely
                        // assigned before the reads below.
                        themeLocal = colorTheme;
                        composerImpl1.startReplaceGroup(-996691585);
                    }
                    composerImpl1.endReplaceGroup();
                    AnnotatedString annotatedString = builder.toAnnotatedString();
                    composerImpl1.endReplaceGroup();
                    TextCalls.Text(annotatedString, null,
                            ((ColorTheme) composerImpl1.consume(themeLocal)).getBlue500_0d7_KjU(), 0L,
                            FontWeight.k, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, null, composerImpl1, 1572864, 0, 524218);
                    // The stored text appears under the label, in the theme's gray.
                    long gray = ((ColorTheme) composerImpl1.consume(themeLocal)).getGray5_0d7_KjU();
                    TextCalls
                            .Text(text, null, gray, null, 0L, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0,
                                    null, null, composerImpl1, 0, 0, 262138);
                    // Closes the column node first and the row node second, the reverse of the
                    // order they were opened.
                    composerImpl1.endNode();
                    composerImpl1.endNode();
                } else {
                    composerImpl1.skipToGroupEnd();
                }
                break;
        }


        return Unit.INSTANCE;
    }
}
