package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableShapeAttributes extends nd.a_2 {

    /**
     * The creator is the ErrorKind instance built with 11.
     */
    public static final Parcelable.Creator<ParcelableShapeAttributes> CREATOR = new ErrorKind(11);


    public int width;
    public int height;
    public int depth;
    public int rotation;
    public int alpha;
    public int zIndex;
    public boolean visible;
    public String label;


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int iM0 = hh.u1_2.v0(dest, 20293);
        // Ids 2 to 7 carry the six ints, each announced with size 4, the bytes one writeInt takes.
        hh.u1_2.x0(dest, 2, 4);
        dest.writeInt(this.width);
        hh.u1_2.x0(dest, 3, 4);
        dest.writeInt(this.height);
        hh.u1_2.x0(dest, 4, 4);
        dest.writeInt(this.depth);
        hh.u1_2.x0(dest, 5, 4);
        dest.writeInt(this.rotation);
        hh.u1_2.x0(dest, 6, 4);
        dest.writeInt(this.alpha);
        hh.u1_2.x0(dest, 7, 4);
        dest.writeInt(this.zIndex);
        hh.u1_2.x0(dest, 8, 4);
        // visible goes out as the int 1 or 0 under id 8.
        dest.writeInt(this.visible ? 1 : 0);
        // label is the only non-int field, under id 9.
        hh.u1_2.q0(dest, 9, this.label);
        hh.u1_2.w0(dest, iM0);
    }
}
