package gama.extension.bdi;

import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.statements.AbstractStatementSequence;
import gama.api.runtime.IScope;

/** The coping statement: a rule that also runs its body when it applies. */
public class CopingStatement extends AbstractStatementSequence implements BdiStatement {

	public CopingStatement(final IDescription description) {
		super(description);
	}

	@Override
	public Object executeOn(final IScope scope) {
		return applyRule(scope) ? super.executeOn(scope) : null;
	}
}
