// Stand-in for Spout's button: a click that subclasses handle. Its text is not drawn here.
package org.getspout.spoutapi.gui;

import org.getspout.spoutapi.event.screen.ButtonClickEvent;

public class GenericButton extends Widget {
    public GenericButton() {
    }

    public GenericButton(String text) {
    }

    public GenericButton setText(String text) {
        return this;
    }

    public void onButtonClick(ButtonClickEvent event) {
    }
}
