/*
 * Composes a title bar inside one layout node that centers its children. It first creates or
 * reuses the node and sets its measure policy, composition locals, key hash and modifier. It then
 * branches on the concrete ImageState. Pinned and NoTransition use topBar, PinnedImage uses
 * centeredTopBar with colors driven by a remembered overlap state, and ExitUntilCollapsed uses
 * mediumTopBar. EmptyTitle draws no bar, and any other state throws. The optional trailing
 * composable is emitted in the same node before it is closed.
 */
package app.ui.compose2;

import app.appearance.BorderKt;
import app.cart.collect.ActionHandler;
import app.cart.collect.ButtonColors;
import app.cart.collect.ButtonComposables;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.common.util.ErrorHandler;
import app.theme.color.ColorPalette;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.ui.components.MarkerInterfaceB;
import androidx.compose.foundation.layout.Arrangement;
import app.ui3.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import app.util2.UtilityFunctions;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;

public final class TitleContent implements Function2 {
    /**
     * Selects which top bar, if any, is drawn. It must be one of the handled ImageState kinds, or
     * invoke throws.
     */
    public final ImageState title;
    public final ComposableLambda content;
    public final Function3 shape;
    public final ActionHandler colors;
    /**
     * These inputs feed the visibility coroutine, which is used only for PinnedImage titles while
     * BorderKt.isAnimating is true. A change in any of them builds a new coroutine object.
     */
    public final MarkerInterfaceB titleStyle;
    public final long durationMs;
    public final boolean animated;
    /**
     * Optional composable emitted after the bar. Null leaves an empty group in its place.
     */
    public final Function2 trailing;

