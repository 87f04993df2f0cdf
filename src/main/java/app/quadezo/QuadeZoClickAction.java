/*
 * No-argument click callback that sends one of two intents to the fragment's view model, chosen by
 * kind, and returns Unit.
 */
package app.quadezo;

import cz.pridador.base.android.setup.ui.fragment.QuadeZoFragment;
import cz.pridador.base.lib.setup.viewmodel.quadezo.QuadeZoIntent;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import kotlin.Unit;

public final class QuadeZoClickAction implements Function0 {
    public final int kind;
    public final QuadeZoFragment fragment;

    public QuadeZoClickAction(QuadeZoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        Unit unit = Unit.INSTANCE;
        // getViewModel is called on every invocation, not cached when the callback is built.
        QuadeZoFragment targetQuadeZoFragment = fragment;
        // Kind 0 sends OnReloadClicked, and any other value, such as 1 or -5, falls to the default
        // and sends OnDebugClicked.
        switch (i) {
            case 0:
                targetQuadeZoFragment.getViewModel().onIntent(QuadeZoIntent.OnReloadClicked.INSTANCE);
                break;
            default:
                targetQuadeZoFragment.getViewModel().onIntent(QuadeZoIntent.OnDebugClicked.INSTANCE);
                break;
        }
        return unit;
    }
}
