package app.constants;

import app.providers.IndexedProvider;

import kotlin.LazyKt;

import kotlin.Lazy;

public abstract class LazyConstantHolder {

    /**
     * Created on first access only, through provider index 29.
     */
    public static final Lazy lazyDefault = kotlin.LazyKt.lazy(new IndexedProvider(29));
}
