// Stand-in for Spout's label type.
package org.getspout.spoutapi.gui;

public interface Label {
    Label setText(String text);
}
