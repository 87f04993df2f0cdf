package common

/**
 * A second type the complaint guide repository (complaint.guide.order.MelmeTecRepository) is
 * bound under; it declares no members of its own.
 */
interface AnonymousOrderDetailContinuation
