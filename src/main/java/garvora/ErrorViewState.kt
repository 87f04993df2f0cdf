/*
 * Error view state whose equality, hash and text all follow the wrapped throwable, so two states
 * with equal throwables compare equal.
 */
package garvora

import app.mvi.ViewState

class ErrorViewState(val throwable: Throwable) : ViewState() {
    override fun equals(other: Any?) = this === other || (other is ErrorViewState && throwable == other.throwable)
    override fun hashCode() = throwable.hashCode()
    override fun toString(): String = "Error(throwable=$throwable)"
}
