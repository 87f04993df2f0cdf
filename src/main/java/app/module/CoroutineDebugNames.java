/*
 * Sets DEBUG_MODE to zero once, when the class first loads, and in the same static block calls
 * a.a_2.a() and then looks up two canonical class names. The resulting names stay in a local
 * variable. A fixed class-name string replaces each lookup result when ud1.m_2.a returns non-null
 * for it.
 */
package app.module;

import kotlin.ResultKt;

public abstract class CoroutineDebugNames {
    public static final int DEBUG_MODE;

    static {
        DEBUG_MODE = 0;
        a.a_2.a();
        Object name;
        try {
            name = kotlin.coroutines.jvm.internal.BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable error) {
            // Catching Throwable turns a failing lookup into a Kotlin failure value, so the error
            // does not escape the class initializer.
            name = kotlin.ResultKt.createFailure(error);
        }
        final String baseContinuationName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        if (ud1.m_2.a(name) != null) {
            name = baseContinuationName;
        }
        try {
            name = CoroutineDebugNames.class.getCanonicalName();
        } catch (Throwable error) {
            name = kotlin.ResultKt.createFailure(error);
        }
        final String recoveryName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        if (ud1.m_2.a(name) != null) {
            name = recoveryName;
        }
    }
}
