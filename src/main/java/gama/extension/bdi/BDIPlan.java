package gama.extension.bdi;

import gama.api.runtime.IScope;

/** An agent's plan: the value of a plan statement, whose facets its fields read. */
public class BDIPlan implements Planned {

	private final SimpleBdiPlanStatement planStatement;

	public BDIPlan(final SimpleBdiPlanStatement planStatement) {
		this.planStatement = planStatement;
	}

	@Override
	public SimpleBdiPlanStatement statement() {
		return planStatement;
	}

	public String getWhen() { return planStatement.text("when"); }

	/** The intention the plan serves, as a mental state, or null. */
	public MentalState getIntention(final IScope scope) {
		final Object p = planStatement.value(scope, "intention");
		return p == null ? null : new MentalState(SimpleBdiArchitecture.INTENTION, p, 1.0, -1, null);
	}

	/** Serves the current intention or none, `when` holds and the emotion is felt at the threshold. */
	@Override
	public boolean applicable(final IScope scope, final MentalState intention) {
		return (planStatement.getFacet("intention") == null || kept(scope, intention))
				&& planStatement.isTrue(scope, "when", true) && planStatement.feels(scope, scope.getAgent());
	}

	/** Its intention is the current one; a plan for no intention is kept while there is none. */
	@Override
	public boolean kept(final IScope scope, final MentalState intention) {
		final Object p = planStatement.value(scope, "intention");
		return p == null ? intention == null : intention != null && SimpleBdiArchitecture.matching(p).test(intention);
	}

	@Override
	public String toString() {
		return getName();
	}
}
