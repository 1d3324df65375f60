/*
 * Holds world settings in fields with new-world defaults; game rules are a name-to-text map.
 */
package stub;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Difficulty;
import org.bukkit.Location;
import org.bukkit.World;

/**
 * Stand-in for the Minecraft server's world: its settings, as a new world has them.
 */
public class StubWorld implements World {

    private final String name;
    private long time = 6000;
    private Difficulty difficulty = Difficulty.NORMAL;
    private boolean storm;
    private boolean thundering;
    private int animalSpawnLimit = 15;
    public final Map<String, String> gameRules = new TreeMap<>();

    public StubWorld(String name) {
        this.name = name;
        gameRules.put("doDaylightCycle", "true");
        gameRules.put("doMobSpawning", "true");
    }

    public Location getSpawnLocation() {
        return new Location(this, 0.5, 64, 0.5);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public void setTime(long time) {
        // Stored as given, unlike Bukkit, whose getTime wraps into 0 to 23999.
        this.time = time;
    }

    @Override
    public Difficulty getDifficulty() {
        return difficulty;
    }

    @Override
    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    @Override
    public boolean hasStorm() {
        return storm;
    }

    @Override
    public void setStorm(boolean hasStorm) {
        storm = hasStorm;
    }

    @Override
    public boolean isThundering() {
        return thundering;
    }

    @Override
    public void setThundering(boolean thundering) {
        this.thundering = thundering;
    }

    @Override
    public int getAnimalSpawnLimit() {
        return animalSpawnLimit;
    }

    @Override
    public void setAnimalSpawnLimit(int limit) {
        animalSpawnLimit = limit;
    }

    @Override
    public String getGameRuleValue(String rule) {
        return gameRules.get(rule);
    }

    /** False for a rule that the world does not know. */
    @Override
    public boolean setGameRuleValue(String rule, String value) {
        return gameRules.replace(rule, value) != null;
    }
}
