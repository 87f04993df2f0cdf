/*
 * Bundles eight small composable bodies into one Function2 type. Each instance stores a long in
 * f$0, two objects in f$1 and f$2, and a branch id in $r8$classId, and invoke(composer, flags)
 * switches on that id. Ids 0, 3, 4 and the default case call another composable again with fixed
 * changed flags, and serve as restart blocks registered through updateScope, as drawBadge does
 * with id 0. Ids 1, 2, 5 and 6 emit UI directly, after first asking the composer whether they may
 * skip. The constructors differ only in which argument lands in f$1 and f$2, so the id and the
 * constructor must agree with the casts in invoke.
 */
package app.ui.content;

import app.box2box.ui.OrderButtonContent;
import material.IconKt;
import app.cart.collect.SwitchComponent;
import app.cart.collect.TextCalls;
import app.catalog.ui.ComposeLambdaWrapper;
import app.common.util.ErrorHandler;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.lambda.UnitActionWrapper;
import app.compose3.DeliveryPlaceUiKt;
import com.google.android.material.badge.BadgeState;
import app.graphics.ColorFilter2;
import graphics.ColorValue;
import app.graphics.DrawPaint;
import app.resource.LocalizedText;
import app.resources2.DrawableResources;
import androidx.compose.ui.text.TextStyle;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;
import app.ui.components.ComposeWidgets;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import buttons.ResultUtils;
import combined.CombinedContentLambda;
import complaint.guide.ui.StateSetterAction;
import kotlin.Unit;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;
import dates.DateTexts;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import painter.IconPainter;
import resources.ResourcePainters;
import textstyle.TextOptions;
import time.DateInstant;
import foundation.BorderKt;
import ui.indication.MoreVertIcon;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import vector.VectorBuilder;

public final class ComposeContentLambda3 implements Function2 {
    /**
     * Selects the branch in invoke: ids 0 to 6 each have their own case, and every other value
     * falls to the default ColoredLabel branch.
     */
    public final int $r8$classId;
    /**
     * The only primitive captured value; every branch hands it on as a long to the composable it
     * calls or draws with.
     */
    public final long f$0;
    public final Object f$1;
    public final Object f$2;

    /**
     * The Function0 goes to f$1 and obj to f$2, which is the layout that branches 1 and 6 cast
     * back; the int selects the branch.
     */
    public ComposeContentLambda3(Function0 function0, Object obj, long j, int i) {
        this.$r8$classId = i;
        this.f$1 = function0;
        this.f$2 = obj;
        this.f$0 = j;
    }

    /**
     * Stores the arguments in declared order: obj to f$1 and obj2 to f$2.
     */
    public ComposeContentLambda3(long j, Object obj, Object obj2, int i) {
        this.$r8$classId = i;
        this.f$0 = j;
        this.f$1 = obj;
        this.f$2 = obj2;
    }

    /**
     * Same slot order as the previous constructor, with the long after the objects. The first int
     * is accepted but not stored, and only i2 selects the branch. drawBadge uses this form with id
     * 0.
     */
    public ComposeContentLambda3(Object obj, Object obj2, long j, int i, int i2) {
        this.$r8$classId = i2;
        this.f$1 = obj;
        this.f$2 = obj2;
        this.f$0 = j;
    }

