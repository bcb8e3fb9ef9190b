// Stand-in for Spout's widget: where it sits and its tooltip; the renderer's other hints are not kept.
package org.getspout.spoutapi.gui;

public abstract class Widget {
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    protected int marginLeft;
    protected int marginRight;
    protected String tooltip;

    public Widget setX(int x) {
        this.x = x;
        return this;
    }

    public Widget setY(int y) {
        this.y = y;
        return this;
    }

    public Widget setWidth(int width) {
        this.width = width;
        return this;
    }

    public Widget setHeight(int height) {
        this.height = height;
        return this;
    }

    public Widget setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
        return this;
    }

    public Widget setMarginRight(int marginRight) {
        this.marginRight = marginRight;
        return this;
    }

    public Widget setTooltip(String tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    public Widget setFixed(boolean fixed) {
        return this;
    }

    public Widget setPriority(RenderPriority priority) {
        return this;
    }

    public int getX() {
        return this.x;
    }

    public int getWidth() {
        return this.width;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " at " + this.x + "," + this.y + " " + this.width + "x" + this.height
                + (this.tooltip == null ? "" : " tooltip \"" + this.tooltip + "\"");
    }
}
