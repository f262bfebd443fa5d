// Replacement for the game framework's channel tags.
package com.play.util;

public class PChannel {
	public static final String TAG_VIVO = "vivo";
}
