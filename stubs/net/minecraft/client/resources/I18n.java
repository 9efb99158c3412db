// Stand-in for Minecraft's I18n: the text of a key from the mods' en_us lang files, else the key.
package net.minecraft.client.resources;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static final Map<String, String> LANG = new HashMap<>();

    /** Reads assets/<namespace>/lang/en_us.json for every namespace under the classpath root. */
    @SuppressWarnings("unchecked")
    public static void load(Path root) throws IOException {
        try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(root.resolve("assets"))) {
            for (Path namespace : namespaces) {
                Path file = namespace.resolve("lang/en_us.json");
                if (Files.exists(file)) {
                    try (Reader reader = Files.newBufferedReader(file)) {
                        LANG.putAll(new Gson().fromJson(reader, Map.class));
                    }
                }
            }
        }
    }

    public static String func_135052_a(String key, Object... params) {
        return String.format(LANG.getOrDefault(key, key), params);
    }
}
