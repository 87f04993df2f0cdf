/*
 * Wraps a zero-argument callback, with a kind that picks one of two behaviors. For kinds 0, 3, 4,
 * 9, 10, 17, 18, 19, 21, 22 and 24 a null onClick is skipped. For every other kind, including
 * values past 28 and negative values handled by default, onClick is invoked directly and must not
 * be null. Every branch returns Unit, so callers never get the wrapped callback's result.
 */
package app.alza.button;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CallbackInvoker implements Function0 {
    /**
     * Case selector; it only decides whether null is tolerated and never changes which callback
     * runs.
     */
    public final int kind;
    /**
     * Callback forwarded on each invoke; it may be null only for the null-tolerant kinds.
     */
    public final Function0 onClick;

    /**
     * Stores the kind and callback without checking them, so a null callback paired with a strict
     * kind fails only when invoked.
     */
    public CallbackInvoker(int i, Function0 function0) {
        this.kind = i;
        this.onClick = function0;
    }

    // Some variants accept a missing callback, the others require one.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Null-tolerant: a missing callback makes this a no-op that still returns Unit.
            case 0:
                Function0 function0 = this.onClick;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            // Strict: a null onClick throws NullPointerException here.
            case 1:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 2:
                this.onClick.invoke();
                return Unit.INSTANCE;
            // Same null-tolerant shape as kind 0.
            case 3:
                Function0 function02 = this.onClick;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                Function0 function03 = this.onClick;
                if (function03 != null) {
                    function03.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 6:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 7:
                this.onClick.invoke();
                return Unit.INSTANCE;
            // Kinds 5 through 8 all call onClick without a null check.
            case 8:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 9:
                Function0 function04 = this.onClick;
                if (function04 != null) {
                    function04.invoke();
                }
                return Unit.INSTANCE;
            case 10:
                Function0 function05 = this.onClick;
                if (function05 != null) {
                    function05.invoke();
                }
                return Unit.INSTANCE;
            // Kinds 11 through 16 form one run of strict cases.
            case 11:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 12:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 13:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 14:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 15:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 16:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 17:
                Function0 function06 = this.onClick;
                if (function06 != null) {
                    function06.invoke();
                }
                return Unit.INSTANCE;
            case 18:
                Function0 function07 = this.onClick;
                if (function07 != null) {
                    function07.invoke();
                }
                return Unit.INSTANCE;
            case 19:
                Function0 function08 = this.onClick;
                if (function08 != null) {
                    function08.invoke();
                }
                return Unit.INSTANCE;
            // Kinds 20 and 23 are strict cases inside the otherwise null-tolerant range from 17 to
            // 24.
            case 20:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 21:
                Function0 function09 = this.onClick;
                if (function09 != null) {
                    function09.invoke();
                }
                return Unit.INSTANCE;
            case 22:
                Function0 function010 = this.onClick;
                if (function010 != null) {
                    function010.invoke();
                }
                return Unit.INSTANCE;
            case 23:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 24:
                Function0 function011 = this.onClick;
                if (function011 != null) {
                    function011.invoke();
                }
                return Unit.INSTANCE;
            // Kinds 25 to 28 are strict as well.
            case 25:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 26:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 27:
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 28:
                this.onClick.invoke();
                return Unit.INSTANCE;
            // Any kind not listed above, such as 29 or -1, is treated as strict.
            default:
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
