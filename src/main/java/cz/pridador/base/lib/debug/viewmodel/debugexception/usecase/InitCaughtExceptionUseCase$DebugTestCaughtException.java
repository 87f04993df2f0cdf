/*
 * Checked exception with a fixed message; the no-argument constructor delegates to the int one,
 * which does not use its argument.
 */
package cz.pridador.base.lib.debug.viewmodel.debugexception.usecase;

public final class InitCaughtExceptionUseCase$DebugTestCaughtException extends Exception {
    public InitCaughtExceptionUseCase$DebugTestCaughtException() {
        this(0);
    }

    public InitCaughtExceptionUseCase$DebugTestCaughtException(int ignored) {
        super("This is debug test caught exception initiated from debug menu");
    }
}
