package app.buyback.ui;

import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems;

/**
 * Forwards every form callback unchanged to UserInfoItemsList; this class has a single body, so
 * there is no variant.
 */
public final class UserInfoContent implements ke1.f_2 {
    public final n3.r_2 modifier;
    public final BuybackUserInfoItems items;
    public final ke1.a_2 onContinueClick;
    public final ke1.d_2 onValueChange;
    public final ke1.d_2 onFocusChange;
    public final ke1.d_2 onOptionSelect;
    public final ke1.d_2 onCheckedChange;
    public final ke1.d_2 onLinkClick;
    public final ke1.d_2 onAction;
    public final ke1.d_2 onSuggestionClick;
    public final ke1.d_2 onInfoClick;
    public final ke1.d_2 onDateSelect;

    public UserInfoContent(n3.r_2 modifier, BuybackUserInfoItems items, ke1.a_2 onContinueClick, ke1.d_2 onValueChange,
            ke1.d_2 onFocusChange, ke1.d_2 onOptionSelect, ke1.d_2 onCheckedChange, ke1.d_2 onLinkClick,
            ke1.d_2 onAction, ke1.d_2 onSuggestionClick, ke1.d_2 onInfoClick, ke1.d_2 onDateSelect, int marker) {
        this.modifier = modifier;
        this.items = items;
        this.onContinueClick = onContinueClick;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.onOptionSelect = onOptionSelect;
        this.onCheckedChange = onCheckedChange;
        this.onLinkClick = onLinkClick;
        this.onAction = onAction;
        this.onSuggestionClick = onSuggestionClick;
        this.onInfoClick = onInfoClick;
        this.onDateSelect = onDateSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        z2.l composer = (z2.l) composerArg;
        ((Integer) changedArg).getClass();
        // The caller's changed value is discarded, and the list is composed with flags built from
        // 1.
        int updatedChanged = z2.q_2.N(1);
        UserInfoComposables.UserInfoItemsList(modifier, items, this.onContinueClick, onValueChange, onFocusChange,
                onOptionSelect, onCheckedChange, onLinkClick, this.onAction, onSuggestionClick, onInfoClick,
                onDateSelect, composer, updatedChanged);
        return ud1.z_2.a;
    }
}
