/*
 * Exercises Dr. Gadget's chat parser end to end. Each test types a line through Game.handle, lets
 * the world tick, and compares the Dr. Gadget lines that arrive afterwards. Setup builds a fresh
 * Game in a temporary directory and takes the Dr. Gadget already in it. It then puts him in the
 * phase where commands are answered and summons the pig that locate, follow and kill aim at.
 */
package de.milevik.timerain;

import static org.junit.jupiter.api.Assertions.*;

import de.milevik.timerain.entity.DrGadgetEntity;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Game;

/** The rules, branches and error paths of Dr. Gadget's chat commands, with a pig at 20 64 0. */
class ChatCommandsTest {
    @TempDir
    Path dir;
    Game game;
    DrGadgetEntity gadget;
    Entity pig;

    @BeforeEach
    void boot() throws Exception {
        game = new Game(dir);
        gadget = JobsTest.gadget(game);
        // At phase 0 DrGadget commands are answered at once, while
        // commandsWaitForTheBootButEchoDoesNot shows that phase 2 leaves them unanswered.
        gadget.bootPhase = 0;
        game.handle("/summon minecraft:pig 20 64 0");
        // The summoned pig is the newest entity, so it is read from the end of the list.
        pig = game.world.entities.get(game.world.entities.size() - 1);
    }

    /** Dr. Gadget's answers to one chat line, after the player's own line. */
    List<String> say(String line) throws Exception {
        // The +1 skips the player's own chat line. For example, with 3 messages beforehand the
        // player's line lands at index 3 and the replies start at 4.
        int before = game.player.messages.size() + 1;
        game.handle(line);
        // 41 ticks leave room for the reply delay; JobsTest sees a sendMsg answer within 21.
        JobsTest.ticks(game, 41);
        // Copied because subList is a live view of messages, and later calls keep appending to
        // that list.
        return new ArrayList<>(game.player.messages.subList(before, game.player.messages.size()));
    }

    @Test
    void argumentsAreReadWithOrWithoutQuotes() throws Exception {
        assertEquals(Collections.singletonList("<Dr. Gadget> a (b)"), say("DrGadget.sendMsg(\"a (b)\");"));
        assertEquals(Collections.singletonList("<Dr. Gadget> Found Entity pig at X: 20, Y: 64, Z: 0"), say("DrGadget.locate(pig);"));
        // Text after the closing semicolon spoils the whole line, so "hi" is never sent and only
        // the error comes back.
        assertEquals(Collections.singletonList("<Dr. Gadget> Syntax Error."), say("DrGadget.sendMsg(\"hi\");\"x"));
    }

    @Test
    void unknownCommandsAndMissingOrSwappedBracketsAreSyntaxErrors() throws Exception {
        assertEquals(Collections.singletonList("<Dr. Gadget> Syntax Error."), say("DrGadget.jump();"));
        assertEquals(Collections.singletonList("<Dr. Gadget> Syntax Error."), say("DrGadget.sendMsg\"hi\";"));
        assertEquals(Collections.singletonList("<Dr. Gadget> Syntax Error."), say("DrGadget.kill)(pig;"));
    }

    @Test
    void commandsWaitForTheBootButEchoDoesNot() throws Exception {
        gadget.bootPhase = 2;
        assertEquals(Collections.emptyList(), say("DrGadget.sendMsg(\"hi\");"));
        assertEquals(Collections.singletonList("<Dr. Gadget> hi you"), say("echo hi you"));
    }

    @Test
    void chatFromFartherThanThirtyBlocksIsIgnored() throws Exception {
        game.handle("/tp 40 64 0");
        assertEquals(Collections.emptyList(), say("echo hi"));
    }

    @Test
    void namesMatchTheFullIdOnlyWithAColonAndPlayersExactly() throws Exception {
        PlayerEntity steve = new PlayerEntity(game.world, "Steve");
        steve.setPosition(0, 64, 5);
        game.world.entities.add(steve);
        // Namespaced ids must match the registry name exactly, so timerain:pig misses the
        // minecraft pig. Player names are case sensitive: Steve is found but steve is not, and
        // each reply quotes the name as typed.
        assertEquals("<Dr. Gadget> Found Entity minecraft:pig at X: 20, Y: 64, Z: 0", say("DrGadget.locate(minecraft:pig);").get(0));
        assertEquals("<Dr. Gadget> Can't find Entity \"timerain:pig\".", say("DrGadget.locate(timerain:pig);").get(0));
        assertEquals("<Dr. Gadget> Found Entity Steve at X: 0, Y: 64, Z: 5", say("DrGadget.locate(Steve);").get(0));
        assertEquals("<Dr. Gadget> Can't find Entity \"steve\".", say("DrGadget.locate(steve);").get(0));
    }

    @Test
    void abortStopsAFollow() throws Exception {
        assertEquals("<Dr. Gadget> Following.", say("DrGadget.follow(pig);").get(0));
        // Taken once following has begun, so the comparison below proves no movement after the
        // abort.
        double x = gadget.posX;
        assertEquals(Arrays.asList("<Dr. Gadget> Aborted."), say("Abort"));
        // Twenty further ticks without movement show the follow job itself stopped, not just that
        // the message was sent.
        JobsTest.ticks(game, 20);
        assertEquals(x, gadget.posX);
        assertNull(gadget.target);
    }

    @Test
    void killChasesTheTargetUntilSuccess() throws Exception {
        assertEquals("<Dr. Gadget> Trying to find and kill Entity \"pig\".", say("DrGadget.kill(pig);").get(0));
        // Ticks one at a time until Dr. Gadget is within 1 block of the pig, capped at 100 so a
        // failed chase still ends the loop.
        for (int i = 0; i < 100 && gadget.func_70032_d(pig) >= 1.0F; i++) {
            game.tick();
        }
        assertFalse(pig.func_70089_S());
        // These ticks let the Success line arrive and the dead pig leave the world's entity list.
        JobsTest.ticks(game, 21);
        List<String> messages = game.player.messages;
        assertEquals("<Dr. Gadget> Success.", messages.get(messages.size() - 1));
        assertNull(gadget.target);
        assertFalse(game.world.entities.contains(pig));
    }
}
