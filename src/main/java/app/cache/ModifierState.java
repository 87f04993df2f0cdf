/*
 * Lazily creates a value in one of two modes that share a lock and a volatile value field. Kind 0
 * computes its value once from an ActionDispatcher, and kind 1 uses getLogger to create a Logger
 * named after LoggedComponent. Both modes use double-checked locking; apart from that, kind only
 * changes toString.
 */
package app.cache;

import java.util.logging.Logger;

import app.auth.storage.ActionDispatcher;
import logging.LoggedComponent;
import kotlin.Lazy;

public final class ModifierState implements Lazy {
    // 0: value produced by the dispatcher, 1: lazily created logger
    public final int kind;
    public final Object lock;
    public final Object source;
    public volatile Object value;

    @Override
    public Object getValue() {
        Object obj = this.value;
        Object obj2 = UninitializedValue.INSTANCE;
        // Takes a fast path without the lock. Both null and the marker count as unset, so if the
        // dispatcher returns null it is invoked again next time.
        if (obj != obj2 && obj != null) {
            return obj;
        }
        synchronized (this.lock) {
            obj = this.value;
            // Checked again under the lock so that only one of several racing threads invokes the
            // dispatcher.
            if (obj == obj2 || obj == null) {
                obj = ((ActionDispatcher) this.source).invoke();
                this.value = obj;
            }
        }
        return obj;
    }

    @Override
    public boolean isInitialized() {
        return this.value != UninitializedValue.INSTANCE;
    }


    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
            default:
                return super.toString();
        }
    }

    public ModifierState(ActionDispatcher dispatcher) {
        this.kind = 0;
        this.source = dispatcher;
        this.lock = new Object();
        this.value = UninitializedValue.INSTANCE;
    }

    public Logger getLogger() {
        Logger logger = (Logger) this.value;
        if (logger != null) {
            return logger;
        }
        synchronized (this.lock) {
            Logger logger2 = (Logger) this.value;
            // Kind 1 leaves value null at construction, so null alone means the logger has not
            // been created yet.
            if (logger2 == null) {
                logger2 = Logger.getLogger((String) this.source);
                this.value = logger2;
                return logger2;
            }
            return logger2;
        }
    }

    public ModifierState() {
        this.kind = 1;
        this.lock = new Object();
        this.source = LoggedComponent.class.getName();
    }
}
