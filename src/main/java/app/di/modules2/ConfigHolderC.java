/*
 * Exposes a Koin Module created at class load; no definitions are added to it here.
 */
package app.di.modules2;

import org.koin.core.module.Module;

public abstract class ConfigHolderC {
    public static final Module config = new Module(false);
}
