// Stand-in for Spout's drawing order.
package org.getspout.spoutapi.gui;

public enum RenderPriority {
    Highest, High, Normal
}
