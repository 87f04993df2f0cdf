/*
 * Waits for the view's first attach, then branches on the model view: if the model is detached,
 * o(null) is called on the stored y_2 as q_2; if it is attached, an AuthorizationStateHolder
 * listener on the model takes that y_2.
 */
package app.deliverypayment.ui;

import android.view.View;
import app.state2.AuthorizationStateHolder;
import ze1.q_2;
import ze1.y_2;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final DeliveryVariantsStep model;
    public final y_2 continuation;

    public AttachStateListener(View view, DeliveryVariantsStep model, y_2 dataStore) {
        this.view = view;
        this.model = model;
        this.continuation = dataStore;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Unregisters before anything else, so a later re-attach never runs this again; detach
        // events are ignored.
        this.view.removeOnAttachStateChangeListener(this);
        View view2 = this.model;
        boolean isAttachedToWindow = view2.isAttachedToWindow();
        y_2 dataStore = this.continuation;
        if (!isAttachedToWindow) {
            ((q_2) dataStore).o(null);
        } else {
            view2.addOnAttachStateChangeListener(new AuthorizationStateHolder(view2, dataStore));
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
