/*
 * Holds at most one non-null value; presence is simply value != null.
 */
package app.listeners;

import java.util.NoSuchElementException;

/**
 * Lightweight optional holder with a minimal API.
 */
public final class OptionalValue {
    public final Object value;

    public OptionalValue() {
        this.value = null;
    }

    /**
     * Throws NoSuchElementException when built with the no-argument constructor.
     */
    public final Object get() {
        Object obj = this.value;
        if (obj == null) {
            throw new NoSuchElementException("No value present");
        }
        return obj;
    }

    public final boolean isPresent() {
        return this.value != null;
    }

    /**
     * Rejecting null keeps the rule that a value passed in always makes isPresent true.
     */
    public OptionalValue(Object obj) {
        if (obj == null) {
            throw new NullPointerException("value for optional is empty.");
        }
        this.value = obj;
    }
}
