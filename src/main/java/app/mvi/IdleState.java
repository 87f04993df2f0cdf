/*
 * State with a shared instance, reached through the static instance field.
 */
package app.mvi;

public final class IdleState extends BaseState {
    public static final IdleState instance = new IdleState();
}
