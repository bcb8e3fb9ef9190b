// Stand-in for Spout's container layouts.
package org.getspout.spoutapi.gui;

public enum ContainerType {
    HORIZONTAL
}
