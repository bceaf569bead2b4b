/* Stand-in for the platform: the one agent class. */
package gama.api.kernel.agent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import gama.api.types.geometry.GamaPoint;

/** An agent whose attributes sit in a map; its location is the attribute "location". */
public class GamaAgent implements IAgent {

	private final String name;
	private final String species;
	private final Map<String, Object> attributes = Collections.synchronizedMap(new HashMap<>());

	public GamaAgent(final String name, final String species) {
		this.name = name;
		this.species = species;
	}

	@Override
	public String getName() { return name; }

	@Override
	public String getSpeciesName() { return species; }

	@Override
	public Object getAttribute(final String n) {
		return attributes.get(n);
	}

	@Override
	public void setAttribute(final String n, final Object value) {
		attributes.put(n, value);
	}

	@Override
	public GamaPoint getLocation() { return (GamaPoint) getAttribute("location"); }

	@Override
	public String toString() {
		return name;
	}
}
