package gama.extension.bdi;

import java.util.Map;
import java.util.Objects;

import gama.api.kernel.agent.IAgent;

/**
 * The base of the BDI values: each is copied before it is changed, and matches a query by the rules of its class.
 */
abstract class BdiValue<T extends BdiValue<T>> implements Cloneable {

	/** Tells whether this value answers the query. */
	abstract boolean matches(T query);

	@SuppressWarnings ("unchecked")
	T copy() {
		try {
			return (T) clone();
		} catch (final CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Both absent, or both present and matching. */
	static <V extends BdiValue<V>> boolean same(final V a, final V b) {
		return a == null ? b == null : a.matches(b);
	}

	/** Matching when both are present. */
	static <V extends BdiValue<V>> boolean agree(final V a, final V b) {
		return a == null || b == null || a.matches(b);
	}

	/** The same cause when both have one. */
	static boolean sameCause(final IAgent a, final IAgent b) {
		return a == null || b == null || a == b;
	}

	/** Two value maps agree on every key that both hold; a null map agrees with any. */
	static boolean agree(final Map<?, ?> a, final Map<?, ?> b) {
		if (a == null || b == null) return true;
		for (final Map.Entry<?, ?> e : a.entrySet()) {
			if (b.containsKey(e.getKey()) && !(e.getValue() instanceof Predicate p
					? b.get(e.getKey()) instanceof Predicate q && p.matches(q)
					: Objects.equals(e.getValue(), b.get(e.getKey())))) return false;
		}
		return true;
	}
}
