// Stand-in for Spout's colour, given as hex; the stand-in screen draws no colours.
package org.getspout.spoutapi.gui;

public class Color {
    public Color(String hex) {
    }
}
