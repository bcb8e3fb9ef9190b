// Stand-in for Spout's texture: an image drawn from a URL.
package org.getspout.spoutapi.gui;

public class GenericTexture extends Widget {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return super.toString() + " url " + this.url;
    }
}
