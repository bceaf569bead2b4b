package gama.extension.bdi;

import gama.api.runtime.IScope;

/** A plan or a norm as deliberation sees it. */
interface Planned {

	SimpleBdiPlanStatement statement();

	default String getName() { return statement().getName(); }

	default String getFinishedWhen() { return statement().text("finished_when"); }

	default Boolean getInstantaneous(final IScope scope) {
		return statement().isTrue(scope, "instantaneous", false);
	}

	/** Whether it may be chosen for the current intention. */
	boolean applicable(IScope scope, MentalState intention);

	/** Whether, being current, it stays so. */
	boolean kept(IScope scope, MentalState intention);

	/** Notes that it has just been chosen. */
	default void start(final IScope scope) {}

	/** Runs its body and tells whether it is finished. */
	default boolean run(final IScope scope) {
		statement().executeOn(scope);
		return statement().isTrue(scope, "finished_when", false);
	}
}
