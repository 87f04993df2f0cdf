/*
 * A no-argument callback bound to an order view model, whose owner code picks the action: two
 * codes dispatch toolbar or reload intents, and the others call BaseViewModel.createReducer with
 * an IndexedMapper.
 */
package app.complaint2;

import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderIntent;
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderViewModel;

import app.dynamicform.attachments.IndexedMapper;

import app.mvi.BaseViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class MelmeTecClickHandler implements Function0 {
    /**
     * Fixed at construction: 0 sends OnToolbarArrowClicked, 1 sends OnReloadClicked, 2 uses
     * IndexedMapper(6), and any other value uses IndexedMapper(5).
     */
    public final int owner;
    public final MelmeTecOrderViewModel internal;

    public MelmeTecClickHandler(MelmeTecOrderViewModel internal, int owner) {
        this.owner = owner;
        this.internal = internal;
    }

    @Override
    public final Object invoke() {
        switch (owner) {
            case 0:
                internal.dispatch(MelmeTecOrderIntent.OnToolbarArrowClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                internal.dispatch(MelmeTecOrderIntent.OnReloadClicked.INSTANCE);
                return Unit.INSTANCE;
            // These two cases return whatever createReducer returns instead of Unit.
            case 2: {
                IndexedMapper composer = new IndexedMapper(6);
                return BaseViewModel.createReducer(internal, composer);
            }
            default: {
                IndexedMapper parser = new IndexedMapper(5);
                return BaseViewModel.createReducer(internal, parser);
            }
        }
    }
}
