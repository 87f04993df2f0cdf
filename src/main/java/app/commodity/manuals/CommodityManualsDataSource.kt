package app.commodity.manuals

/**
 * The commodity manuals as a repository type; CommodityManualsRepository is the implementation. It
 * overrides no member, so none is declared here.
 */
interface CommodityManualsDataSource
