/* Stand-in for the platform: a shape. */
package gama.api.types.geometry;

/** A shape, which covers points or not. */
public interface IShape {
	boolean covers(GamaPoint p);
}
