/* Stand-in for the platform: an agent and its attributes. */
package gama.api.kernel.agent;

import gama.api.types.geometry.GamaPoint;

/** An agent: its name, species and attributes. */
public interface IAgent {

	String getName();

	String getSpeciesName();

	Object getAttribute(String name);

	void setAttribute(String name, Object value);

	GamaPoint getLocation();
}
