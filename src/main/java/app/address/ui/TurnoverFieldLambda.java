/*
 * Captures every argument of one UserInfoSmallCard call so the call can be replayed later against
 * a given Composer. The constructor stores the modifier, the card data, three callbacks and three
 * int masks. invoke hands these back unchanged, apart from the changed mask, and returns Unit.
 */
package app.address.ui;

import cz.pridador.base.api.user.web.api.model.data.Turnover;

import java.util.List;

import androidx.compose.ui.Modifier;

import app.resource.LocalizedText;

import app.richtext.TextFormat;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;

public final class TurnoverFieldLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$default;
    public final int $$dirty;
    public final LocalizedText $albumArt;
    public final kotlin.jvm.functions.Function0 $artistText;
    public final TextFormat $currency;
    public final LocalizedText $icon;
    public final String $itemId;
    public final Turnover $items;
    public final kotlin.jvm.functions.Function0 $onBuffer;
    public final kotlin.jvm.functions.Function0 $onSelect;
    public final String $text;
    public final boolean $trackEntry;
    public final String $trackRef;
    public final Modifier $this_TurnoverField;
    public final List $turnovers;

    /**
     * The mask parameters arrive as changed, dirty, defaultMask. The fields below are assigned in
     * a different order, but each value goes to its own field, and invoke reads them back as
     * changed, dirty, default.
     */
    public TurnoverFieldLambda(Modifier modifier, String text, String itemId, LocalizedText icon, List turnovers, Turnover items, TextFormat currency, LocalizedText albumArt, String trackRef, boolean trackEntry, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 artistText, kotlin.jvm.functions.Function0 onBuffer, int changed, int dirty, int defaultMask) {
        this.$this_TurnoverField = modifier;
        this.$text = text;
        this.$itemId = itemId;
        this.$icon = icon;
        this.$turnovers = turnovers;
        this.$items = items;
        this.$currency = currency;
        this.$albumArt = albumArt;
        this.$trackRef = trackRef;
        this.$trackEntry = trackEntry;
        this.$onSelect = onSelect;
        this.$artistText = artistText;
        this.$onBuffer = onBuffer;
        this.$$changed = changed;
        this.$$default = defaultMask;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException unless the first argument is a Composer. The second argument
        // must be a non-null Integer, but its value is not used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Each captured value goes in the position where the constructor received it. Only the
        // changed mask has its lowest bit set before updateChangedFlags.
        UserInfoComposablesKt.UserInfoSmallCard(this.$this_TurnoverField, this.$text, this.$itemId, this.$icon, this.$turnovers, this.$items, this.$currency, this.$albumArt, this.$trackRef, this.$trackEntry, this.$onSelect, this.$artistText, this.$onBuffer, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty), this.$$default);
        return Unit.INSTANCE;
    }
}
