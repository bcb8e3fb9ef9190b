// Stand-in for Spout's container: lays its children out left to right from its own position.
package org.getspout.spoutapi.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GenericContainer extends Widget {
    private final List<Widget> children = new ArrayList<>();

    public void addChildren(Widget... widgets) {
        this.children.addAll(Arrays.asList(widgets));
    }

    public List<Widget> getChildren() {
        return this.children;
    }

    /**
     * Places the children now, each after the one before it with both their margins between.
     */
    public void setLayout(ContainerType type) {
        int left = this.x;
        for (Widget child : this.children) {
            left += child.marginLeft;
            child.setX(left).setY(this.y);
            left += child.width + child.marginRight;
        }
    }

    public void setAuto(boolean auto) {
    }

    @Override
    public String toString() {
        StringBuilder lines = new StringBuilder(super.toString());
        for (Widget child : this.children) {
            lines.append("\n    ").append(child);
        }
        return lines.toString();
    }
}
