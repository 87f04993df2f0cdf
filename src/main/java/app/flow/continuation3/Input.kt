/*
 * Immutable list id and name pair with data-class equality.
 */
package app.flow.continuation3

data class Input(
    val listId: Long,
    val name: String,
)
