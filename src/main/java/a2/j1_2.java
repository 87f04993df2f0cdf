/*
 * Provides a pointer input handler whose mode picks one of three suspend paths. Mode 0 opens a
 * coroutineScope that runs an i1_2 built from the scope and both payloads. Mode 1 hands an h2_2
 * made from two Function0 callbacks to n1.m_2.m. Any other mode does the same with an h2_2 tagged
 * 2 over l2.x0_2 and l2.f0_2 payloads.
 */
package a2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class j1_2 implements PointerInputEventHandler {
    public final int a;

    public final Object b;
    public final Object c;
    public j1_2(Object first,int mode, Object second) {

        this.a = mode;
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (a) {
            case 0: {
                Object result = kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new i1_2(0, scope, (n2) b, (l2.q1_2) c, null), continuation);
                // The suspension marker is returned unchanged so that the caller suspends; any
                // other finished result is replaced by Unit.INSTANCE.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 1: {
                Object result = n1.m_2.m(scope, new h2_2((kotlin.jvm.functions.Function0) b, (kotlin.jvm.functions.Function0) c, null, 1), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }

        Object result = n1.m_2.m(scope, new h2_2((l2.x0_2) b,(l2.f0_2) c,null, 2) , continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        return result;
    }
}
