/*
 * Collects float, int and string entries keyed by int ids, with each type kept in its own pair of
 * parallel arrays plus a count. The add methods append, doubling both arrays of a pair together
 * when full, and toString reports only the three counts.
 */
package motion;

import java.util.Arrays;

import strings.HashCombiner;

public final class TypedBundle {
    public int mCountFloat;
    /**
     * Float values start with room for 10 entries; mFValue[k] belongs to key mIFloat[k] for k
     * below mCountFloat, and slots past the count hold stale or default data.
     */
    public float[] mFValue = new float[10];
    public int mCountInt;
    public int[] mIInt = new int[10];
    public int[] mIValue = new int[10];
    public int[] mIFloat = new int[10];
    public int[] mIString = new int[5];
    public int mCountString;
    public String[] mSValue = new String[5];

    /**
     * Takes the value first and the key second, unlike addInt and addString; a repeated key is
     * appended again rather than replaced.
     */
    public final void addFloat(float f, int i) {
        int i2 = this.mCountFloat;
        int[] iArr = this.mIFloat;
        // Growth check: with 10 floats stored, the 11th call doubles both arrays to 20, writes at
        // index 10 and leaves mCountFloat at 11.
        if (i2 >= iArr.length) {
            this.mIFloat = Arrays.copyOf(iArr, iArr.length * 2);
            float[] fArr = this.mFValue;
            this.mFValue = Arrays.copyOf(fArr, fArr.length * 2);
        }
        int[] iArr2 = this.mIFloat;
        int i3 = this.mCountFloat;
        iArr2[i3] = i;
        float[] fArr2 = this.mFValue;
        this.mCountFloat = i3 + 1;
        fArr2[i3] = f;
    }

    public final void addInt(int i, int i2) {
        int i3 = this.mCountInt;
        int[] iArr = this.mIInt;
        if (i3 >= iArr.length) {
            this.mIInt = Arrays.copyOf(iArr, iArr.length * 2);
            int[] iArr2 = this.mIValue;
            this.mIValue = Arrays.copyOf(iArr2, iArr2.length * 2);
        }
        int[] iArr3 = this.mIInt;
        int i4 = this.mCountInt;
        iArr3[i4] = i;
        int[] iArr4 = this.mIValue;
        this.mCountInt = i4 + 1;
        iArr4[i4] = i2;
    }

    public final void addString(int i, String string) {
        int i2 = this.mCountString;
        int[] iArr = this.mIString;
        if (i2 >= iArr.length) {
            this.mIString = Arrays.copyOf(iArr, iArr.length * 2);
            String[] strArr = this.mSValue;
            this.mSValue = Arrays.copyOf(strArr, strArr.length * 2);
        }
        int[] iArr2 = this.mIString;
        int i3 = this.mCountString;
        iArr2[i3] = i;
        String[] strArr2 = this.mSValue;
        this.mCountString = i3 + 1;
        strArr2[i3] = string;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TypedBundle{mCountInt=").append(this.mCountInt).append(", mCountFloat=").append(this.mCountFloat)
                .append(", mCountString=");
        // appends the string count and the closing text, then returns the built string
        return HashCombiner.finishWith(this.mCountString, ", mCountBoolean=0}", builder);
    }
}
