// Stand-in for a SpoutCraft player's screen: its size and the popup open on it.
package org.getspout.spoutapi.gui;

public class MainScreen {
    private final int width;
    private final int height;
    GenericPopup activePopup;

    public MainScreen(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public void attachPopupScreen(GenericPopup popup) {
        popup.screen = this;
        // This replaces any open popup; Spout refuses while one is already open.
        this.activePopup = popup;
    }

    public GenericPopup getActivePopup() {
        return this.activePopup;
    }

    @Override
    public String toString() {
        return this.activePopup == null ? "no popup open" : this.activePopup.toString();
    }
}
