// Stand-in for Spout's label, measuring text with a plain font: each char 6px, a space 4px, colour codes nothing.
package org.getspout.spoutapi.gui;

public class GenericLabel extends Widget implements Label {
    protected float scale = 1;
    private String text = "";

    @Override
    public Label setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Colour and shadow are dropped here; Spout's label keeps them for drawing.
     */
    public void setTextColor(Color color) {
    }

    public void setShadow(boolean shadow) {
    }

    public void setDirty(boolean dirty) {
    }

    public static int getStringWidth(String text) {
        return getStringWidth(text, 1);
    }

    public static int getStringWidth(String text, float scale) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') {
                i++;
            } else {
                width += text.charAt(i) == ' ' ? 4 : 6;
            }
        }
        return (int) (width * scale);
    }

    @Override
    public String toString() {
        return super.toString() + " text \"" + this.text.replace("\n", "\n      ") + "\"";
    }
}
