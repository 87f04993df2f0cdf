/*
 * Keeps a single shared ComposableLambda in a static field, built once when the class loads.
 */
package cz.pridador.base.android.order.complaint.guide.ui.fragment;

import androidx.compose.runtime.internal.ComposableLambda;

import app.emit3.VisionReducerFunction;

public final class ComposableSingletons$MelmeTecProductFragmentKt {
    public static final ComposableSingletons$MelmeTecProductFragmentKt INSTANCE = new ComposableSingletons$MelmeTecProductFragmentKt();

    /**
     * The key -1852994785 matches the field name, with '_' standing for the minus sign, and false
     * turns tracking off.
     */
    public static final ComposableLambda lambda$_1852994785 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1852994785, false, new VisionReducerFunction(29));
}
