// Stand-in for MCStats Metrics: its statistics server can't be reached from here, so it sends nothing.
package me.velrivex.helpgui;

import java.io.IOException;

import org.bukkit.plugin.Plugin;

public class Metrics {
    public Metrics(Plugin plugin) throws IOException {
    }

    public void start() {
    }
}
