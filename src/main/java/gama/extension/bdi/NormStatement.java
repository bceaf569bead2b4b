package gama.extension.bdi;

import gama.api.gaml.descriptions.IDescription;


/**
 * The norm statement: a plan that serves an obligation or an intention, chosen before plans while the agent holds
 * obligations.
 */
public class NormStatement extends SimpleBdiPlanStatement {

	public NormStatement(final IDescription description) {
		super(description);
	}
}
