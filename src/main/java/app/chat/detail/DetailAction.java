/*
 * Deferred action that builds a reducer for a chat detail view model through
 * BaseViewModel.Companion.createReducer when invoked. The index chooses the StateTransform code.
 */
package app.chat.detail;

import app.complaint3.StateTransform;
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel;
import kotlin.jvm.functions.Function0;
import app.mvi.BaseViewModel;

public final class DetailAction implements Function0 {
    public final int index;
    public final ChatDetailViewModel detail;

    public DetailAction(ChatDetailViewModel chatDetailViewModel, int i) {
        this.index = i;
        this.detail = chatDetailViewModel;
    }

    @Override
    public final Object invoke() {
        // Index 0 gives code 25; every other value, negative ones included, falls to the default
        // and gives 24.
        switch (this.index) {
            case 0:
                return BaseViewModel.Companion.createReducer(this.detail, new StateTransform(25));
            default:
                return BaseViewModel.Companion.createReducer(this.detail, new StateTransform(24));
        }
    }
}
