/* Stand-in for the platform: a getter of one operand. */
package gama.api.additions;

import gama.api.runtime.IScope;

/** A getter that takes its one operand one by one. */
public interface IGamaGetter$Unary extends IGamaGetter {

	Object get(IScope scope, Object first);

	@Override
	default Object get(final IScope scope, final Object... values) {
		return get(scope, values[0]);
	}
}
