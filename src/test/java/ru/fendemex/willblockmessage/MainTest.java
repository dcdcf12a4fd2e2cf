/*
 * Drives the plugin through the stubs: one shared plugin is enabled on a freshly copied config,
 * output is captured, and each test fires events or commands and checks the printed lines.
 */
package ru.fendemex.willblockmessage;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.junit.Test;

public class MainTest {
    private static Path file = Path.of("plugins/config.yml");
    private static Main plugin = new Main();
    private static ByteArrayOutputStream out = new ByteArrayOutputStream();
    static {
        // Deleting the file makes saveDefaultConfig copy the bundled defaults anew.
        file.toFile().delete();
        plugin.onEnable();
        System.setOut(new PrintStream(out, true));
    }
    private static String printed() {
        // Maps the section sign back to & and clears the buffer, so each test sees only its own
        // lines.
        String text = out.toString().replace('\u00a7', '&');
        out.reset();
        return text;
    }
    @Test
    public void joinGreetsFirstAndLaterJoins() throws Exception {
        // Alex is new and Sam is returning, so both join branches print.
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(new Player("Alex", false)));
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(new Player("Sam", true)));
        assertEquals("&aHi, Alex!\nAlex: &6Welcome / &eAlex 10 70 20\n&eSam joined\nSam: &6Hello / &eSam 10 70 20\n", printed());
    }
    @Test
    public void quitShowsQuitMessage() throws Exception {
        Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(new Player("Alex", true)));
        assertEquals("&eAlex left\n", printed());
    }
    @Test
    public void reloadReadsEditedConfigAndRefusesOthers() throws Exception {
        // Changes only the file, so New appears just after a reload.
        Files.writeString(file, Files.readString(file).replaceAll("Reloaded|Done", "New"));
        Command wbm = plugin.getCommand("wbm");
        Player alex = new Player("Alex", true, "wbm.reload");
        // A lambda sender is no Player, so it is refused.
        wbm.execute(() -> "console", "wbm", new String[] {"reload"});
        wbm.execute(new Player("Sam", true), "wbm", new String[] {"reload"});
        wbm.execute(alex, "wbm", new String[] {"reload", "now"});
        // Uppercase RELOAD still reloads, so the match ignores case.
        wbm.execute(alex, "wbm", new String[] {"RELOAD"});
        assertEquals("console: &cPlayers only\nSam: &cNo permission, Sam\nAlex: &c/wbm reload\n"
                + "Alex: &aNew\nAlex: &aDone / &7ok 10 40 10\n", printed());
    }
}
