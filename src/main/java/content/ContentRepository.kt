package content

/**
 * Repository of the content pages that the content and notice use cases are built from; the
 * holders and factories that receive it only hand it on.
 */
interface ContentRepository
