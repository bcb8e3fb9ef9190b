/*
 * Builds a centered 340x200 popup that shows help topics taken from the plugin config. It holds a
 * background texture, a title, a row of four topic selector buttons plus an exit button, an icon
 * strip, a word-wrapped body label and a credit label. Every position is an offset from the
 * top-left corner x, y that the constructor computes from the screen size. Texture URLs come from
 * the config when set there, and otherwise from class-wide defaults. The body label is kept so
 * selector buttons can swap in their topic text through getBody when clicked.
 */
package me.velrivex.helpgui.gui;

import me.velrivex.helpgui.HelpGUI;

import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.gui.Color;
import org.getspout.spoutapi.gui.ContainerType;
import org.getspout.spoutapi.gui.GenericContainer;
import org.getspout.spoutapi.gui.GenericLabel;
import org.getspout.spoutapi.gui.GenericPopup;
import org.getspout.spoutapi.gui.GenericTexture;
import org.getspout.spoutapi.gui.RenderPriority;
import org.getspout.spoutapi.player.SpoutPlayer;

public class GUI extends GenericPopup {

    private HelpGUI plugin;
    private WrappedGenericLabel topicBody;

    private int x;
    private int y;

    private static String backgroundImage = "https://assets.example/images/background.png";
    private static String iconsImage = "https://assets.example/images/icons.png";

    private static final int WIDTH = 340;
    private static final int HEIGHT = 200;

    public GUI(HelpGUI pluginInstance, SpoutPlayer player) {
        // This must be set before the selector buttons are built, because their constructors read
        // the config through getPlugin.
        this.plugin = pluginInstance;

        int screenWidth = player.getMainScreen().getWidth();
        int screenHeight = player.getMainScreen().getHeight();
        // Centers the popup using integer division: on a 427x240 screen, x = 213 - 170 = 43 and y
        // = 120 - 100 = 20.
        this.x = (screenWidth / 2) - (WIDTH / 2);
        this.y = (screenHeight / 2) - (HEIGHT / 2);

        // If this value from the config exists and isn't the current image, set it as the image
        String bgImg = plugin.getConfig().getString("textures.background");
        // These URLs are static, so an override from the config also changes the image for every
        // GUI built afterwards; a new URL is added to the Spout pre-login cache as well.
        if (bgImg != null && !bgImg.equals(backgroundImage)) {
            backgroundImage = bgImg;
            SpoutManager.getFileManager().addToPreLoginCache(pluginInstance, bgImg);
        }
        String iconsImg = plugin.getConfig().getString("textures.icons");
        if (iconsImg != null && !iconsImg.equals(iconsImage)) {
            iconsImage = iconsImg;
            SpoutManager.getFileManager().addToPreLoginCache(pluginInstance, iconsImg);
        }

        // Declare all the widgets
        GenericContainer buttons = new GenericContainer();
        GenericLabel title = new GenericLabel();
        WrappedGenericLabel body = new WrappedGenericLabel();
        GenericLabel copyright = new GenericLabel();

        // Each name becomes the config section topics.<name>, from which the button reads its
        // tooltip and its body text.
        SelectorButton general = new SelectorButton(this, "general");
        SelectorButton rules = new SelectorButton(this, "rules");
        SelectorButton commands = new SelectorButton(this, "commands");
        SelectorButton ranks = new SelectorButton(this, "ranks");

        ExitButton exit = new ExitButton();

        GenericTexture icons = new GenericTexture();
        GenericTexture background = new GenericTexture();

        // The icon strip covers the same rectangle as the button container, so its images line up
        // with the buttons.
        icons.setX(x + 7).setY(y + 17);
        icons.setWidth(326).setHeight(20);
        icons.setUrl(iconsImage);
        icons.setPriority(RenderPriority.Normal);

        general.setMarginRight(4).setFixed(true);
        rules.setMarginRight(4).setFixed(true);
        commands.setMarginRight(4).setFixed(true);
        ranks.setFixed(true);
        // Four 20-wide buttons with three 4-pixel gaps take 92 pixels; the 214 margin plus the
        // 20-wide exit button brings the row to 326, the container width.
        exit.setMarginLeft(214).setFixed(true);

        // Add the widgets to the container
        buttons.addChildren(general, rules, commands, ranks, exit);
        buttons.setX(x + 7).setY(y + 17);
        buttons.setWidth(326).setHeight(20);
        buttons.setLayout(ContainerType.HORIZONTAL);
        buttons.setAuto(false);
        buttons.setPriority(RenderPriority.High);

        // Title label setup
        title.setTextColor(new Color("3F3F3F"));
        title.setShadow(false);
        title.setText(plugin.getConfig().getString("general.windowtitle", "Help"));
        title.setX(x + 7).setY(y + 6);
        title.setWidth(100).setHeight(20);
        title.setFixed(false);
        title.setPriority(RenderPriority.High);

        // Body setup
        body.setX(x + 10).setY(y + 44);
        // The width must be set before the text, because the wrapping label measures text against
        // its width to decide where lines break.
        body.setWidth(320).setHeight(136);
        body.setText(general.getTopicText()); // Set the default text to general info
        body.setDirty(true);
        body.setPriority(RenderPriority.High);

        // Copyright label setup
        copyright.setTextColor(new Color("8B8B8B"));
        copyright.setShadow(false);
        copyright.setText("HelpGUI");
        copyright.setWidth(100).setHeight(20);
        // Right-aligns the credit with the body's right edge: body x plus 320, minus the pixel
        // width of the credit text.
        copyright.setX(body.getX() + body.getWidth() - GenericLabel.getStringWidth(copyright.getText())).setY(y + 186);
        copyright.setFixed(false);
        copyright.setPriority(RenderPriority.High);

        // Background setup
        background.setX(x).setY(y);
        background.setWidth(WIDTH).setHeight(HEIGHT);
        background.setFixed(false);
        background.setUrl(backgroundImage);
        background.setPriority(RenderPriority.Highest);

        // Default properties
        this.setTransparent(true);

        // Add the widgets to the screen
        this.attachWidget(plugin, background);
        this.attachWidget(plugin, title);
        this.attachWidget(plugin, body);
        this.attachWidget(plugin, copyright);
        this.attachWidget(plugin, buttons);
        this.attachWidget(plugin, icons);

        // Kept so that a SelectorButton click can replace the body text through getBody.
        topicBody = body;

    }

    /**
     * Gets the plugin instance
     *
     * @return The HelpGUI instance
     */
    @Override
    public final HelpGUI getPlugin() {
        return this.plugin;
    }

    /**
     * Gets the body label
     *
     * @return The topic body
     */
    public final WrappedGenericLabel getBody() {
        return this.topicBody;
    }

    public void refresh() {
    }

}
