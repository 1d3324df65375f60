package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

import stub.StubItemMeta;

/**
 * Stand-in for the Bukkit API: an amount of one material with a data value and its meta.
 */
public class ItemStack {

    private final Material type;
    private final int amount;
    private final short durability;
    private ItemMeta meta;

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public short getDurability() {
        return durability;
    }

    /** A copy: changes to it count once it is set again. */
    public ItemMeta getItemMeta() {
        // Never null here; Bukkit gives null for AIR.
        return meta != null ? meta.clone() : type == Material.SKULL_ITEM ? new StubItemMeta.Skull() : new StubItemMeta();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : itemMeta.clone();
        return true;
    }
}
