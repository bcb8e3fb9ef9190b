// Stand-in for Spout's popup: the widgets a plugin attached, shown on one screen until closed.
package org.getspout.spoutapi.gui;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class GenericPopup {
    private final List<Widget> widgets = new ArrayList<>();
    private Plugin plugin;
    MainScreen screen;

    public void attachWidget(Plugin plugin, Widget widget) {
        // One plugin for the whole popup, the last one given; Spout records it per widget.
        this.plugin = plugin;
        this.widgets.add(widget);
    }

    public List<Widget> getAttachedWidgets() {
        return this.widgets;
    }

    public Plugin getPlugin() {
        return this.plugin;
    }

    public void setTransparent(boolean transparent) {
    }

    public void close() {
        this.screen.activePopup = null;
    }

    @Override
    public String toString() {
        StringBuilder lines = new StringBuilder("popup");
        for (Widget widget : this.widgets) {
            lines.append("\n  ").append(widget);
        }
        return lines.toString();
    }
}