    /**
     * Puts the Modifier into f$2 and the other object into f$1, which is the layout that branches
     * 3 and 4 read back; the first int is not stored.
     */
    public ComposeContentLambda3(Modifier modifier, Object obj, long j, int i, int i2) {
        this.$r8$classId = i2;
        this.f$2 = modifier;
        this.f$1 = obj;
        this.f$0 = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                BadgeState badgeState = (BadgeState) this.f$1;
                Modifier modifier = (Modifier) this.f$2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Calls drawBadge again with flags built from 1. Bit 0 set makes drawBadge keep
                // the captured f$0 instead of resetting it to its default, and also makes its
                // shouldExecute check run the body.
                ComposeDrawHelpers.drawBadge(badgeState, modifier, this.f$0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Function0 function0 = (Function0) this.f$1;
                String str = (String) this.f$2;
                long j = this.f$0;
                Composer composer2 = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                Composer composerImpl2 = (Composer) composer2;
                // The body runs unless the two low flag bits read 2 and the composer allows
                // skipping. For example, flags 3 give (3 & 3) != 2 and always run, while flags 2
                // with bit 0 clear may skip the whole row.
                if (!composerImpl2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    composerImpl2.skipCurrentGroup();
                } else {
                    // The whole row is the click target, so tapping either the text or the arrow
                    // calls the Function0 from f$1.
                    Modifier clickableModifier = BorderKt.clickable(Modifier.Companion, function0, null, false, 15);
                    // Children are placed in a row with a spacing of 4 and centered on the
                    // vertical axis.
                    MeasurePolicy rowMeasurePolicyRow = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(4), Alignment.Companion.getCenterVertically(), composerImpl2, 54);
                    long groupKey = composerImpl2.groupKey;
                    // Folds the 64-bit group key into an int by XOR-ing its high half into its low
                    // half. For example, key 0x0000000100000002 gives 0x0000000100000003, which
                    // the int cast cuts to 3.
                    int i3 = (int) (groupKey ^ groupKey >>> 32);
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerImpl2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ErrorHandler.applyModifierOnce(clickableModifier, composerImpl2);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startNode must pair with endNode below. Between them, the composer creates
                    // the layout node on first insertion and reuses the existing node on later
                    // passes.
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    // Writes the measure policy, the composition locals, the key hash and finally
                    // the modifier onto the node, with the modifier set after reconcile.
                    ComposerUtils.set(rowMeasurePolicyRow, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl2);
                    ComposerUtils.set(compositionLocalMapCurrentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl2);
                    ComposerUtils.setCompositeKeyHash(composerImpl2, i3, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl2);
                    ComposerUtils.set(materializedModifier, ComposeUiNode.Companion.getSetModifier(), composerImpl2);
                    // Reads the typography from the current composition, so the label follows the
                    // theme's body2Regular style.
                    TextStyle body2Regular = ((AlzaTextTypography) composerImpl2.consume(ThemeTypographyKey.LocalTypography)).getBody2Regular();
                    // Draws the string from f$2 with f$0 and that style; the remaining arguments
                    // are fixed flags and defaults.
                    TextCalls.render(str, null, j, null, 0L, null, null, 0L, TextOptions.PRESET, null, 0L, 2, false, 1, 0, null, body2Regular, composerImpl2, 805306368, 24960, 110074);
                    IconPainter iconPainterPainterResource = ResourcePainters.painterResource(DrawableResources.ic_arrow_forward_small.getResId(), composerImpl2, 0);
                    ColorFilter2 colorFilterTint = new ColorFilter2(j, 5);
                    Modifier modifier2 = Modifier.Companion;
                    // The arrow is 14 in size and rotated by 90 degrees. It is drawn through a
                    // ColorFilter2 built from the same f$0 that the text received.
                    androidx.compose.foundation.ImageKt.Image(iconPainterPainterResource, null, androidx.compose.ui.draw.RotateKt.rotate(SizeKt.size(modifier2, 14), 90.0f), null, null, 0.0f, colorFilterTint, composerImpl2, 440, 56);
                    // Closes the row node; every child emitted since startNode becomes its
                    // content.
                    composerImpl2.endNode();
                }
                return Unit.INSTANCE;
            case 2:
                ComposableLambda composableLambda = (ComposableLambda) this.f$1;
                ComposableLambda composableLambda2 = (ComposableLambda) this.f$2;
                Composer composer3 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                Composer composerImpl3 = (Composer) composer3;
                if (!composerImpl3.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    composerImpl3.skipCurrentGroup();
                } else {
                    // The box color comes from the theme's header primary color, and f$0 is passed
                    // alongside it as the next argument.
                    long primary = ((ColorTheme) composerImpl3.consume(AccountTheme.LocalColors)).headers().primary();
                    // Merges the two captured lambdas from f$1 and f$2 into one content lambda
                    // with a fixed group key, so the box receives a single content slot.
                    ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl3, 136389573, true, new CombinedContentLambda(composableLambda, 20, composableLambda2));
                    ComposeWidgets.ContentBox(null, primary, this.f$0, 4, content, composerImpl3, 27648, 1);
                }
                return Unit.INSTANCE;
            case 3:
                Modifier modifier3 = (Modifier) this.f$2;
                // Restart branch: calls DateText again with the Modifier from f$2, the DateInstant
                // from f$1 and f$0.
                DateTexts.DateText(modifier3, (DateInstant) this.f$1, this.f$0, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Modifier modifier4 = (Modifier) this.f$2;
                List pages = (List) this.f$1;
                // Restart branch for drawPageIndicators; unlike the other restart cases, its flags
                // are built from 65 instead of 1.
                ComposeWidgets.drawPageIndicators(modifier4, pages, this.f$0, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65));
                return Unit.INSTANCE;
            case 5:
                final State mutableState = (State) this.f$1;
                List list = (List) this.f$2;
                long j2 = this.f$0;
                Composer composer4 = (Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                Composer composerImpl4 = (Composer) composer4;
                if (!composerImpl4.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    composerImpl4.skipCurrentGroup();
                } else {
                    ImageVector moreVert = MoreVertIcon.cached;
                    // The vector is built only while the static cache is null; later calls from
                    // any instance reuse the same ImageVector.
                    if (moreVert == null) {
                        // Builds the rounded vertical "more" icon once and caches it
                        VectorBuilder builder = new VectorBuilder("Rounded.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        DrawPaint fill = new DrawPaint(ColorValue.BLACK);
                        // Each of the three subpaths traces a circle of radius 2 on the 24 by 24
                        // canvas. This one starts at (12, 8), passes through (14, 6), (12, 4) and
                        // (10, 6), and returns, so it is centered at (12, 6); the next two are
                        // centered at (12, 12) and (12, 18).
                        PathBuilder path = new PathBuilder().moveTo(12.0f, 8.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        path.close();
                        path.moveTo(12.0f, 10.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        path.moveTo(12.0f, 16.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, fill);
                        moreVert = builder.build();
                        MoreVertIcon.cached = moreVert;
                    }
                    // Draws the icon at size 24, with f$0 as its tint argument.
                    IconKt.Icon(moreVert, null, SizeKt.size(Modifier.Companion, 24), j2, composerImpl4, 432, 0);
                    // Reading the State value during composition subscribes this group to it, so a
                    // toggle recomposes the switch; a value that is not a Boolean fails the cast.
                    boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    Object rememberedValue = composerImpl4.rememberedValue();
                    // The toggle action is created only while the slot is empty, with no changed()
                    // check, so it keeps the State captured on first composition.
                    if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new StateSetterAction(mutableState, 21);
                        composerImpl4.updateRememberedValue(rememberedValue);
                    }
                    // The switch sits on a rectangle filled with the header primary color; its
                    // content lambda receives the list from f$2 and the same State.
                    SwitchComponent.Switch(zBooleanValue, (Function0) rememberedValue, BorderKt.background(Modifier.Companion, ((ColorTheme) composerImpl4.consume(AccountTheme.LocalColors)).headers().primary(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 0L, null, null, null, 0L, 0.0f, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl4, -902558402, true, new ComposeLambdaWrapper(list, 15, mutableState)), composerImpl4, 48, 2040);
                }
                return Unit.INSTANCE;
            case 6:
                Function0 function02 = (Function0) this.f$1;
                LocalizedText localizedText = (LocalizedText) this.f$2;
                long j3 = this.f$0;
                Composer composer5 = (Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                Composer composerImpl5 = (Composer) composer5;
                if (!composerImpl5.shouldExecute((iIntValue4 & 3) != 2, iIntValue4 & 1)) {
                    composerImpl5.skipCurrentGroup();
                } else {
                    // The click wrapper is rebuilt whenever the Function0 in f$1 changes or the
                    // slot is empty, so the button does not keep calling an older action.
                    boolean changed = composerImpl5.changed(function02);
                    Object rememberedValue2 = composerImpl5.rememberedValue();
                    if (changed || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue2 = new UnitActionWrapper(26, function02);
                        composerImpl5.updateRememberedValue(rememberedValue2);
                    }
                    // The button content shows the LocalizedText from f$2 together with f$0;
                    // clicks go through the remembered wrapper.
                    ResultUtils.Button((Function0) rememberedValue2, null, false, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl5, 522364328, true, new OrderButtonContent(localizedText, j3)), composerImpl5, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                // Reached for id 7 and any other id not listed above; it calls ColoredLabel again
                // with both strings and f$0.
                String str2 = (String) this.f$1;
                String str3 = (String) this.f$2;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryPlaceUiKt.ColoredLabel(str2, str3, this.f$0, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
