/*
 * Abstract BinderBase subclass implementing BinderInterface, with a public constant set to 0 when
 * the class initializes.
 */
package app.ui2;

import binder.BinderBase;

public abstract class BaseBinderStub extends BinderBase implements BinderInterface {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }
}
