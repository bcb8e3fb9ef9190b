// Stand-in for Spout's player: a sender whose chat goes to the given sender, with or without
// SpoutCraft, and a 427x240 main screen.
package org.getspout.spoutapi.player;

import org.bukkit.command.CommandSender;
import org.getspout.spoutapi.gui.MainScreen;

public class SpoutPlayer implements CommandSender {
    private final boolean spoutCraft;
    private final CommandSender chat;
    private final MainScreen mainScreen = new MainScreen(427, 240);

    public SpoutPlayer(boolean spoutCraft, CommandSender chat) {
        this.spoutCraft = spoutCraft;
        this.chat = chat;
    }

    @Override
    public void sendMessage(String message) {
        this.chat.sendMessage(message);
    }

    public boolean isSpoutCraftEnabled() {
        return this.spoutCraft;
    }

    public MainScreen getMainScreen() {
        return this.mainScreen;
    }
}
