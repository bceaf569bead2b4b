/*
 * Stand-in for the platform: the base class of generated additions. Its helpers store what they are given in the
 * static registries that the rest of the stand-in reads.
 */
package gama.api.additions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import gama.api.additions.UtilsForGamlAdditions.Children;
import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.expressions.IExpression;
import gama.api.gaml.statements.IStatement;
import gama.api.gaml.types.TypesManager;
import gama.api.kernel.agent.IAgent;
import gama.api.runtime.IScope;
import gama.api.types.list.IList;
import gama.api.types.map.IMap;

/**
 * Supplies the registration helpers and short constants of generated additions, and keeps the registries.
 */
public abstract class AbstractGamlAdditions {

	protected static final boolean T = true, F = false;
	protected static final String[] AS = {};
	protected static final int[] AI = {};
	protected static final String PRIM = "primitive";
	protected static final Class<?> SC = IScope.class, IA = IAgent.class, S = String.class, D = Double.class,
			I = Integer.class, d = double.class, i = int.class, B = Boolean.class, GM = IMap.class, LI = IList.class;
	public static final TypesManager TM = new TypesManager();

	/** A facet of a keyword: its name, accepted type codes, content code and whether it may be left out. */
	public record Facet(String name, int[] types, int of, boolean optional) {}

	/** Builds a statement from the description that the parser hands over. */
	public interface SymbolFactory {
		IStatement create(IDescription description);
	}

	/** A keyword: its class, kind (3: a sequence with a body), allowed contexts, facets and factory. */
	public record Symbol(Class<?> clazz, int kind, String[] contexts, Facet[] facets, SymbolFactory factory) {}

	/** An operator overload: the reflected method and the getter that calls it. */
	public record Operator(Method method, IGamaGetter getter) {}

	/** An agent attribute of an architecture: its name, type code, init text and setter. */
	public record Var(String name, int type, String init, IGamaHelper setter) {}

	/** An action: its helper and the description of its arguments. */
	public record Action(GamaHelper helper, IDescription description) {}

	public static final Map<String, Symbol> SYMBOLS = new HashMap<>();
	public static final Map<Class<?>, Map<String, IGamaGetter>> FIELDS = new HashMap<>();
	public static final Map<Class<?>, Map<String, Var>> VARS = new HashMap<>();
	public static final Map<String, List<Operator>> OPERATORS = new HashMap<>();
	public static final Map<Class<?>, Map<String, Action>> ACTIONS = new HashMap<>();
	public static final Map<String, Class<?>> SKILLS = new HashMap<>();

	public abstract void initialize() throws SecurityException, NoSuchMethodException;

	protected static String[] S(final String... s) {
		return s;
	}

	protected static int[] I(final int... i) {
		return i;
	}

	protected static Facet[] P(final Facet... p) {
		return p;
	}

	/** Returns the type code of a class, as text. */
	protected static String Ti(final Class<?> c) {
		return String.valueOf(TM.codeOf(c));
	}

	protected void _type(final String name, final gama.api.gaml.types.GamaType<?> type, final Class<?> clazz) {
		TM.register(name, type, clazz);
	}

	protected void _symbol(final String[] keywords, final Class<?> c, final int kind, final boolean b1,
			final boolean b2, final boolean b3, final boolean b4, final boolean b5, final boolean b6, final boolean b7,
			final boolean b8, final String[] contexts, final int[] codes, final Facet[] facets, final String omissible,
			final SymbolFactory factory) {
		for (final String k : keywords) { SYMBOLS.put(k, new Symbol(c, kind, contexts, facets, factory)); }
	}

	protected static Facet _facet(final String name, final int[] types, final int of, final int index,
			final String[] values, final boolean optional, final boolean internal, final boolean remote,
			final boolean isNew, final String[] a, final String[] b, final String[] c) {
		return new Facet(name, types, of, optional);
	}

	protected void _field(final Class<?> owner, final String name, final IGamaGetter getter, final int type,
			final Class<?> clazz, final int code, final int of, final int key) {
		FIELDS.computeIfAbsent(owner, k -> new HashMap<>()).put(name, getter);
	}

	protected void _var(final Class<?> c, final IDescription desc, final IGamaHelper getter, final IGamaHelper initer,
			final IGamaHelper setter) {
		final String name = desc.getFacet("name").literalValue();
		final IExpression init = desc.getFacet("init");
		VARS.computeIfAbsent(c, k -> new HashMap<>()).put(name, new Var(name,
				Integer.parseInt(desc.getFacet("type").literalValue()), init == null ? null : init.literalValue(), setter));
	}

	/** Describes a var: its type code and its facets (name, type, of, init) given as pairs. */
	protected static IDescription desc(final int type, final String[] facets) {
		return IDescription.of("var", (Object[]) facets);
	}

	/** Describes an action: its keyword, arguments and facets given as pairs. */
	protected static IDescription desc(final String keyword, final Children children, final String[] facets) {
		return IDescription.of(keyword, (Object[]) facets).with(children.args().toArray());
	}

	protected void _operator(final String[] names, final Method method, final Object unused, final int[] codes,
			final Class<?> returns, final boolean canBeConst, final int type, final int content, final int index,
			final int contentIndex, final IGamaGetter getter, final boolean iterator) {
		for (final String n : names) {
			final List<Operator> overloads = OPERATORS.computeIfAbsent(n, k -> new ArrayList<>());
			overloads.removeIf(o -> o.method().equals(method));
			overloads.add(new Operator(method, getter));
		}
	}

	protected void _action(final GamaHelper helper, final IDescription desc, final Method method) {
		ACTIONS.computeIfAbsent(helper.getSkillClass(), k -> new HashMap<>()).put(helper.getName(),
				new Action(helper, desc));
	}

	/** Describes an argument of an action. */
	protected static IDescription _arg(final String name, final int type, final boolean optional, final int of,
			final int key) {
		return IDescription.of("arg", "name", name, "type", type, "optional", optional);
	}

	protected void _skill(final String name, final Class<?> c, final String[] aliases) {
		SKILLS.put(name, c);
	}
}
