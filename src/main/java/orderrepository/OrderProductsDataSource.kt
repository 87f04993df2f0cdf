package orderrepository

/**
 * The purchased products of the orders as a repository type; app.commodity.manuals.OrderProductsRepository
 * is the implementation. It overrides no member, so none is declared here.
 */
interface OrderProductsDataSource
