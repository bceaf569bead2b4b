/* Stand-in for the platform: a getter of 2 operands. */
package gama.api.additions;

import gama.api.runtime.IScope;

/** A getter that takes its 2 operands one by one. */
public interface IGamaGetter$Binary extends IGamaGetter {

	Object get(IScope scope, Object first, Object second);

	@Override
	default Object get(final IScope scope, final Object... values) {
		return get(scope, values[0], values[1]);
	}
}
