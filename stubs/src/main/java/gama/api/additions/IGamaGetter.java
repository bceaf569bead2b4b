/* Stand-in for the platform: the getter behind an operator or a field. */
package gama.api.additions;

import gama.api.runtime.IScope;

/** Computes a value from its operands. */
public interface IGamaGetter {
	Object get(IScope scope, Object... values);
}
