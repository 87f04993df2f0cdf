package detailreview

/**
 * The review service of a purchased product's detail, injected into the order-products
 * repository and store. They call no member of it, so none is declared here.
 */
interface DetailReviewApi
