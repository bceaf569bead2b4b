package gama.extension.bdi;

import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.statements.AbstractStatementSequence;

/** The sanction statement: a body that enforcement runs with the enforcer as agent and the observed agent as myself. */
public class SanctionStatement extends AbstractStatementSequence {

	public SanctionStatement(final IDescription description) {
		super(description);
	}
}
