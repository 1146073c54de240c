/*
 * Expresses a corner size as a percentage of the shape, checked once at construction and scaled in
 * toPixels, which ignores density.
 */
package app.shape;

public final class PercentCornerSize implements CornerSize {
	public final float percent;

	public PercentCornerSize(float percent) {
		this.percent = percent;
		// The field is set before the check, but a throw still leaves no instance; 0 and 100 pass,
		// while -1 or 100.5 throw.
		if (percent < 0.0f || percent > 100.0f) {
			throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
		}
	}

	@Override
	public float toPixels(long shapeSize, L0.c_2 density) {
		// E.g. percent 25 gives factor 0.25, so a value of 200 from c0.f_2.c yields 50.
		return c0.f_2.c(shapeSize) * (this.percent / 100.0f);
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof PercentCornerSize)) {
			return false;
		}
		PercentCornerSize percentCornerSize = (PercentCornerSize)object;
		return Float.compare(this.percent, percentCornerSize.percent) == 0;
	}

	public int hashCode() {
		return Float.hashCode(this.percent);
	}

	public String toString() {
		return "CornerSize(size = " + this.percent + "%)";
	}
}
