package com.lanraria.squareroyalsolitaire;

final class ChangeScreenRunnable implements Runnable {
	final OptionsScreen game;


	ChangeScreenRunnable(OptionsScreen game) {
		this.game = game;
	}


	@Override
	public void run() {
		// The same switch to the menu, for callers that want a Runnable.
		this.game.showScreen(MenuScreen.class);
	}
}
