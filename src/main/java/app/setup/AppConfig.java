/*
 * Built once at class load: a fresh Module(false) is filled by KoinModuleDefinitions(11) before it
 * is published as config.
 */
package app.setup;

import app.di.modules2.KoinModuleDefinitions;
import org.koin.core.module.Module;

public abstract class AppConfig {

    public static final Module config;

    static {
        final KoinModuleDefinitions definitions = new KoinModuleDefinitions(11);
        Module map = new Module(false);
        definitions.invoke(map);
        config = map;
    }
}
