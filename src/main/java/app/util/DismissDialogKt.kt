/*
 * Composes ErrorHandlerHolder with a lambda that calls onDismiss.
 */
package app.util

import androidx.compose.runtime.Composable

@Composable
fun showDismissDialog(onDismiss: () -> Unit) {
	ErrorHandlerHolder {
		onDismiss()
	}
}
