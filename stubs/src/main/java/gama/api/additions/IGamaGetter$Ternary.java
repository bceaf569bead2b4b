/* Stand-in for the platform: a getter of 3 operands. */
package gama.api.additions;

import gama.api.runtime.IScope;

/** A getter that takes its 3 operands one by one. */
public interface IGamaGetter$Ternary extends IGamaGetter {

	Object get(IScope scope, Object first, Object second, Object third);

	@Override
	default Object get(final IScope scope, final Object... values) {
		return get(scope, values[0], values[1], values[2]);
	}
}
