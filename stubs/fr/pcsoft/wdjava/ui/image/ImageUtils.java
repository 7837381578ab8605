package fr.pcsoft.wdjava.ui.image;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * Stand-in for the fr.pcsoft.wdjava runtime, which no registry serves: image helpers.
 */
public final class ImageUtils
{
	private static final Pattern ETATS = Pattern.compile("\\?E(\\d+)");

	private ImageUtils()
	{
	}

	/**
	 * The number of states that an image name declares after "?E" ("...PNG?E5_3NP_10_10_10_10" has
	 * 5, drawn side by side), 1 when it declares none, and never more than nMax.
	 */
	public static int getNbEtats(String sImage, int nMax)
	{
		Matcher etats = ETATS.matcher(sImage == null ? "" : sImage);
		return etats.find() ? Math.min(Integer.parseInt(etats.group(1)), nMax) : 1;
	}
}
