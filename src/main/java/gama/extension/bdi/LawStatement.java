package gama.extension.bdi;

import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.statements.AbstractStatement;
import gama.api.runtime.IScope;

/** The law statement: a rule that turns beliefs into obligations when the agent's obedience reaches the threshold. */
public class LawStatement extends AbstractStatement implements BdiStatement {

	public LawStatement(final IDescription description) {
		super(description);
	}

	@Override
	public Object executeOn(final IScope scope) {
		return SimpleBdiArchitecture.number(scope.getAgent(), "obedience") >= number(scope, "threshold", 0)
				&& applyRule(scope);
	}
}
