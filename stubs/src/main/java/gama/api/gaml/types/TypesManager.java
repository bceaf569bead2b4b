/* Stand-in for the platform: the registry of types by name, code and class. */
package gama.api.gaml.types;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import gama.api.kernel.agent.IAgent;
import gama.api.types.map.IMap;

/** Registers types by name, code and class, and gives the code of a class. */
public class TypesManager {

	public final Map<String, GamaType<?>> byName = new HashMap<>();
	public final Map<Integer, GamaType<?>> byCode = new HashMap<>();
	public final Map<Class<?>, GamaType<?>> byClass = new HashMap<>();

	public void register(final String name, final GamaType<?> type, final Class<?> clazz) {
		byName.put(name, type);
		byCode.put(type.getCode(), type);
		byClass.put(clazz, type);
	}

	/** Returns the code of a registered class or of a base class, 0 for any other. */
	public int codeOf(final Class<?> c) {
		if (byClass.containsKey(c)) return byClass.get(c).getCode();
		if (c == Integer.class) return 1;
		if (c == Double.class) return 2;
		if (c == Boolean.class) return 3;
		if (c == String.class) return 4;
		if (List.class.isAssignableFrom(c)) return 5;
		if (IMap.class.isAssignableFrom(c)) return 10;
		return IAgent.class.isAssignableFrom(c) ? 11 : 0;
	}
}
