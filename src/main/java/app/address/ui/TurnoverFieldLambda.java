package app.address.ui;

import cz.pridador.base.api.user.web.api.model.data.Turnover;

import java.util.List;

import n3.r_2;

import app.resource.LocalizedText;

import app.richtext.TextFormat;

import ud1.z_2;

import app.common4.l;
import app.common4.q_2;

/**
 * Callback that calls UserInfoSmallCard again with exactly the arguments captured at construction.
 */
public final class TurnoverFieldLambda implements ke1.f_2 {
    public final int $$changed;
    public final int $$default;
    public final int $$dirty;
    public final LocalizedText $albumArt;
    public final ke1.a_2 $artistText;
    public final TextFormat $currency;
    public final LocalizedText $icon;
    public final String $itemId;
    public final Turnover $items;
    public final ke1.a_2 $onBuffer;
    public final ke1.a_2 $onSelect;
    public final String $text;
    public final boolean $trackEntry;
    public final String $trackRef;
    public final r_2 $this_TurnoverField;
    public final List $turnovers;

    /**
     * The argument order differs from the field order. Changed, dirty and defaultMask must match
     * the call below.
     */
    public TurnoverFieldLambda(r_2 modifier, String text, String itemId, LocalizedText icon, List turnovers, Turnover items, TextFormat currency, LocalizedText albumArt, String trackRef, boolean trackEntry, ke1.a_2 onSelect, ke1.a_2 artistText, ke1.a_2 onBuffer, int changed, int dirty, int defaultMask) {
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
        l composer = (l) composerArg;
        ((Integer) changedArg).getClass();
        // ORs 1 into the stored changed flags before passing them through q_2.N. For example, 6
        // becomes 7. The dirty flags also pass through q_2.N, while the default mask passes
        // unchanged.
        UserInfoComposablesKt.UserInfoSmallCard(this.$this_TurnoverField, this.$text, this.$itemId, this.$icon, this.$turnovers, this.$items, this.$currency, this.$albumArt, this.$trackRef, this.$trackEntry, this.$onSelect, this.$artistText, this.$onBuffer, composer, q_2.N(this.$$changed | 1), q_2.N(this.$$dirty), this.$$default);
        // Returns z_2.a as the result regardless of what the call did.
        return z_2.a;
    }
}
