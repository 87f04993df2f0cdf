package app.coroutines4

/** What the user chose for every privacy consent category at once. */
enum class ConsentChoice { ACCEPT_ALL, DENY_ALL }
