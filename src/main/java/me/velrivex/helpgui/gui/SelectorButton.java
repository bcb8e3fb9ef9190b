package me.velrivex.helpgui.gui;

import me.velrivex.helpgui.HelpGUI;

import org.bukkit.ChatColor;
import org.getspout.spoutapi.event.screen.ButtonClickEvent;
import org.getspout.spoutapi.gui.GenericButton;
import org.getspout.spoutapi.gui.Widget;

/**
 * Shows one topic read from the config under "topics.<name>" in the GUI body.
 */
public class SelectorButton extends GenericButton {

    private GUI gui;
    private String cfgPath;
    private HelpGUI plugin;

    private static final int WIDTH = 20;
    private static final int HEIGHT = 20;

    public enum SelectorType {
        GENERAL("General", "topics.general"), RULES("Rules", "topics.rules"), COMMANDS("Commands", "topics.commands"), RANKS("Ranks", "topics.ranks");

        String tooltip;
        String topicPath;

        SelectorType(String tooltip, String topicPath) {
            this.tooltip = tooltip;
            this.topicPath = topicPath;
        }

        public String getTooltip() {
            return tooltip;
        }

        public String getTopicPath() {
            return topicPath;
        }
    }

    public SelectorButton(GUI guiInstance, String configPath) {
        this.setText("")
                .setWidth(SelectorButton.WIDTH)
                .setHeight(SelectorButton.HEIGHT);

        // Add the instance of the GUI to this button for easy access
        this.gui = guiInstance;

        // For example "general" reads "topics.general.text" and "topics.general.tooltip".
        this.cfgPath = "topics." + configPath;
        this.plugin = guiInstance.getPlugin();
        // Assigns the field directly, because calling setTooltip would write and save the config
        // on every window open.
        this.tooltip = plugin.getConfig().getString(cfgPath + ".tooltip");
    }

    @Override
    public final void onButtonClick(ButtonClickEvent event) {
        // Use the GUI instance to access the body label
        gui.getBody().setText(this.getTopicText());
    }

    /**
     * Loads the message for the current topic
     *
     * @return The message for the topic
     */
    public final String getTopicText() {
        // A missing text shows the error message; '&' colour codes become chat colours, e.g. "&c"
        // turns red.
        String topicText = plugin.getConfig().getString(cfgPath + ".text", WrappedGenericLabel.getErrorMessage());
        return ChatColor.translateAlternateColorCodes('&', topicText);
    }

    /**
     * Sets the tooltip in SpoutCraft and in the config
     *
     * @param tooltip The new tooltip text
     * @return This button
     */
    @Override
    public final Widget setTooltip(String tooltip) {
        // Every call writes the tooltip back and saves the config file to disk.
        this.tooltip = tooltip;
        plugin.getConfig().set(cfgPath + ".tooltip", tooltip);
        plugin.saveConfig();
        return this;
    }
}
