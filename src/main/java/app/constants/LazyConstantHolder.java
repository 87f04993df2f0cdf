package app.constants;

import app.providers.IndexedProvider;

import bh1.LazyUtils;

import ud1.Lazy;

public abstract class LazyConstantHolder {

    /**
     * Created on first access only, through provider index 29.
     */
    public static final Lazy lazyDefault = LazyUtils.create(new IndexedProvider(29));
}
