package gama.extension.bdi;

import static gama.extension.bdi.SimpleBdiArchitecture.*;

import gama.api.gaml.types.Cast;
import gama.api.runtime.IScope;

/** An agent's norm: the value of a norm statement, with the cycles it has left while it is current. */
public class Norm implements Planned {

	private final NormStatement normStatement;
	private int remaining = -1;

	public Norm(final NormStatement normStatement) {
		this.normStatement = normStatement;
	}

	@Override
	public SimpleBdiPlanStatement statement() {
		return normStatement;
	}

	public Predicate getIntention(final IScope scope) { return (Predicate) normStatement.value(scope, "intention"); }

	public Predicate getObligation(final IScope scope) {
		return (Predicate) normStatement.value(scope, "obligation");
	}

	public Integer getLifetime(final IScope scope) {
		return Cast.asInt(scope, normStatement.number(scope, "lifetime", -1));
	}

	/**
	 * Its obligation is held or its intention is the current one, `when` holds, and the agent's obedience reaches the
	 * threshold.
	 */
	@Override
	public boolean applicable(final IScope scope, final MentalState intention) {
		final Predicate obligation = getObligation(scope), wanted = getIntention(scope);
		return (obligation != null && holds(scope.getAgent(), OBLIGATION, obligation)
				|| wanted != null && intention != null && matching(wanted).test(intention))
				&& normStatement.isTrue(scope, "when", true)
				&& number(scope.getAgent(), "obedience") >= normStatement.number(scope, "threshold", 0);
	}

	@Override
	public boolean kept(final IScope scope, final MentalState intention) {
		return remaining != 0 && applicable(scope, intention);
	}

	@Override
	public void start(final IScope scope) {
		remaining = getLifetime(scope);
	}

	/** Runs the body; finished when finished_when holds or its lifetime is spent. */
	@Override
	public boolean run(final IScope scope) {
		if (remaining > 0) { remaining--; }
		return Planned.super.run(scope) || remaining == 0;
	}

	@Override
	public String toString() {
		return getName();
	}
}