    public TitleContent(
            ImageState title,
            ComposableLambda content,
            Function3 shape,
            ActionHandler colors,
            MarkerInterfaceB titleStyle,
            long durationMs,
            boolean animated,
            Function2 trailing
    ) {
        this.title = title;
        this.content = content;
        this.shape = shape;
        this.colors = colors;
        this.titleStyle = titleStyle;
        this.durationMs = durationMs;
        this.animated = animated;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean paramsChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
            // The measure policy centers children and is computed before the node opens so it can
            // be stored on the node below.
            MeasurePolicy measurePolicy = BoxLayout.measure(Arrangement.Default, Alignment.Companion.getCenter(), composerImpl, 0);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XOR of its halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ErrorHandler.resolveModifier(Modifier.Companion, composerImpl);
            Function0 createNode = ComposeUiNode.Companion.getConstructor();
            // First composition inserts a new node from the constructor. Later compositions reuse
            // the node already held by the composer.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            // Node properties are applied right after the node opens and before any child is
            // composed into it.
            ComposerUtils.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
            ComposerUtils.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
            ComposerUtils.setCompositeKeyHash(composerImpl, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            ComposerUtils.set(modifier, ComposeUiNode.Companion.getSetModifier(), composerImpl);
            ImageState title = this.title;
            boolean isPinned = title instanceof Pinned;
            ComposableLambda content = this.content;
            Function3 shape = this.shape;
            ActionHandler colors = this.colors;
            if (isPinned) {
                // Pinned titles get the default background colors and a title slot built from
                // PinnedTitleContent with kind 0 and the colors.
                composerImpl.startReplaceGroup(-1493603940);
                ButtonColors buttonColors = ComponentsKt.backgroundColor(composerImpl);
                ButtonComposables.topBar(
                        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1042739312, true, new PinnedTitleContent(title, 0, colors)),
                        null,
                        content,
                        shape,
                        0.0F,
                        null,
                        buttonColors,
                        colors,
                        composerImpl,
                        390,
                        50
                );
                composerImpl.endReplaceGroup();
            } else if (title instanceof PinnedImage) {
                composerImpl.startReplaceGroup(-1491927212);
                // Overlapped is true only when the fraction is strictly positive; a fraction of
                // zero counts as not overlapped.
                // The overlap state is remembered in its own group and rebuilt only when overlap
                // flips, so it follows the current title.
                composerImpl.startReplaceGroup(-1849243584);
                // The fraction is unboxed here, so a PinnedImage reaching this point must carry a
                // non-null fraction.
                boolean overlappedNow = ((PinnedImage) title).overlappedFraction.floatValue() > 0.0F;
                boolean overlapChanged = composerImpl.changed(overlappedNow);
                Object overlappedValue = composerImpl.rememberedValue();
                if (overlapChanged || overlappedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    overlappedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(overlappedNow, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(overlappedValue);
                }
                // The remembered mutable state uses structural equality and is replaced by a fresh
                // one whenever overlap flips, so a value written to the old state does not carry
                // over.
                MutableState overlapped = (MutableState) overlappedValue;
                composerImpl.endReplaceGroup();
                MutableState overlappedState;
                // The coroutine branch runs only while BorderKt.isAnimating returns true.
                // Otherwise an empty group is opened so the single end call below always has a
                // matching start.
                if (BorderKt.isAnimating(composerImpl)) {
                    composerImpl.startReplaceGroup(-1491462925);
                    Boolean value = (Boolean) overlapped.getValue();
                    // Null check on the current overlap value before it becomes the effect key.
                    value.getClass();
                    MarkerInterfaceB titleStyle = this.titleStyle;
                    boolean styleChanged = composerImpl.changed(titleStyle);
                    long durationMs = this.durationMs;
                    // The remembered coroutine is rebuilt when style, duration, the state object
                    // or animated differ from the last composition. Because the state object is
                    // replaced when overlap flips, a flip also triggers a rebuild.
                    boolean inputsChanged = styleChanged | composerImpl.changed(durationMs) | composerImpl.changed(overlapped);
                    boolean animated = this.animated;
                    boolean invalid = inputsChanged | composerImpl.changed(animated);
                    Object effect = composerImpl.rememberedValue();
                    if (!invalid && effect != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        overlappedState = overlapped;
                    } else {
                        // overlappedState is bound to overlapped in every branch, so the coroutine
                        // and the color logic below share one state object.
                        effect = new ConditionalVisibilityCoroutine(titleStyle, durationMs, animated, overlappedState = overlapped, null);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // The effect is keyed on the current overlap Boolean. A new key cancels the
                    // running coroutine and starts the block again, while a rebuilt block alone
                    // does not restart it.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(value, (Function2) effect, composerImpl, 0);
                } else {
                    overlappedState = overlapped;
                    composerImpl.startReplaceGroup(-1503152250);
                }
                composerImpl.endReplaceGroup();
                ButtonColors buttonColors;
                // Themed grays while overlapped, fixed palette grays otherwise
                if (BorderKt.isAnimating(composerImpl)) {
                    composerImpl.startReplaceGroup(-1849162726);
                    ButtonColors baseColors = ComponentsKt.backgroundColor(composerImpl);
                    long containerColor;
                    // Each color reads the state separately and uses a different group key per
                    // outcome, so the two outcomes never share slots even where a group is empty.
                    if ((Boolean) overlappedState.getValue()) {
                        composerImpl.startReplaceGroup(-1849160095);
                        containerColor = ((ColorTheme) composerImpl.consume(AccountTheme.Local)).getGray1_0d7_KjU();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1849159733);
                        composerImpl.endReplaceGroup();
                        containerColor = ColorPalette.Gray1;
                    }
                    long scrolledContainerColor;
                    if ((Boolean) overlappedState.getValue()) {
                        composerImpl.startReplaceGroup(-1849155775);
                        scrolledContainerColor = ((ColorTheme) composerImpl.consume(AccountTheme.Local)).getGray1_0d7_KjU();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1849155413);
                        composerImpl.endReplaceGroup();
                        scrolledContainerColor = ColorPalette.Gray1;
                    }
                    long navigationIconColor;
                    if ((Boolean) overlappedState.getValue()) {
                        composerImpl.startReplaceGroup(-1849151327);
                        navigationIconColor = ((ColorTheme) composerImpl.consume(AccountTheme.Local)).getGray8_0d7_KjU();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1849150958);
                        composerImpl.endReplaceGroup();
                        navigationIconColor = ColorPalette.Gray8;
                    }
                    long titleColor;
                    if ((Boolean) overlappedState.getValue()) {
                        composerImpl.startReplaceGroup(-1849146943);
                        titleColor = ((ColorTheme) composerImpl.consume(AccountTheme.Local)).getGray8_0d7_KjU();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1849146574);
                        composerImpl.endReplaceGroup();
                        titleColor = ColorPalette.Gray8;
                    }
                    long actionIconColor;
                    if ((Boolean) overlappedState.getValue()) {
                        composerImpl.startReplaceGroup(-1849142399);
                        actionIconColor = ((ColorTheme) composerImpl.consume(AccountTheme.Local)).getGray8_0d7_KjU();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1849142030);
                        composerImpl.endReplaceGroup();
                        actionIconColor = ColorPalette.Gray8;
                    }
                    // Only the five color slots are replaced; the defaults field is carried over
                    // from the base colors.
                    buttonColors = baseColors.copy(containerColor, scrolledContainerColor, navigationIconColor, titleColor, actionIconColor, baseColors.defaults);
                    composerImpl.endReplaceGroup();
                } else {
                    // Without animation the overlap state is not read. The container slots stay on
                    // palette Gray1, and icons and title stay on Gray8.
                    composerImpl.startReplaceGroup(-1849138875);
                    ButtonColors baseColors = ComponentsKt.backgroundColor(composerImpl);
                    long gray1 = ColorPalette.Gray1;
                    long gray8 = ColorPalette.Gray8;
                    buttonColors = baseColors.copy(gray1, gray1, gray8, gray8, gray8, baseColors.defaults);
                    composerImpl.endReplaceGroup();
                }
                ButtonComposables.centeredTopBar(
                        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -58801022, true, new PinnedImageContent(title, colors)),
                        null,
                        content,
                        shape,
                        0.0F,
                        null,
                        buttonColors,
                        colors,
                        composerImpl,
                        390
                );
                composerImpl.endReplaceGroup();
            } else if (title instanceof ExitUntilCollapsed) {
                // ExitUntilCollapsed and NoTransition reuse PinnedImageContent with kinds 1 and 2
                // and the default background colors. Only the bar composable differs.
                composerImpl.startReplaceGroup(-1488063744);
                ButtonColors buttonColors = ComponentsKt.backgroundColor(composerImpl);
                ButtonComposables.mediumTopBar(
                        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1866765699, true, new PinnedImageContent(title, 1)),
                        null,
                        content,
                        shape,
                        0.0F,
                        0.0F,
                        null,
                        buttonColors,
                        colors,
                        composerImpl,
                        390
                );
                composerImpl.endReplaceGroup();
            } else if (title instanceof NoTransition) {
                composerImpl.startReplaceGroup(-1487505434);
                ButtonColors buttonColors = ComponentsKt.backgroundColor(composerImpl);
                ButtonComposables.topBar(
                        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -1070777257, true, new PinnedImageContent(title, 2)),
                        null,
                        content,
                        shape,
                        0.0F,
                        null,
                        buttonColors,
                        colors,
                        composerImpl,
                        390,
                        50
                );
                composerImpl.endReplaceGroup();
            } else {
                // EmptyTitle draws nothing but still opens and closes a group. Any other
                // ImageState reaches the throw.
                if (!(title instanceof EmptyTitle)) {
                    throw UtilityFunctions.invalidStateError(composerImpl, -1849294575, false);
                }
                composerImpl.startReplaceGroup(-1487002924);
                composerImpl.endReplaceGroup();
            }
            Function2 trailing = this.trailing;
            // Both outcomes open a group, so the single end call after the branch always has a
            // matching start.
            if (trailing == null) {
                composerImpl.startReplaceGroup(-1486859395);
            } else {
                composerImpl.startReplaceGroup(-1849078524);
                trailing.invoke(composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            // Closes the node opened by startReusableNode after the bar and trailing content have
            // been emitted as its children.
            composerImpl.endNode();
        } else {
            // Reached when nothing changed: the whole group, node included, keeps its previous
            // contents.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
