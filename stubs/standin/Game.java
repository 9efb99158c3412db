// Stand-in for the game and Forge's loader: loads the timerain mod as Forge would and runs a
// single-player world on the console, 20 ticks a second. A typed line is the player's chat, or the
// game's /summon <id> <x> <y> <z> and /tp <x> <y> <z>; end of input saves the mobs and stops.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.IForgeRegistry;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

public class Game {
    private static final String END = new String("end of input");

    public final IForgeRegistry<Item> items = new IForgeRegistry<>(Item.class);
    public final IForgeRegistry<EntityType<?>> entityTypes = new IForgeRegistry<>(EntityType.class);
    public final EntityRendererManager renderManager = new EntityRendererManager();
    public final World world = new World();
    public final PlayerEntity player = new PlayerEntity(world, "Player");
    private final Map<Bus, List<Class<?>>> buses = new EnumMap<>(Bus.class);
    private final Path saveFile;

    /** Loads the mod from the classpath root that holds META-INF/mods.toml, then opens the world. */
    public Game(Path gameDir) throws Exception {
        FMLPaths.setup(gameDir);
        saveFile = gameDir.resolve("world.txt");
        URL modsToml = Game.class.getClassLoader().getResource("META-INF/mods.toml");
        Path root = Paths.get(modsToml.toURI()).getParent().getParent();
        I18n.load(root);
        List<Config> mods = new TomlParser().parse(modsToml).get("mods");
        // Takes only the first [[mods]] entry; Forge loads every mod listed in mods.toml.
        String modId = mods.get(0).get("modId");
        Class<?> modClass = null;
        for (Bus bus : Bus.values()) {
            buses.put(bus, new ArrayList<>());
        }
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, Game.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) {
                    modClass = type;
                }
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null) {
                    buses.get(subscriber.bus()).add(type);
                }
            }
        }
        modClass.getConstructor().newInstance();
        entityTypes.register(EntityType.PIG);
        post(Bus.MOD, new RegistryEvent.Register<>(items));
        post(Bus.MOD, new RegistryEvent.Register<>(entityTypes));
        post(Bus.MOD, new FMLClientSetupEvent());
        RenderingRegistry.loadEntityRenderers(renderManager);

        player.setPosition(0, 64, 0);
        world.entities.add(player);
        if (Files.exists(saveFile)) {
            restore();
        } else {
            // Unlike a new Minecraft world, a fresh one here gets a mob from each spawn egg item
            // in registry order, at x = 3, 5, 7 and so on, with y = 64 and z = 0.
            int eggs = 0;
            for (Item item : items.getValues()) {
                if (item instanceof SpawnEggItem) {
                    ((SpawnEggItem) item).use(world, 3 + 2 * eggs++, 64, 0);
                }
            }
        }
    }

    /** Calls each static @SubscribeEvent method of the bus whose parameter takes the event. */
    private void post(Bus bus, Object event) throws Exception {
        for (Class<?> subscriber : buses.get(bus)) {
            for (Method method : subscriber.getDeclaredMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event) && takesRegistry(method, event)) {
                    method.invoke(null, event);
                }
            }
        }
    }

    /** A RegistryEvent.Register<T> handler only gets the registry of its (raw) T. */
    private static boolean takesRegistry(Method method, Object event) {
        if (!(event instanceof RegistryEvent.Register)) {
            return true;
        }
        Type argument = ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
        if (argument instanceof ParameterizedType) {
            argument = ((ParameterizedType) argument).getRawType();
        }
        return argument == ((RegistryEvent.Register<?>) event).getRegistry().type;
    }

    public void handle(String line) throws Exception {
        String[] words = line.split(" ");
        // Only absolute coordinates with an exact word count work here; Minecraft's /summon and
        // /tp also take ~ offsets, and /summon also takes an omitted position or NBT.
        if (words[0].equals("/summon") && words.length == 5) {
            entityTypes.getValue(new ResourceLocation(words[1])).spawn(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), SpawnReason.COMMAND);
        } else if (words[0].equals("/tp") && words.length == 4) {
            player.setPosition(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
        } else if (line.startsWith("/")) {
            System.out.println("Unknown or incomplete command: " + line);
        } else {
            post(Bus.FORGE, new ServerChatEvent(player, line));
            // Always broadcasts the typed line after the handlers run, whereas with Forge a
            // handler can cancel the event to stop the broadcast.
            for (PlayerEntity receiver : world.func_217369_A()) {
                receiver.func_145747_a(new StringTextComponent("<" + player.func_200200_C_().getString() + "> " + line));
            }
        }
    }

    public void tick() {
        world.tick();
    }

    /** One line a mob: type, position, and the ints it writes. */
    public void save() throws IOException {
        // Keeps only mobs, as text lines with their int tags; Minecraft writes every entity's full
        // NBT into region files.
        List<String> lines = new ArrayList<>();
        for (Entity entity : world.entities) {
            if (entity instanceof MobEntity) {
                CompoundNBT compound = new CompoundNBT();
                entity.func_213281_b(compound);
                StringBuilder line = new StringBuilder(entity.func_200600_R().getRegistryName() + " " + entity.posX + " " + entity.posY + " " + entity.posZ);
                compound.ints.forEach((key, value) -> line.append(' ').append(key).append('=').append(value));
                lines.add(line.toString());
            }
        }
        Files.write(saveFile, lines);
    }

    private void restore() throws IOException {
        for (String line : Files.readAllLines(saveFile)) {
            String[] words = line.split(" ");
            Entity entity = entityTypes.getValue(new ResourceLocation(words[0])).create(world);
            entity.setPosition(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
            CompoundNBT compound = new CompoundNBT();
            for (int i = 4; i < words.length; i++) {
                String[] pair = words[i].split("=");
                compound.func_74768_a(pair[0], Integer.parseInt(pair[1]));
            }
            entity.func_70037_a(compound);
            world.entities.add(entity);
        }
    }

    public static void main(String[] args) throws Exception {
        Configurator.setRootLevel(Level.INFO);
        Game game = new Game(Paths.get(args.length == 2 && args[0].equals("--gameDir") ? args[1] : "run"));
        Set<ItemGroup> groups = new LinkedHashSet<>();
        for (Item item : game.items.getValues()) {
            groups.add(item.group);
        }
        for (ItemGroup group : groups) {
            System.out.println("Creative tab " + I18n.func_135052_a("itemGroup." + group.label) + ", icon " + group.func_78016_d().item.getRegistryName() + ":");
            for (Item item : group.fill(game.items.getValues())) {
                System.out.println("  " + I18n.func_135052_a("item." + item.getRegistryName().toString().replace(':', '.')) + " (" + item.getRegistryName() + ")");
            }
        }

        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread console = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            lines.add(END);
        });
        console.setDaemon(true);
        console.start();
        while (true) {
            // Schedules from now, so an overrunning tick is never made up; Minecraft's server runs
            // ticks back to back until it catches up.
            long next = System.currentTimeMillis() + 50;
            for (String line; (line = lines.poll()) != null; ) {
                if (line == END) {
                    game.save();
                    System.out.println("Saved the world; stopping.");
                    return;
                }
                try {
                    game.handle(line);
                } catch (Exception e) {
                    System.out.println("Could not run \"" + line + "\": " + (e instanceof InvocationTargetException ? e.getCause() : e));
                }
            }
            game.tick();
            Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
        }
    }
}
