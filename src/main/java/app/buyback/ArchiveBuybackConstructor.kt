package app.buyback

import cz.pridador.base.lib.buyback.model.list.data.ArchiveBuyback

/** Reference to the constructor that maps a response archive buyback to its data form. */
class ArchiveBuybackConstructor :
    Function1<cz.pridador.base.lib.buyback.model.list.response.ArchiveBuyback, ArchiveBuyback> {
    /**
     * Only wraps the response object in the data type; no fields are transformed here.
     */
    override fun invoke(p1: cz.pridador.base.lib.buyback.model.list.response.ArchiveBuyback): ArchiveBuyback =
        ArchiveBuyback(p1)
    /**
     * A shared instance, so callers can pass it as a mapping function without allocating.
     */
    companion object { val archiveBuybackConstructor = ArchiveBuybackConstructor() }
}
