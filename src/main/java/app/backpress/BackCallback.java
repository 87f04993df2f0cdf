/*
 * Base for back-press callbacks attached to an EventDispatcher; remove() settles any back gesture
 * this callback still holds in the dispatcher's flow mapper, then disables the callback.
 */
package app.backpress;

import app.flow3.ObservableState;

import app.dispatch.CancelableTask;

import app.backstate.BackState;

import app.backcallbacks.BackCallbackRecord;
import app.backcallbacks.BackCallbackAction;
import app.backcallbacks.FallbackHolder;

public abstract class BackCallback {
    public boolean enabled;
    /**
     * Set when the callback is attached; remove() throws IllegalStateException while this is null.
     */
    public EventDispatcher dispatcher;

    // No-op by default; platform-backed callbacks override it.
    public void setEnabled(boolean enabled) {
    }

    /**
     * Only runs pending work this callback owns: it must equal the mapper's pendingCallback with
     * pendingIndex -1; otherwise it is just disabled and nothing else changes.
     */
    public final void remove() {
        EventDispatcher eventDispatcher = this.dispatcher;
        if (eventDispatcher == null) throw new IllegalStateException("This input is not added to any dispatcher.");
        if (!this.enabled) {
            eventDispatcher.onCallbackRemoved(this, null);
        }
        FlowMapper flowMapper = eventDispatcher.flowMapper;
        BackState backState = eventDispatcher.backState;
        if (!this.equals(flowMapper.pendingCallback) || -1 != flowMapper.pendingIndex) {
            this.enabled = false;
            return;
        }
        // A stored record wins; findRecord(-1) is the lookup used only when none is stored.
        BackCallbackRecord record = flowMapper.callbackRecord;
        if (record == null) {
            record = flowMapper.findRecord(-1);
        }
        // Pending fields are cleared before any action runs, so that action already sees no
        // pending callback.
        flowMapper.callbackRecord = null;
        flowMapper.pendingIndex = 0;
        flowMapper.pendingCallback = null;
        // With no record the holder's fallback action runs, but only if one is set.
        if (record == null) {
            Runnable fallbackAction = ((FallbackHolder)backState.holder).fallbackAction;
            if (fallbackAction != null) {
                fallbackAction.run();
            }
        } else {
            // Type 0 records perform their action; every other type is cancelled instead.
            switch (record.type) {
                default: {
                    ((CancelableTask)record.callback).cancel();
                    break;
                }
                case 0: {
                    ((BackCallbackAction)record.callback).perform();
                }
            }
        }
        // Reset to idle only on the path that handled the pending work.
        ObservableState state = flowMapper.state;
        state.setValue(null, IdleState.IDLE);
        this.enabled = false;
    }

    public BackCallback() {
    }
}
