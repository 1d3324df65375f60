package stub;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Stand-in for the Minecraft server's players. What the player is shown (messages, titles, sounds,
 * teleports, menus) is printed as one line that starts with the player's name.
 */
public class StubPlayer implements Player {

    private final String name;
    private final Collection<String> permissions;
    public final StubInventory inventory = new StubInventory(36, "Inventory");
    public final Set<Player> hidden = ConcurrentHashMap.newKeySet();
    public final List<String> messages = new ArrayList<>();
    public Location location;
    public int level;
    public double health = 20;
    public String title;
    public InventoryView view;
    public Scoreboard scoreboard;
    public volatile String header;
    public volatile String footer;

    public StubPlayer(String name, Collection<String> permissions, Location location) {
        this.name = name;
        this.permissions = permissions;
        this.location = location;
    }

    private void print(String line) {
        System.out.println(name + " " + line);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Only the exact names given at join count; a server also grants permissions to operators
        // and grants those that are on by default.
        return permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        print("message: " + message);
    }

    @Override
    public void sendTitle(String title, String subtitle) {
        this.title = title + " / " + subtitle;
        print("title: " + this.title);
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        print("sound: " + sound);
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public boolean teleport(Location location) {
        // The server fires PlayerTeleportEvent first and may refuse the teleport; this stub always
        // moves the player and returns true.
        this.location = location;
        print("teleported to " + location);
        return true;
    }

    @Override
    public StubInventory getInventory() {
        return inventory;
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        // No InventoryOpenEvent or InventoryCloseEvent is fired here, unlike the server, which
        // closes the view already open and fires both when one view replaces another.
        view = new InventoryView(inventory);
        print("opens " + inventory.getTitle());
        return view;
    }

    @Override
    public void closeInventory() {
        view = null;
        print("closes the inventory");
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    /** Above the maximum of 20 it throws, as the server does. */
    @Override
    public void setHealth(double health) {
        if (health < 0 || health > 20) {
            throw new IllegalArgumentException("Health must be between 0 and 20, not " + health);
        }
        this.health = health;
    }

    @Override
    public void hidePlayer(Player player) {
        hidden.add(player);
    }

    @Override
    public void showPlayer(Player player) {
        hidden.remove(player);
    }

    @Override
    public boolean canSee(Player player) {
        return !hidden.contains(player);
    }

    @Override
    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    @Override
    public void setPlayerListHeaderFooter(String header, String footer) {
        this.header = header;
        this.footer = footer;
    }
}
