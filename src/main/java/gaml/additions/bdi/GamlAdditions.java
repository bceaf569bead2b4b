/*
 * Registers the BDI extension's GAML vocabulary with the platform: seven value types, thirteen
 * statement keywords with their facets, the fields readable on the BDI value objects, the
 * attributes of agents using SimpleBdiArchitecture, dozens of operators backed by static
 * BdiOperators methods, dozens of agent actions backed by SimpleBdiArchitecture methods, and the
 * two architecture skills. initialize drives the whole file by calling the six registration groups
 * in a fixed order. Each group only calls inherited registration helpers and keeps no state of its
 * own. Operators and actions are also bound through Java reflection, so every Java method name and
 * parameter list written here must match the target class exactly.
 */
package gaml.additions.bdi;

import gama.api.additions.AbstractGamlAdditions;
import gama.api.additions.GamaHelper;
import gama.api.additions.IGamaGetter$Binary;
import gama.api.additions.IGamaGetter$Quaternary;
import gama.api.additions.IGamaGetter$Ternary;
import gama.api.additions.IGamaGetter$Unary;
import gama.api.additions.UtilsForGamlAdditions.Children;
import gama.api.gaml.types.Cast;
import gama.api.kernel.agent.IAgent;
import gama.api.types.map.IMap;
import gama.extension.bdi.BDIPlan;
import gama.extension.bdi.BDIPlanType;
import gama.extension.bdi.BdiOperators;
import gama.extension.bdi.ConsciousContagionStatement;
import gama.extension.bdi.CopingStatement;
import gama.extension.bdi.Emotion;
import gama.extension.bdi.EmotionType;
import gama.extension.bdi.EmotionalContagion;
import gama.extension.bdi.EnforcementStatement;
import gama.extension.bdi.FocusStatement;
import gama.extension.bdi.LawStatement;
import gama.extension.bdi.MentalState;
import gama.extension.bdi.MentalStateType;
import gama.extension.bdi.Norm;
import gama.extension.bdi.NormStatement;
import gama.extension.bdi.NormType;
import gama.extension.bdi.PerceiveStatement;
import gama.extension.bdi.Predicate;
import gama.extension.bdi.PredicateType;
import gama.extension.bdi.RuleStatement;
import gama.extension.bdi.Sanction;
import gama.extension.bdi.SanctionStatement;
import gama.extension.bdi.SanctionType;
import gama.extension.bdi.SimpleBdiArchitecture;
import gama.extension.bdi.SimpleBdiArchitectureParallel;
import gama.extension.bdi.SimpleBdiPlanStatement;
import gama.extension.bdi.SocialLink;
import gama.extension.bdi.SocialLinkType;
import gama.extension.bdi.SocializeStatement;
import gama.extension.bdi.UnconsciousContagionStatement;

import java.util.List;

/**
 * Extends AbstractGamlAdditions, which supplies the registration helpers (_type, _symbol, _facet,
 * _field, _var, _operator, _action, _skill, desc, _arg) and the short constants passed to them.
 * initialize is the single entry point. The other public methods are its steps and can also be
 * called on their own, but then only that group is registered.
 */
public class GamlAdditions extends AbstractGamlAdditions {

	/**
	 * Runs the six groups in the order below. The getMethod lookups in the operator and action
	 * groups are the source of NoSuchMethodException and SecurityException. If one of them throws,
	 * everything registered before that call stays registered and nothing after it is registered.
	 */
	@Override
	public void initialize() throws SecurityException, NoSuchMethodException {
		// Types go first in the sequence. The statement, field and action registrations that
		// follow refer to the same Java value classes (BDIPlan, Emotion, MentalState, Norm,
		// Predicate, Sanction, SocialLink) through their class objects.
		initializeType();
		initializeSymbol();
		initializeVars();
		initializeOperator();
		// Actions, like the vars above, are attached to SimpleBdiArchitecture.class itself rather
		// than to a skill name, so they can be registered before initializeSkill binds that class
		// to simple_bdi.
		initializeAction();
		// Skills are registered last. By this point every var and action aimed at
		// SimpleBdiArchitecture.class already exists, and this step adds the two names under which
		// models select an architecture.
		initializeSkill();
	}

	/**
	 * Binds each GAML type name to a type object, built with the shared TM argument, and to the
	 * Java class whose instances hold its values. The names are registered exactly as written:
	 * BDIPlan, Norm and Sanction keep their capitals, while emotion, mental_state, predicate and
	 * social_link are lowercase. Model code and the other registrations must use those exact
	 * spellings.
	 */
	public void initializeType() {
		// BDIPlan is the class that the get_plan and get_current_plan actions return, and that the
		// get_plan_name and eval_when operators take as their argument.
		_type("BDIPlan", new BDIPlanType(TM), BDIPlan.class);
		// Emotion objects are what the new_emotion overloads build and what with_intensity,
		// with_decay, with_about and with_agent_cause take and return. The six Emotion fields
		// registered in initializeVars read from them.
		_type("emotion", new EmotionType(TM), Emotion.class);
		// MentalState is the result class of every new_mental_state overload, of the set_*
		// operators, and of the single-result get_*_op query operators and get_ actions.
		_type("mental_state", new MentalStateType(TM), MentalState.class);
		// Norm values expose name, intention, obligation, finished_when, instantaneous and
		// lifetime through the fields registered in initializeVars. Most of those getters need the
		// scope.
		_type("Norm", new NormType(TM), Norm.class);
		// Predicate is the argument class used most widely in this file. new_predicate, and, or,
		// not, with_values, add_values and with_truth build or transform predicates, and most
		// query operators and actions take one.
		_type("predicate", new PredicateType(TM), Predicate.class);
		// Sanction exposes a single name field. The sanction keyword registered in
		// initializeSymbol likewise declares name as its only facet.
		_type("Sanction", new SanctionType(TM), Sanction.class);
		// SocialLink values come from the two new_social_link overloads. They are adjusted by the
		// with_liking, with_dominance, with_solidarity, with_familiarity, with_trust and
		// with_agent operators, and read through the six SocialLink fields.
		_type("social_link", new SocialLinkType(TM), SocialLink.class);
	}

