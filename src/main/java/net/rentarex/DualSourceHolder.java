/*
 * Marker-contract object that holds two KoinServiceProvider references. Both are stored as given,
 * with no null check, and are never reassigned; nothing here reads them.
 */
package net.rentarex;

import app.di3.KoinServiceProvider;

import contracts.MarkerContract;

public final class DualSourceHolder implements MarkerContract {

    public final KoinServiceProvider primary;

    public final KoinServiceProvider secondary;

    public DualSourceHolder(KoinServiceProvider koinServiceProvider, KoinServiceProvider koinServiceProvider2) {
        this.primary = koinServiceProvider;
        this.secondary = koinServiceProvider2;
    }
}
