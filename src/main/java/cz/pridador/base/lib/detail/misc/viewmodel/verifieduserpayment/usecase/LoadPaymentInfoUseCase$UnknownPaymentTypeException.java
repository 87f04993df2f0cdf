/*
 * Checked exception with no members beyond those inherited from Exception.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.usecase;

public final class LoadPaymentInfoUseCase$UnknownPaymentTypeException extends Exception {
}
