package me.velrivex.helpgui.gui;

import org.bukkit.ChatColor;
import org.getspout.spoutapi.gui.GenericLabel;
import org.getspout.spoutapi.gui.Label;

public class WrappedGenericLabel extends GenericLabel {

    private static final String ERROR_MESSAGE = ChatColor.RED + "Error!\n" + ChatColor.RED + "Error!\n" + ChatColor.RED + "Error!";

    /**
     * Null or unchanged text is ignored; text as wide as the label or wider is word-wrapped first.
     */
    @Override
    public final Label setText(String text) {
        if (text != null && !this.getText().equals(text)) {
            if (GenericLabel.getStringWidth(text, scale) >= width) {
                if (text.contains("\n")) {
                    String[] lines = text.split("\n");

                    // Wrap each line separately so existing line breaks are kept
                    String result = "";
                    for (String line : lines) {
                        // Every line, the last one included, gets a trailing newline.
                        result += this.wrapText(line) + "\n";
                    }

                    super.setText(result);
                } else {
                    super.setText(this.wrapText(text));
                }
            } else {
                super.setText(text);
            }
        }
        return this;
    }

    /**
     * Greedy wrap. With width 100 and a 4px space, words of 60 and 30 leave 2px, so a 10px word
     * starts a new line.
     */
    private String wrapText(String text) {
        int spaceSpace = GenericLabel.getStringWidth(" "); // Space for a space character
        int spaceAvailable = this.getWidth();
        int spaceRemaining = spaceAvailable;

        String[] words = text.split(" ");

        String result = "";
        for (int i = 0; i < words.length; i++) {
            int wordSpace = GenericLabel.getStringWidth(words[i]);

            // The first word always goes on the current line, even if it is wider than the label.
            if (!result.isEmpty()) {
                if (wordSpace > spaceRemaining) {
                    result = result + "\n"; // Move this word to the next line
                    spaceRemaining = spaceAvailable;
                }
            }

            // Each word is followed by a space or a newline, so the result always ends in one.
            result = result + words[i];
            spaceRemaining -= wordSpace;

            if (spaceSpace > spaceRemaining) {
                result = result + "\n"; // There isn't room for a space so move to the next line
                spaceRemaining = spaceAvailable;
            } else {
                result = result + " ";
                spaceRemaining -= spaceSpace;
            }
        }
        return result;
    }

    /**
     * Gets the message shown when a topic has no text in the config.
     *
     * @return The default error message
     */
    public static String getErrorMessage() {
        return ERROR_MESSAGE;
    }
}
