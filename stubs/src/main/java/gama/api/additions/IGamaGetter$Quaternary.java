/* Stand-in for the platform: a getter of 4 operands. */
package gama.api.additions;

import gama.api.runtime.IScope;

/** A getter that takes its 4 operands one by one. */
public interface IGamaGetter$Quaternary extends IGamaGetter {

	Object get(IScope scope, Object first, Object second, Object third, Object fourth);

	@Override
	default Object get(final IScope scope, final Object... values) {
		return get(scope, values[0], values[1], values[2], values[3]);
	}
}
