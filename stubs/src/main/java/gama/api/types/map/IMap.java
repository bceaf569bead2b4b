/* Stand-in for the platform: a GAML map. */
package gama.api.types.map;

import java.util.Map;

/** A GAML map. */
public interface IMap<K, V> extends Map<K, V> {}
