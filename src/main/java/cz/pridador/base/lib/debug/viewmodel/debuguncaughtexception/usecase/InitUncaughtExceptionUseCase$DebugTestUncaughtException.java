/*
 * Checked exception that always carries one fixed message; the no-argument constructor delegates
 * to the int one.
 */
package cz.pridador.base.lib.debug.viewmodel.debuguncaughtexception.usecase;

public final class InitUncaughtExceptionUseCase$DebugTestUncaughtException extends Exception {
    public InitUncaughtExceptionUseCase$DebugTestUncaughtException() {
        this(0);
    }

    /**
     * The int parameter is never read, so every instance gets the same message.
     */
    public InitUncaughtExceptionUseCase$DebugTestUncaughtException(int i) {
        super("This is debug test crash exception initiated from debug menu");
    }
}
