/*
 * Recomposition entry that replays MenuRenderer.renderMenuContent with every captured argument on
 * the composer it is given. Its three flag words are handled differently: the first is forced and
 * updated, the second is only updated, and the third is passed unchanged.
 */
package menu.ui;

import app.cache.KeyedItemList;

import cz.pridador.base.android.menu.common.ui.model.Actions;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.mvi.DataHolder;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

public final class MenuMainContent implements Function2 {

    public final Function2 $content;
    public final int $defaultBits;
    public final float $elevation;
    public final Function2 $trailingContent;
    public final int $$changed;
    public final int $$default;
    public final DataHolder theme;
    public final Actions $actions;
    public final long $color;
    public final ComposableLambda $contentModifier;
    public final ComposableLambda $iconModifier;
    public final ComposableLambda $modifier;
    public final KeyedItemList menuState;
    public final int theme$iv;

    /**
     * Arguments arrive in a different order from the field declarations. The constructor maps each
     * by position, and invoke passes them on in the order renderMenuContent expects.
     */
    public MenuMainContent(Function2 function2, KeyedItemList list, DataHolder dataHolder, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, Function2 function22, long j, int i, float f, Actions actions, int i2, int i3, int i4) {
        this.$content = function2;
        this.menuState = list;
        this.theme = dataHolder;
        this.$modifier = composableLambda;
        this.$contentModifier = composableLambda2;
        this.$iconModifier = composableLambda3;
        this.$trailingContent = function22;
        this.$color = j;
        this.theme$iv = i;
        this.$elevation = f;
        this.$actions = actions;
        this.$$changed = i2;
        this.$$default = i3;
        this.$defaultBits = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Function2 content = this.$content;
        KeyedItemList menuState = this.menuState;
        DataHolder theme = this.theme;
        ComposableLambda modifier = this.$modifier;
        ComposableLambda contentModifier = this.$contentModifier;
        ComposableLambda iconModifier = this.$iconModifier;
        Function2 trailingContent = this.$trailingContent;
        long color = this.$color;
        int theme$iv = this.theme$iv;
        float elevation = this.$elevation;
        Actions actions = this.$actions;
        // Setting bit 0 marks the replay as forced, so renderMenuContent does not skip it on
        // unchanged inputs.
        int $$changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second flag word goes through updateChangedFlags without the force bit.
        int $$default = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // The third word reaches renderMenuContent exactly as stored.
        int defaultBits = this.$defaultBits;
        // The first invoke argument must be a Composer, or the cast fails.
        MenuRenderer.renderMenuContent(content, menuState, theme, modifier, contentModifier,
                iconModifier, trailingContent, color, theme$iv, elevation, actions, (Composer) obj,
                $$changed, $$default, defaultBits);
        return Unit.INSTANCE;
    }

}
