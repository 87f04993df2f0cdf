/*
 * Abstract base for view states; it declares no members.
 */
package app.mvi;

public abstract class ViewState {
}
