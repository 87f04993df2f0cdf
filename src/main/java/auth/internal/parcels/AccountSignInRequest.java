/*
 * Carries a version, an Account, an int flag set and a GoogleSignInAccount across processes;
 * writeToParcel writes them as numbered fields 1 to 4 between one opening and one closing
 * object-header call.
 */
package auth.internal.parcels;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import common.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.result.ResultUtils;

public final class AccountSignInRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountSignInRequest> CREATOR = new ParcelCreator(14);
    public final int version;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    public AccountSignInRequest(int version, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start position returned here must be handed to finishObjectHeader after the last
        // field, so any new field belongs between these two calls.
        int beginObjectHeader = ResultUtils.beginObjectHeader(dest, 20293);
        ResultUtils.writeFieldHeader(dest, 1, 4);
        dest.writeInt(version);
        ResultUtils.writeParcelable(dest, 2, account, flags);
        ResultUtils.writeFieldHeader(dest, 3, 4);
        // this.flags is the stored field; the bare flags parameter is the Parcelable write flag
        // and is only passed on to the nested parcelable writes.
        dest.writeInt(this.flags);
        ResultUtils.writeParcelable(dest, 4, signInAccount, flags);
        ResultUtils.finishObjectHeader(dest, beginObjectHeader);
    }
}
