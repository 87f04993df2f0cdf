package app.form.bindings

/**
 * Where an item sits in a list of settings rows (see [SectionedItems]): a lone item is SINGLE,
 * otherwise the first is FIRST, the last LAST and every other MIDDLE.
 */
enum class ItemPosition {
    FIRST,
    MIDDLE,
    LAST,
    SINGLE,
}
