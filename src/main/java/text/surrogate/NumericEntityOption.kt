package text.surrogate

/**
 * How NumericEntityUnescaper treats a numeric entity that does not end with ';': with
 * [SemiColonRequired] it is left as it is, with [ErrorIfNoSemiColon] it is an error.
 */
enum class NumericEntityOption {
    SemiColonRequired,
    ErrorIfNoSemiColon,
}
