/* Stand-in for the platform: conversions of numbers, strings and booleans. */
package gama.api.gaml.types;

import gama.api.runtime.IScope;

/** Converts values from numbers, strings and booleans. */
public class Cast {

	public static Double asFloat(final IScope scope, final Object o) {
		if (o instanceof Number n) return n.doubleValue();
		if (o instanceof Boolean b) return b ? 1.0 : 0.0;
		return o == null ? 0.0 : Double.valueOf(o.toString().trim());
	}

	public static Integer asInt(final IScope scope, final Object o) {
		return o instanceof Integer n ? n : asFloat(scope, o).intValue();
	}

	public static Boolean asBool(final IScope scope, final Object o) {
		if (o instanceof Boolean b) return b;
		if (o instanceof Number n) return n.doubleValue() != 0;
		return o != null && Boolean.parseBoolean(o.toString().trim());
	}
}
