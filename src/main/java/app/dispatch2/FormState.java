/*
 * Abstract base with no members, extended by form states such as EmptyFormState.
 */
package app.dispatch2;

public abstract class FormState {}
