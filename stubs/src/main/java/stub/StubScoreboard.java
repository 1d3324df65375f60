/*
 * Holds objectives in registration order, each mapping entries to scores.
 */
package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Stand-in for the Minecraft server's scoreboards: objectives with the scores of their entries.
 */
public class StubScoreboard implements Scoreboard {

    private final List<StubObjective> objectives = new ArrayList<>();

    @Override
    public Objective registerNewObjective(String name, String criteria) {
        // Ignores name and criteria, so duplicate names pass, unlike Bukkit.
        StubObjective objective = new StubObjective();
        objectives.add(objective);
        return objective;
    }

    @Override
    public Objective getObjective(DisplaySlot slot) {
        return objectives.stream().filter(objective -> objective.slot == slot).findFirst().orElse(null);
    }

    @Override
    public Set<String> getEntries() {
        Set<String> entries = new LinkedHashSet<>();
        objectives.forEach(objective -> entries.addAll(objective.scores.keySet()));
        return entries;
    }

    private static class StubObjective implements Objective {

        private final Map<String, Integer> scores = new LinkedHashMap<>();
        private String displayName;
        private DisplaySlot slot;

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        @Override
        public void setDisplaySlot(DisplaySlot slot) {
            // Unlike Bukkit, other objectives keep this slot; getObjective returns the first
            // registered.
            this.slot = slot;
        }

        @Override
        public Score getScore(String entry) {
            return new Score() {
                @Override
                public int getScore() {
                    return scores.getOrDefault(entry, 0);
                }

                @Override
                public void setScore(int score) {
                    scores.put(entry, score);
                }
            };
        }
    }
}
