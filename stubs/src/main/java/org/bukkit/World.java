package org.bukkit;

/**
 * Stand-in for the Bukkit API: a world, with the settings that the plug-in changes.
 */
public interface World {

    String getName();

    long getTime();

    void setTime(long time);

    Difficulty getDifficulty();

    void setDifficulty(Difficulty difficulty);

    boolean hasStorm();

    void setStorm(boolean hasStorm);

    boolean isThundering();

    void setThundering(boolean thundering);

    int getAnimalSpawnLimit();

    void setAnimalSpawnLimit(int limit);

    String getGameRuleValue(String rule);

    boolean setGameRuleValue(String rule, String value);
}
