package org.bukkit;

/**
 * Stand-in for the Bukkit API: chat colour codes.
 */
public final class ChatColor {

    private ChatColor() {
    }

    /**
     * The given char followed by a colour or format code (0-9, a-f, k-o, r, either case) becomes §
     * and that code in lower case; anything else stays.
     */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] chars = textToTranslate.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            if (chars[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(chars[i + 1]) >= 0) {
                chars[i] = '§';
                chars[i + 1] = Character.toLowerCase(chars[i + 1]);
            }
        }
        return new String(chars);
    }
}
