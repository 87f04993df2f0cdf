/*
 * Renders one TopItem as rows of UI nodes built directly through the composer. classId 0 draws the
 * row, and any other value draws the slot container that a ScreenSlots row nests inside itself.
 * The outer row node gets padding and, for ScreenSlots, a nested provider of the palette's nav
 * colour as content colour wrapping a second SectionComposable. An inner weighted row node then
 * holds the title, placeholder, text or custom content chosen by the item's type. Nodes must be
 * started, configured and ended in pairs, and each conditional part sits in its own replace group
 * so the composer can match it on recomposition.
 */
package app.ui.compose2;

import components.Containers;
import app.util2.UtilityFunctions;
import fields.ItemLambda;
import helpers.ComposeHelpers;
import helpers.ThemeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import layout.PaddingKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import material.ContentLocals;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import node.UiNode;
import androidx.compose.ui.node.ComposeUiNode;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ProvidableLocal;
import style.ThemeVariant;
import theme.SchemeLocals;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import ui.AlignmentDefaults;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import validation.Checks;

public final class SectionComposable implements Function2 {
    // 0 renders the section row, anything else the slot container
    public final int classId;
    /**
     * The item to render; the slot branch requires it to be a ScreenSlots.
     */
    public final TopItem $item;

    public SectionComposable(TopItem item, int classId) {
        this.classId = classId;
        this.$item = item;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.classId) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    // Low two bits equal to 2 mark the call as possibly skippable, e.g. 6 gives
                    // changed false and 1 gives changed true; bit 0 goes as the second argument to
                    // shouldExecute.
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flags)) {
                        TopItem item = this.$item;
                        boolean isSlots = item instanceof ScreenSlots;
                        // Slot rows get 0 instead of 16 as the first padding value.
                        float startPadding = isSlots ? (float) 0 : 16;
                        Modifier rowModifier = PaddingKt.padding(Modifier.Companion, startPadding, 0.0F, 4,
                                0.0F, 10);
                        Alignment.Vertical alignment = AlignmentDefaults.centerVertically;
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, impl, 48);
                        long keyHash = impl.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash into an int by XORing its halves, e.g.
                        // 0x100000002 gives 3.
                        int hash = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, rowModifier);
                        UiNode.companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // A fresh node is created only while the composer is inserting; on
                        // recomposition the existing node is reused and the setters below update
                        // it.
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Measure policy, locals, key hash, deactivated-node check and modifier
                        // apply to the node just started, so they must follow createNode or
                        // useNode.
                        ComposerUtils.set(rowPolicy, setMeasurePolicy, impl);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUtils.set(localMap, setLocalMap, impl);
                        Integer hashValue = hash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerUtils.setCompositeKeyHash(impl, hashValue, setKeyHash);
                        Function1 update = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerUtils.reconcile(update, impl);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(materialized, setModifier, impl);
                        // Both branches open a replace group with its own key, so the single
                        // endReplaceGroup after them closes either one, and switching between slot
                        // and non-slot rows is matched as different content.
                        if (isSlots) {
                            impl.startReplaceGroup(-1351530592);
                            ProvidableLocal contentColor = ContentLocals.color;
                            // Provides the nav colour, picked by dark mode and the theme variant,
                            // as the content colour for a nested SectionComposable with classId 1;
                            // its ScreenSlots cast holds because this branch runs only for slot
                            // items.
                            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(ComposeHelpers.provides(((ColorTheme) impl.consume(AccountTheme.colors))
                                    .palette(ThemeHelpers.isDark(impl), (ThemeVariant) impl.consume(SchemeLocals.variant))
                                    .getNavColor_0d7_KjU(), contentColor),
                                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(impl, 893075267, true, new SectionComposable(item, 1)), impl, 56);
                        } else {
                            impl.startReplaceGroup(-1376190534);
                        }
                        impl.endReplaceGroup();
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill set lets the inner row take the outer row's leftover
                        // width.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy innerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, impl, 48);
                        long innerKeyHash = impl.getCompositeKeyHashCode();
                        int innerHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
                        CompositionLocalMap innerLocalMap = impl.getCurrentCompositionLocalMap();
                        Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl, weight);
                        // The inner node nests inside the still-open outer node and reuses the
                        // same node factory and setters.
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        ComposerUtils.set(innerPolicy, setMeasurePolicy, impl);
                        ComposerUtils.set(innerLocalMap, setLocalMap, impl);
                        // Sets the inner key hash and runs the same update function in one call,
                        // where the outer node used two.
                        ComposeHelpers.updateKeyHash(innerHash, impl, setKeyHash, impl, update);
                        ComposerUtils.set(innerMaterialized, setModifier, impl);
                        // Each item type gets its own replace group key; a TopItem of any other
                        // type throws from noWhenBranchMatched.
                        if (item instanceof TitleResItem) {
                            impl.startReplaceGroup(1231373965);
                            HeaderTexts.TitleRes(((TitleResItem) item).titleRes(), 0, 0, impl);
                            impl.endReplaceGroup();
                        } else if (item instanceof PlaceholderItem) {
                            impl.startReplaceGroup(1231377087);
                            HeaderTexts.TitleRes(0, 0, 1, impl);
                            impl.endReplaceGroup();
                        } else if (item instanceof TitleItem) {
                            impl.startReplaceGroup(1231379593);
                            HeaderTexts.Title(((TitleItem) item).getTitle(), impl, 0);
                            impl.endReplaceGroup();
                        } else {
                            if (!(item instanceof CustomItem)) {
                                throw UtilityFunctions.noWhenBranchMatched(impl, 1231372039, false);
                            }
                            impl.startReplaceGroup(1231382712);
                            Function2 content = ((CustomItem) item).content();
                            Integer zero = 0;
                            ((ComposableLambda) content).invoke(impl, zero);
                            impl.endReplaceGroup();
                        }
                        // Closes the inner node first, then the outer one, matching the two
                        // startReusableNode calls.
                        impl.endNode();
                        impl.endNode();
                    } else {
                        // When skipping, the whole group is jumped over and the nodes stay as last
                        // composed.
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    boolean changed = (intValue & 3) != 2;
                    int flags = intValue & 1;
                    Composer impl = (Composer) composer;
                    // Same skip test as the row branch: low bits equal to 2 allow skipping.
                    if (impl.shouldExecute(changed, flags)) {
                        TopItem item = this.$item;
                        // Casts the item to ScreenSlots and passes its state to the container,
                        // with content from an ItemLambda over the same item.
                        Containers.container(((ScreenSlots) item).state(), null, false, null, null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(impl, 396300513, true, new ItemLambda(23, item)), impl, 1572864, 62);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
