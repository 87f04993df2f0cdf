/*
 * Parcelable request naming the features to install, plus a force flag, a package name and a
 * label, sent to the module install service inside ModuleInstallCall. fromApiSpecs builds it from
 * channel providers, and writeToParcel writes four numbered fields that ModuleRequestCreator reads
 * back by the same numbers.
 */
package gms.moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import app.sync.ChannelProvider;

import auth.internal.parcels.ObjectUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.result.ResultUtils;

public final class ModuleRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ModuleRequest> CREATOR = new ModuleRequestCreator();
    public final List modules;
    public final String packageName;
    public final String label;
    public final boolean forceInstall;

    public ModuleRequest(ArrayList modules, boolean forceInstall, String packageName, String label) {
        // The modules list must not be null; packageName and label may be null, and fromApiSpecs
        // always passes null for both.
        ObjectUtils.checkNotNull(modules);
        this.modules = modules;
        this.forceInstall = forceInstall;
        this.packageName = packageName;
        this.label = label;
    }

    public static ModuleRequest fromApiSpecs(List apiSpecs, boolean forceInstall) {
        // A TreeSet ordered by FeatureOrder drops features that share both name and version and
        // returns the rest sorted by name, then version; for example, channels (b,1), (a,2), (a,2)
        // become [(a,2), (b,1)].
        Set modules = new TreeSet(FeatureOrder.INSTANCE);
        Iterator specs = apiSpecs.iterator();
        while (specs.hasNext()) {
            ChannelProvider channelProvider = (ChannelProvider) specs.next();
            Collections.addAll(modules, channelProvider.getChannels());
        }

        return new ModuleRequest(new ArrayList(modules), forceInstall, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj != null) {
            if (obj instanceof ModuleRequest) {
                ModuleRequest request = (ModuleRequest) obj;
                boolean forceInstall = this.forceInstall;
                if (forceInstall == request.forceInstall && ObjectUtils.equal(this.modules, request.modules) && ObjectUtils.equal(this.packageName, request.packageName) && ObjectUtils.equal(this.label, request.label)) {
                    equal = true;
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal requests get equal hashes.
        return Arrays.hashCode(new Object[]{this.forceInstall, this.modules, this.packageName, this.label});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields are written as ids 1 to 4 inside a header that finishHeader closes at the end.
        // forceInstall gets a 4-byte size header written by hand, followed by an int of 1 or 0.
        int headerStart = ResultUtils.beginHeader(parcel, 20293);
        ResultUtils.writeTypedList(parcel, 1, this.modules);
        ResultUtils.writeSizeHeader(parcel, 2, 4);
        parcel.writeInt(this.forceInstall == true ? 1 : 0);
        ResultUtils.writeString(parcel, 3, this.packageName);
        ResultUtils.writeString(parcel, 4, this.label);
        ResultUtils.finishHeader(parcel, headerStart);
    }
}
