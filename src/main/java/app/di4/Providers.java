/*
 * Holds a single Koin module in a static field that the whole program shares.
 */
package app.di4;

import org.koin.core.module.Module;

public abstract class Providers {

    public static final Module shared = new Module();
}
