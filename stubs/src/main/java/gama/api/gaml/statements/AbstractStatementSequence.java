/* Stand-in for the platform: the base of statements with a body. */
package gama.api.gaml.statements;

import java.util.ArrayList;
import java.util.List;

import gama.api.gaml.descriptions.IDescription;
import gama.api.runtime.IScope;

/** A statement whose body, set by the host when it compiles it, runs in order. */
public abstract class AbstractStatementSequence extends AbstractStatement {

	protected final List<IStatement> body = new ArrayList<>();

	protected AbstractStatementSequence(final IDescription description) {
		super(description);
	}

	public void setChildren(final List<IStatement> children) {
		body.addAll(children);
	}

	@Override
	public Object executeOn(final IScope scope) {
		Object result = null;
		for (final IStatement s : body) { result = s.executeOn(scope); }
		return result;
	}
}
