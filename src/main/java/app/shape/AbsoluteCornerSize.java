/*
 * Holds a fixed corner size that does not depend on the shape's size: toPixels hands the stored
 * float to density.M, and equals, hashCode and toString all key on that one value.
 */
package app.shape;

public final class AbsoluteCornerSize implements CornerSize {
	public final float size;

	public AbsoluteCornerSize(float size) {
		this.size = size;
	}

	@Override
	public float toPixels(long shapeSize, L0.c_2 density) {
		return density.M(this.size);
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof AbsoluteCornerSize)) {
			return false;
		}
		AbsoluteCornerSize absoluteCornerSize = (AbsoluteCornerSize)object;
		// Equality goes through L0.f_2.a, while hashCode uses Float.hashCode.
		if (!L0.f_2.a(this.size, absoluteCornerSize.size)) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		return Float.hashCode(this.size);
	}

	public String toString() {
		// Prints with a dp suffix, e.g. size 4.0 gives "CornerSize(size = 4.0.dp)".
		return "CornerSize(size = " + this.size + ".dp)";
	}
}
