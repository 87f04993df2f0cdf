package app.listeners;

import android.os.Bundle;

import app.network.protocol.AppLogger;

public final class BundleWrapper {
    public static final AppLogger LOGGER = AppLogger.getInstance();
    public final Bundle bundle;

    /**
     * Creates an empty bundle wrapper.
     */
    public BundleWrapper() {
        this(new Bundle());
    }

    /**
     * Creates a wrapper around a copy of {@code bundle}.
     */
    public BundleWrapper(Bundle bundle) {
        // Bundle.clone() copies the mapping only, so stored values stay shared with the caller.
        this.bundle = (Bundle) bundle.clone();
    }
}