	/**
	 * Declares each statement keyword with: its implementing class, a leading number, a row of
	 * eight flags, the context it is allowed in, a pair of codes, its facets, the facet that names
	 * it, and a factory lambda. Every call passes "name" as the naming facet. Each factory only
	 * forwards the description to the class constructor, so all facet reading happens inside the
	 * statement classes. Each _facet gives a facet name, an I(...) list of accepted codes, a third
	 * code, and then flags. Plural facets put 5 first and repeat their singular's code as the
	 * third argument.
	 */
	public void initializeSymbol() {
		// conscious_contagion and emotional_contagion declare the same nine facets with the same
		// codes. They differ in the flag after AS on emotion_created: F here, T in
		// emotional_contagion. emotion_detected carries F in both keywords, while every other
		// facet of either keyword carries T in that position.
		_symbol(S("conscious_contagion"), ConsciousContagionStatement.class, 2, F, F, F, F, T, F, F, F, AS,
				I(3, 11), P(_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotion_detected", I(551656), 0, 0, AS, F, F, F, F, AS, AS, AS),
				_facet("emotion_created", I(551656), 0, 0, AS, F, F, F, F, AS, AS, AS),
				_facet("charisma", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("threshold", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("decay", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("intensity", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("receptivity", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name", description -> new ConsciousContagionStatement(description));

		// coping and rule share their whole mental-state vocabulary: the singular forms, plural
		// forms, new_ forms and remove_ forms, plus when, threshold, parallel, strength, lifetime
		// and name. Unlike most keywords, coping lists its context explicitly as simple_bdi and
		// parallel_bdi, which must stay equal to the skill names in initializeSkill. Example of
		// the plural pattern: desire is I(551654) with third code 0, and desires is I(5) with
		// third code 551654.
		_symbol(S("coping"), CopingStatement.class, 3, F, F, F, F, T, T, F, F,
				S("simple_bdi", "parallel_bdi"), I(0, 1),
				P(_facet("belief", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("desire", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotion", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("uncertainty", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("ideal", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("obligation", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("desires", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("beliefs", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotions", I(5), 551656, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("uncertainties", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("ideals", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("obligations", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_desire", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_belief", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_emotion", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_uncertainty", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_ideal", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_desires", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_beliefs", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_emotions", I(5), 551656, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_uncertainties", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_ideals", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_beliefs", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_desires", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_emotions", I(5), 551656, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_ideals", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_obligations", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_uncertainties", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_belief", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_ideal", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_desire", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_intention", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_emotion", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_uncertainty", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_obligation", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("threshold", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("parallel", I(3, 1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("strength", I(2, 1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("lifetime", I(1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name", description -> new CopingStatement(description));

		// Same facet list as conscious_contagion, but bound to EmotionalContagion, whose class
		// name has no Statement suffix. The class argument and the factory must name the same
		// class here, as in every other registration.
		_symbol(S("emotional_contagion"), EmotionalContagion.class, 2, F, F, F, F, T, F, F, F, AS,
				I(3, 11), P(_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotion_detected", I(551656), 0, 0, AS, F, F, F, F, AS, AS, AS),
				_facet("emotion_created", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("charisma", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("threshold", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("decay", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("intensity", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("receptivity", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name", description -> new EmotionalContagion(description));

		// enforcement takes norm, law, sanction and reward as facets sharing the code 4. Its
		// obligation facet uses 551654, the code of the belief and desire facets in coping. Like
		// the contagion keywords and socialize, it passes I(3, 11) after its context, where
		// coping, law, norm, perceive, rule, sanction and plan pass I(0, 1).
		_symbol(S("enforcement"), EnforcementStatement.class, 2, F, F, F, F, T, F, F, F, AS,
				I(3, 11), P(_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("norm", I(4), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("obligation", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("law", I(4), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("sanction", I(4), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("reward", I(4), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name", description -> new EnforcementStatement(description));

		// focus's var facet accepts three codes, I(0, 5, 16), and expression accepts I(0). Its id
		// facet uses code 4, as enforcement's norm and law do. Alongside the single mental-state
		// facets it accepts truth, agent_cause and is_uncertain. Its strength accepts I(2, 1),
		// matching coping and law rather than rule.
		_symbol(S("focus"), FocusStatement.class, 2, F, F, F, F, T, F, F, F, AS, I(3, 11),
				P(_facet("id", I(4), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("var", I(0, 5, 16), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("expression", I(0), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("lifetime", I(1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("truth", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("agent_cause", I(11), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("belief", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("desire", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotion", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("uncertainty", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("ideal", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("is_uncertain", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("strength", I(2, 1), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name", description -> new FocusStatement(description));

		// law reads belief or beliefs and produces new_obligation or new_obligations. The plural
		// forms again pair I(5) with the singular code 551654. Like rule, it has an all facet, but
		// its strength accepts only I(2, 1) and its lifetime only I(1).
		_symbol(S("law"), LawStatement.class, 2, F, F, F, F, T, F, F, F, AS, I(0, 1),
				P(_facet("belief", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("beliefs", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_obligation", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_obligations", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("parallel", I(3, 1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("strength", I(2, 1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("lifetime", I(1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("threshold", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("all", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name", description -> new LawStatement(description));

		// norm carries the plan-like facets when, finished_when, priority, intention, threshold
		// and instantaneous, and adds obligation and lifetime. Like plan, coping, perceive and
		// sanction, it passes 3 as the leading number together with T, T in the fifth and sixth
		// flags. The remaining keywords pass 2 with T, F there.
		_symbol(S("norm"), NormStatement.class, 3, F, F, F, F, T, T, F, F, AS, I(0, 1),
				P(_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("finished_when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("priority", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("intention", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("obligation", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("threshold", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("lifetime", I(1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("instantaneous", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name", description -> new NormStatement(description));

		// perceive is the single keyword whose first three flags read T, F, T instead of all F.
		// Its in facet accepts I(2, 13). Its target facet accepts I(16, 11) and has a third code
		// of 11, where single-valued facets pass 0. Like emotion_detected in the contagion
		// keywords, target uses F where most facets use T.
		_symbol(S("perceive"), PerceiveStatement.class, 3, T, F, T, F, T, T, F, F, AS, I(0, 1),
				P(_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("as", I(14), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("parallel", I(3, 1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("in", I(2, 13), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotion", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("threshold", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("target", I(16, 11), 11, 0, AS, F, F, F, F, AS, AS, AS)),
				"name", description -> new PerceiveStatement(description));

		// rule repeats coping's facets and adds all. Its strength accepts I(2, 1, 5) and its
		// lifetime I(1, 5), one code more than in coping or law. The two facet lists are separate
		// copies, so editing one leaves the other unchanged. The context pair simple_bdi and
		// parallel_bdi is tied to initializeSkill, as for coping.
		_symbol(S("rule"), RuleStatement.class, 2, F, F, F, F, T, F, F, F,
				S("simple_bdi", "parallel_bdi"), I(0, 1),
				P(_facet("belief", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("desire", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotion", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("uncertainty", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("ideal", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("obligation", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("desires", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("beliefs", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotions", I(5), 551656, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("uncertainties", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("ideals", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("obligations", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_desire", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_belief", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_emotion", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_uncertainty", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_ideal", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_desires", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_beliefs", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_emotions", I(5), 551656, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_uncertainties", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("new_ideals", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_beliefs", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_desires", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_emotions", I(5), 551656, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_ideals", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_obligations", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_uncertainties", I(5), 551654, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_belief", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_ideal", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_desire", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_intention", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_emotion", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_uncertainty", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("remove_obligation", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("threshold", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("parallel", I(3, 1), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("strength", I(2, 1, 5), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("lifetime", I(1, 5), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("all", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name", description -> new RuleStatement(description));

		// sanction declares a single facet, name, which is also its naming facet. It shares the
		// leading 3 and the T, T flags with plan and norm.
		_symbol(S("sanction"), SanctionStatement.class, 3, F, F, F, F, T, T, F, F, AS,
				I(0, 1), P(_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name", description -> new SanctionStatement(description));

		// plan is bound to SimpleBdiPlanStatement. Compared with norm, it has an emotion facet in
		// place of obligation and no lifetime. The other seven facets (when, finished_when,
		// priority, name, intention, threshold, instantaneous) match norm's names and codes.
		_symbol(S("plan"), SimpleBdiPlanStatement.class, 3, F, F, F, F, T, T, F, F, AS,
				I(0, 1), P(_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("finished_when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("priority", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("intention", I(551654), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotion", I(551656), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("threshold", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("instantaneous", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name", description -> new SimpleBdiPlanStatement(description));

		// socialize takes the five link strengths liking, dominance, solidarity, familiarity and
		// trust, all with code 2. These are the same quantities held in the SocialLink fields and
		// handled by the change_ actions and with_ operators. The agent facet, code 11, names the
		// other party of the link.
		_symbol(S("socialize"), SocializeStatement.class, 2, F, F, F, F, T, F, F, F, AS, I(3, 11),
				P(_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("liking", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("dominance", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("solidarity", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("familiarity", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("trust", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("agent", I(11), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name", description -> new SocializeStatement(description));

		// unconscious_contagion keeps the contagion facets charisma, when, threshold, decay and
		// receptivity, but has a single emotion facet and no intensity. As with emotion_detected
		// in the other two contagion keywords, its emotion facet uses F where its other facets use
		// T.
		_symbol(S("unconscious_contagion"), UnconsciousContagionStatement.class, 2, F, F, F, F, T, F, F, F, AS,
				I(3, 11),
				P(_facet("name", I(-201), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("emotion", I(551656), 0, 0, AS, F, F, F, F, AS, AS, AS),
				_facet("charisma", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("when", I(3), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("threshold", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("decay", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS),
				_facet("receptivity", I(2), 0, 0, AS, T, F, F, F, AS, AS, AS)),
				"name", description -> new UnconsciousContagionStatement(description));
	}

	/**
	 * Registers two kinds of attribute. Each _field exposes a property of a value object: its
	 * getter receives that object as values[0], casts it to the declared class and calls one
	 * accessor, passing scope only where the accessor takes it. Each _var declares an attribute of
	 * agents using SimpleBdiArchitecture. It is described by desc, which gives the type code twice
	 * (once as a number, once as the "type" string), the name, and for most an init value written
	 * as text. A value of another class in values[0] makes the cast throw ClassCastException.
	 */
	public void initializeVars() {
		// The type code appears twice in each _field call, before and after the owning class, and
		// the two copies match throughout. Every name field, on BDIPlan, Emotion, Norm, Predicate
		// and Sanction, uses 4 in both places.
		_field(BDIPlan.class, "name", (scope, values) -> ((BDIPlan) values[0]).getName(), 4, BDIPlan.class, 4, 0, 0);
		// getWhen and getFinishedWhen take no scope. The path that evaluates a plan's condition
		// with a scope is the eval_when operator, which calls BdiOperators.evalWhen(scope, plan).
		_field(BDIPlan.class, "when", (scope, values) -> ((BDIPlan) values[0]).getWhen(), 4, BDIPlan.class, 4, 0, 0);
		// getIntention and getInstantaneous receive the scope of the read, unlike name, when and
		// finished_when, which call no-argument accessors. This field is declared with 551658, the
		// same code as MentalState's mental_state field.
		_field(BDIPlan.class, "intention", (scope, values) -> ((BDIPlan) values[0]).getIntention(scope), 551658,
				BDIPlan.class, 551658, 0, 0);
		_field(BDIPlan.class, "finished_when", (scope, values) -> ((BDIPlan) values[0]).getFinishedWhen(), 4,
				BDIPlan.class, 4, 0, 0);
		_field(BDIPlan.class, "instantaneous", (scope, values) -> ((BDIPlan) values[0]).getInstantaneous(scope), 3,
				BDIPlan.class, 3, 0, 0);
		// Emotion exposes six fields. intensity and decay share code 2 with the numeric facets
		// such as threshold and charisma. Their values are the ones set through with_intensity and
		// with_decay or through the numeric arguments of new_emotion.
		_field(Emotion.class, "name", (scope, values) -> ((Emotion) values[0]).getName(), 4, Emotion.class, 4, 0, 0);
		_field(Emotion.class, "intensity", (scope, values) -> ((Emotion) values[0]).getIntensity(), 2, Emotion.class,
				2, 0, 0);
		// about uses 551654, the same code as MentalState's predicate field and the belief-style
		// facets. It reads what with_about or the predicate-taking new_emotion overloads supplied.
		_field(Emotion.class, "about", (scope, values) -> ((Emotion) values[0]).getAbout(), 551654, Emotion.class,
				551654, 0, 0);
		_field(Emotion.class, "decay", (scope, values) -> ((Emotion) values[0]).getDecay(), 2, Emotion.class, 2, 0, 0);
		// The GAML name cause maps to the Java accessor getAgentCause, which matches the
		// with_agent_cause operator. Both cause and owner use code 11, as Predicate's cause and
		// SocialLink's agent do.
		_field(Emotion.class, "cause", (scope, values) -> ((Emotion) values[0]).getAgentCause(), 11, Emotion.class,
				11, 0, 0);
		_field(Emotion.class, "owner", (scope, values) -> ((Emotion) values[0]).getOwner(), 11, Emotion.class, 11, 0,
				0);
		// MentalState fields. modality uses code 4, like the name fields. set_modality,
		// set_predicate, set_strength and set_lifetime are the operators that take a MentalState
		// together with one of these values.
		_field(MentalState.class, "modality", (scope, values) -> ((MentalState) values[0]).getModality(), 4,
				MentalState.class, 4, 0, 0);
		// predicate is one of three possible contents of a mental state. The new_mental_state
		// overloads whose second argument is a Predicate, an Emotion or a MentalState correspond
		// to the predicate, emotion and mental_state fields here.
		_field(MentalState.class, "predicate", (scope, values) -> ((MentalState) values[0]).getPredicate(), 551654,
				MentalState.class, 551654, 0, 0);
		// mental_state uses 551658, the code shared by the belief, desire and intention bases in
		// the _var entries below and by the mental_state arguments of the actions.
		_field(MentalState.class, "mental_state", (scope, values) -> ((MentalState) values[0]).getMentalState(),
				551658, MentalState.class, 551658, 0, 0);
		_field(MentalState.class, "emotion", (scope, values) -> ((MentalState) values[0]).getEmotion(), 551656,
				MentalState.class, 551656, 0, 0);
		_field(MentalState.class, "owner", (scope, values) -> ((MentalState) values[0]).getOwner(), 11,
				MentalState.class, 11, 0, 0);
		// strength uses code 2 and is the value that set_strength and the D-typed argument of
		// new_mental_state supply, after conversion with Cast.asFloat.
		_field(MentalState.class, "strength", (scope, values) -> ((MentalState) values[0]).getStrength(), 2,
				MentalState.class, 2, 0, 0);
		// The GAML name lifetime maps to getLifeTime here, but to getLifetime(scope) on Norm. Both
		// fields use code 1, the code of every lifetime facet and action argument in this file.
		_field(MentalState.class, "lifetime", (scope, values) -> ((MentalState) values[0]).getLifeTime(), 1,
				MentalState.class, 1, 0, 0);
		// Norm's intention, obligation, instantaneous and lifetime getters all take the scope.
		// name and finished_when are plain no-argument reads, as on BDIPlan.
		_field(Norm.class, "name", (scope, values) -> ((Norm) values[0]).getName(), 4, Norm.class, 4, 0, 0);
		_field(Norm.class, "intention", (scope, values) -> ((Norm) values[0]).getIntention(scope), 551654, Norm.class,
				551654, 0, 0);
		_field(Norm.class, "obligation", (scope, values) -> ((Norm) values[0]).getObligation(scope), 551654,
				Norm.class, 551654, 0, 0);
		_field(Norm.class, "finished_when", (scope, values) -> ((Norm) values[0]).getFinishedWhen(), 4, Norm.class, 4,
				0, 0);
		_field(Norm.class, "instantaneous", (scope, values) -> ((Norm) values[0]).getInstantaneous(scope), 3,
				Norm.class, 3, 0, 0);
		_field(Norm.class, "lifetime", (scope, values) -> ((Norm) values[0]).getLifetime(scope), 1, Norm.class, 1, 0,
				0);
		// Predicate fields. is_true maps to getIs_True with code 3, the code used by the when,
		// instantaneous and all facets, and it reflects the value given to with_truth or the
		// boolean argument of new_predicate.
		_field(Predicate.class, "name", (scope, values) -> ((Predicate) values[0]).getName(), 4, Predicate.class, 4, 0,
				0);
		_field(Predicate.class, "is_true", (scope, values) -> ((Predicate) values[0]).getIs_True(), 3,
				Predicate.class, 3, 0, 0);
		// values uses code 10, which no other declaration in this file uses. Its content comes
		// from the map argument of new_predicate, with_values and add_values.
		_field(Predicate.class, "values", (scope, values) -> ((Predicate) values[0]).getValues(), 10,
				Predicate.class, 10, 0, 0);
		// date uses code 2, the same as the numeric facets and fields elsewhere in this method.
		_field(Predicate.class, "date", (scope, values) -> ((Predicate) values[0]).getDate(), 2, Predicate.class, 2, 0,
				0);
		// subintentions uses code 5, the code that plural facets put first. add_subintention is
		// the action here whose arguments include a subintention.
		_field(Predicate.class, "subintentions", (scope, values) -> ((Predicate) values[0]).getSubintentions(), 5,
				Predicate.class, 5, 0, 0);
		_field(Predicate.class, "on_hold_until", null, 5, Predicate.class, 5, 0, 0);
		// super_intention is declared with code 0 in both positions, as current_plan and
		// current_norm are in their desc calls further down.
		_field(Predicate.class, "super_intention", (scope, values) -> ((Predicate) values[0]).getSuperIntention(), 0,
				Predicate.class, 0, 0, 0);
		// cause on Predicate reads getAgentCause, like the Emotion field of the same name, and
		// uses code 11. new_predicate overloads ending with an IAgent are the ones that take an
		// agent.
		_field(Predicate.class, "cause", (scope, values) -> ((Predicate) values[0]).getAgentCause(), 11,
				Predicate.class, 11, 0, 0);
		// The single Sanction field. Like the other name fields, it is a plain read with code 4 in
		// both positions.
		_field(Sanction.class, "name", (scope, values) -> ((Sanction) values[0]).getName(), 4, Sanction.class, 4, 0,
				0);
		// Architecture attributes start here. In each desc call, the leading number and the "type"
		// string carry the same code and must be changed together. The init entry is text, so the
		// starting value 1.0 is written as the string "1.0" and is converted by the platform, not
		// by Java.
		_var(SimpleBdiArchitecture.class,
				desc(2, S("type", "2", "name", "plan_persistence", "init", "1.0")), null, null, null);
		_var(SimpleBdiArchitecture.class,
				desc(2, S("type", "2", "name", "intention_persistence", "init", "1.0")), null, null, null);
		// probabilistic_choice, use_emotions_architecture, use_social_architecture,
		// use_personality and use_persistence all use code 3 and the init text false. These are
		// the switches a model turns on per agent.
		_var(SimpleBdiArchitecture.class,
				desc(3, S("type", "3", "name", "probabilistic_choice", "init", "false")), null, null, null);
		_var(SimpleBdiArchitecture.class,
				desc(3, S("type", "3", "name", "use_emotions_architecture", "init", "false")), null, null, null);
		_var(SimpleBdiArchitecture.class,
				desc(3, S("type", "3", "name", "use_social_architecture", "init", "false")), null, null, null);
		_var(SimpleBdiArchitecture.class,
				desc(3, S("type", "3", "name", "use_personality", "init", "false")), null, null, null);
		_var(SimpleBdiArchitecture.class,
				desc(3, S("type", "3", "name", "use_persistence", "init", "false")), null, null, null);
		// obedience, charisma and receptivity start from the text 1.0. charisma and receptivity
		// are also facet names of the contagion keywords, but these attribute declarations are
		// separate from those facets.
		_var(SimpleBdiArchitecture.class, desc(2, S("type", "2", "name", "obedience", "init", "1.0")), null, null,
				null);
		_var(SimpleBdiArchitecture.class, desc(2, S("type", "2", "name", "charisma", "init", "1.0")), null, null,
				null);
		_var(SimpleBdiArchitecture.class, desc(2, S("type", "2", "name", "receptivity", "init", "1.0")), null, null,
				null);
		// openness, conscientiousness, extroversion, agreeableness and neurotism all use code 2
		// with the init text 0.5, while the three attributes above start at 1.0.
		_var(SimpleBdiArchitecture.class, desc(2, S("type", "2", "name", "openness", "init", "0.5")), null, null,
				null);
		_var(SimpleBdiArchitecture.class, desc(2, S("type", "2", "name", "conscientiousness", "init", "0.5")), null,
				null, null);
		_var(SimpleBdiArchitecture.class, desc(2, S("type", "2", "name", "extroversion", "init", "0.5")), null, null,
				null);
		_var(SimpleBdiArchitecture.class, desc(2, S("type", "2", "name", "agreeableness", "init", "0.5")), null,
				null, null);
		_var(SimpleBdiArchitecture.class, desc(2, S("type", "2", "name", "neurotism", "init", "0.5")), null, null,
				null);
		// The bases pair code 5 with an "of" code. belief, intention, desire, obligation,
		// uncertainty and ideal bases use 551658, and emotion_base uses 551656. plan_base,
		// norm_base, sanction_base and social_link_base use their own codes, while thinking and
		// law_base give no "of" entry. Every base starts from the text [].
		_var(SimpleBdiArchitecture.class,
				desc(5, S("type", "5", "name", "belief_base", "of", "551658", "init", "[]")), null, null, null);
		_var(SimpleBdiArchitecture.class, desc(5, S("type", "5", "name", "thinking", "init", "[]")), null, null,
				null);
		// the setter forwards new capacities to the architecture
		_var(SimpleBdiArchitecture.class, desc(1, S("type", "1", "name", "thinking_capacity", "init", "5")), null,
				null, (scope, agent, support, value) -> {
					// The architecture instance arrives as support and is widened to Object before
					// the cast. If support is null, the new value is not forwarded anywhere. value
					// must be an Integer: setting 5 calls setThinkingCapacity(scope, agent, 5),
					// while a value of another class fails the cast with ClassCastException.
					if (support != null) {
						((SimpleBdiArchitecture) (Object) support).setThinkingCapacity(scope, agent, (Integer) value);
					}
					// The setter reports nothing back. It returns null both when it forwarded the
					// value and when support was null.
					return null;
				});
		// intention_base, desire_base, obligation_base, uncertainty_base and ideal_base share
		// belief_base's shape exactly: code 5, "of" 551658, init [].
		_var(SimpleBdiArchitecture.class,
				desc(5, S("type", "5", "name", "intention_base", "of", "551658", "init", "[]")), null, null, null);
		_var(SimpleBdiArchitecture.class,
				desc(5, S("type", "5", "name", "emotion_base", "of", "551656", "init", "[]")), null, null, null);
		_var(SimpleBdiArchitecture.class,
				desc(5, S("type", "5", "name", "desire_base", "of", "551658", "init", "[]")), null, null, null);
		_var(SimpleBdiArchitecture.class,
				desc(5, S("type", "5", "name", "obligation_base", "of", "551658", "init", "[]")), null, null, null);
		_var(SimpleBdiArchitecture.class,
				desc(5, S("type", "5", "name", "uncertainty_base", "of", "551658", "init", "[]")), null, null, null);
		_var(SimpleBdiArchitecture.class,
				desc(5, S("type", "5", "name", "ideal_base", "of", "551658", "init", "[]")), null, null, null);
		_var(SimpleBdiArchitecture.class, desc(5, S("type", "5", "name", "law_base", "init", "[]")), null, null,
				null);
		// plan_base is the one base whose "of" code is negative (-202), the same number that
		// appears nowhere else in this file. Its element class is therefore not tied to any code
		// used by the other bases.
		_var(SimpleBdiArchitecture.class,
				desc(5, S("type", "5", "name", "plan_base", "of", "-202", "init", "[]")), null, null, null);
		_var(SimpleBdiArchitecture.class,
				desc(5, S("type", "5", "name", "norm_base", "of", "551660", "init", "[]")), null, null, null);
		_var(SimpleBdiArchitecture.class,
				desc(5, S("type", "5", "name", "sanction_base", "of", "551661", "init", "[]")), null, null, null);
		_var(SimpleBdiArchitecture.class,
				desc(5, S("type", "5", "name", "social_link_base", "of", "551657", "init", "[]")), null, null, null);
		// current_plan and current_norm use code 0 and, unlike every attribute above, have no init
		// entry in their desc.
		_var(SimpleBdiArchitecture.class, desc(0, S("type", "0", "name", "current_plan")), null, null, null);
		_var(SimpleBdiArchitecture.class, desc(0, S("type", "0", "name", "current_norm")), null, null, null);
		// SocialLink fields. agent uses code 11, like the other agent-valued fields. The five
		// strengths below use code 2, and each getter is a plain read with no scope.
		_field(SocialLink.class, "agent", (scope, values) -> ((SocialLink) values[0]).getAgent(), 11,
				SocialLink.class, 11, 0, 0);
		// liking, dominance, solidarity, familiarity and trust line up one-to-one with the with_
		// operators, the change_ actions and the socialize facets of the same names.
		_field(SocialLink.class, "liking", (scope, values) -> ((SocialLink) values[0]).getLiking(), 2,
				SocialLink.class, 2, 0, 0);
		_field(SocialLink.class, "dominance", (scope, values) -> ((SocialLink) values[0]).getDominance(), 2,
				SocialLink.class, 2, 0, 0);
		_field(SocialLink.class, "solidarity", (scope, values) -> ((SocialLink) values[0]).getSolidarity(), 2,
				SocialLink.class, 2, 0, 0);
		_field(SocialLink.class, "familiarity", (scope, values) -> ((SocialLink) values[0]).getFamiliarity(), 2,
				SocialLink.class, 2, 0, 0);
		_field(SocialLink.class, "trust", (scope, values) -> ((SocialLink) values[0]).getTrust(), 2,
				SocialLink.class, 2, 0, 0);
	}

	/**
	 * Forwards to initializeOperator2, which does all the operator registration, and passes its
	 * reflective exceptions on to initialize.
	 */
	public void initializeOperator() throws SecurityException, NoSuchMethodException {
		initializeOperator2();
	}

	/**
	 * Each _operator call gives: the GAML name, the reflected static BdiOperators method, null,
	 * AI, the result class, T, four codes, a getter lambda, and F. The lambda calls the same
	 * method directly, so the getMethod parameter list and the lambda's call must describe one
	 * signature; getMethod throws NoSuchMethodException if no method has exactly those parameter
	 * classes. Object arguments are plain casts that throw ClassCastException on another class,
	 * while numbers and booleans go through Cast with the scope. new_mental_state, new_emotion,
	 * new_predicate and new_social_link are registered many times under one name.
	 */
	public void initializeOperator2() throws SecurityException, NoSuchMethodException {
		// Modality string, predicate, strength and lifetime. The third argument passes through
		// Cast.asFloat and the fourth through Cast.asInt, so an integer strength written in a
		// model is still converted in the scope before newMentalState receives it.
		_operator(S("new_mental_state"), BdiOperators.class.getMethod("newMentalState", S, Predicate.class, D, I), null,
				AI, MentalState.class, T, -13, -13, -13, -13, (IGamaGetter$Quaternary) (scope, first, second, third,
						fourth) -> BdiOperators.newMentalState((String) first, (Predicate) second,
								Cast.asFloat(scope, third), Cast.asInt(scope, fourth)),
				F);
		// getMethod looks up the Java name setModalitity exactly as spelled, independently of the
		// GAML name set_modality. Renaming the Java method needs this string and the lambda's call
		// changed together.
		_operator(S("set_modality"), BdiOperators.class.getMethod("setModalitity", MentalState.class, S), null, AI,
				MentalState.class, T, -13, -13, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.setModalitity((MentalState) first, (String) second), F);
		// The query operators declare SC first in getMethod, but the caller supplies only the
		// agent and the name; the scope is the lambda's own parameter. The has_ forms put 3 as the
		// second of their four codes, and the get_ forms put 551658 there; builder operators leave
		// all four at -13.
		_operator(S("has_ideal_with_name_op"), BdiOperators.class.getMethod("hasIdealName", SC, IA, S), null, AI,
				B, T, -13, 3, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.hasIdealName(scope, (IAgent) first, (String) second), F);
		// The *_with_name_op forms take a String where the other query forms take a Predicate. In
		// both, the first argument is cast to IAgent, so passing a non-agent fails with
		// ClassCastException before BdiOperators runs.
		_operator(S("has_obligation_with_name_op"), BdiOperators.class.getMethod("hasObligationName", SC, IA, S), null,
				AI, B, T, -13, 3, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.hasObligationName(scope, (IAgent) first, (String) second), F);
		// or takes two predicates and returns a new Predicate. The signature bound here is
		// Predicate, Predicate, and both operands are plain casts, so non-predicate operands fail
		// the cast.
		_operator(S("or"), BdiOperators.class.getMethod("or", Predicate.class, Predicate.class), null, AI,
				Predicate.class, T, -13, -13, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.or((Predicate) first, (Predicate) second),
				F);
		// with_agent takes the link first and the agent second and returns SocialLink, the same
		// shape as with_trust, with_liking and the other link operators further down.
		_operator(S("with_agent"), BdiOperators.class.getMethod("withAgent", SocialLink.class, IA), null, AI,
				SocialLink.class, T, -13, -13, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.withAgent((SocialLink) first, (IAgent) second), F);
		// Plural query forms such as this one return LI, while the singular forms return
		// MentalState.class. Both kinds carry 551658 as their second code.
		_operator(S("get_intentions_with_name_op"), BdiOperators.class.getMethod("getIntentionsName", SC, IA, S), null,
				AI, LI, T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getIntentionsName(scope, (IAgent) first, (String) second), F);
		// has_ideal_op returns B and takes a predicate. Its by-name counterpart
		// has_ideal_with_name_op was registered above, and both go through BdiOperators with the
		// lambda's scope.
		_operator(S("has_ideal_op"), BdiOperators.class.getMethod("hasIdeal", SC, IA, Predicate.class), null, AI, B, T,
				-13, 3, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.hasIdeal(scope, (IAgent) first,
						(Predicate) second),
				F);
		// The singular get_ideal_op returns MentalState.class, while get_ideals_op further down
		// returns LI for the same agent and predicate arguments.
		_operator(S("get_ideal_op"), BdiOperators.class.getMethod("getIdeal", SC, IA, Predicate.class), null, AI,
				MentalState.class, T, -13, 551658, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.getIdeal(scope, (IAgent) first,
						(Predicate) second),
				F);
		// The decay goes through Cast.asFloat, so a whole-number decay such as 1 is converted in
		// the scope before withDecay receives it. The emotion itself is a plain cast.
		_operator(S("with_decay"), BdiOperators.class.getMethod("withDecay", Emotion.class, d), null, AI, Emotion.class,
				T, -13, -13, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.withDecay((Emotion) first, Cast.asFloat(scope, second)), F);
		// The single query operator that takes only the agent: it asks
		// BdiOperators.getCurrentIntention for that agent's current intention, and the scope again
		// comes from the lambda.
		_operator(S("get_current_intention_op"), BdiOperators.class.getMethod("getCurrentIntention", SC, IA), null, AI,
				MentalState.class, T, -13, 551658,
				-13, -13, (IGamaGetter$Unary) (scope, first) -> BdiOperators.getCurrentIntention(scope,
						(IAgent) first),
				F);
		// By-name lookup of one obligation. getObligationsName, registered next, is the
		// list-returning variant with the same arguments.
		_operator(S("get_obligation_with_name_op"), BdiOperators.class.getMethod("getObligationName", SC, IA, S), null,
				AI, MentalState.class, T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getObligationName(scope, (IAgent) first, (String) second),
				F);
		_operator(S("get_obligations_with_name_op"), BdiOperators.class.getMethod("getObligationsName", SC, IA, S),
				null, AI, LI, T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getObligationsName(scope, (IAgent) first, (String) second),
				F);
		// get_agent reads the agent of a SocialLink and declares IA as its result class. It is the
		// operator form of the SocialLink agent field.
		_operator(S("get_agent"), BdiOperators.class.getMethod("getAgent", SocialLink.class), null, AI, IA, T, -13, -13,
				-13, -13,
				(IGamaGetter$Unary) (scope, first) -> BdiOperators.getAgent((SocialLink) first),
				F);
		// Returns the uncertainties matching a predicate as LI. get_uncertainty_op is the
		// single-result variant.
		_operator(S("get_uncertainties_op"), BdiOperators.class.getMethod("getUncertainties", SC, IA, Predicate.class),
				null, AI, LI, T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getUncertainties(scope, (IAgent) first, (Predicate) second),
				F);
		// The shortest predicate-based overload. The other overloads add strength (via
		// Cast.asFloat), lifetime (via Cast.asInt) and an owning agent in various combinations.
		// Each combination needs its own registration because each call fixes both the lambda's
		// arity and the getMethod parameter list.
		_operator(S("new_mental_state"), BdiOperators.class.getMethod("newMentalState", S, Predicate.class), null, AI,
				MentalState.class, T, -13, -13, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.newMentalState((String) first, (Predicate) second),
				F);
		// Name, intensity and cause agent. The number goes through Cast.asFloat, and the agent is
		// cast to IAgent.
		_operator(S("new_emotion"), BdiOperators.class.getMethod("newEmotion", S, D, IA), null, AI, Emotion.class, T,
				-13, -13, -13, -13, (IGamaGetter$Ternary) (scope, first, second, third) -> BdiOperators
						.newEmotion((String) first, Cast.asFloat(scope, second), (IAgent) third),
				F);
		// get_plan_name is unary and declares S as its result class. It reads the name of a
		// BDIPlan, the same value as the BDIPlan name field.
		_operator(S("get_plan_name"), BdiOperators.class.getMethod("getPlanName", BDIPlan.class), null, AI, S, T, -13,
				-13, -13, -13,
				(IGamaGetter$Unary) (scope, first) -> BdiOperators.getPlanName((BDIPlan) first), F);
		_operator(S("get_uncertainty_op"), BdiOperators.class.getMethod("getUncertainty", SC, IA, Predicate.class), null,
				AI, MentalState.class, T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getUncertainty(scope, (IAgent) first, (Predicate) second),
				F);
		// get_desires_op returns every matching desire as LI. has_desire_op, registered next,
		// answers the same question as B.
		_operator(S("get_desires_op"), BdiOperators.class.getMethod("getDesires", SC, IA, Predicate.class), null, AI, LI,
				T, -13, 551658, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.getDesires(scope, (IAgent) first,
						(Predicate) second),
				F);
		_operator(S("has_desire_op"), BdiOperators.class.getMethod("hasDesire", SC, IA, Predicate.class), null, AI, B,
				T, -13, 3, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.hasDesire(scope, (IAgent) first,
						(Predicate) second),
				F);
		// Name and intensity only. The intensity is converted with Cast.asFloat before
		// newEmotion(String, Double-like) is called.
		_operator(S("new_emotion"), BdiOperators.class.getMethod("newEmotion", S, D), null, AI, Emotion.class, T, -13,
				-13, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.newEmotion((String) first, Cast.asFloat(scope, second)),
				F);
		// Name, intensity, the predicate the emotion is about, and the agent that caused it: the
		// four-argument form combining with_intensity, with_about and with_agent_cause in one
		// call.
		_operator(S("new_emotion"), BdiOperators.class.getMethod("newEmotion", S, D, Predicate.class, IA), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(IGamaGetter$Quaternary) (scope, first, second, third, fourth) -> BdiOperators.newEmotion((String) first,
						Cast.asFloat(scope, second), (Predicate) third, (IAgent) fourth),
				F);
		// Single-result intention lookup by predicate. get_intentions_op further down returns the
		// list form.
		_operator(S("get_intention_op"), BdiOperators.class.getMethod("getIntention", SC, IA, Predicate.class), null, AI,
				MentalState.class, T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getIntention(scope, (IAgent) first, (Predicate) second),
				F);
		// Five-argument operators use the array form (scope, values) instead of a typed getter,
		// since no five-parameter IGamaGetter interface is imported. values[0] to values[4] follow
		// the getMethod parameter order: modality, emotion, strength, lifetime, owner.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Emotion.class, D, I, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13, (scope, values) -> BdiOperators.newMentalState(
						(String) values[0], (Emotion) values[1], Cast.asFloat(scope, values[2]),
						Cast.asInt(scope, values[3]), (IAgent) values[4]),
				F);
		// The emotion-based counterpart of the predicate overload at the top: strength through
		// Cast.asFloat, lifetime through Cast.asInt, no agent.
		_operator(S("new_mental_state"), BdiOperators.class.getMethod("newMentalState", S, Emotion.class, D, I), null,
				AI, MentalState.class, T, -13, -13, -13, -13,
				(IGamaGetter$Quaternary) (scope, first, second, third, fourth) -> BdiOperators.newMentalState(
						(String) first, (Emotion) second, Cast.asFloat(scope, third), Cast.asInt(scope, fourth)),
				F);
		// The lifetime goes through Cast.asInt before setLifetime receives it, so a fractional
		// value is converted by Cast in the scope rather than rejected by a Java cast.
		_operator(S("set_lifetime"), BdiOperators.class.getMethod("setLifetime", MentalState.class, i), null, AI,
				MentalState.class, T, -13, -13, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.setLifetime((MentalState) first, Cast.asInt(scope, second)),
				F);
		// Wraps an existing MentalState as the content of a new one, with a strength converted by
		// Cast.asFloat.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, MentalState.class, D), null, AI, MentalState.class, T,
				-13, -13, -13, -13, (IGamaGetter$Ternary) (scope, first, second, third) -> BdiOperators
						.newMentalState((String) first, (MentalState) second, Cast.asFloat(scope, third)),
				F);
		// Returns the beliefs whose names match as LI. get_belief_with_name_op is the
		// single-result variant.
		_operator(S("get_beliefs_with_name_op"), BdiOperators.class.getMethod("getBeliefsName", SC, IA, S), null, AI, LI,
				T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getBeliefsName(scope, (IAgent) first, (String) second),
				F);
		// The unary overload takes only the modality string, so the resulting MentalState carries
		// no predicate, emotion or inner mental state from this call.
		_operator(S("new_mental_state"), BdiOperators.class.getMethod("newMentalState", S), null, AI, MentalState.class,
				T, -13, -13, -13, -13,
				(IGamaGetter$Unary) (scope, first) -> BdiOperators.newMentalState((String) first),
				F);
		// The predicate-based five-argument form, in the same values-array layout as the
		// emotion-based one: modality, predicate, strength (Cast.asFloat), lifetime (Cast.asInt),
		// owner.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Predicate.class, D, I, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13, (scope, values) -> BdiOperators.newMentalState(
						(String) values[0], (Predicate) values[1], Cast.asFloat(scope, values[2]),
						Cast.asInt(scope, values[3]), (IAgent) values[4]),
				F);
		_operator(S("get_desire_with_name_op"), BdiOperators.class.getMethod("getDesireName", SC, IA, S), null, AI,
				MentalState.class, T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getDesireName(scope, (IAgent) first, (String) second),
				F);
		// The trust value is converted with Cast.asFloat. with_liking, with_dominance,
		// with_solidarity and with_familiarity follow the same pattern for their quantities.
		_operator(S("with_trust"), BdiOperators.class.getMethod("withTrust", SocialLink.class, d), null, AI,
				SocialLink.class, T, -13, -13, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.withTrust((SocialLink) first,
						Cast.asFloat(scope, second)),
				F);
		// get_desire_op returns one MentalState for the given agent and predicate, and declares
		// 551658 as its second code, like every get_ query.
		_operator(S("get_desire_op"), BdiOperators.class.getMethod("getDesire", SC, IA, Predicate.class), null, AI,
				MentalState.class, T, -13, 551658, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.getDesire(scope, (IAgent) first,
						(Predicate) second),
				F);
		_operator(S("get_desires_with_name_op"), BdiOperators.class.getMethod("getDesiresName", SC, IA, S), null, AI,
				LI, T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getDesiresName(scope, (IAgent) first, (String) second),
				F);
		// has_uncertainty_with_name_op returns B. It shares the name-lookup shape with the other
		// has_*_with_name_op operators: scope from the lambda, then the agent, then the name.
		_operator(S("has_uncertainty_with_name_op"), BdiOperators.class.getMethod("hasUncertaintyName", SC, IA, S),
				null, AI, B, T, -13, 3, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.hasUncertaintyName(scope, (IAgent) first, (String) second),
				F);
		_operator(S("get_obligation_op"), BdiOperators.class.getMethod("getObligation", SC, IA, Predicate.class), null,
				AI, MentalState.class, T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getObligation(scope, (IAgent) first, (Predicate) second),
				F);
		// with_values and add_values both take a Predicate and a map cast to the raw IMap type.
		// The cast checks only that the object is an IMap, not the classes of its keys or values.
		_operator(S("with_values"), BdiOperators.class.getMethod("withValues", Predicate.class, GM), null, AI,
				Predicate.class, T, -13, -13, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.withValues((Predicate) first,
						(IMap) second),
				F);
		// Here the third argument goes through Cast.asInt, while the overload registered next,
		// with the same arity, converts it with Cast.asFloat. The two registrations differ only in
		// that parameter class and its conversion.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Predicate.class, I, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13, (IGamaGetter$Quaternary) (scope, first, second, third,
						fourth) -> BdiOperators.newMentalState((String) first, (Predicate) second,
								Cast.asInt(scope, third), (IAgent) fourth),
				F);
		// Modality, predicate, strength through Cast.asFloat, and owner, with no lifetime
		// argument.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Predicate.class, D, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13, (IGamaGetter$Quaternary) (scope, first, second, third,
						fourth) -> BdiOperators.newMentalState((String) first, (Predicate) second,
								Cast.asFloat(scope, third), (IAgent) fourth),
				F);
		// The unary new_predicate takes just the name. The other overloads add a value map, a
		// truth value and a cause agent.
		_operator(S("new_predicate"), BdiOperators.class.getMethod("newPredicate", S), null, AI, Predicate.class, T, -13, -13,
				-13, -13,
				(IGamaGetter$Unary) (scope, first) -> BdiOperators.newPredicate((String) first),
				F);
		// Mental-state content with strength and owner agent, no lifetime. The MentalState
		// argument is a plain cast.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, MentalState.class, D, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13, (IGamaGetter$Quaternary) (scope, first, second, third,
						fourth) -> BdiOperators.newMentalState((String) first, (MentalState) second,
								Cast.asFloat(scope, third), (IAgent) fourth),
				F);
		// Builds an emotion from a name and the predicate it is about, without an intensity.
		_operator(S("new_emotion"), BdiOperators.class.getMethod("newEmotion", S, Predicate.class), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.newEmotion((String) first,
						(Predicate) second),
				F);
		// Mental-state content with a lifetime converted by Cast.asInt and no strength.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, MentalState.class, I), null, AI, MentalState.class, T,
				-13, -13, -13, -13, (IGamaGetter$Ternary) (scope, first, second, third) -> BdiOperators
						.newMentalState((String) first, (MentalState) second, Cast.asInt(scope, third)),
				F);
		// set_predicate takes the MentalState first and the Predicate second, both as plain casts.
		_operator(S("set_predicate"), BdiOperators.class.getMethod("setPredicate", MentalState.class, Predicate.class),
				null, AI, MentalState.class, T, -13, -13, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.setPredicate((MentalState) first, (Predicate) second),
				F);
		// The strength is converted with Cast.asFloat before setStrength receives it.
		_operator(S("set_strength"), BdiOperators.class.getMethod("setStrength", MentalState.class, D), null, AI,
				MentalState.class, T, -13, -13, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.setStrength((MentalState) first, Cast.asFloat(scope, second)),
				F);
		// Single uncertainty by name. It returns MentalState.class, with 551658 as its second
		// code.
		_operator(S("get_uncertainty_with_name_op"), BdiOperators.class.getMethod("getUncertaintyName", SC, IA, S), null,
				AI, MentalState.class, T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getUncertaintyName(scope, (IAgent) first, (String) second),
				F);
		// Name, two numbers and an agent. Both numbers go through Cast.asFloat in the order given
		// and reach newEmotion in that same order.
		_operator(S("new_emotion"), BdiOperators.class.getMethod("newEmotion", S, D, D, IA), null, AI, Emotion.class, T,
				-13, -13, -13, -13, (IGamaGetter$Quaternary) (scope, first, second, third, fourth) -> BdiOperators
						.newEmotion((String) first, Cast.asFloat(scope, second), Cast.asFloat(scope, third),
								(IAgent) fourth),
				F);
		// The intensity goes through Cast.asFloat, mirroring with_decay above.
		_operator(S("with_intensity"), BdiOperators.class.getMethod("withIntensity", Emotion.class, d), null, AI,
				Emotion.class, T, -13, -13, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.withIntensity((Emotion) first, Cast.asFloat(scope, second)),
				F);
		// Emotion content with an owner agent and neither strength nor lifetime.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Emotion.class, IA), null, AI, MentalState.class, T,
				-13, -13, -13, -13, (IGamaGetter$Ternary) (scope, first, second, third) -> BdiOperators
						.newMentalState((String) first, (Emotion) second, (IAgent) third),
				F);
		// Emotion content with a strength converted by Cast.asFloat.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Emotion.class, D), null, AI, MentalState.class, T,
				-13, -13, -13, -13, (IGamaGetter$Ternary) (scope, first, second, third) -> BdiOperators
						.newMentalState((String) first, (Emotion) second, Cast.asFloat(scope, third)),
				F);
		// has_belief_op returns B for an agent and a predicate. get_belief_op and get_beliefs_op
		// are its single and list counterparts.
		_operator(S("has_belief_op"), BdiOperators.class.getMethod("hasBelief", SC, IA, Predicate.class), null, AI, B,
				T, -13, 3, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.hasBelief(scope, (IAgent) first,
						(Predicate) second),
				F);
		// List of ideals by name, returned as LI.
		_operator(S("get_ideals_with_name_op"), BdiOperators.class.getMethod("getIdealsName", SC, IA, S), null, AI, LI,
				T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getIdealsName(scope, (IAgent) first, (String) second),
				F);
		// All intentions matching a predicate, returned as LI.
		_operator(S("get_intentions_op"), BdiOperators.class.getMethod("getIntentions", SC, IA, Predicate.class), null,
				AI, LI, T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getIntentions(scope, (IAgent) first, (Predicate) second),
				F);
		// Each of the four numbers goes through Cast.asFloat and is then unboxed with doubleValue
		// before newSocialLink runs, so they arrive as plain numbers in the order written after
		// the agent.
		_operator(S("new_social_link"), BdiOperators.class.getMethod("newSocialLink", IA, d, d, d, d), null, AI,
				SocialLink.class, T, -13, -13, -13, -13, (scope, values) -> BdiOperators.newSocialLink(
						(IAgent) values[0], Cast.asFloat(scope, values[1]).doubleValue(),
						Cast.asFloat(scope, values[2]).doubleValue(), Cast.asFloat(scope, values[3]).doubleValue(),
						Cast.asFloat(scope, values[4]).doubleValue()),
				F);
		// Name plus a value map, cast to raw IMap. This is the content that the Predicate values
		// field reads back.
		_operator(S("new_predicate"), BdiOperators.class.getMethod("newPredicate", S, GM), null, AI, Predicate.class, T, -13, -13,
				-13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.newPredicate((String) first,
						(IMap) second),
				F);
		// Name and cause agent, with no intensity or predicate.
		_operator(S("new_emotion"), BdiOperators.class.getMethod("newEmotion", S, IA), null, AI, Emotion.class, T, -13,
				-13, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.newEmotion((String) first,
						(IAgent) second),
				F);
		// Emotion content, strength through Cast.asFloat, and owner agent.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Emotion.class, D, IA), null, AI, MentalState.class, T,
				-13, -13, -13, -13, (IGamaGetter$Quaternary) (scope, first, second, third, fourth) -> BdiOperators
						.newMentalState((String) first, (Emotion) second, Cast.asFloat(scope, third), (IAgent) fourth),
				F);
		// All beliefs matching a predicate, returned as LI with the usual 551658 second code.
		_operator(S("get_beliefs_op"), BdiOperators.class.getMethod("getBeliefs", SC, IA, Predicate.class), null, AI, LI,
				T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getBeliefs(scope, (IAgent) first, (Predicate) second),
				F);
		// Name, intensity (Cast.asFloat) and the predicate the emotion is about.
		_operator(S("new_emotion"), BdiOperators.class.getMethod("newEmotion", S, D, Predicate.class), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(IGamaGetter$Ternary) (scope, first, second, third) -> BdiOperators.newEmotion((String) first,
						Cast.asFloat(scope, second), (Predicate) third),
				F);
		// The truth value goes through Cast.asBool in the scope before withTruth receives it. The
		// predicate is a plain cast.
		_operator(S("with_truth"), BdiOperators.class.getMethod("withTruth", Predicate.class, B), null, AI,
				Predicate.class, T, -13, -13, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.withTruth((Predicate) first,
						Cast.asBool(scope, second)),
				F);
		// Single belief by name, returned as MentalState.class.
		_operator(S("get_belief_with_name_op"), BdiOperators.class.getMethod("getBeliefName", SC, IA, S), null, AI,
				MentalState.class, T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getBeliefName(scope, (IAgent) first, (String) second),
				F);
		_operator(S("get_uncertainties_with_name_op"), BdiOperators.class.getMethod("getUncertaintiesName", SC, IA, S),
				null, AI, LI, T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getUncertaintiesName(scope, (IAgent) first, (String) second),
				F);
		// Sets the emotion's cause agent, which the Emotion cause field reads through
		// getAgentCause.
		_operator(S("with_agent_cause"), BdiOperators.class.getMethod("withAgentCause", Emotion.class, IA), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.withAgentCause((Emotion) first,
						(IAgent) second),
				F);
		// Wraps an existing MentalState with just a modality, adding no strength, lifetime or
		// owner.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, MentalState.class), null, AI, MentalState.class, T,
				-13, -13, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.newMentalState((String) first, (MentalState) second),
				F);
		// Name and truth value, the truth converted with Cast.asBool.
		_operator(S("new_predicate"), BdiOperators.class.getMethod("newPredicate", S, B), null, AI, Predicate.class, T,
				-13, -13, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.newPredicate((String) first, Cast.asBool(scope, second)),
				F);
		// has_intention_with_name_op returns B, looking the intention up by name rather than by
		// predicate.
		_operator(S("has_intention_with_name_op"), BdiOperators.class.getMethod("hasIntentionName", SC, IA, S), null, AI,
				B, T, -13, 3, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.hasIntentionName(scope, (IAgent) first, (String) second),
				F);
		_operator(S("with_solidarity"), BdiOperators.class.getMethod("withSolidarity", SocialLink.class, d), null, AI,
				SocialLink.class, T, -13, -13, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.withSolidarity((SocialLink) first,
						Cast.asFloat(scope, second)),
				F);
		// Predicate-based intention test returning B. It pairs with has_intention_with_name_op
		// above.
		_operator(S("has_intention_op"), BdiOperators.class.getMethod("hasIntention", SC, IA, Predicate.class), null, AI,
				B, T, -13, 3, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.hasIntention(scope, (IAgent) first, (Predicate) second),
				F);
		// MentalState content with an owner agent only.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, MentalState.class, IA), null, AI, MentalState.class, T,
				-13, -13, -13, -13, (IGamaGetter$Ternary) (scope, first, second, third) -> BdiOperators
						.newMentalState((String) first, (MentalState) second, (IAgent) third),
				F);
		// values[1] and values[3] both go through Cast.asFloat, with the predicate between them
		// and the agent last. This is the widest new_emotion overload.
		_operator(S("new_emotion"), BdiOperators.class.getMethod("newEmotion", S, D, Predicate.class, D, IA), null, AI,
				Emotion.class, T, -13, -13, -13, -13, (scope, values) -> BdiOperators.newEmotion(
						(String) values[0], Cast.asFloat(scope, values[1]), (Predicate) values[2],
						Cast.asFloat(scope, values[3]), (IAgent) values[4]),
				F);
		// The MentalState-based five-argument form: modality, inner mental state, strength
		// (Cast.asFloat), lifetime (Cast.asInt), owner.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, MentalState.class, D, I, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13, (scope, values) -> BdiOperators.newMentalState(
						(String) values[0], (MentalState) values[1], Cast.asFloat(scope, values[2]),
						Cast.asInt(scope, values[3]), (IAgent) values[4]),
				F);
		// Desire test by name, returning B.
		_operator(S("has_desire_with_name_op"), BdiOperators.class.getMethod("hasDesireName", SC, IA, S), null, AI, B, T,
				-13, 3, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.hasDesireName(scope, (IAgent) first, (String) second),
				F);
		// Takes the same arguments as with_values but calls addValues. How the map is combined
		// with the predicate's existing values is decided in BdiOperators.
		_operator(S("add_values"), BdiOperators.class.getMethod("addValues", Predicate.class, GM), null, AI,
				Predicate.class, T, -13, -13, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.addValues((Predicate) first,
						(IMap) second),
				F);
		_operator(S("get_ideal_with_name_op"), BdiOperators.class.getMethod("getIdealName", SC, IA, S), null, AI,
				MentalState.class, T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getIdealName(scope, (IAgent) first, (String) second),
				F);
		// The unary new_emotion takes only the name, so intensity, decay, predicate and cause come
		// from whatever newEmotion(String) sets.
		_operator(S("new_emotion"), BdiOperators.class.getMethod("newEmotion", S), null, AI, Emotion.class, T, -13, -13,
				-13, -13, (IGamaGetter$Unary) (scope, first) -> BdiOperators.newEmotion((String) first),
				F);
		// Uncertainty test by predicate, returning B.
		_operator(S("has_uncertainty_op"), BdiOperators.class.getMethod("hasUncertainty", SC, IA, Predicate.class), null,
				AI, B, T, -13, 3, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.hasUncertainty(scope, (IAgent) first, (Predicate) second),
				F);
		// Name and cause agent, with no values or truth argument.
		_operator(S("new_predicate"), BdiOperators.class.getMethod("newPredicate", S, IA), null, AI, Predicate.class, T,
				-13, -13, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.newPredicate((String) first, (IAgent) second),
				F);
		// and takes two predicates and returns a Predicate, the counterpart of or above. Both
		// operands are plain casts.
		_operator(S("and"), BdiOperators.class.getMethod("and", Predicate.class, Predicate.class), null, AI,
				Predicate.class, T, -13, -13, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.and((Predicate) first, (Predicate) second),
				F);
		_operator(S("new_mental_state"), BdiOperators.class.getMethod("newMentalState", S, Emotion.class), null, AI,
				MentalState.class, T, -13, -13, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.newMentalState((String) first, (Emotion) second),
				F);
		// Name and two numbers, each converted with Cast.asFloat, in the order given.
		_operator(S("new_emotion"), BdiOperators.class.getMethod("newEmotion", S, D, D), null, AI, Emotion.class, T,
				-13, -13, -13, -13, (IGamaGetter$Ternary) (scope, first, second, third) -> BdiOperators
						.newEmotion((String) first, Cast.asFloat(scope, second), Cast.asFloat(scope, third)),
				F);
		// All ideals matching a predicate, returned as LI.
		_operator(S("get_ideals_op"), BdiOperators.class.getMethod("getIdeals", SC, IA, Predicate.class), null, AI, LI,
				T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getIdeals(scope, (IAgent) first, (Predicate) second),
				F);
		// Emotion content with a lifetime (Cast.asInt) and an owner.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Emotion.class, I, IA), null, AI, MentalState.class, T,
				-13, -13, -13, -13, (IGamaGetter$Quaternary) (scope, first, second, third, fourth) -> BdiOperators
						.newMentalState((String) first, (Emotion) second, Cast.asInt(scope, third), (IAgent) fourth),
				F);
		// MentalState content with strength (Cast.asFloat) and lifetime (Cast.asInt).
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, MentalState.class, D, I), null, AI,
				MentalState.class, T, -13, -13, -13, -13, (IGamaGetter$Quaternary) (scope, first, second, third,
						fourth) -> BdiOperators.newMentalState((String) first, (MentalState) second,
								Cast.asFloat(scope, third), Cast.asInt(scope, fourth)),
				F);
		// The dominance value is converted with Cast.asFloat before withDominance runs.
		_operator(S("with_dominance"), BdiOperators.class.getMethod("withDominance", SocialLink.class, d), null, AI,
				SocialLink.class, T, -13, -13, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.withDominance((SocialLink) first,
						Cast.asFloat(scope, second)),
				F);
		// Single intention by name, returned as MentalState.class.
		_operator(S("get_intention_with_name_op"), BdiOperators.class.getMethod("getIntentionName", SC, IA, S), null, AI,
				MentalState.class, T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getIntentionName(scope, (IAgent) first, (String) second),
				F);
		// Name, value map and cause agent, with no truth argument.
		_operator(S("new_predicate"), BdiOperators.class.getMethod("newPredicate", S, GM, IA), null, AI, Predicate.class,
				T, -13, -13, -13, -13, (IGamaGetter$Ternary) (scope, first, second, third) -> BdiOperators
						.newPredicate((String) first, (IMap) second, (IAgent) third),
				F);
		// The familiarity value is converted with Cast.asFloat.
		_operator(S("with_familiarity"), BdiOperators.class.getMethod("withFamiliarity", SocialLink.class, d), null, AI,
				SocialLink.class, T, -13, -13, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.withFamiliarity((SocialLink) first,
						Cast.asFloat(scope, second)),
				F);
		// The widest new_predicate form: name, value map (raw IMap cast), truth (Cast.asBool) and
		// cause agent.
		_operator(S("new_predicate"), BdiOperators.class.getMethod("newPredicate", S, GM, B, IA), null, AI,
				Predicate.class, T, -13, -13, -13, -13, (IGamaGetter$Quaternary) (scope, first, second, third,
						fourth) -> BdiOperators.newPredicate((String) first, (IMap) second,
								Cast.asBool(scope, third), (IAgent) fourth),
				F);
		// Name, intensity, predicate and a second number; both numbers go through Cast.asFloat.
		_operator(S("new_emotion"), BdiOperators.class.getMethod("newEmotion", S, D, Predicate.class, D), null, AI,
				Emotion.class, T, -13, -13, -13, -13,
				(IGamaGetter$Quaternary) (scope, first, second, third, fourth) -> BdiOperators.newEmotion((String) first,
						Cast.asFloat(scope, second), (Predicate) third, Cast.asFloat(scope, fourth)),
				F);
		// not takes one predicate and returns a Predicate, completing and and or.
		_operator(S("not"), BdiOperators.class.getMethod("not", Predicate.class), null, AI, Predicate.class, T, -13, -13,
				-13, -13,
				(IGamaGetter$Unary) (scope, first) -> BdiOperators.not((Predicate) first), F);
		// eval_when takes a BDIPlan together with the scope and returns B. Unlike the query
		// operators, it leaves all four codes at -13.
		_operator(S("eval_when"), BdiOperators.class.getMethod("evalWhen", SC, BDIPlan.class), null, AI, B, T, -13, -13,
				-13, -13, (IGamaGetter$Unary) (scope, first) -> BdiOperators.evalWhen(scope, (BDIPlan) first),
				F);
		// Obligation test by predicate, returning B.
		_operator(S("has_obligation_op"), BdiOperators.class.getMethod("hasObligation", SC, IA, Predicate.class), null,
				AI, B, T, -13, 3, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.hasObligation(scope, (IAgent) first, (Predicate) second),
				F);
		// The unary new_social_link takes only the agent. The five-argument form above also takes
		// the four strength values.
		_operator(S("new_social_link"), BdiOperators.class.getMethod("newSocialLink", IA), null, AI, SocialLink.class,
				T, -13, -13, -13, -13,
				(IGamaGetter$Unary) (scope, first) -> BdiOperators.newSocialLink((IAgent) first),
				F);
		// All obligations matching a predicate, returned as LI.
		_operator(S("get_obligations_op"), BdiOperators.class.getMethod("getObligations", SC, IA, Predicate.class), null,
				AI, LI, T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getObligations(scope, (IAgent) first, (Predicate) second),
				F);
		// Name, predicate and cause agent, with no intensity.
		_operator(S("new_emotion"), BdiOperators.class.getMethod("newEmotion", S, Predicate.class, IA), null, AI,
				Emotion.class, T, -13, -13, -13, -13, (IGamaGetter$Ternary) (scope, first, second, third) -> BdiOperators
						.newEmotion((String) first, (Predicate) second, (IAgent) third),
				F);
		// Predicate content with a lifetime converted by Cast.asInt.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Predicate.class, I), null, AI, MentalState.class, T,
				-13, -13, -13, -13, (IGamaGetter$Ternary) (scope, first, second, third) -> BdiOperators
						.newMentalState((String) first, (Predicate) second, Cast.asInt(scope, third)),
				F);
		// MentalState content with lifetime (Cast.asInt) and owner.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, MentalState.class, I, IA), null, AI,
				MentalState.class, T, -13, -13, -13, -13, (IGamaGetter$Quaternary) (scope, first, second, third,
						fourth) -> BdiOperators.newMentalState((String) first, (MentalState) second,
								Cast.asInt(scope, third), (IAgent) fourth),
				F);
		// Name, value map and truth (Cast.asBool), with no agent.
		_operator(S("new_predicate"), BdiOperators.class.getMethod("newPredicate", S, GM, B), null, AI, Predicate.class,
				T, -13, -13, -13, -13, (IGamaGetter$Ternary) (scope, first, second, third) -> BdiOperators
						.newPredicate((String) first, (IMap) second, Cast.asBool(scope, third)),
				F);
		// Single belief by predicate, returned as MentalState.class.
		_operator(S("get_belief_op"), BdiOperators.class.getMethod("getBelief", SC, IA, Predicate.class), null, AI,
				MentalState.class, T, -13, 551658, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.getBelief(scope, (IAgent) first, (Predicate) second),
				F);
		// The liking value is converted with Cast.asFloat.
		_operator(S("with_liking"), BdiOperators.class.getMethod("withLiking", SocialLink.class, d), null, AI,
				SocialLink.class, T, -13, -13, -13, -13,
				(IGamaGetter$Binary) (scope, first, second) -> BdiOperators.withLiking((SocialLink) first,
						Cast.asFloat(scope, second)),
				F);
		// Predicate content with a strength converted by Cast.asFloat.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Predicate.class, D), null, AI, MentalState.class, T,
				-13, -13, -13, -13, (IGamaGetter$Ternary) (scope, first, second, third) -> BdiOperators
						.newMentalState((String) first, (Predicate) second, Cast.asFloat(scope, third)),
				F);
		// Sets the predicate an emotion is about, which the Emotion about field reads back.
		_operator(S("with_about"), BdiOperators.class.getMethod("withAbout", Emotion.class, Predicate.class), null, AI,
				Emotion.class, T, -13, -13, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.withAbout((Emotion) first, (Predicate) second),
				F);
		// Emotion content with a lifetime converted by Cast.asInt.
		_operator(S("new_mental_state"), BdiOperators.class.getMethod("newMentalState", S, Emotion.class, I), null, AI,
				MentalState.class, T, -13, -13, -13, -13, (IGamaGetter$Ternary) (scope, first, second, third) -> BdiOperators
						.newMentalState((String) first, (Emotion) second, Cast.asInt(scope, third)),
				F);
		// Predicate content with an owner agent and neither strength nor lifetime.
		_operator(S("new_mental_state"),
				BdiOperators.class.getMethod("newMentalState", S, Predicate.class, IA), null, AI, MentalState.class, T,
				-13, -13, -13, -13, (IGamaGetter$Ternary) (scope, first, second, third) -> BdiOperators
						.newMentalState((String) first, (Predicate) second, (IAgent) third),
				F);
		// The last operator registration: a by-name belief test returning B.
		_operator(S("has_belief_with_name_op"), BdiOperators.class.getMethod("hasBeliefName", SC, IA, S), null, AI, B, T,
				-13, 3, -13, -13, (IGamaGetter$Binary) (scope, first, second) -> BdiOperators
						.hasBeliefName(scope, (IAgent) first, (String) second),
				F);
	}

	/**
	 * Forwards to initializeAction2, which does all the action registration, and passes its
	 * reflective exceptions on to initialize.
	 */
	public void initializeAction() throws SecurityException, NoSuchMethodException {
		initializeAction2();
	}

	/**
	 * Each _action builds a GamaHelper from the action name, SimpleBdiArchitecture.class and a
	 * lambda. It also builds a desc from PRIM, the declared arguments and a name/type string
	 * array, and adds the reflected Method. The lambda ignores agent and first, casts support to
	 * SimpleBdiArchitecture through Object, and calls the method with scope alone, so declared
	 * arguments reach the Java code only through that scope. The action name is written twice, and
	 * both copies must match. Each _arg gives a name, a code, a flag and two zeros.
	 */
	public void initializeAction2() throws SecurityException, NoSuchMethodException {
		// plan_name uses code 4, the code given to every name-valued argument in this group. The
		// result type is Ti(B), while the Java method isCurrentPlan takes only the scope.
		_action(new GamaHelper("is_current_plan", SimpleBdiArchitecture.class, (scope, agent, support,
				first) -> ((SimpleBdiArchitecture) (Object) support).isCurrentPlan(scope)),
				desc(PRIM,
						new Children(_arg("plan_name", 4, F, 0, 0)), new String[] { "name", "is_current_plan", "type",
								Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("isCurrentPlan", SC));

		// The *_mental_state actions take an argument named mental_state with code 551658, where
		// their predicate-based siblings, such as remove_belief, take predicate with 551654.
		_action(new GamaHelper("remove_belief_mental_state", SimpleBdiArchitecture.class, (scope, agent, support,
				first) -> ((SimpleBdiArchitecture) (Object) support).primRemoveBeliefMentalState(scope)),
				desc(PRIM, new Children(
						_arg("mental_state", 551658, T, 0, 0)), new String[] { "name", "remove_belief_mental_state",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primRemoveBeliefMentalState", SC));

		// The Java method is iscurrentIntention, with a lowercase c. getMethod and the lambda must
		// both use that exact spelling.
		_action(new GamaHelper("is_current_intention", SimpleBdiArchitecture.class, (scope, agent, support,
				first) -> ((SimpleBdiArchitecture) (Object) support).iscurrentIntention(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, F, 0, 0)), new String[] { "name", "is_current_intention",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("iscurrentIntention", SC));

		// Query actions mark their argument with F, while most add_, remove_ and has_ actions mark
		// theirs with T. remove_intention, replace_belief, add_subintention and
		// remove_intention_mental_state's desire_also are the exceptions. get_beliefs returns
		// Ti(LI).
		_action(new GamaHelper("get_beliefs", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getBeliefs(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, F, 0, 0)), new String[] { "name", "get_beliefs", "type",
								Ti(LI) }),
				SimpleBdiArchitecture.class.getMethod("getBeliefs", SC));

		// predicate, strength and lifetime, with codes 551654, 2 and 1: the same triple as
		// add_belief, add_intention and add_uncertainty.
		_action(new GamaHelper("add_obligation", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primAddObligation(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, T, 0, 0), _arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						new String[] { "name", "add_obligation", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddObligation", SC));

		// The add_*_emotion actions replace the predicate argument with an emotion argument of
		// code 551656 and keep strength and lifetime.
		_action(new GamaHelper("add_uncertainty_emotion", SimpleBdiArchitecture.class, (scope, agent, support,
				first) -> ((SimpleBdiArchitecture) (Object) support).primAddUncertaintyEmotion(scope)),
				desc(PRIM,
						new Children(_arg("emotion", 551656, T, 0, 0), _arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						new String[] { "name", "add_uncertainty_emotion", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddUncertaintyEmotion", SC));

		// By-name lookup returning one MentalState. get_desires_with_name is the list-returning
		// variant.
		_action(new GamaHelper("get_desire_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getDesireName(scope)),
				desc(PRIM,
						new Children(_arg("desire_name", 4, F, 0, 0)),
						new String[] { "name", "get_desire_with_name", "type", Ti(MentalState.class) }),
				SimpleBdiArchitecture.class.getMethod("getDesireName", SC));

		// Test actions named has_ map to Java methods named primTest…; here has_desire is bound to
		// primTestDesire.
		_action(new GamaHelper("has_desire", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primTestDesire(scope)),
				desc(PRIM, new Children(_arg("predicate", 551654, T, 0, 0)),
						new String[] { "name", "has_desire", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primTestDesire", SC));

		_action(new GamaHelper("remove_desire_mental_state", SimpleBdiArchitecture.class, (scope, agent, support,
				first) -> ((SimpleBdiArchitecture) (Object) support).primRemoveDesireMentalState(scope)),
				desc(PRIM, new Children(
						_arg("mental_state", 551658, T, 0, 0)), new String[] { "name", "remove_desire_mental_state",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primRemoveDesireMentalState", SC));

		_action(new GamaHelper("add_desire", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primAddDesire(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, T, 0, 0), _arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0), _arg("todo", 551654, T, 0, 0)),
						new String[] { "name", "add_desire", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddDesire", SC));

		// Takes a social_link argument of code 551657, the same code as the "of" entry of
		// social_link_base, and returns Ti(SocialLink.class).
		_action(new GamaHelper("get_social_link", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getSocialLink(scope)),
				desc(PRIM,
						new Children(_arg("social_link", 551657, F, 0, 0)),
						new String[] { "name", "get_social_link", "type", Ti(SocialLink.class) }),
				SimpleBdiArchitecture.class.getMethod("getSocialLink", SC));

		// add_emotion takes only the emotion, with no strength or lifetime, unlike the
		// add_*_emotion actions.
		_action(new GamaHelper("add_emotion", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primAddEmotion(scope)),
				desc(PRIM,
						new Children(_arg("emotion", 551656, T, 0, 0)), new String[] { "name", "add_emotion", "type",
								Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddEmotion", SC));

		// By-name intention lookup returning one MentalState. get_intentions_with_name returns the
		// list form.
		_action(new GamaHelper("get_intention_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getIntentionName(scope)),
				desc(PRIM,
						new Children(_arg("intention_name", 4, F, 0, 0)),
						new String[] { "name", "get_intention_with_name", "type", Ti(MentalState.class) }),
				SimpleBdiArchitecture.class.getMethod("getIntentionName", SC));

		// get_plans and the clear_ actions pass an empty Children(), so their descriptions declare
		// no arguments at all.
		_action(new GamaHelper("get_plans", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getPlans(scope)),
				desc(PRIM, new Children(), new String[] { "name", "get_plans", "type", Ti(LI) }),
				SimpleBdiArchitecture.class.getMethod("getPlans", SC));

		// Returns the belief matching a given mental state, as one MentalState.
		// get_beliefs_metal_state is the list form.
		_action(new GamaHelper("get_belief_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getBeliefMentalState(scope)),
				desc(PRIM,
						new Children(_arg("mental_state", 551658, F, 0, 0)),
						new String[] { "name", "get_belief_mental_state", "type", Ti(MentalState.class) }),
				SimpleBdiArchitecture.class.getMethod("getBeliefMentalState", SC));

		// Obligation test by predicate, bound to primTestObligation and returning Ti(B).
		_action(new GamaHelper("has_obligation", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primTestObligation(scope)),
				desc(PRIM, new Children(_arg("predicate", 551654, T, 0, 0)),
						new String[] { "name", "has_obligation", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primTestObligation", SC));

		// The add_directly_ actions take a single ready-made argument with code 551658 (ideal,
		// desire, belief, uncertainty) instead of a predicate plus strength and lifetime.
		_action(new GamaHelper("add_directly_ideal", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primAddDirectlyIdeal(scope)),
				desc(PRIM,
						new Children(_arg("ideal", 551658, T, 0, 0)), new String[] { "name", "add_directly_ideal",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddDirectlyIdeal", SC));

		// The ideal actions name their numeric argument praiseworthiness instead of strength.
		// add_ideal_mental_state and add_ideal_emotion do the same, still with code 2.
		_action(new GamaHelper("add_ideal", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primAddIdeal(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, T, 0, 0), _arg("praiseworthiness", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						new String[] { "name", "add_ideal", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddIdeal", SC));

		// The mental-state form of add_desire: it takes the same four arguments, with mental_state
		// in place of predicate.
		_action(new GamaHelper("add_desire_mental_state", SimpleBdiArchitecture.class, (scope, agent, support,
				first) -> ((SimpleBdiArchitecture) (Object) support).primAddDesireMentalState(scope)),
				desc(PRIM,
						new Children(_arg("mental_state", 551658, T, 0, 0),
								_arg("strength", 2, T, 0, 0), _arg("lifetime", 1, T, 0, 0),
								_arg("todo", 551654, T, 0, 0)),
						new String[] { "name", "add_desire_mental_state", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddDesireMentalState", SC));

		// Single obligation by predicate, returning Ti(MentalState.class).
		_action(new GamaHelper("get_obligation", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getObligation(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, F, 0, 0)), new String[] { "name", "get_obligation",
								"type", Ti(MentalState.class) }),
				SimpleBdiArchitecture.class.getMethod("getObligation", SC));

		// All intentions matching a predicate, returning Ti(LI).
		_action(new GamaHelper("get_intentions", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getIntentions(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, F, 0, 0)), new String[] { "name", "get_intentions",
								"type", Ti(LI) }),
				SimpleBdiArchitecture.class.getMethod("getIntentions", SC));

		// The GAML name is plural while the Java method is primClearUncertainty. Each clear_
		// action pairs a plural name with a singular method name, except clear_social_links, whose
		// method keeps the plural.
		_action(new GamaHelper("clear_uncertainties", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primClearUncertainty(scope)),
				desc(PRIM, new Children(), new String[] { "name", "clear_uncertainties", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primClearUncertainty", SC));

		// Belief test by mental state, bound to primTestBeliefMentalState, with the mental_state
		// argument flagged T.
		_action(new GamaHelper("has_belief_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support,
						first) -> ((SimpleBdiArchitecture) (Object) support).primTestBeliefMentalState(scope)),
				desc(PRIM,
						new Children(_arg("mental_state", 551658, T, 0, 0)), new String[] { "name",
								"has_belief_mental_state", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primTestBeliefMentalState", SC));

		_action(new GamaHelper("clear_emotions", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primClearEmotion(scope)),
				desc(PRIM, new Children(), new String[] { "name", "clear_emotions", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primClearEmotion", SC));

		// has_social_link_with_agent takes an agent and calls primTestSocial, while
		// has_social_link takes a social_link and calls primTestSocialWithAgent. The arguments
		// follow the GAML names, and the Java names are paired the other way round, so the bound
		// method must be read from the getMethod string.
		_action(new GamaHelper("has_social_link_with_agent", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primTestSocial(scope)),
				desc(PRIM, new Children(_arg("agent", 11, T, 0, 0)),
						new String[] { "name", "has_social_link_with_agent", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primTestSocial", SC));

		// Adds a ready-made desire of code 551658 through primAddDirectlyDesire.
		_action(new GamaHelper("add_directly_desire", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primAddDirectlyDesire(scope)),
				desc(PRIM,
						new Children(_arg("desire", 551658, T, 0, 0)), new String[] { "name", "add_directly_desire",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddDirectlyDesire", SC));

		_action(new GamaHelper("clear_ideals", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primClearIdeal(scope)),
				desc(PRIM, new Children(), new String[] { "name", "clear_ideals", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primClearIdeal", SC));

		// Ti is given List.class here, as for get_intentions_with_name, while the other
		// list-returning actions pass LI.
		_action(new GamaHelper("get_desires_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getDesiresName(scope)),
				desc(PRIM,
						new Children(_arg("desire_name", 4, F, 0, 0)), new String[] { "name",
								"get_desires_with_name", "type", Ti(List.class) }),
				SimpleBdiArchitecture.class.getMethod("getDesiresName", SC));

		// Returns the uncertainty matching a mental state, as one MentalState.
		_action(new GamaHelper("get_uncertainty_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getUncertaintyMentalState(scope)),
				desc(PRIM,
						new Children(_arg("mental_state", 551658, F, 0, 0)),
						new String[] { "name", "get_uncertainty_mental_state", "type", Ti(MentalState.class) }),
				SimpleBdiArchitecture.class.getMethod("getUncertaintyMentalState", SC));

		// Takes an agent of code 11 and returns Ti(SocialLink.class). get_social_link above takes
		// a social_link instead.
		_action(new GamaHelper("get_social_link_with_agent", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getSocialLinkWithAgent(scope)),
				desc(PRIM,
						new Children(_arg("agent", 11, F, 0, 0)), new String[] { "name",
								"get_social_link_with_agent", "type", Ti(SocialLink.class) }),
				SimpleBdiArchitecture.class.getMethod("getSocialLinkWithAgent", SC));

		// List form of the intention lookup by mental state, returning Ti(LI).
		_action(new GamaHelper("get_intentions_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getIntentionsMentalState(scope)),
				desc(PRIM,
						new Children(_arg("mental_state", 551658, F, 0, 0)), new String[] { "name",
								"get_intentions_mental_state", "type", Ti(LI) }),
				SimpleBdiArchitecture.class.getMethod("getIntentionsMentalState", SC));

		// Single ideal by predicate, returning Ti(MentalState.class).
		_action(new GamaHelper("get_ideal", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getIdeal(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, F, 0, 0)), new String[] { "name", "get_ideal", "type",
								Ti(MentalState.class) }),
				SimpleBdiArchitecture.class.getMethod("getIdeal", SC));

		// Each change_ action takes the agent and a new value of code 2 for one link strength.
		// change_trust calls primChangeTrust.
		_action(new GamaHelper("change_trust", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primChangeTrust(scope)),
				desc(PRIM,
						new Children(_arg("agent", 11, T, 0, 0), _arg("trust", 2, T, 0, 0)), new String[] {
								"name", "change_trust", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primChangeTrust", SC));

		// By-name emotion lookup returning Ti(Emotion.class) rather than a MentalState.
		_action(new GamaHelper("get_emotion_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getEmotionName(scope)),
				desc(PRIM,
						new Children(_arg("emotion_name", 4, F, 0, 0)), new String[] { "name",
								"get_emotion_with_name", "type", Ti(Emotion.class) }),
				SimpleBdiArchitecture.class.getMethod("getEmotionName", SC));

		// Same two-argument shape as change_trust, for solidarity, bound to primChangeSolidarity.
		_action(new GamaHelper("change_solidarity", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primChangeSolidarity(scope)),
				desc(PRIM, new Children(
						_arg("agent", 11, T, 0, 0), _arg("solidarity", 2, T, 0, 0)), new String[] { "name",
								"change_solidarity", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primChangeSolidarity", SC));

		// predicate, strength and lifetime, bound to primAddIntention. The result type is Ti(B).
		_action(new GamaHelper("add_intention", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primAddIntention(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, T, 0, 0), _arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						new String[] { "name", "add_intention", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddIntention", SC));

		// The basic belief-adding action: predicate, strength and lifetime, all flagged T, bound
		// to primAddBelief.
		_action(new GamaHelper("add_belief", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primAddBelief(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, T, 0, 0), _arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						new String[] { "name", "add_belief", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddBelief", SC));

		// Emotion-based belief, with emotion, strength and lifetime, bound to
		// primAddBeliefEmotion.
		_action(new GamaHelper("add_belief_emotion", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primAddBeliefEmotion(scope)),
				desc(PRIM,
						new Children(_arg("emotion", 551656, T, 0, 0), _arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						new String[] { "name", "add_belief_emotion", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddBeliefEmotion", SC));

		// Single desire by predicate, returning Ti(MentalState.class).
		_action(new GamaHelper("get_desire", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getDesire(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, F, 0, 0)), new String[] { "name", "get_desire",
								"type", Ti(MentalState.class) }),
				SimpleBdiArchitecture.class.getMethod("getDesire", SC));

		// Same shape as the other change_ actions, for familiarity.
		_action(new GamaHelper("change_familiarity", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primChangeFamiliarity(scope)),
				desc(PRIM, new Children(
						_arg("agent", 11, T, 0, 0), _arg("familiarity", 2, T, 0, 0)), new String[] { "name",
								"change_familiarity", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primChangeFamiliarity", SC));

		// List of desires matching a mental state, returning Ti(LI).
		_action(new GamaHelper("get_desires_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getDesiresMentalState(scope)),
				desc(PRIM,
						new Children(_arg("mental_state", 551658, F, 0, 0)), new String[] { "name",
								"get_desires_mental_state", "type", Ti(LI) }),
				SimpleBdiArchitecture.class.getMethod("getDesiresMentalState", SC));

		// Looks a plan up by its plan_name, code 4, and returns Ti(BDIPlan.class).
		_action(new GamaHelper("get_plan", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getPlan(scope)),
				desc(PRIM,
						new Children(_arg("plan_name", 4, F, 0, 0)), new String[] { "name", "get_plan", "type",
								Ti(BDIPlan.class) }),
				SimpleBdiArchitecture.class.getMethod("getPlan", SC));

		// Mental-state ideal, with mental_state, praiseworthiness and lifetime, bound to
		// primAddIdealMentalState.
		_action(new GamaHelper("add_ideal_mental_state", SimpleBdiArchitecture.class, (scope, agent, support,
				first) -> ((SimpleBdiArchitecture) (Object) support).primAddIdealMentalState(scope)),
				desc(PRIM, new Children(
						_arg("mental_state", 551658, T, 0, 0), _arg("praiseworthiness", 2, T, 0, 0),
						_arg("lifetime", 1, T, 0, 0)), new String[] { "name", "add_ideal_mental_state",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddIdealMentalState", SC));

		// Removes desires matching a predicate through primRemoveDesire, returning Ti(B).
		_action(new GamaHelper("remove_desire", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primRemoveDesire(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, T, 0, 0)), new String[] { "name", "remove_desire",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primRemoveDesire", SC));

		// Returns the ideal matching a mental state, as one MentalState.
		_action(new GamaHelper("get_ideal_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getIdealMentalState(scope)),
				desc(PRIM,
						new Children(_arg("mental_state", 551658, F, 0, 0)),
						new String[] { "name", "get_ideal_mental_state", "type", Ti(MentalState.class) }),
				SimpleBdiArchitecture.class.getMethod("getIdealMentalState", SC));

		// remove_all_beliefs calls primRemoveAllBelief and, like remove_belief, takes one
		// predicate argument. The two actions differ only in the Java method they call.
		_action(new GamaHelper("remove_all_beliefs", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primRemoveAllBelief(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, T, 0, 0)), new String[] { "name", "remove_all_beliefs",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primRemoveAllBelief", SC));

		// Removes obligations matching a predicate through primRemoveObligation.
		_action(new GamaHelper("remove_obligation", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primRemoveObligation(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, T, 0, 0)), new String[] { "name", "remove_obligation",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primRemoveObligation", SC));

		// Single-predicate belief removal through primRemoveBelief.
		_action(new GamaHelper("remove_belief", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primRemoveBelief(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, T, 0, 0)), new String[] { "name", "remove_belief",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primRemoveBelief", SC));

		// Emotion-based intention, with emotion, strength and lifetime, bound to
		// primAddIntentionEmotion.
		_action(new GamaHelper("add_intention_emotion", SimpleBdiArchitecture.class, (scope, agent, support,
				first) -> ((SimpleBdiArchitecture) (Object) support).primAddIntentionEmotion(scope)),
				desc(PRIM,
						new Children(_arg("emotion", 551656, T, 0, 0),
								_arg("strength", 2, T, 0, 0), _arg("lifetime", 1, T, 0, 0)),
						new String[] { "name", "add_intention_emotion", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddIntentionEmotion", SC));

		// Removes uncertainties matching a mental state through primRemoveUncertaintyMentalState.
		_action(new GamaHelper("remove_uncertainty_mental_state", SimpleBdiArchitecture.class, (scope, agent, support,
				first) -> ((SimpleBdiArchitecture) (Object) support).primRemoveUncertaintyMentalState(scope)),
				desc(PRIM, new Children(
						_arg("mental_state", 551658, T, 0, 0)), new String[] { "name",
								"remove_uncertainty_mental_state", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primRemoveUncertaintyMentalState", SC));

		// No arguments. Calls primClearDesire.
		_action(new GamaHelper("clear_desires", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primClearDesire(scope)),
				desc(PRIM, new Children(), new String[] { "name", "clear_desires", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primClearDesire", SC));

		// Single intention by predicate, returning Ti(MentalState.class).
		_action(new GamaHelper("get_intention", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getIntention(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, F, 0, 0)), new String[] { "name", "get_intention",
								"type", Ti(MentalState.class) }),
				SimpleBdiArchitecture.class.getMethod("getIntention", SC));

		// Belief test by predicate, bound to primTestBelief and returning Ti(B).
		_action(new GamaHelper("has_belief", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primTestBelief(scope)),
				desc(PRIM, new Children(_arg("predicate", 551654, T, 0, 0)),
						new String[] { "name", "has_belief", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primTestBelief", SC));

		// Mental-state intention, with mental_state, strength and lifetime, bound to
		// primAddIntentionMentalState.
		_action(new GamaHelper("add_intention_mental_state", SimpleBdiArchitecture.class, (scope, agent, support,
				first) -> ((SimpleBdiArchitecture) (Object) support).primAddIntentionMentalState(scope)),
				desc(PRIM,
						new Children(_arg("mental_state", 551658, T, 0, 0), _arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						new String[] { "name", "add_intention_mental_state", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddIntentionMentalState", SC));

		// The predicate argument uses code 551658 while subintention uses 551654. add_as_desire
		// has code 3 and is the single one of the three flagged T.
		_action(new GamaHelper("add_subintention", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).addSubIntention(scope)),
				desc(PRIM, new Children(
						_arg("predicate", 551658, F, 0, 0), _arg("subintention", 551654, F, 0, 0),
						_arg("add_as_desire", 3, T, 0, 0)), new String[] { "name", "add_subintention",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("addSubIntention", SC));

		// Mental-state belief, with mental_state, strength and lifetime, bound to
		// primAddBeliefMentalState.
		_action(new GamaHelper("add_belief_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support,
						first) -> ((SimpleBdiArchitecture) (Object) support).primAddBeliefMentalState(scope)),
				desc(PRIM,
						new Children(_arg("mental_state", 551658, T, 0, 0), _arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						new String[] { "name", "add_belief_mental_state", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddBeliefMentalState", SC));

		// Desire test by mental state, bound to primTestDesireMentalState.
		_action(new GamaHelper("has_desire_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primTestDesireMentalState(scope)),
				desc(PRIM,
						new Children(_arg("mental_state", 551658, T, 0, 0)), new String[] { "name",
								"has_desire_mental_state", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primTestDesireMentalState", SC));

		// No arguments. Calls primClearSocialLinks, whose Java name keeps the plural.
		_action(new GamaHelper("clear_social_links", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primClearSocialLinks(scope)),
				desc(PRIM, new Children(), new String[] { "name", "clear_social_links", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primClearSocialLinks", SC));

		// Beliefs by name as Ti(LI), the list form of get_belief_with_name.
		_action(new GamaHelper("get_beliefs_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getBeliefsName(scope)),
				desc(PRIM,
						new Children(_arg("belief_name", 4, F, 0, 0)), new String[] { "name",
								"get_beliefs_with_name", "type", Ti(LI) }),
				SimpleBdiArchitecture.class.getMethod("getBeliefsName", SC));

		// desire_also, code 3, is flagged F here but T in remove_intention, while the mental_state
		// argument here is flagged T and remove_intention's predicate is flagged F.
		_action(new GamaHelper("remove_intention_mental_state", SimpleBdiArchitecture.class, (scope, agent, support,
				first) -> ((SimpleBdiArchitecture) (Object) support).primRemoveIntentionMentalState(scope)),
				desc(PRIM,
						new Children(_arg("mental_state", 551658, T, 0, 0), _arg("desire_also", 3, F, 0, 0)),
						new String[] { "name", "remove_intention_mental_state", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primRemoveIntentionMentalState", SC));

		// Intentions by name, declared with Ti(List.class) like get_desires_with_name.
		_action(new GamaHelper("get_intentions_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getIntentionsName(scope)),
				desc(PRIM,
						new Children(_arg("intention_name", 4, F, 0, 0)), new String[] { "name",
								"get_intentions_with_name", "type", Ti(List.class) }),
				SimpleBdiArchitecture.class.getMethod("getIntentionsName", SC));

		// Declares Ti(BDIPlan.class) for a single plan but calls getCurrentPlans. getMethod needs
		// that exact Java name.
		_action(new GamaHelper("get_current_plan", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getCurrentPlans(scope)),
				desc(PRIM, new Children(), new String[] { "name", "get_current_plan", "type", Ti(BDIPlan.class) }),
				SimpleBdiArchitecture.class.getMethod("getCurrentPlans", SC));

		// Uncertainty test by mental state, bound to primTestUncertaintyMentalState.
		_action(new GamaHelper("has_uncertainty_mental_state", SimpleBdiArchitecture.class, (scope, agent, support,
				first) -> ((SimpleBdiArchitecture) (Object) support).primTestUncertaintyMentalState(scope)),
				desc(PRIM, new Children(
						_arg("mental_state", 551658, T, 0, 0)), new String[] { "name", "has_uncertainty_mental_state",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primTestUncertaintyMentalState", SC));

		// Takes a ready-made social_link of code 551657 and adds it through primAddSocialLink.
		_action(new GamaHelper("add_social_link", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primAddSocialLink(scope)),
				desc(PRIM,
						new Children(_arg("social_link", 551657, T, 0, 0)), new String[] { "name", "add_social_link",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddSocialLink", SC));

		// Desire test by name, bound to hasDesireName and returning Ti(B).
		_action(new GamaHelper("has_desire_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).hasDesireName(scope)),
				desc(PRIM,
						new Children(_arg("desire_name", 4, F, 0, 0)), new String[] { "name",
								"has_desire_with_name", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("hasDesireName", SC));

		// Ideal test by name, bound to hasIdealName.
		_action(new GamaHelper("has_ideal_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).hasIdealName(scope)),
				desc(PRIM,
						new Children(_arg("ideal_name", 4, F, 0, 0)), new String[] { "name", "has_ideal_with_name",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("hasIdealName", SC));

		// replace_belief calls primPlaceBelief with old_predicate and predicate, both code 551654
		// and both flagged F.
		_action(new GamaHelper("replace_belief", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primPlaceBelief(scope)),
				desc(PRIM,
						new Children(_arg("old_predicate", 551654, F, 0, 0), _arg("predicate", 551654, F, 0, 0)),
						new String[] { "name", "replace_belief", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primPlaceBelief", SC));

		_action(new GamaHelper("add_desire_emotion", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primAddDesireEmotion(scope)),
				desc(PRIM,
						new Children(_arg("emotion", 551656, T, 0, 0), _arg("strength", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0), _arg("todo", 551654, T, 0, 0)),
						new String[] { "name", "add_desire_emotion", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddDesireEmotion", SC));

		// Emotion lookup by an emotion argument, returning Ti(Emotion.class).
		_action(new GamaHelper("get_emotion", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getEmotion(scope)),
				desc(PRIM,
						new Children(_arg("emotion", 551656, F, 0, 0)), new String[] { "name", "get_emotion", "type",
								Ti(Emotion.class) }),
				SimpleBdiArchitecture.class.getMethod("getEmotion", SC));

		// No arguments. Calls primClearObligation.
		_action(new GamaHelper("clear_obligations", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primClearObligation(scope)),
				desc(PRIM, new Children(), new String[] { "name", "clear_obligations", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primClearObligation", SC));

		// Emotion test bound to primTestEmotion, with the emotion argument flagged T.
		_action(new GamaHelper("has_emotion", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primTestEmotion(scope)),
				desc(PRIM,
						new Children(_arg("emotion", 551656, T, 0, 0)), new String[] { "name", "has_emotion",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primTestEmotion", SC));

		// The action name is registered with exactly this spelling in both places, so models call
		// it that way. It calls getBeliefsMentalState and returns Ti(LI).
		_action(new GamaHelper("get_beliefs_metal_state", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getBeliefsMentalState(scope)),
				desc(PRIM,
						new Children(_arg("mental_state", 551658, F, 0, 0)), new String[] { "name",
								"get_beliefs_metal_state", "type", Ti(LI) }),
				SimpleBdiArchitecture.class.getMethod("getBeliefsMentalState", SC));

		// Returns the desire matching a mental state, as one MentalState.
		_action(new GamaHelper("get_desire_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getDesireMentalState(scope)),
				desc(PRIM,
						new Children(_arg("mental_state", 551658, F, 0, 0)), new String[] { "name",
								"get_desire_mental_state", "type", Ti(MentalState.class) }),
				SimpleBdiArchitecture.class.getMethod("getDesireMentalState", SC));

		// Uncertainty test by predicate, bound to primTestUncertainty.
		_action(new GamaHelper("has_uncertainty", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primTestUncertainty(scope)),
				desc(PRIM, new Children(_arg("predicate", 551654, T, 0, 0)),
						new String[] { "name", "has_uncertainty", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primTestUncertainty", SC));

		// No arguments. Calls primClearBelief.
		_action(new GamaHelper("clear_beliefs", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primClearBelief(scope)),
				desc(PRIM, new Children(), new String[] { "name", "clear_beliefs", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primClearBelief", SC));

		// Emotion-based ideal, with emotion, praiseworthiness and lifetime.
		_action(new GamaHelper("add_ideal_emotion", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primAddIdealEmotion(scope)),
				desc(PRIM,
						new Children(_arg("emotion", 551656, T, 0, 0), _arg("praiseworthiness", 2, T, 0, 0),
								_arg("lifetime", 1, T, 0, 0)),
						new String[] { "name", "add_ideal_emotion", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddIdealEmotion", SC));

		// Belief test by name, bound to hasBeliefName.
		_action(new GamaHelper("has_belief_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).hasBeliefName(scope)),
				desc(PRIM,
						new Children(_arg("belief_name", 4, F, 0, 0)), new String[] { "name",
								"has_belief_with_name", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("hasBeliefName", SC));

		// Removes uncertainties matching a predicate through primRemoveUncertainty.
		_action(new GamaHelper("remove_uncertainty", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primRemoveUncertainty(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, T, 0, 0)), new String[] { "name",
								"remove_uncertainty", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primRemoveUncertainty", SC));

		// Mental-state uncertainty, with mental_state, strength and lifetime.
		_action(new GamaHelper("add_uncertainty_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primAddUncertaintyMentalState(scope)),
				desc(PRIM,
						new Children(_arg("mental_state", 551658, T, 0, 0),
								_arg("strength", 2, T, 0, 0), _arg("lifetime", 1, T, 0, 0)),
						new String[] { "name", "add_uncertainty_mental_state", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddUncertaintyMentalState", SC));

		// Adds a ready-made belief of code 551658 through primAddDirectlyBelief.
		_action(new GamaHelper("add_directly_belief", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primAddDirectlyBelief(scope)),
				desc(PRIM,
						new Children(_arg("belief", 551658, T, 0, 0)), new String[] { "name", "add_directly_belief",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddDirectlyBelief", SC));

		// Uncertainty test by name, bound to hasUncertaintyName.
		_action(new GamaHelper("has_uncertainty_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).hasUncertaintyName(scope)),
				desc(PRIM,
						new Children(_arg("uncertainty_name", 4, F, 0, 0)), new String[] { "name",
								"has_uncertainty_with_name", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("hasUncertaintyName", SC));

		// Removes ideals matching a predicate through primRemoveIdeal.
		_action(new GamaHelper("remove_ideal", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primRemoveIdeal(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, T, 0, 0)), new String[] { "name", "remove_ideal",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primRemoveIdeal", SC));

		// The Java method is iscurrentIntentionMentalState, again with a lowercase c, matching
		// is_current_intention above.
		_action(new GamaHelper("is_current_intention_mental_state", SimpleBdiArchitecture.class, (scope, agent, support,
				first) -> ((SimpleBdiArchitecture) (Object) support).iscurrentIntentionMentalState(scope)),
				desc(PRIM,
						new Children(_arg("mental_state", 551658, F, 0, 0)),
						new String[] { "name", "is_current_intention_mental_state", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("iscurrentIntentionMentalState", SC));

		// Ideal test by mental state, bound to primTestIdealMentalState.
		_action(new GamaHelper("has_ideal_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primTestIdealMentalState(scope)),
				desc(PRIM,
						new Children(_arg("mental_state", 551658, T, 0, 0)), new String[] { "name",
								"has_ideal_mental_state", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primTestIdealMentalState", SC));

		// Single uncertainty by predicate, returning Ti(MentalState.class).
		_action(new GamaHelper("get_uncertainty", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getUncertainty(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, F, 0, 0)), new String[] { "name",
								"get_uncertainty", "type", Ti(MentalState.class) }),
				SimpleBdiArchitecture.class.getMethod("getUncertainty", SC));

		// remove_social_link takes a social_link but calls primRemoveSocialLinkWithAgent, while
		// remove_social_link_with_agent further down takes an agent and calls
		// primRemoveSocialLink. The arguments follow the GAML names.
		_action(new GamaHelper("remove_social_link", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primRemoveSocialLinkWithAgent(scope)),
				desc(PRIM,
						new Children(_arg("social_link", 551657, T, 0, 0)), new String[] { "name",
								"remove_social_link", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primRemoveSocialLinkWithAgent", SC));

		// No arguments. Calls primClearIntention.
		_action(new GamaHelper("clear_intentions", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primClearIntention(scope)),
				desc(PRIM, new Children(), new String[] { "name", "clear_intentions", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primClearIntention", SC));

		// predicate is flagged F and desire_also T here, the reverse of the flags on
		// remove_intention_mental_state's arguments.
		_action(new GamaHelper("remove_intention", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primRemoveIntention(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, F, 0, 0), _arg("desire_also", 3, T, 0, 0)),
						new String[] { "name", "remove_intention", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primRemoveIntention", SC));

		// until is the single argument in this group with code 0. Everything it receives reaches
		// primOnHoldIntention through the scope.
		_action(new GamaHelper("current_intention_on_hold", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primOnHoldIntention(scope)),
				desc(PRIM,
						new Children(_arg("until", 0, T, 0, 0)), new String[] { "name", "current_intention_on_hold",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primOnHoldIntention", SC));

		// Removes ideals matching a mental state through primRemoveIdealMentalState.
		_action(new GamaHelper("remove_ideal_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primRemoveIdealMentalState(scope)),
				desc(PRIM,
						new Children(_arg("mental_state", 551658, T, 0, 0)), new String[] { "name",
								"remove_ideal_mental_state", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primRemoveIdealMentalState", SC));

		// Paired crosswise with has_social_link_with_agent above. This action takes a social_link
		// and calls primTestSocialWithAgent.
		_action(new GamaHelper("has_social_link", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primTestSocialWithAgent(scope)),
				desc(PRIM,
						new Children(_arg("social_link", 551657, T, 0, 0)), new String[] { "name",
								"has_social_link", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primTestSocialWithAgent", SC));

		// Adds a ready-made uncertainty of code 551658 through primAddDirectlyUncertainty.
		_action(new GamaHelper("add_directly_uncertainty", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primAddDirectlyUncertainty(scope)),
				desc(PRIM, new Children(
						_arg("uncertainty", 551658, T, 0, 0)), new String[] { "name", "add_directly_uncertainty",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddDirectlyUncertainty", SC));

		// Same two-argument shape as the other change_ actions, for liking.
		_action(new GamaHelper("change_liking", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primChangeLiking(scope)),
				desc(PRIM,
						new Children(_arg("agent", 11, T, 0, 0), _arg("liking", 2, T, 0, 0)), new String[] {
								"name", "change_liking", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primChangeLiking", SC));

		// Returns the belief about a given emotion, as one MentalState.
		_action(new GamaHelper("get_belief_emotion", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getBeliefEmotion(scope)),
				desc(PRIM,
						new Children(_arg("emotion", 551656, F, 0, 0)), new String[] { "name", "get_belief_emotion",
								"type", Ti(MentalState.class) }),
				SimpleBdiArchitecture.class.getMethod("getBeliefEmotion", SC));

		// Single belief by predicate, returning Ti(MentalState.class).
		_action(new GamaHelper("get_belief", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getBelief(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, F, 0, 0)), new String[] { "name", "get_belief",
								"type", Ti(MentalState.class) }),
				SimpleBdiArchitecture.class.getMethod("getBelief", SC));

		// Takes no arguments and calls currentIntention. get_current_intention_op is the operator
		// form, taking the agent explicitly and calling BdiOperators.getCurrentIntention.
		_action(new GamaHelper("get_current_intention", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).currentIntention(scope)),
				desc(PRIM, new Children(), new String[] { "name", "get_current_intention", "type",
						Ti(MentalState.class) }),
				SimpleBdiArchitecture.class.getMethod("currentIntention", SC));

		// Removes an emotion through primRemoveEmotion, with the emotion argument flagged T.
		_action(new GamaHelper("remove_emotion", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primRemoveEmotion(scope)),
				desc(PRIM,
						new Children(_arg("emotion", 551656, T, 0, 0)), new String[] { "name", "remove_emotion",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primRemoveEmotion", SC));

		// Same two-argument shape as the other change_ actions, for dominance.
		_action(new GamaHelper("change_dominance", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primChangeDominance(scope)),
				desc(PRIM,
						new Children(_arg("agent", 11, T, 0, 0), _arg("dominance", 2, T, 0, 0)),
						new String[] { "name", "change_dominance", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primChangeDominance", SC));

		// Emotion test by name, bound to hasEmotionName.
		_action(new GamaHelper("has_emotion_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).hasEmotionName(scope)),
				desc(PRIM,
						new Children(_arg("emotion_name", 4, F, 0, 0)), new String[] { "name",
								"has_emotion_with_name", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("hasEmotionName", SC));

		// All desires matching a predicate, returning Ti(LI).
		_action(new GamaHelper("get_desires", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getDesires(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, F, 0, 0)), new String[] { "name", "get_desires",
								"type", Ti(LI) }),
				SimpleBdiArchitecture.class.getMethod("getDesires", SC));

		// Takes an agent and calls primRemoveSocialLink, paired crosswise with remove_social_link
		// above.
		_action(new GamaHelper("remove_social_link_with_agent", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primRemoveSocialLink(scope)),
				desc(PRIM,
						new Children(_arg("agent", 11, T, 0, 0)), new String[] { "name",
								"remove_social_link_with_agent", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primRemoveSocialLink", SC));

		// predicate, strength and lifetime, bound to primAddUncertainty, the same triple as
		// add_belief.
		_action(new GamaHelper("add_uncertainty", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primAddUncertainty(scope)),
				desc(PRIM, new Children(_arg("predicate", 551654, T, 0, 0),
						_arg("strength", 2, T, 0, 0), _arg("lifetime", 1, T, 0, 0)),
						new String[] { "name", "add_uncertainty", "type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primAddUncertainty", SC));

		// Single belief by name, returning Ti(MentalState.class).
		_action(new GamaHelper("get_belief_with_name", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getBeliefName(scope)),
				desc(PRIM,
						new Children(_arg("belief_name", 4, F, 0, 0)), new String[] { "name",
								"get_belief_with_name", "type", Ti(MentalState.class) }),
				SimpleBdiArchitecture.class.getMethod("getBeliefName", SC));

		// Returns the intention matching a mental state, as one MentalState.
		_action(new GamaHelper("get_intention_mental_state", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).getIntentionMentalState(scope)),
				desc(PRIM,
						new Children(_arg("mental_state", 551658, F, 0, 0)), new String[] { "name",
								"get_intention_mental_state", "type", Ti(MentalState.class) }),
				SimpleBdiArchitecture.class.getMethod("getIntentionMentalState", SC));

		// The last action registration: an ideal test by predicate, bound to primTestIdeal.
		_action(new GamaHelper("has_ideal", SimpleBdiArchitecture.class,
				(scope, agent, support, first) -> ((SimpleBdiArchitecture) (Object) support).primTestIdeal(scope)),
				desc(PRIM,
						new Children(_arg("predicate", 551654, T, 0, 0)), new String[] { "name", "has_ideal",
								"type", Ti(B) }),
				SimpleBdiArchitecture.class.getMethod("primTestIdeal", SC));
	}

	/**
	 * Binds the two architecture names to their classes. simple_bdi and parallel_bdi are also the
	 * two names that the coping and rule keywords list as their allowed contexts, so renaming a
	 * skill here needs the same change in initializeSymbol.
	 */
	public void initializeSkill() {
		_skill("simple_bdi", SimpleBdiArchitecture.class, AS);
		// parallel_bdi is bound to SimpleBdiArchitectureParallel, a different class from
		// SimpleBdiArchitecture, the class on which every var and action above is registered.
		_skill("parallel_bdi", SimpleBdiArchitectureParallel.class, AS);
	}

}
