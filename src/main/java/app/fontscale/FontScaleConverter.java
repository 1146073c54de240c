/*
 * Converts between sp and dp font sizes by piecewise-linear interpolation over two paired lookup
 * tables. toSp treats dpValues as the x axis, and toDp treats dpToSp as the x axis. The arrays are
 * kept by reference, and equality and hashing compare their contents element by element.
 */
package app.fontscale;

import java.util.Arrays;

public final class FontScaleConverter implements ScaleConverter {
    public final float[] dpToSp;
    public final float[] dpValues;

    /**
     * Both arrays must have the same non-zero length; binarySearch also needs each array sorted
     * ascending when it serves as the x axis.
     */
    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero".toString());
        }
        this.dpToSp = fromSpValues;
        this.dpValues = toDpValues;
    }

    @Override
    public float toSp(float f) {
        return LinearInterpolator.interpolate(f, this.dpValues, this.dpToSp);
    }

    @Override
    public float toDp(float f) {
        return LinearInterpolator.interpolate(f, this.dpToSp, this.dpValues);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter other = (FontScaleConverter) obj;
        return Arrays.equals(this.dpToSp, other.dpToSp) && Arrays.equals(this.dpValues, other.dpValues);
    }

    @Override
    public int hashCode() {
        // Combines the two content hashes in the same field order that equals compares.
        return Arrays.hashCode(this.dpToSp) * 31 + Arrays.hashCode(this.dpValues);
    }

    @Override
    public String toString() {
        return "FontScaleConverter{fromSpValues=" + Arrays.toString(this.dpToSp)
                + ", toDpValues=" + Arrays.toString(this.dpValues) + "}";
    }

    public static final class LinearInterpolator {
        /**
         * Works on the magnitude of x and restores the sign at the end, so the curve is
         * odd-symmetric; for example, with xArr {10, 20} and yArr {15, 30}, 15 maps to 22.5 and
         * -15 maps to -22.5.
         */
        public static float interpolate(float x, float[] xArr, float[] yArr) {
            float abs = Math.abs(x);
            float signum = Math.signum(x);
            int binarySearch = Arrays.binarySearch(xArr, abs);
            if (binarySearch >= 0) {
                // An exact table hit returns the paired y value with x's sign.
                return yArr[binarySearch] * signum;
            }
            // binarySearch returned -(insertion point) - 1
            int insertionPoint = -(binarySearch + 1);
            // lowerIndex is the largest table index whose value is below abs, or -1 when abs is
            // below the first entry.
            int lowerIndex = insertionPoint - 1;
            // Beyond the last entry, the last point's slope through the origin is used: with {10,
            // 20} and {15, 30}, x = 40 gives 30 / 20 * 40 = 60; here the signed x is used, so the
            // sign comes out correctly.
            if (lowerIndex >= xArr.length - 1) {
                // Past the last point: scale linearly through the origin
                float xn = xArr[xArr.length - 1];
                float yn = yArr[xArr.length - 1];
                return xn != 0.0f ? (yn / xn) * x : 0.0f;
            }
            float xa, xb, ya, yb;
            // Below the first entry, the segment runs from (0, 0) to the first point: x = 5 gives
            // t = 0.5 and the result 7.5.
            if (lowerIndex != -1) {
                xa = xArr[lowerIndex];
                xb = xArr[insertionPoint];
                ya = yArr[lowerIndex];
                yb = yArr[insertionPoint];
            } else {
                xb = xArr[0];
                yb = yArr[0];
                xa = 0.0f;
                ya = 0.0f;
            }
            // Equal endpoints would divide by zero, so t is set to 0; the clamp keeps t within 0
            // to 1.
            float t = xa == xb ? 0.0f : (abs - xa) / (xb - xa);
            return signum * ((yb - ya) * Math.max(0.0f, Math.min(1.0f, t)) + ya);
        }
    }
}
