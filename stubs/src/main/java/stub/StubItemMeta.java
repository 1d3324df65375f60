package stub;

import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Stand-in for the Minecraft server's item meta: a display name, null until one is set.
 */
public class StubItemMeta implements ItemMeta {

    private String displayName;

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public StubItemMeta clone() {
        try {
            return (StubItemMeta) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** The meta of a head. */
    public static class Skull extends StubItemMeta implements SkullMeta {

        private String owner;

        @Override
        public String getOwner() {
            return owner;
        }

        @Override
        public boolean setOwner(String owner) {
            // Takes a name of any length; the server returns false above 16 characters.
            this.owner = owner;
            return true;
        }
    }
}
