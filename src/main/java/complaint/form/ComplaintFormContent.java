/*
 * Adapts a call that takes a Composer and an Integer into a call to ErrorMenuHeader. It passes the
 * stored spacing, key and content along with changed flags computed from the constant 7.
 */
package complaint.form;

import app.ui2.ErrorMenuHeaderKtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ComplaintFormContent implements Function2 {

    public final float spacing;
    public final long key;
    public final Function0 content;

    public ComplaintFormContent(float spacing, long key, Function0 content, int i) {
        this.spacing = spacing;
        this.key = key;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is only checked for being an Integer. The flags passed on come from
        // updateChangedFlags(7), not from obj2.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        ErrorMenuHeaderKtKt.ErrorMenuHeader(this.spacing, this.key, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
