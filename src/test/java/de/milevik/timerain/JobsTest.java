/*
 * Checks what the mod sets up, each test starting a Game in its own temporary directory. Covered
 * are the client config file, the item order in the creative tab, armour and sword stats, and Dr.
 * Gadget's type, equipment, boot messages and saving, plus his renderer. The static helpers gadget
 * and ticks are shared with ChatCommandsTest. gadget returns the first DrGadgetEntity in the world
 * and throws NoSuchElementException when there is none. A second Game built on the same directory
 * reads back what the first one wrote, which the config and save tests rely on.
 */
package de.milevik.timerain;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.matrix.MatrixStack;

import de.milevik.timerain.entity.DrGadgetEntity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.SoundEvents;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Game;

/** One test a job of the mod, each booting it through the stand-in loader in a fresh game dir. */
class JobsTest {
    @TempDir
    Path dir;

    static DrGadgetEntity gadget(Game game) {
        return (DrGadgetEntity) game.world.entities.stream().filter(entity -> entity instanceof DrGadgetEntity).findFirst().get();
    }

    static void ticks(Game game, int count) {
        for (int i = 0; i < count; i++) {
            game.tick();
        }
    }

    @Test
    void clientConfigIsWrittenWithItsDefaultAndReadBack() throws Exception {
        // Only constructing the Game is needed for the config file to appear with its default.
        new Game(dir);
        Path file = dir.resolve("config/timerain-client.toml");
        String text = new String(Files.readAllBytes(file), "UTF-8");
        // (?s) lets .* span lines; the setting must follow the [timerain] header and be the last
        // thing in the file apart from whitespace.
        assertTrue(text.matches("(?s).*\\[timerain\\].*useLowResTextures = false\\s*"), text);
        assertFalse(TimerainConfig.useLowResTextures.get());
        // Flips the setting by text replacement; the second Game on the same directory must then
        // read true back into the static config value.
        Files.write(file, text.replace("false", "true").getBytes("UTF-8"));
        new Game(dir);
        assertTrue(TimerainConfig.useLowResTextures.get());
    }

    @Test
    void lowResTexturesSwitchOnlyTheShirts() throws Exception {
        Files.createDirectories(dir.resolve("config"));
        // Because the file exists before the first boot, the config is read as true from the
        // start.
        Files.write(dir.resolve("config/timerain-client.toml"), "[timerain]\nuseLowResTextures = true\n".getBytes("UTF-8"));
        new Game(dir);
        assertEquals("timerain:lower_resolution/shirt_44", TimerainArmorMaterial.SHIRT_44.func_200897_d());
        for (TimerainArmorMaterial material : TimerainArmorMaterial.values()) {
            // Only the two shirt materials switch to the lower_resolution folder; every other
            // material keeps its usual texture name, as COSTUME_EVIL shows.
            boolean shirt = material == TimerainArmorMaterial.SHIRT_44 || material == TimerainArmorMaterial.SHIRT_ZUNGE;
            assertEquals(shirt, material.func_200897_d().startsWith("timerain:lower_resolution/"), material.name());
        }
        assertEquals("timerain:evil", TimerainArmorMaterial.COSTUME_EVIL.func_200897_d());
    }

    @Test
    void itemsAndEggAreRegisteredInOrderInTheTab() throws Exception {
        Game game = new Game(dir);
        List<Item> items = new ArrayList<>(game.items.getValues());
        // 30 entries: 29 items from melon_hero_plushie at index 0 to mortum_boots at 28, then the
        // spawn egg last at 29.
        assertEquals(30, items.size());
        assertEquals("timerain:melon_hero_plushie", items.get(0).getRegistryName().toString());
        assertEquals("timerain:mortum_boots", items.get(28).getRegistryName().toString());
        assertEquals("timerain:dr_gadget_spawn_egg", items.get(29).getRegistryName().toString());
        // The tab's fill must give back exactly the registered items, in registry order.
        assertEquals(items, TimerainItems.TIMERAIN.fill(items));
        // The tab's icon stack must hold the plushie, the first item registered.
        assertSame(TimerainItems.melon_hero_plushie, TimerainItems.TIMERAIN.func_78016_d().item);
    }

    @Test
    void armourStatsComeFromMaterialAndSlot() throws Exception {
        new Game(dir);
        ArmorItem chestplate = (ArmorItem) TimerainItems.mortum_chestplate;
        ArmorItem boots = (ArmorItem) TimerainItems.saviour_boots;
        assertEquals(6400, chestplate.maxDamage);
        assertEquals(8, chestplate.damageReduceAmount);
        assertEquals(1300, boots.maxDamage);
        assertEquals(1, boots.damageReduceAmount);
        assertEquals(15, chestplate.material.func_200900_a());
        assertSame(SoundEvents.field_187716_o, chestplate.material.func_200899_b());
        assertSame(SoundEvents.field_187728_s, boots.material.func_200899_b());
        assertEquals(0.0F, chestplate.toughness);
        assertFalse(chestplate.func_82789_a(new ItemStack(chestplate), new ItemStack(TimerainItems.doritos)));
    }

    @Test
    void heroSwordsUseTheHeroTier() throws Exception {
        new Game(dir);
        for (Item item : new Item[] {TimerainItems.melon_hero_sword, TimerainItems.ender_hero_sword}) {
            SwordItem sword = (SwordItem) item;
            // Both swords share the one HERO_SWORD constant, so their 250 max damage is that
            // tier's maxUses.
            assertSame(TimerainItemTier.HERO_SWORD, sword.tier);
            assertEquals(250, sword.maxDamage);
            assertEquals(5.0F, sword.attackDamage);
            assertEquals(-2.4F, sword.attackSpeed);
            assertFalse(sword.func_82789_a(new ItemStack(sword), new ItemStack(TimerainItems.doritos)));
        }
    }

