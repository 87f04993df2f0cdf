package json.tree

import kotlinx.serialization.json.JsonElement

internal class ReadElementLambda(
    private val owner: DecimalValueChangedContinuation
) {
    suspend operator fun invoke(scope: DeepRecursiveScope<Unit, JsonElement>): JsonElement {
        val lexer = owner.typedJsonLexer
        // Dispatch on the next token: 1 and 0 are values, 6 starts an object, 8 starts an array.
        return when (lexer.peekNextToken().toInt()) {
            1 -> owner.readValue(true)
            0 -> owner.readValue(false)
            // Only objects get the recursive scope, so deeply nested objects are not read on the
            // call stack.
            6 -> owner.readObject(scope)
            8 -> owner.readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
