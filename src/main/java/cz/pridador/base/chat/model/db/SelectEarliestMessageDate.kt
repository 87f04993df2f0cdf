/*
 * Pairs an id with its sent text and prints both, one per line.
 */
package cz.pridador.base.chat.model.db

data class SelectEarliestMessageDate(
    val id: String,
    val sent: String
) {
    override fun toString(): String = """
  |SelectEarliestMessageDate [
  |  id: $id
  |  sent: $sent
  |]
  """.trimMargin()
}
