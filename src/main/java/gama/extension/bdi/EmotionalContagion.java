package gama.extension.bdi;

import gama.api.gaml.descriptions.IDescription;
import gama.api.gaml.statements.AbstractStatement;
import gama.api.runtime.IScope;

/**
 * The emotional_contagion statement: in a perceive, myself gets emotion_created (else the detected emotion) when the
 * perceived agent feels emotion_detected.
 */
public class EmotionalContagion extends AbstractStatement implements BdiStatement {

	public EmotionalContagion(final IDescription description) {
		super(description);
	}

	@Override
	public Object executeOn(final IScope scope) {
		Emotions.contagion(this, scope, "emotion_detected", "emotion_created", false);
		return null;
	}
}
