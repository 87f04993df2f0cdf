package maputils

/**
 * The queries Route.buildUrl writes after "?": entries with a blank key or value are left out, so
 * a map holding only such entries writes no "?" at all.
 */
fun normalizeQueries(queries: Map<String, String>): Map<String, String> =
    queries.filter { (key, value) -> key.isNotBlank() && value.isNotBlank() }