    @Test
    void doritosAreFood() throws Exception {
        new Game(dir);
        assertEquals(5, TimerainItems.doritos.food.hunger);
        assertEquals(0.2F, TimerainItems.doritos.food.saturation);
    }

    @Test
    void spawnEggSpawnsDrGadget() throws Exception {
        // No summon is needed: a newly booted world already holds Dr. Gadget.
        DrGadgetEntity gadget = gadget(new Game(dir));
        assertSame(TimerainEntities.DR_GADGET, gadget.func_200600_R());
        assertEquals("timerain:dr_gadget", gadget.func_200600_R().getRegistryName().toString());
        // The 0.6 by 1.8 size matches the PLAYER type's size.
        assertEquals(0.6F, gadget.func_200600_R().width);
        assertEquals(1.8F, gadget.func_200600_R().height);
        assertEquals(EntityClassification.CREATURE, gadget.func_200600_R().classification);
    }

    @Test
    void drGadgetIsEquippedAndSetUpOnSpawn() throws Exception {
        Game game = new Game(dir);
        DrGadgetEntity gadget = gadget(game);
        assertSame(TimerainItems.mortum_chestplate, gadget.getItemStackFromSlot(EquipmentSlotType.CHEST).item);
        assertSame(TimerainItems.mortum_leggings, gadget.getItemStackFromSlot(EquipmentSlotType.LEGS).item);
        assertSame(TimerainItems.mortum_boots, gadget.getItemStackFromSlot(EquipmentSlotType.FEET).item);
        // The head slot is never set, so the slot map gives null for it.
        assertNull(gadget.getItemStackFromSlot(EquipmentSlotType.HEAD));
        assertEquals(20.0F, gadget.getHealth());
        // Follow range is raised from the default of 32 to 100, and movement speed is lowered from
        // 0.7 to 0.3.
        assertEquals(100.0D, gadget.func_110148_a(SharedMonsterAttributes.field_111265_b).getValue());
        assertEquals(0.3D, gadget.func_110148_a(SharedMonsterAttributes.field_111263_d).getValue());
        assertTrue(gadget.persistenceRequired);
        // canSwim is set in SwimGoal's constructor, so true here shows that goal was registered.
        assertTrue(gadget.func_70661_as().canSwim);
        // MobEntity answers true for this call, so false means Dr. Gadget overrides it.
        assertFalse(gadget.func_184652_a(game.player));
    }

    @Test
    void firstCodeLineComesAfterAboutFiveSeconds() throws Exception {
        Game game = new Game(dir);
        // The first 101 ticks stay silent and tick 102 brings the first line, about five seconds
        // at 20 ticks a second.
        ticks(game, 101);
        assertTrue(game.player.messages.isEmpty());
        game.tick();
        assertEquals("<Dr. Gadget> Error.exe has occured WINAPI (arazhul.LPSTR);", game.player.messages.get(0));
    }

    @Test
    void echoRebootBootsDrGadgetAndUnlocksCommands() throws Exception {
        Game game = new Game(dir);
        // Written "Echo" here, while ChatCommandsTest writes "echo"; both forms are answered.
        game.handle("Echo Reboot");
        // 650 ticks cover the whole boot sequence. Index 0 is the player's own line, so the boot
        // messages start at index 1.
        ticks(game, 650);
        List<String> messages = game.player.messages;
        assertEquals("<Dr. Gadget> REBOOTING NOW", messages.get(1));
        assertEquals("<Dr. Gadget> ...", messages.get(2));
        assertEquals("<Dr. Gadget> Booted up. Hello World!", messages.get(3));
        // Only the start is compared, since more text follows on this line.
        assertTrue(messages.get(4).startsWith("<Dr. Gadget> Warning: item.PortalGun.name not found."));
        game.handle("DrGadget.sendMsg(\"Hi there\");");
        ticks(game, 21);
        assertEquals("<Dr. Gadget> Hi there", messages.get(messages.size() - 1));
    }

    @Test
    void onlyBootPhaseSurvivesSaveAndLoad() throws Exception {
        Game game = new Game(dir);
        game.handle("Echo Reboot");
        // After 250 ticks the boot has reached phase 1 but has not finished.
        ticks(game, 250);
        game.save();
        Game loaded = new Game(dir);
        // Only bootPhase is restored. The loaded world starts phase 1 over and again sends
        // REBOOTING NOW within 42 ticks, while the earlier messages are gone with the old player.
        assertEquals(1, gadget(loaded).bootPhase);
        ticks(loaded, 42);
        assertEquals(Collections.singletonList("<Dr. Gadget> REBOOTING NOW"), loaded.player.messages);
    }

    @Test
    void rendererIsBuiltForDrGadget() throws Exception {
        Game game = new Game(dir);
        @SuppressWarnings("unchecked")
        LivingRenderer<DrGadgetEntity, ?> renderer = (LivingRenderer<DrGadgetEntity, ?>) game.renderManager.renderers.get(TimerainEntities.DR_GADGET);
        assertEquals("timerain:textures/entity/dr_gadget.png", renderer.func_110775_a(gadget(game)).toString());
        assertTrue(renderer.model instanceof PlayerModel);
        assertTrue(renderer.layers.get(0) instanceof BipedArmorLayer);
        assertTrue(renderer.layers.get(1) instanceof HeldItemLayer);
        MatrixStack matrixStack = new MatrixStack();
        renderer.render(gadget(game), matrixStack);
        // scaleY starts at 1, so 0.9375 is the Y factor Dr. Gadget's renderer applied in its
        // pre-render step.
        assertEquals(0.9375F, matrixStack.scaleY);
    }
}
