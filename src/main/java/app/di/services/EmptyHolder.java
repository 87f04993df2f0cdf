/*
 * Exposes one Koin Module that is created with no definitions added.
 */
package app.di.services;

import org.koin.core.module.Module;

public abstract class EmptyHolder {
    public static final Module empty = new Module();
}
