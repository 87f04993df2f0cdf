/*
 * Checked exception that declares no members, so instances come only from the default no-argument
 * constructor.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.finalize;

public final class VerifiedUserAuthenticationFinalizeViewModel$ResumedWithoutRedirectException extends Exception {
}
