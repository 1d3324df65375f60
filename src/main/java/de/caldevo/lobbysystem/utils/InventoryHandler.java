/*
 * Builds the lobby's item layouts: a fixed hotbar for each player and three shared menu
 * inventories. The menus are static, are created when the class loads, and get their titles from
 * StringHandler. Loading this class therefore also loads StringHandler, so the plugin config must
 * already be available. The menus stay empty until setNavigatorInventory and
 * setPlayerhiderInventory fill them, and each viewer sees the same instance.
 */
package de.caldevo.lobbysystem.utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

import static de.caldevo.lobbysystem.utils.StringHandler.*;

public class InventoryHandler
{
    /**
     * 45 slots gives a 9 by 5 grid. The holder is null and the title is fixed at creation, so
     * later config changes do not rename it.
     */
    public static Inventory navigator = Bukkit.createInventory(null, 45, navigatorinventoryname);
    public static Inventory gadgets = Bukkit.createInventory(null, 9, gadgetsinventoryname);
    public static Inventory playerhider = Bukkit.createInventory(null, 9, playerhiderinventoryname);

    /**
     * Writes into the player's own inventory at hotbar slots 0, 1, 3, 8 and, with permission, 5.
     * Other slots are left as they are.
     */
    public static void setHotbar(Player player) {
        // SKULL_ITEM with data value 3 is the player-head variant.
        ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        SkullMeta meta = (SkullMeta) head.getItemMeta();
        meta.setDisplayName(profilname);
        // Setting the owner to the joining player's name makes the head show that player's skin.
        meta.setOwner(player.getName());
        head.setItemMeta(meta);

        player.getInventory().setItem(0, new ItemBuilder(Material.COMPASS, 1).setName(navigatorname).toItemStack());
        player.getInventory().setItem(1, new ItemBuilder(Material.BLAZE_ROD, 1).setName(playerhidername).toItemStack());
        player.getInventory().setItem(3, new ItemBuilder(Material.CHEST, 1).setName(gadgetsname).toItemStack());
        // Without lobby.silenthub, slot 5 is not written, so whatever was there stays.
        if (player.hasPermission("lobby.silenthub")) {
            player.getInventory().setItem(5, new ItemBuilder(Material.TNT, 1).setName(silentname).toItemStack());
        }
        player.getInventory().setItem(8, head);
    }

    /**
     * Every call rewrites the shared navigator, and each item's material comes from config through
     * Material.valueOf. A configured name that is not an exact Material constant makes valueOf
     * throw IllegalArgumentException, and the slots after it are left unset.
     */
    public static void setNavigatorInventory() {
        // Stained glass data 7 is gray and 15 is black.
        ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
        ItemMeta GlassMeta = Glass.getItemMeta();
        GlassMeta.setDisplayName(" ");
        Glass.setItemMeta(GlassMeta);

        ItemStack GlassBlack = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemMeta GlassBlackMeta = Glass.getItemMeta();
        GlassBlackMeta.setDisplayName(" ");
        GlassBlack.setItemMeta(GlassBlackMeta);

        ItemBuilder.fillRow(navigator, GlassBlack, 1);
        ItemBuilder.fillRow(navigator, GlassBlack, 5);
        // Slots 0, 8, 36 and 44 are the corners of the 9-by-5 grid: 36 is 4 times 9, and 44 is 36
        // plus 8.
        navigator.setItem(0, Glass);
        navigator.setItem(8, Glass);
        navigator.setItem(36, Glass);
        navigator.setItem(44, Glass);

        /*
            Item Infos können in der Config geändert werden. Unter -> NavigatorItem(*)
         */

        //1st
        navigator.setItem(11, new ItemBuilder(Material.valueOf(item1)).setName(navigatorItem1name).toItemStack());
        // Slots 11, 13 and 15 sit in the second row, for example 11 is 9 plus 2.
        navigator.setItem(13, new ItemBuilder(Material.valueOf(item2)).setName(navigatorItem2name).toItemStack());
        navigator.setItem(15, new ItemBuilder(Material.valueOf(item3)).setName(navigatorItem3name).toItemStack());
        //2nd
        navigator.setItem(33,new ItemBuilder(Material.valueOf(item4)).setName(navigatorItem4name).toItemStack());
        // Slots 19 and 25 are the third row's third and seventh columns, on either side of the
        // center.
        navigator.setItem(19, new ItemBuilder(Material.valueOf(item5)).setName(navigatorItem5name).toItemStack());
        navigator.setItem(25, new ItemBuilder(Material.valueOf(item6)).setName(navigatorItem6name).toItemStack());
        //3rd
        navigator.setItem(22, new ItemBuilder(Material.NETHER_STAR).setName("§eSpawn").toItemStack());
        //4th
        navigator.setItem(29, new ItemBuilder(Material.valueOf(item7)).setName(navigatorItem7name).toItemStack());
        // Slots 29, 31 and 33 are the fourth row's third, fifth and seventh columns.
        navigator.setItem(31, new ItemBuilder(Material.valueOf(item8)).setName(navigatorItem8name).toItemStack());
        // Slot 11 is given item 1 once more; item 4 takes slot 33.
        navigator.setItem(11, new ItemBuilder(Material.valueOf(item1)).setName(navigatorItem1name).toItemStack());
    }

    /**
     * The player hider is a single row of 9, so the three options sit at slots 1, 4 and 7.
     */
    public static void setPlayerhiderInventory() {
        ItemStack Glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
        ItemMeta GlassMeta = Glass.getItemMeta();
        GlassMeta.setDisplayName(" ");
        Glass.setItemMeta(GlassMeta);

        ItemStack GlassBlack = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 15);
        ItemMeta GlassBlackMeta = Glass.getItemMeta();
        GlassBlackMeta.setDisplayName(" ");
        GlassBlack.setItemMeta(GlassBlackMeta);

        ItemBuilder.fillRow(playerhider, GlassBlack, 1);
        // These run after fillRow, so slots 0 and 8 end up with the gray pane whatever fillRow put
        // there.
        playerhider.setItem(0, Glass);
        playerhider.setItem(8, Glass);

        // Ink sack data 10 is lime dye, 5 is purple and 1 is red.
        ItemStack hider1 = new ItemStack(Material.INK_SACK, 1, (short) 10);
        ItemMeta hider1meta = hider1.getItemMeta();
        hider1meta.setDisplayName("§aAlle Spieler anzeigen");
        hider1.setItemMeta(hider1meta);

        ItemStack hider2 = new ItemStack(Material.INK_SACK, 1, (short) 5);
        ItemMeta hider2meta = hider2.getItemMeta();
        hider2meta.setDisplayName("§5Teamitglieder & YouTuber anzeigen");
        hider2.setItemMeta(hider2meta);

        ItemStack hider3 = new ItemStack(Material.INK_SACK, 1, (short) 1);
        ItemMeta hider3meta = hider3.getItemMeta();
        hider3meta.setDisplayName("§cKeinen Anzeigen");
        hider3.setItemMeta(hider3meta);

        // These run last, so the three options replace any pane in slots 1, 4 and 7.
        playerhider.setItem(1, hider1);
        playerhider.setItem(4, hider2);
        playerhider.setItem(7, hider3);
    }
}
