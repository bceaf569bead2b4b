/* Stand-in for the platform: a point in the plane. */
package gama.api.types.geometry;

/** A point in the plane. */
public record GamaPoint(double x, double y) {

	public double distance(final GamaPoint p) {
		return Math.hypot(x - p.x, y - p.y);
	}
}
