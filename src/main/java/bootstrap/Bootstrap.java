/*
 * Registers one entry in a shared registry when the class is initialised: it takes the shared
 * FullDetailFormEmitCont instance, makes a new key through KeyProvider and registers, under that
 * key, an AnonymChangedContinuation built around an AnonymousOrderDetailContinuation. The class is
 * abstract and is never instantiated, so the first access to layerList is what triggers
 * initialisation and the registration.
 */
package bootstrap;

import app.drawing.LayerList;

import errors.ErrorKind;

import forms.AnonymChangedContinuation;
import forms.FullDetailFormEmitCont;

import keys.KeyProvider;

import orderdetail.AnonymousOrderDetailContinuation;

// Registers its entry in the shared store when the class is loaded.
public abstract class Bootstrap {
    static {
        final FullDetailFormEmitCont store = FullDetailFormEmitCont.instance;
        // A new key is created on each class initialisation, so this registration never reuses an
        // existing key.
        final ErrorKind key = KeyProvider.createKey();
        store.registry.register(key,
                new AnonymChangedContinuation(1, new AnonymousOrderDetailContinuation(5)));
    }

    /**
     * Reading or writing this non-constant static field initialises the class first, which runs
     * the registration above; volatile makes a write visible to reads on other threads.
     */
    public static volatile LayerList layerList;
}
