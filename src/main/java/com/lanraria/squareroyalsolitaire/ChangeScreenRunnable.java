/*
 * Runnable that switches the options screen back to the menu screen when run.
 */
package com.lanraria.squareroyalsolitaire;

final class ChangeScreenRunnable implements Runnable {
	final OptionsScreen screen;


	ChangeScreenRunnable(OptionsScreen screen) {
		this.screen = screen;
	}


	@Override
	public void run() {
		this.screen.showScreen(MenuScreen.class);
	}
}
