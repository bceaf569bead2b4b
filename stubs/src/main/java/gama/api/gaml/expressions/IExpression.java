/* Stand-in for the platform: a compiled GAML expression. */
package gama.api.gaml.expressions;

import java.util.function.Function;

import gama.api.runtime.IScope;

/** An expression: its value in a scope and its GAML text. */
public interface IExpression {

	Object value(IScope scope);

	String literalValue();

	/** Gives a lambda its GAML text. */
	static IExpression of(final String text, final Function<IScope, Object> f) {
		return new IExpression() {
			@Override
			public Object value(final IScope scope) {
				return f.apply(scope);
			}

			@Override
			public String literalValue() {
				return text;
			}
		};
	}

	/** A constant, written as its value's text. */
	static IExpression constant(final Object v) {
		return of(String.valueOf(v), s -> v);
	}
}
