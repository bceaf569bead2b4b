package gama.extension.bdi;

import gama.api.gaml.types.TypesManager;

/** The GAML type of emotions, code 551656. */
public class EmotionType extends BdiType<Emotion> {

	public EmotionType(final TypesManager tm) {
		super(tm, 551656, Emotion.class, s -> new Emotion(s, 1.0, null, 0.0, null));
	}
}
