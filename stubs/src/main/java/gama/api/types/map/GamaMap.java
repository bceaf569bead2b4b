/* Stand-in for the platform: the one map class. */
package gama.api.types.map;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that keeps its insertion order. */
public class GamaMap<K, V> extends LinkedHashMap<K, V> implements IMap<K, V> {

	public GamaMap() {}

	public GamaMap(final Map<? extends K, ? extends V> m) {
		super(m);
	}
}
