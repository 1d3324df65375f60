package stub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft server, not a server: it loads the plug-in from plugin.yml, with one
 * world and the players that join, and plays players' actions typed one a line on standard input.
 */
public class Console {

    public static final List<StubPlayer> players = new CopyOnWriteArrayList<>();
    public static final StubWorld world = new StubWorld("world");
    public static final StubPluginManager pluginManager = new StubPluginManager();
    public static final Map<String, PluginCommand> commands = new HashMap<>();

    /**
     * Reads plugin.yml from the classpath, creates its main class, gives it its name and declared
     * commands, and enables it.
     */
    public static JavaPlugin load() throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = Console.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<?, ?> declared = (Map<?, ?>) description.get("commands");
        if (declared != null) {
            declared.keySet().forEach(name -> commands.put(name.toString().toLowerCase(), new PluginCommand()));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main").toString())
                .getDeclaredConstructor().newInstance();
        plugin.init(description.get("name").toString(), commands);
        // Unlike a server, the plug-in's main class comes from this classpath and no onLoad step
        // runs before onEnable.
        plugin.onEnable();
        return plugin;
    }

    public static StubPlayer player(String name) {
        return players.stream().filter(player -> player.getName().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException(name + " is not online"));
    }

    public static PlayerJoinEvent join(String name, String... permissions) {
        StubPlayer player = new StubPlayer(name, Arrays.asList(permissions), world.getSpawnLocation());
        players.add(player);
        // The server shows this join message in yellow; here it stays plain text.
        PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
        pluginManager.callEvent(event);
        if (event.getJoinMessage() != null) {
            System.out.println(event.getJoinMessage());
        }
        return event;
    }

    public static PlayerQuitEvent quit(String name) {
        StubPlayer player = player(name);
        PlayerQuitEvent event = new PlayerQuitEvent(player, name + " left the game");
        pluginManager.callEvent(event);
        players.remove(player);
        if (event.getQuitMessage() != null) {
            System.out.println(event.getQuitMessage());
        }
        return event;
    }

    /** A right-click with the item in that hotbar slot. */
    public static void use(String name, int slot) {
        StubPlayer player = player(name);
        // An empty slot still fires the event here with a null item, while a real server fires no
        // event for a right-click on air with an empty hand.
        call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(slot)));
    }

    /** A click on that slot of the inventory the player has open, else of their own. */
    public static boolean click(String name, int slot) {
        StubPlayer player = player(name);
        Inventory inventory = player.view != null ? player.view.getTopInventory() : player.getInventory();
        return call(new InventoryClickEvent(player, inventory, slot));
    }

    /** Whether the event was cancelled. */
    public static boolean call(Event event) {
        pluginManager.callEvent(event);
        return event.isCancelled();
    }

    public static void main(String[] args) throws Exception {
        load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split(" +");
            try {
                synchronized (Console.class) {
                    play(words);
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    private static void play(String[] words) {
        String[] rest = Arrays.copyOfRange(words, Math.min(2, words.length), words.length);
        switch (words[0]) {
            case "":
                break;
            case "join":
                join(words[1], rest);
                break;
            case "quit":
                quit(words[1]);
                break;
            case "use":
                use(words[1], Integer.parseInt(words[2]));
                break;
            case "click":
                report(words, click(words[1], Integer.parseInt(words[2])));
                break;
            case "cmd":
                if (!Bukkit.dispatchCommand(player(words[1]), String.join(" ", rest))) {
                    System.out.println("Unknown command: " + String.join(" ", rest));
                }
                break;
            case "move":
                // Changing the location fires no PlayerMoveEvent, which the server fires for a
                // real move.
                player(words[1]).location = new Location(world, Double.parseDouble(words[2]),
                        Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                break;
            case "break":
                report(words, call(new BlockBreakEvent(player(words[1]))));
                break;
            case "place":
                report(words, call(new BlockPlaceEvent(player(words[1]))));
                break;
            case "drop":
                report(words, call(new PlayerDropItemEvent(player(words[1]))));
                break;
            case "damage":
                player(words[1]); // only a player online takes damage
                // This stub's EntityDamageEvent names no entity, so listeners can't tell who was
                // hurt; the server's event always carries the damaged entity.
                report(words, call(new EntityDamageEvent()));
                break;
            case "show":
                show(player(words[1]));
                break;
            default:
                System.out.println("unknown action: " + words[0]);
        }
    }

    private static void report(String[] words, boolean cancelled) {
        System.out.println(words[1] + " " + words[0] + (cancelled ? ": cancelled" : ": not cancelled"));
    }

    private static void show(StubPlayer player) {
        System.out.println(player.getName() + " at " + player.getLocation() + ", level " + player.level
                + ", health " + player.health);
        System.out.println("hotbar: " + slots(player.getInventory(), 9));
        if (player.view != null) {
            Inventory open = player.view.getTopInventory();
            System.out.println("open: " + open.getTitle() + ": " + slots(open, open.getSize()));
        }
        Objective sidebar = player.scoreboard == null ? null : player.scoreboard.getObjective(DisplaySlot.SIDEBAR);
        if (sidebar != null) {
            System.out.println("sidebar: " + sidebar.getDisplayName() + " | " + player.scoreboard.getEntries().stream()
                    .sorted((a, b) -> sidebar.getScore(b).getScore() - sidebar.getScore(a).getScore())
                    .collect(Collectors.joining(" | ")));
        }
        System.out.println("tab: " + player.header + " / " + player.footer);
        System.out.println("can't see: " + players.stream().filter(other -> !player.canSee(other))
                .map(StubPlayer::getName).collect(Collectors.toList()));
        StubWorld at = (StubWorld) player.getLocation().getWorld();
        System.out.println("world " + at.getName() + ": time " + at.getTime() + ", difficulty " + at.getDifficulty()
                + ", storm " + at.hasStorm() + ", thunder " + at.isThundering() + ", animal limit "
                + at.getAnimalSpawnLimit() + ", rules " + at.gameRules);
    }

    private static String slots(Inventory inventory, int count) {
        StringBuilder text = new StringBuilder();
        for (int slot = 0; slot < count; slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                text.append(slot).append(' ').append(item.getType()).append(':').append(item.getDurability())
                        .append(" \"").append(item.getItemMeta().getDisplayName()).append("\"  ");
            }
        }
        return text.toString().trim();
    }
}
