/*
 * Checks the plugin end to end on StandInServer: each test enables it in a new folder, runs
 * commands as a SpoutCraft player, a plain player or the console, and clicks the popup's buttons.
 * Chat from every sender goes into the one sent list, and so do log messages while a filter is
 * set, and assertions compare that list in order. Screens are checked through their text form,
 * which gives each widget's place, size, tooltip, text or URL.
 */
package me.velrivex.helpgui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import me.velrivex.helpgui.gui.GUI;
import me.velrivex.helpgui.gui.SelectorButton;
import me.velrivex.helpgui.gui.WrappedGenericLabel;

import org.bukkit.StandInServer;
import org.bukkit.configuration.file.FileConfiguration;
import org.getspout.spoutapi.SpoutManager;
import org.getspout.spoutapi.gui.GenericContainer;
import org.getspout.spoutapi.player.SpoutPlayer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HelpGUITest {
    private static final String BACKGROUND = "https://assets.example/images/background.png";
    private static final String ICONS = "https://assets.example/images/icons.png";

    /**
     * Each test gets a new empty folder, so the plugin copies its bundled config.yml there unless
     * the test wrote one first.
     */
    @TempDir
    File server;
    private final List<String> sent = new ArrayList<>();
    private final SpoutPlayer spout = new SpoutPlayer(true, this.sent::add);
    private HelpGUI plugin;
    private final Logger logger = Logger.getLogger("HelpGUI");

    private GUI openHelp() throws Exception {
        this.plugin = (HelpGUI) StandInServer.enable(this.server);
        assertTrue(StandInServer.dispatch(this.spout, "help"));
        return (GUI) this.spout.getMainScreen().getActivePopup();
    }

    private File config() {
        return new File(this.server, "plugins/HelpGUI/config.yml");
    }

    @AfterEach
    void stopLogging() {
        // Logger.getLogger hands back one shared logger per name, so a filter left in place would
        // keep feeding an earlier test's list.
        this.logger.setFilter(null);
    }

    @Test
    void enableWritesConfigCachesTexturesAndLogs() throws Exception {
        this.logger.setFilter(record -> this.sent.add(record.getMessage()));
        this.plugin = (HelpGUI) StandInServer.enable(this.server);
        assertEquals(Arrays.asList("Version 1.0 enabled!"), this.sent);
        assertTrue(config().isFile());
        assertEquals(Arrays.asList(BACKGROUND, ICONS), SpoutManager.getFileManager().getCache(this.plugin));
    }

    @Test
    void disableLogs() throws Exception {
        openHelp();
        this.logger.setFilter(record -> this.sent.add(record.getMessage()));
        this.plugin.onDisable();
        assertEquals(Arrays.asList("Version 1.0 disabled."), this.sent);
    }

    @Test
    void helpOpensCentredPopupForSpoutCraft() throws Exception {
        GUI gui = openHelp();
        String screen = gui.toString();
        // 43,20 centres a 340x200 image on the player's 427x240 screen: (427 - 340) / 2 = 43 in
        // integer division, and (240 - 200) / 2 = 20.
        for (String shown : new String[] {"GenericTexture at 43,20 340x200 url " + BACKGROUND, "\"Server Help\"",
            "\"General\"", "\"Rules\"", "\"Commands\"", "\"Ranks\"", "\"Exit\"", "\"HelpGUI\"", "url " + ICONS}) {
            assertTrue(screen.contains(shown), shown);
        }
        assertTrue(gui.getBody().getText().startsWith("§6Welcome!§f This window tells you how the server works. \nClick"));
    }

    @Test
    void helpWithoutSpoutCraftSendsStockHelpForTheArgs() throws Exception {
        openHelp();
        // The args reach the server's stock help, and nothing is no declared command, so it
        // answers "No help for nothing" after the SpoutCraft notice.
        assertTrue(StandInServer.dispatch(new SpoutPlayer(false, this.sent::add), "help nothing"));
        assertEquals(Arrays.asList("§9[HelpGUI] §fEnable SpoutCraft to see the GUI.", "No help for nothing"), this.sent);
    }

    @Test
    void helpFromConsoleSendsStockHelp() throws Exception {
        openHelp();
        // With no args the stock help sends one line per declared command, so a single line means
        // help is the only one.
        assertTrue(StandInServer.dispatch(this.sent::add, "help"));
        assertTrue(this.sent.size() == 1 && this.sent.get(0).startsWith("/help: Opens"), this.sent.toString());
    }

    @Test
    void topicButtonsShowTheirTextOrTheError() throws Exception {
        GUI gui = openHelp();
        StandInServer.click(this.spout, 2);
        assertTrue(gui.getBody().getText().startsWith("§cRules§f \n1. Be kind"));
        // A null entry makes getString give null, the same as a missing key, so the Ranks button
        // finds no text.
        this.plugin.getConfig().set("topics.ranks.text", null);
        StandInServer.click(this.spout, 4);
        assertEquals(WrappedGenericLabel.getErrorMessage(), gui.getBody().getText());
    }

    @Test
    void exitButtonClosesPopup() throws Exception {
        openHelp();
        StandInServer.click(this.spout, 5);
        assertNull(this.spout.getMainScreen().getActivePopup());
    }

    @Test
    void setTooltipShowsAndSavesIt() throws Exception {
        GUI gui = openHelp();
        ((SelectorButton) ((GenericContainer) gui.getAttachedWidgets().get(4)).getChildren().get(0)).setTooltip("Start");
        assertTrue(gui.toString().contains("\"Start\""));
        // A new FileConfiguration reads the file from disk, so this shows the tooltip was saved
        // and not only set in memory.
        assertEquals("Start", new FileConfiguration(config()).getString("topics.general.tooltip"));
    }

    @Test
    void existingConfigIsKeptAndItsTexturesReplaceDefaultsCachedOnce() throws Exception {
        config().getParentFile().mkdirs();
        Files.write(config().toPath(), ("textures: {background: own.png, icons: '" + ICONS + "'}").getBytes());
        try {
            openHelp();
            // The same URL as another string object.
            this.plugin.getConfig().set("textures.background", "own.png");
            StandInServer.dispatch(this.spout, "help");
            String screen = this.spout.getMainScreen().toString();
            assertTrue(screen.contains("url own.png") && screen.contains("\"Help\""), screen);
            // own.png is expected once, although help ran twice and an equal but separate string
            // was set, so equal text must not be cached again.
            assertEquals(Arrays.asList(BACKGROUND, ICONS, "own.png"), SpoutManager.getFileManager().getCache(this.plugin));
        } finally {
            // The image in use is static: the default goes back for the other tests.
            this.plugin.getConfig().set("textures.background", BACKGROUND);
            StandInServer.dispatch(this.spout, "help");
        }
    }

    @Test
    void labelIgnoresNullAndUnchangedTextAndWrapsOnlyWideText() {
        WrappedGenericLabel label = new WrappedGenericLabel();
        label.setWidth(100);
        // "aa bb" is 6+6+4+6+6 = 28 px, within 100, so it is not wrapped.
        label.setText("aa bb");
        label.setText(null);
        assertEquals("aa bb", label.getText());
        // Ten a's and a space make 64 px, bbbbb and a space bring it to 98, and cc would reach
        // 110, over 100, so cc starts a new line.
        label.setText("aaaaaaaaaa bbbbb cc");
        assertEquals("aaaaaaaaaa bbbbb \ncc ", label.getText());
        label.setText(label.getText());
        assertEquals("aaaaaaaaaa bbbbb \ncc ", label.getText());
        // The first word of a line stays even when wider than the label; line breaks stay.
        label.setText("aaaaaaaaaaaaaaaaaaa b\nc");
        // The 19 a's are 114 px, over 100, yet stay whole, and the break before c is kept.
        assertEquals("aaaaaaaaaaaaaaaaaaa\nb \nc \n", label.getText());
    }
}
