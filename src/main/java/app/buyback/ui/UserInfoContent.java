/*
 * Restarts the user-info item list as a Compose function, forwarding a modifier, the items and ten
 * callbacks unchanged to UserInfoItemsList. It holds no variant and performs no skip check, so
 * every invocation recomposes the list.
 */
package app.buyback.ui;

import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems;

public final class UserInfoContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final BuybackUserInfoItems items;
    public final kotlin.jvm.functions.Function0 onContinueClick;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function1 onFocusChange;
    public final kotlin.jvm.functions.Function1 onOptionSelect;
    public final kotlin.jvm.functions.Function1 onCheckedChange;
    public final kotlin.jvm.functions.Function1 onLinkClick;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function1 onSuggestionClick;
    public final kotlin.jvm.functions.Function1 onInfoClick;
    public final kotlin.jvm.functions.Function1 onDateSelect;

    /**
     * Every argument is stored exactly as given, except the marker, which is dropped.
     */
    public UserInfoContent(androidx.compose.ui.Modifier modifier, BuybackUserInfoItems items, kotlin.jvm.functions.Function0 onContinueClick, kotlin.jvm.functions.Function1 onValueChange,
            kotlin.jvm.functions.Function1 onFocusChange, kotlin.jvm.functions.Function1 onOptionSelect, kotlin.jvm.functions.Function1 onCheckedChange, kotlin.jvm.functions.Function1 onLinkClick,
            kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 onSuggestionClick, kotlin.jvm.functions.Function1 onInfoClick, kotlin.jvm.functions.Function1 onDateSelect, int marker) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Force bit 1 makes UserInfoItemsList recompose instead of skipping. The incoming changed
        // value is only unboxed, which throws on null.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        UserInfoComposables.UserInfoItemsList(modifier, items, this.onContinueClick, onValueChange, onFocusChange,
                onOptionSelect, onCheckedChange, onLinkClick, this.onAction, onSuggestionClick, onInfoClick,
                onDateSelect, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
