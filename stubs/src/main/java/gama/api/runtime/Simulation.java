/*
 * Stand-in for the platform: the host's part of a simulation. It loads additions, compiles species' statements
 * through the registered keywords, creates and steps agents, and runs GAML's do, assignments, operators and fields.
 */
package gama.api.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import gama.api.additions.AbstractGamlAdditions;
import gama.api.additions.AbstractGamlAdditions.Action;
import gama.api.additions.AbstractGamlAdditions.Facet;
import gama.api.additions.AbstractGamlAdditions.Operator;
import gama.api.additions.AbstractGamlAdditions.Symbol;
import gama.api.additions.AbstractGamlAdditions.Var;
import gama.api.additions.IGamaGetter;
import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.statements.AbstractStatementSequence;
import gama.api.gaml.statements.IStatement;
import gama.api.gaml.types.GamaType;
import gama.api.kernel.agent.GamaAgent;
import gama.api.kernel.agent.IAgent;
import gama.api.kernel.architecture.AbstractArchitecture;
import gama.api.types.list.GamaList;

/** A simulation: its species (one architecture each), its agents in creation order, its cycle and random. */
public class Simulation {

	private final Map<String, AbstractArchitecture> species = new HashMap<>();
	public final List<IAgent> agents = new ArrayList<>();
	private final Random random;
	private int cycle;

	public Simulation(final long seed) {
		random = new Random(seed);
	}

	public Simulation load(final AbstractGamlAdditions additions) {
		try {
			additions.initialize();
		} catch (final NoSuchMethodException e) {
			throw new IllegalStateException(e);
		}
		return this;
	}

