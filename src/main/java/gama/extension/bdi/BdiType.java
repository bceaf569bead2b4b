package gama.extension.bdi;

import java.util.function.Function;

import gama.api.gaml.types.GamaType;
import gama.api.gaml.types.TypesManager;
import gama.api.runtime.IScope;

/** The base of the extension's types: a value of the class casts to itself, a string to a new value it names. */
abstract class BdiType<T> extends GamaType<T> {

	private final int code;
	private final Class<T> clazz;
	private final Function<String, T> named;

	BdiType(final TypesManager tm, final int code, final Class<T> clazz, final Function<String, T> named) {
		super(tm);
		this.code = code;
		this.clazz = clazz;
		this.named = named;
	}

	@Override
	public int getCode() { return code; }

	@Override
	public T cast(final IScope scope, final Object value) {
		if (clazz.isInstance(value)) return clazz.cast(value);
		return value instanceof String s && named != null ? named.apply(s) : null;
	}
}
