package app.config12;

import app.catalog.factory.KoinModuleBlock;

public abstract class AppConfig {

    public static final dh1.a_2 instance;

    static {
        // The module is built once, in class initialization, by running variant 7 of the block
        // against a fresh module before it is published.
        KoinModuleBlock m = new KoinModuleBlock(7);
        dh1.a_2 module = new dh1.a_2();
        m.invoke(module);
        instance = module;
    }
}
