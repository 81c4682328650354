/*
 * Feeds scripted lines to Example.main and checks what it prints. run swaps System.in and
 * System.out for in-memory streams around one call and splits the capture on newlines, so
 * assertions index messages and status lines in print order.
 */
package org.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.Assert;
import org.junit.Test;

public class ExampleTest {

    private static String[] run(List<String> lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(buffer));
        Example.main(null);
        System.setOut(out);
        return buffer.toString().split("\n");
    }

    @Test
    public void createTeleportAndDeleteAHome() {
        // Each line prints its messages and then one status line: "left 22" gives the prompt and a
        // status ending in null since nothing is open, and "base" gives the confirmation and a
        // status with the home menu open.
        String[] out = run(List.of("/home", "left 22", "base", "hello", "move 5 70 5", "left 0", "right 0"));
        assertTrue(out[0].endsWith("Previous, null, null, null, Create New Home, null, null, null, Next]"));
        assertEquals("Type a name for your home in chat.", out[1]);
        assertTrue(out[2].endsWith(" null"));
        assertEquals("Home 'base' created.", out[3]);
        assertTrue(out[4].contains("Your Homes[base, null"));
        assertEquals("<Player> hello", out[5]);
        assertTrue(out[7].startsWith("Location[x=5.0"));
        assertEquals("Teleported to base", out[8]);
        assertTrue(out[9].startsWith("Location[x=0.0, y=64.0, z=0.0]"));
        assertEquals("Deleted home base", out[10]);
        assertTrue(out[11].contains("Your Homes[null"));
        // This sender fails on any message, so the command must succeed without sending one.
        assertTrue(Bukkit.getServer().dispatchCommand(Assert::fail, "home"));
    }

    @Test
    public void pagesShow18HomesEach() {
        List<String> lines = new ArrayList<>(List.of("/home"));
        for (int i = 0; i < 19; i++) lines.addAll(List.of("left 22", "home" + i));
        // Nineteen homes overflow page one's 18 slots; slot 26 is Next and slot 18 Previous, and
        // the indices assume each of these three clicks prints only its status line.
        lines.addAll(List.of("left 26", "left 18", "left 18"));
        String[] out = run(lines);
        int last = out.length - 1;
        assertTrue(out[last - 3].matches(".*\\[(home\\d+, ){18}Previous.*"));
        assertTrue(out[last - 2].matches(".*\\[home\\d+, null, .*"));
        assertEquals(out[last - 3], out[last]);
    }
}
