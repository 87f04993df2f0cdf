/*
 * Base type for screen states; IdleState extends it.
 */
package app.mvi;

public abstract class BaseState {
}
