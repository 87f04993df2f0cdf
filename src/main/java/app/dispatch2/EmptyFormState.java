/*
 * Single shared FormState instance that carries no fields of its own.
 */
package app.dispatch2;

public final class EmptyFormState extends FormState {
    public static final EmptyFormState INSTANCE = new EmptyFormState();
}
