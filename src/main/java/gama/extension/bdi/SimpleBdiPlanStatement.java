package gama.extension.bdi;

import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.statements.AbstractStatementSequence;

/** The plan statement: a body that deliberation chooses by its intention, when, emotion and priority, and runs. */
public class SimpleBdiPlanStatement extends AbstractStatementSequence implements BdiStatement {

	public SimpleBdiPlanStatement(final IDescription description) {
		super(description);
	}
}
