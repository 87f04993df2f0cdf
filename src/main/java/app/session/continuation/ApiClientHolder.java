package app.session.continuation;

import app.factory.LazyProvider;

import app.common4.a0_2;

/**
 * Holds one shared client, built once when the class is first loaded.
 */
public abstract class ApiClientHolder {
    public static final a0_2 client = new a0_2(new LazyProvider(25));
}
