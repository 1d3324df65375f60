/*
 * Reads every configurable text and navigator setting from the plugin config once, when the class
 * first loads, and keeps each as a static string. Each setting comes in two fields: the
 * capitalized one holds the raw config value, and the lowercase one holds that value with '&'
 * color codes turned into Minecraft section-sign codes. The rest of the plugin reads the lowercase
 * fields. Since the values are read only at class load, config changes made later are not seen
 * until the class loads again.
 */
package de.caldevo.lobbysystem.utils;

import de.caldevo.lobbysystem.Main;

import org.bukkit.ChatColor;

public class StringHandler
{
    /**
     * Static initializers run in textual order, so each raw field is set before the translated
     * field below it reads it.
     */
    public static String Prefix = (Main.getInstance().getConfig().getString("Prefix"));
    /**
     * translateAlternateColorCodes turns '&' plus a valid color or format character into the
     * section-sign form, so "&6Lobby" becomes "§6Lobby". Other '&' characters are left unchanged.
     */
    public static String prefix = ChatColor.translateAlternateColorCodes('&', Prefix);

    /**
     * getString returns null when a key is absent and the config has no default for it. The
     * translation call needs real text, so any absent key here stops this class from initializing.
     */
    public static String Noperm = (Main.getInstance().getConfig().getString("NoPerm"));
    public static String noperm = ChatColor.translateAlternateColorCodes('&', Noperm);

    /**
     * header and footer are sent together in the tablist of each online player each time someone
     * joins.
     */
    public static String Header = (Main.getInstance().getConfig().getString("Header"));
    public static String header = ChatColor.translateAlternateColorCodes('&', Header);

    public static String Footer = (Main.getInstance().getConfig().getString("Footer"));
    public static String footer = ChatColor.translateAlternateColorCodes('&', Footer);

    /**
     * Values that contain no '&' code come back from translation unchanged.
     */
    public static String Servername = (Main.getInstance().getConfig().getString("Servername"));
    public static String servername = ChatColor.translateAlternateColorCodes('&', Servername);

    /**
     * Used as the title and subtitle shown to a joining player.
     */
    public static String Welcometitel = (Main.getInstance().getConfig().getString("WelcomeTitel"));
    public static String welcometitel = ChatColor.translateAlternateColorCodes('&', Welcometitel);

    public static String Welcomesubtitel = (Main.getInstance().getConfig().getString("WelcomeSubTitel"));
    public static String welcomesubtitel = ChatColor.translateAlternateColorCodes('&', Welcomesubtitel);

    //Items
    public static String Navigatorname = (Main.getInstance().getConfig().getString("NavigatorName"));
    /**
     * These names label hotbar items, so a player sees them exactly as translated here.
     */
    public static String navigatorname = ChatColor.translateAlternateColorCodes('&', Navigatorname);

    public static String Profilname = (Main.getInstance().getConfig().getString("ProfileName"));
    public static String profilname = ChatColor.translateAlternateColorCodes('&', Profilname);

    public static String Gadgetsname = (Main.getInstance().getConfig().getString("GadgetsName"));
    public static String gadgetsname = ChatColor.translateAlternateColorCodes('&', Gadgetsname);

    public static String Silentname = (Main.getInstance().getConfig().getString("SilentName"));
    public static String silentname = ChatColor.translateAlternateColorCodes('&', Silentname);

    public static String PlayerHidername = (Main.getInstance().getConfig().getString("PlayerHiderName"));
    public static String playerhidername = ChatColor.translateAlternateColorCodes('&', PlayerHidername);

    //Inventories
    public static String NavigatorInventoryname = (Main.getInstance().getConfig().getString("NavigatorInventoryName"));
    /**
     * The inventory names become the titles of InventoryHandler's menus at the moment those menus
     * are created, so these must be loaded first.
     */
    public static String navigatorinventoryname = ChatColor.translateAlternateColorCodes('&', NavigatorInventoryname);

    public static String GadgetsInventoryname = (Main.getInstance().getConfig().getString("GadgetsInventoryName"));
    public static String gadgetsinventoryname = ChatColor.translateAlternateColorCodes('&', GadgetsInventoryname);

