package domains

/**
 * The host label a debug domain name gives, or null when there is none: a null or blank name (the
 * production entry of the debug domain lists) adds no label, so the caller falls back to its own.
 */
fun toDomainPartOrNull(name: String?): String? = name?.takeIf { it.isNotBlank() }
