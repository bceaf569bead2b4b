package gama.extension.bdi;

import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.statements.AbstractStatement;
import gama.api.runtime.IScope;

/**
 * The conscious_contagion statement: an emotional contagion in which myself also believes the perceived agent's
 * emotion.
 */
public class ConsciousContagionStatement extends AbstractStatement implements BdiStatement {

	public ConsciousContagionStatement(final IDescription description) {
		super(description);
	}

	@Override
	public Object executeOn(final IScope scope) {
		Emotions.contagion(this, scope, "emotion_detected", "emotion_created", true);
		return null;
	}
}
