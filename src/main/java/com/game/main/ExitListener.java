/*
 * Empty marker type taken by IPay.exit; it declares no callbacks.
 */
package com.game.main;

public interface ExitListener {
}
