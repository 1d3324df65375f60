package de.caldevo.lobbysystem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import stub.Console;
import stub.StubPlayer;

/**
 * Loads the plug-in through the stand-in, as the start does, on a fresh plugins/ folder; each test
 * class runs in a JVM of its own.
 */
final class Host {

    static void enable(String config) throws Exception {
        Path folder = Paths.get("plugins");
        if (Files.exists(folder)) {
            try (Stream<Path> paths = Files.walk(folder)) {
                // Reverse order puts children before their folders, so each folder is already
                // empty when it is deleted.
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        // The config is written before loading, so the plug-in reads it on enable.
        if (config != null) {
            Files.createDirectories(folder.resolve("LobbySystemTPC"));
            Files.write(folder.resolve("LobbySystemTPC/config.yml"), config.getBytes(StandardCharsets.UTF_8));
        }
        Console.load();
    }

    static StubPlayer join(String name, String... permissions) {
        return (StubPlayer) Console.join(name, permissions).getPlayer();
    }

    /**
     * This counts messages that contain the text, not how often the text occurs within one
     * message.
     */
    static long count(StubPlayer player, String part) {
        return player.messages.stream().filter(message -> message.contains(part)).count();
    }
}
