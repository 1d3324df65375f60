package org.bukkit.scoreboard;

/**
 * Stand-in for the Bukkit API: the score of one entry; a sidebar lists its entries highest first.
 */
public interface Score {

    int getScore();

    void setScore(int score);
}
