package app.constants;

import tab.TabIdentifier;

import kotlin.LazyKt;

import kotlin.Lazy;

public abstract class LazyConstantHolder {

    /**
     * Created on first access only: the home tab, as the homepage lib's HomepageResetCommand names it.
     */
    public static final Lazy lazyDefault = kotlin.LazyKt.lazy(() -> new TabIdentifier(78965132, "home"));
}
