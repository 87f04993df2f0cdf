package country

/** How a zip code is typed: digits only, or free text. */
enum class InputType {
    TEXT,
    NUMBER,
}
