/* Stand-in for the platform: a statement. */
package gama.api.gaml.statements;

import gama.api.runtime.IScope;

/** A statement, run in a scope. */
public interface IStatement {
	Object executeOn(IScope scope);
}
