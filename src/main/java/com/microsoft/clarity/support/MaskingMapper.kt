package com.microsoft.clarity.support

// Replaces text containing "@" with a fixed number of asterisks.
class MaskingMapper : (String) -> Any {

    val visibleChars: Int

    override operator fun invoke(text: String): Any {
        return if (text.contains("@")) {
            "*".repeat(visibleChars)
        } else {
            text
        }
    }

    constructor(visibleChars: Int) {
        this.visibleChars = visibleChars
    }
}
