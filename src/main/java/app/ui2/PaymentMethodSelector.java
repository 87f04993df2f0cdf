/*
 * Holds a Compose card and a WebView reflection helper. TitledCard draws a rounded, full-width
 * column: a row with a bold title, an optional info icon and a value pushed to the row's end, then
 * an optional underlined action text below the row. The card is drawn only when both title and
 * value are non-empty, and when highlighted it gets a yellow background and border.
 * loadProviderFactory finds the classloader of the WebView implementation and creates its provider
 * factory by reflection.
 */
package app.ui2;

import android.os.Build;
import android.webkit.WebView;

import app.alza.button.CallbackInvoker;
import app.cart.collect.TextCalls;
import app.common.util.ErrorHandler;
import androidx.compose.runtime.Composer;
import app.graphics.DrawPaint;
import app.painter.ShapeSpec;
import app.resources2.DrawableResources;
import app.shape.ColorPalette;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.ui.brush.TextDecorations;
import app.ui.compose3.ComposeBlockLambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import layout.PaddingKt;
import layout.SizeKt;
import app.units.QualifierFactory;
import validation.WeightValidator;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import layout.measure.ComposeNodeOwner;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import painter.IconPainter;
import ui.indication.ErrorFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class PaymentMethodSelector {
    /**
     * changed holds Compose change bits, three per parameter, starting at bit 1 in parameter
     * order, with bit 0 as the force flag. Bit 4 of defaults marks highlighted as defaulted, which
     * turns it true. The passed modifier is not read inside the drawn body.
     */
    public static final void TitledCard(String value, String title, String actionText, androidx.compose.ui.Modifier modifier, boolean highlighted,
            kotlin.jvm.functions.Function0 onInfoClick, kotlin.jvm.functions.Function0 onActionClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-1275532264);
        int dirty;
        if ((changed & 6) == 0) {
            // A parameter whose slot in changed is zero is compared by the composer: 4 means
            // changed and 2 means unchanged for value. For title the same test gives 32 or 16, and
            // for actionText 256 or 128.
            dirty = (composerImpl.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(actionText) ? 256 : 128;
        }
        // The modifier slot is set to 3072, both low bits of bits 10 to 12, without asking the
        // composer.
        int withDefaults = dirty | 3072;
        int highlightedDefault = defaults & 16;
        if (highlightedDefault != 0) {
            // With highlighted defaulted, 27648 = 3072 | 24576 fills its slot the same way, with
            // no comparison.
            withDefaults = dirty | 27648;
        } else if ((changed & 24576) == 0) {
            withDefaults |= composerImpl.changed(highlighted) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            withDefaults |= composerImpl.changedInstance(onInfoClick) ? 131072 : 65536;
        }
        // onActionClick's slot is bits 19 to 21: 1048576 means changed and 524288 means unchanged.
        int flags = (1572864 & changed) == 0
                ? withDefaults | (composerImpl.changedInstance(onActionClick) ? 1048576 : 524288)
                : withDefaults;
        androidx.compose.ui.Modifier modifier2;
        // Mask 599187 is bit 0 plus the lowest bit of all seven slots. The body is skipped only
        // when every slot has that bit set and bit 0 is clear. For example, a changed title clears
        // bit 4, so the body runs.
        if (composerImpl.shouldExecute((flags & 599187) != 599186, flags & 1)) {
            if (highlightedDefault != 0) {
                highlighted = true;
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // If title or value is null or empty, the else branch opens an empty replace group so
            // that the endReplaceGroup after the branch still balances.
            if (title != null && title.length() != 0 && value != null && value.length() != 0) {
                composerImpl.startReplaceGroup(-1805582457);
                float spacing = 4;
                androidx.compose.foundation.shape.RoundedCornerShape roundedShape = ColorPalette.roundedShape(spacing);
                composerImpl.startReplaceGroup(-1720808987);
                androidx.compose.ui.Modifier clipped = ShapeSpec.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), roundedShape);
                // Only a highlighted card gets the yellow100 background and a 1-wide yellow700
                // border on the same radius-4 shape. Otherwise the card keeps just the clipped,
                // full-width modifier.
                androidx.compose.ui.Modifier border = highlighted ? clipped : null;
                androidx.compose.ui.Modifier container;
                if (border != null) {
                    androidx.compose.runtime.ProvidableCompositionLocal themeLocal = AccountTheme.LocalColorTheme;
                    container = foundation.BorderKt.border(foundation.BorderKt.background(border, ((ColorTheme) composerImpl.consume(themeLocal)).getYellow100_0d7_KjU(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1,
                            ((ColorTheme) composerImpl.consume(themeLocal)).getYellow700_0d7_KjU(), roundedShape);
                    if (container == null) {
                        container = clipped;
                    }
                } else {
                    container = clipped;
                }
                composerImpl.endReplaceGroup();
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                long keyHash = composerImpl.getCompositeKeyHashCode();
                // The 64-bit composite key hash is folded into an int by XOR of its high and low
                // halves.
                int columnKeyHash = (int) (keyHash ^ (keyHash >>> 32));
                androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnModifier = ErrorHandler.applyModifierOnce(container, composerImpl);
                // null check on the node companion
                ComposeNodeOwner.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                // On first composition (inserting) a column node is created from the constructor,
                // and on recomposition the existing node is reused. The setters below then apply
                // measure policy, locals, key hash and modifier to it.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                app.common4.ComposerUtils.set(columnPolicy, setMeasurePolicy, composerImpl);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                app.common4.ComposerUtils.set(localMap, setLocalMap, composerImpl);
                Integer boxedKeyHash = columnKeyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, boxedKeyHash, setKeyHash);
                Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                app.common4.ComposerUtils.reconcile(initNode, composerImpl);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                app.common4.ComposerUtils.set(columnModifier, setModifier, composerImpl);
                androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                float padding = 8;
                // The row spans the full width with horizontal padding 8 and centers its children
                // vertically.
                androidx.compose.ui.Modifier rowModifier = PaddingKt.paddingSymmetric(fillMaxWidth, padding, 0.0f, 2);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                long rowHash = composerImpl.getCompositeKeyHashCode();
                int rowKeyHash = (int) (rowHash ^ (rowHash >>> 32));
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier applyModifierOnce2 = ErrorHandler.applyModifierOnce(rowModifier, composerImpl);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                app.common4.ComposerUtils.set(rowPolicy, setMeasurePolicy, composerImpl);
                app.common4.ComposerUtils.set(rowLocalMap, setLocalMap, composerImpl);
                ErrorFactory.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                app.common4.ComposerUtils.set(applyModifierOnce2, setModifier, composerImpl);
                androidx.compose.runtime.ProvidableCompositionLocal themeLocal = AccountTheme.LocalColorTheme;
                // Bold 12sp title in the theme's text color. flags >> 3 & 0xe moves title's slot,
                // bits 4 to 6, down to bits 1 to 3, the first slot of Text's own mask.
                TextCalls.Text(title, null, ((ColorTheme) composerImpl.consume(themeLocal)).getText().colorValue(), null, QualifierFactory.sp(12), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, flags >> 3 & 0xe | 0x186000, 0, 262058);
                // A null onInfoClick still opens and closes an empty group. Its key differs from
                // the other branch's key, so the composer can tell which branch ran.
                if (onInfoClick == null) {
                    composerImpl.startReplaceGroup(-829903946);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-829903945);
                    // The info icon sits in a clickable 36-size box padded by 8, is tinted gray4,
                    // and calls onInfoClick when tapped.
                    androidx.compose.ui.Modifier padding2 = PaddingKt.padding(SizeKt.size(foundation.BorderKt.clickable(modifierCompanion, onInfoClick, null, false, 15), 36), padding);
                    IconPainter infoIcon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.ic_info_flat.getResId(), composerImpl, 0);
                    long iconTint = ((ColorTheme) composerImpl.consume(themeLocal)).getGray4_0d7_KjU();
                    androidx.compose.foundation.ImageKt.Image(infoIcon, null, padding2, null, null, 0.0F, new DrawPaint(iconTint, 5), composerImpl, 56, 56);
                    composerImpl.endReplaceGroup();
                }
                if (!(1.0F > 0.0)) {
                    WeightValidator.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The weight-1 spacer takes all leftover row width, pushing the value text to the
                // row's end; a spacer padded by 4 follows it.
                androidx.compose.foundation.layout.SpacerKt.Spacer(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), composerImpl, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingKt.padding(modifierCompanion, spacing), composerImpl, 0);
                long colorValue = ((ColorTheme) composerImpl.consume(themeLocal)).badges().primaryColor();
                long sp = QualifierFactory.sp(12);
                // Value in the badge primary color, 12sp, with vertical padding 2. Because value
                // is the first parameter, flags & 0xe passes its slot on unshifted.
                TextCalls.Text(value, PaddingKt.paddingSymmetric(modifierCompanion, 0.0F, 2, 1), colorValue, null, sp, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, flags & 0xe | 0x6030, 0, 262120);
                // Closes the row, so the action text below becomes the column's second child.
                composerImpl.endNode();
                if (actionText == null) {
                    composerImpl.startReplaceGroup(661064686);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(661064687);
                    long colorValue2 = ((ColorTheme) composerImpl.consume(themeLocal)).getText().colorValue();
                    long sp2 = QualifierFactory.sp(12);
                    // 0x380000 masks bits 19 to 21, onActionClick's slot; the flag is set only
                    // when that slot reads exactly 1048576, meaning changed.
                    int actionChanged = (flags & 0x380000) == 1048576 ? 1 : 0;
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The click wrapper is remembered and rebuilt only when onActionClick changed
                    // or nothing has been stored yet, so an unchanged callback keeps the same
                    // wrapper instance across recompositions.
                    if (actionChanged != 0 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new CallbackInvoker(10, onActionClick);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // Underlined action text in the theme text color, padded by 8. flags >> 6 &
                    // 0xe moves actionText's slot, bits 7 to 9, into the first slot.
                    TextCalls.Text(actionText, PaddingKt.padding(foundation.BorderKt.clickable(modifierCompanion, (kotlin.jvm.functions.Function0) rememberedValue, null, false, 15), padding), colorValue2, null, sp2, null, null,
                            0L, TextDecorations.Underline, null, 0L, 0, false, 0, 0, null, null, composerImpl, flags >> 6 & 0xe | 0x30006000, 0, 261608);
                    composerImpl.endReplaceGroup();
                }
                // Closes the column node opened for the card.
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(-1807232246);
            }
            composerImpl.endReplaceGroup();
            modifier2 = modifierCompanion;
        } else {
            // Nothing relevant changed, so the composer skips this group and keeps its previous
            // output.
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // When the composer returns a scope, it stores a lambda capturing all arguments and both
        // masks, so this card can be recomposed on its own.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeBlockLambda(value, title, actionText, modifier2, highlighted, onInfoClick, onActionClick, changed, defaults));
        }
    }

    /**
     * Returns the result of the static createWebViewProviderFactory method of the glue class
     * inside the WebView implementation, cast to InvocationHandler.
     */
    public static InvocationHandler loadProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader;
        // From API 28 a helper supplies the loader. Below that, the hidden static
        // WebView.getFactory is called by reflection and the classloader of the returned factory's
        // class is used, and any reflection failure is rethrown as a RuntimeException.
        if (Build.VERSION.SDK_INT >= 28) {
            classLoader = androidx.compose.ui.platform.o1_2.q();
        } else {
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
                declaredMethod.setAccessible(true);
                classLoader = declaredMethod.invoke(null, new Object[0]).getClass().getClassLoader();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        // Passing false to forName loads the class without initializing it; the invoke that
        // follows initializes it.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader).getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }
}
