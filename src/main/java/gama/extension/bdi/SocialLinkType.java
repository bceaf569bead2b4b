package gama.extension.bdi;

import gama.api.gaml.types.TypesManager;

/** The GAML type of social links, code 551657. */
public class SocialLinkType extends BdiType<SocialLink> {

	public SocialLinkType(final TypesManager tm) {
		super(tm, 551657, SocialLink.class, null);
	}
}
