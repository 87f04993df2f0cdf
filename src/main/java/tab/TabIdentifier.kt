package tab

/**
 * Identifies a bottom bar tab by its id and name; TabIdentifier(-1, null) stands for no tab.
 */
data class TabIdentifier(val id: Int, val name: String?)
