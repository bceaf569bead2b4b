package gama.extension.bdi;

import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.statements.AbstractStatement;
import gama.api.runtime.IScope;

/** The rule statement: when its conditions are held, adds its new mental states and removes the removed ones. */
public class RuleStatement extends AbstractStatement implements BdiStatement {

	public RuleStatement(final IDescription description) {
		super(description);
	}

	@Override
	public Object executeOn(final IScope scope) {
		return applyRule(scope);
	}
}