    public static String PlayerHiderInventoryname = (Main.getInstance().getConfig().getString("PlayerHiderInventoryName"));
    public static String playerhiderinventoryname = ChatColor.translateAlternateColorCodes('&', PlayerHiderInventoryname);

    //Navigator Items
    public static String Item1 = (Main.getInstance().getConfig().getString("NavigatorItem1"));
    /**
     * These eight values are passed to Material.valueOf, so each must be an exact Material
     * constant name such as "COMPASS". Translation keeps such a name as it is, because it contains
     * no '&'.
     */
    public static String item1 = ChatColor.translateAlternateColorCodes('&', Item1);

    public static String Item2 = (Main.getInstance().getConfig().getString("NavigatorItem2"));
    public static String item2 = ChatColor.translateAlternateColorCodes('&', Item2);

    public static String Item3 = (Main.getInstance().getConfig().getString("NavigatorItem3"));
    public static String item3 = ChatColor.translateAlternateColorCodes('&', Item3);

    public static String Item4 = (Main.getInstance().getConfig().getString("NavigatorItem4"));
    /**
     * item4 is placed in navigator slot 33, and item7 and item8 in slots 29 and 31.
     */
    public static String item4 = ChatColor.translateAlternateColorCodes('&', Item4);

    public static String Item5 = (Main.getInstance().getConfig().getString("NavigatorItem5"));
    public static String item5 = ChatColor.translateAlternateColorCodes('&', Item5);

    public static String Item6 = (Main.getInstance().getConfig().getString("NavigatorItem6"));
    public static String item6 = ChatColor.translateAlternateColorCodes('&', Item6);

    public static String Item7 = (Main.getInstance().getConfig().getString("NavigatorItem7"));
    public static String item7 = ChatColor.translateAlternateColorCodes('&', Item7);

    public static String Item8 = (Main.getInstance().getConfig().getString("NavigatorItem8"));
    public static String item8 = ChatColor.translateAlternateColorCodes('&', Item8);


    /**
     * The NavigatorItemNname keys hold display names for the navigator items with the same
     * numbers, so NavigatorItem3name labels the item built from NavigatorItem3.
     */
    public static String NavigatorItem1name = (Main.getInstance().getConfig().getString("NavigatorItem1name"));
    public static String navigatorItem1name = ChatColor.translateAlternateColorCodes('&', NavigatorItem1name);

    public static String NavigatorItem2name = (Main.getInstance().getConfig().getString("NavigatorItem2name"));
    public static String navigatorItem2name = ChatColor.translateAlternateColorCodes('&', NavigatorItem2name);

    public static String NavigatorItem3name = (Main.getInstance().getConfig().getString("NavigatorItem3name"));
    public static String navigatorItem3name = ChatColor.translateAlternateColorCodes('&', NavigatorItem3name);

    public static String NavigatorItem4name = (Main.getInstance().getConfig().getString("NavigatorItem4name"));
    public static String navigatorItem4name = ChatColor.translateAlternateColorCodes('&', NavigatorItem4name);

    public static String NavigatorItem5name = (Main.getInstance().getConfig().getString("NavigatorItem5name"));
    public static String navigatorItem5name = ChatColor.translateAlternateColorCodes('&', NavigatorItem5name);

    public static String NavigatorItem6name = (Main.getInstance().getConfig().getString("NavigatorItem6name"));
    public static String navigatorItem6name = ChatColor.translateAlternateColorCodes('&', NavigatorItem6name);

    public static String NavigatorItem7name = (Main.getInstance().getConfig().getString("NavigatorItem7name"));
    public static String navigatorItem7name = ChatColor.translateAlternateColorCodes('&', NavigatorItem7name);

    public static String NavigatorItem8name = (Main.getInstance().getConfig().getString("NavigatorItem8name"));
    /**
     * navigatorItem8name labels navigator slot 31.
     */
    public static String navigatorItem8name = ChatColor.translateAlternateColorCodes('&', NavigatorItem8name);
}
