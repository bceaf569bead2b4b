package gama.extension.bdi;

import gama.api.kernel.agent.IAgent;
import gama.api.types.list.GamaList;
import gama.api.types.list.IList;
import gama.api.types.map.GamaMap;
import gama.api.types.map.IMap;

/**
 * A predicate: a name, values, a truth and a cause. In a base it carries the date it was added at and, as the content
 * of an intention, its sub-intentions, its super-intention and what it waits for while on hold. "and" and "or" hold
 * their two operands under the values "left" and "right".
 */
public class Predicate extends BdiValue<Predicate> {

	String name;
	IMap<String, Object> values;
	Boolean isTrue;
	IAgent agentCause;
	double date;
	IList<MentalState> subintentions = new GamaList<>();
	MentalState superIntention;
	Object onHoldUntil;

	public Predicate(final String name, final IMap<String, Object> values, final Boolean isTrue,
			final IAgent agentCause) {
		this.name = name;
		this.values = values;
		this.isTrue = isTrue;
		this.agentCause = agentCause;
	}

	/** Builds the compound "and" or "or" of two predicates. */
	static Predicate compound(final String name, final Predicate left, final Predicate right) {
		final IMap<String, Object> operands = new GamaMap<>();
		operands.put("left", left);
		operands.put("right", right);
		return new Predicate(name, operands, true, null);
	}

	boolean isCompound() {
		return ("and".equals(name) || "or".equals(name)) && values != null
				&& values.get("left") instanceof Predicate && values.get("right") instanceof Predicate;
	}

	public String getName() { return name; }

	public IMap<String, Object> getValues() { return values; }

	public Boolean getIs_True() { return isTrue; }

	public IAgent getAgentCause() { return agentCause; }

	public Double getDate() { return date; }

	public IList<MentalState> getSubintentions() { return subintentions; }

	public MentalState getSuperIntention() { return superIntention; }

	@Override
	Predicate copy() {
		final Predicate c = super.copy();
		c.subintentions = new GamaList<>(subintentions);
		return c;
	}

	@Override
	boolean matches(final Predicate p) {
		return p != null && name.equals(p.name) && isTrue.equals(p.isTrue) && agree(values, p.values)
				&& sameCause(agentCause, p.agentCause);
	}

	@Override
	public String toString() {
		return (isTrue ? "" : "not ") + name + (values == null || values.isEmpty() ? "" : values);
	}
}
