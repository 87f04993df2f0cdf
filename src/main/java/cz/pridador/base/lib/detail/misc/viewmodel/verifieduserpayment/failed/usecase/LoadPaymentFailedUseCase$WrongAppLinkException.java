/*
 * Declares an empty checked exception with no message, cause or fields.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.usecase;

public final class LoadPaymentFailedUseCase$WrongAppLinkException extends Exception {
}
