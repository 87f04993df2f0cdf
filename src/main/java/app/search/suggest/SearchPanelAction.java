/*
 * Restart lambda for SearchSuggestRow: it captures the row's modifier, annotated text, click
 * action, two two-argument functions, a long value and the changed and default masks, and when
 * invoked with a composer it calls SearchSuggestRow again with exactly those captured values.
 */
package app.search.suggest;

import androidx.compose.runtime.Composer;


import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SearchPanelAction implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $config;
    public final Function0 $onItemClick;
    public final Function2 $state;
    public final AnnotatedString $timeoutMillis;
    public final Function2 $viewModel;
    public final long $wand;

    public SearchPanelAction(Modifier modifier, AnnotatedString annotatedString, Function0 function0, Function2 function2, Function2 function22, long j7, int i2, int i4) {
        this.$config = modifier;
        this.$timeoutMillis = annotatedString;
        this.$onItemClick = function0;
        this.$state = function2;
        this.$viewModel = function22;
        this.$wand = j7;
        this.$$changed = i2;
        this.$$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is ignored; the saved $$changed with bit 0 set (6 becomes 7) goes
        // through updateChangedFlags, while $$default is passed unchanged.
        SearchComposeKt.SearchSuggestRow(this.$config, this.$timeoutMillis, this.$onItemClick, this.$state, this.$viewModel, this.$wand, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