	/** Declares a species using a skill, with its statements compiled and handed to its architecture. */
	public void declareSpecies(final String name, final String skill, final IDescription... statements) {
		try {
			final AbstractArchitecture arch = (AbstractArchitecture) AbstractGamlAdditions.SKILLS.get(skill)
					.getDeclaredConstructor().newInstance();
			for (final IDescription d : statements) { arch.addBehavior(compile(d, skill)); }
			species.put(name, arch);
		} catch (final ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private IStatement compile(final IDescription d, final String skill) {
		final Symbol symbol = AbstractGamlAdditions.SYMBOLS.get(d.getKeyword());
		if (symbol == null) throw new IllegalArgumentException("unknown statement " + d.getKeyword());
		if (symbol.contexts().length > 0 && !List.of(symbol.contexts()).contains(skill))
			throw new IllegalArgumentException(d.getKeyword() + " cannot be used in a species using " + skill);
		for (final Facet f : symbol.facets()) {
			if (!f.optional() && d.getFacet(f.name()) == null)
				throw new IllegalArgumentException(d.getKeyword() + " misses its facet " + f.name());
		}
		final IStatement s = symbol.factory().create(d);
		if (s instanceof AbstractStatementSequence seq) {
			final List<IStatement> body = new ArrayList<>();
			for (final Object c : d.getChildren()) {
				body.add(c instanceof IDescription cd ? compile(cd, skill) : (IStatement) c);
			}
			seq.setChildren(body);
		}
		return s;
	}

	/** Creates an agent: the vars' init values, then the given attribute pairs, then the architecture's init. */
	public IAgent create(final String speciesName, final Object... attributes) {
		final AbstractArchitecture arch = species.get(speciesName);
		final IAgent agent = new GamaAgent(speciesName + arch.agents.size(), speciesName);
		for (Class<?> c = arch.getClass(); c != null; c = c.getSuperclass()) {
			for (final Var v : AbstractGamlAdditions.VARS.getOrDefault(c, Map.of()).values()) {
				if (agent.getAttribute(v.name()) == null) { agent.setAttribute(v.name(), parse(v.init())); }
			}
		}
		for (int i = 0; i < attributes.length; i += 2) {
			agent.setAttribute((String) attributes[i], attributes[i + 1]);
		}
		agents.add(agent);
		arch.agents.add(agent);
		arch.init(scope(agent));
		return agent;
	}

	/**
	 * Turns a var's init text into a value: null stays null, "[]" gives an empty list, "true" or
	 * "false" gives a Boolean, text with a dot gives a Double ("0.5" gives 0.5), and anything else
	 * goes to Integer.valueOf ("3" gives 3), which throws NumberFormatException on any other text.
	 * GAMA instead evaluates an init facet as a full GAML expression, so this stub accepts far
	 * fewer inits than the platform does.
	 */
	private static Object parse(final String init) {
		if (init == null) return null;
		if ("[]".equals(init)) return new GamaList<>();
		if ("true".equals(init) || "false".equals(init)) return Boolean.valueOf(init);
		return init.contains(".") ? (Object) Double.valueOf(init) : Integer.valueOf(init);
	}

	/** Advances the cycle, then steps each agent in creation order. */
	public void step() {
		cycle++;
		for (final IAgent a : List.copyOf(agents)) { species.get(a.getSpeciesName()).executeOn(scope(a)); }
	}

	public int getCycle() { return cycle; }

	public IScope scope(final IAgent agent) {
		return new Scope(agent, null, Map.of());
	}

	/** GAML's do: runs an action of the agent's architecture with arguments given as name, value pairs. */
	public Object doAction(final IAgent agent, final String action, final Object... args) {
		final AbstractArchitecture arch = species.get(agent.getSpeciesName());
		Action a = null;
		for (Class<?> c = arch.getClass(); a == null && c != null; c = c.getSuperclass()) {
			a = AbstractGamlAdditions.ACTIONS.getOrDefault(c, Map.of()).get(action);
		}
		if (a == null) throw new IllegalArgumentException("no action " + action + " in " + agent.getSpeciesName());
		final Map<String, Object> values = new HashMap<>();
		for (int i = 0; i < args.length; i += 2) {
			Object value = args[i + 1];
			for (final Object child : a.description().getChildren()) {
				final IDescription arg = (IDescription) child;
				final GamaType<?> type =
						AbstractGamlAdditions.TM.byCode.get(arg.getFacet("type").value(null));
				if (type != null && args[i].equals(arg.getFacet("name").literalValue())) {
					value = type.cast(null, value);
				}
			}
			values.put((String) args[i], value);
		}
		return a.helper().run(new Scope(agent, null, values), agent, arch, null);
	}

	/** GAML's assignment of an agent variable: through its setter where one is registered. */
	public void assign(final IAgent agent, final String var, final Object value) {
		final AbstractArchitecture arch = species.get(agent.getSpeciesName());
		for (Class<?> c = arch.getClass(); c != null; c = c.getSuperclass()) {
			final Var v = AbstractGamlAdditions.VARS.getOrDefault(c, Map.of()).get(var);
			if (v != null && v.setter() != null) {
				v.setter().run(scope(agent), agent, arch, value);
				return;
			}
		}
		agent.setAttribute(var, value);
	}

	/** Calls the overload of an operator that best fits the count and classes of the operands. */
	public Object operator(final IScope scope, final String name, final Object... args) {
		IGamaGetter best = null;
		int bestScore = -1;
		for (final Operator o : AbstractGamlAdditions.OPERATORS.getOrDefault(name, List.of())) {
			final List<Class<?>> params = new ArrayList<>(List.of(o.method().getParameterTypes()));
			params.remove(IScope.class);
			if (params.size() != args.length) { continue; }
			int score = 0;
			for (int i = 0; i < args.length && score >= 0; i++) {
				final Class<?> p = box(params.get(i));
				final Object v = args[i];
				if (v == null || p.isInstance(v)) {
					score++;
				} else if (!(v instanceof Number && Number.class.isAssignableFrom(p))) { score = -1; }
			}
			if (score > bestScore) {
				best = o.getter();
				bestScore = score;
			}
		}
		if (best == null) throw new IllegalArgumentException("no operator " + name + " for these operands");
		return best.get(scope, args);
	}

	private static Class<?> box(final Class<?> c) {
		if (c == int.class) return Integer.class;
		if (c == double.class) return Double.class;
		return c == boolean.class ? Boolean.class : c;
	}

	/** Reads a registered field of a value. */
	public Object field(final IScope scope, final Object value, final String name) {
		for (Class<?> c = value.getClass(); c != null; c = c.getSuperclass()) {
			final IGamaGetter g = AbstractGamlAdditions.FIELDS.getOrDefault(c, Map.of()).get(name);
			if (g != null) return g.get(scope, value);
		}
		throw new IllegalArgumentException("no field " + name + " on " + value);
	}

	/** A scope: its agent, its myself, the running action's arguments. */
	private final class Scope implements IScope {

		private final IAgent agent, myself;
		private final Map<String, Object> args;

		Scope(final IAgent agent, final IAgent myself, final Map<String, Object> args) {
			this.agent = agent;
			this.myself = myself;
			this.args = args;
		}

		@Override
		public IAgent getAgent() { return agent; }

		@Override
		public IAgent getMyself() { return myself; }

		@Override
		public IScope copy(final IAgent other) {
			return new Scope(other, agent, Map.of());
		}

		@Override
		public IScope forAgent(final IAgent other) {
			return scope(other);
		}

		@Override
		public Object getArg(final String name) {
			return args.get(name);
		}

		@Override
		public boolean hasArg(final String name) {
			return args.get(name) != null;
		}

		@Override
		public int getCycle() { return cycle; }

		@Override
		public Random getRandom() { return random; }
	}
}
