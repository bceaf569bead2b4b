/* Stand-in for the platform: the base of a value type. */
package gama.api.gaml.types;

import gama.api.runtime.IScope;

/** A value type: its code and its conversion of any value. */
public abstract class GamaType<T> {

	protected final TypesManager typesManager;

	protected GamaType(final TypesManager typesManager) {
		this.typesManager = typesManager;
	}

	public abstract int getCode();

	public abstract T cast(IScope scope, Object value);
}
