// Stand-in for Spout's button click event: who clicked.
package org.getspout.spoutapi.event.screen;

import org.getspout.spoutapi.player.SpoutPlayer;

public class ButtonClickEvent {
    private final SpoutPlayer player;

    public ButtonClickEvent(SpoutPlayer player) {
        this.player = player;
    }

    public SpoutPlayer getPlayer() {
        return this.player;
    }
}
