/*
 * Contract that turns a corner size into a float, given a long size and a density argument.
 */
package app.shape;

public interface CornerSize {
	float toPixels(long size, L0.c_2 density);
}
