/*
 * A 20x20 button with an Exit tooltip that, when clicked, closes whatever popup is currently
 * active on the clicking player's main screen, such as the help window.
 */
package me.velrivex.helpgui.gui;

import org.getspout.spoutapi.event.screen.ButtonClickEvent;
import org.getspout.spoutapi.gui.GenericButton;

public class ExitButton extends GenericButton {

    private static final int WIDTH = 20;
    private static final int HEIGHT = 20;

    public ExitButton() {
        super("");
        this.setTooltip("Exit");
        this.setWidth(WIDTH).setHeight(HEIGHT);
    }

    @Override
    public final void onButtonClick(ButtonClickEvent event) {
        event.getPlayer().getMainScreen().getActivePopup().close();
    }

}
