// Stand-in for Forge's Configuration: boolean settings in Forge's plain file format.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Configuration {

    private final File file;
    // the file's lines: "category {", "    # comment", "    B:name=value", ..., "}"
    private final List<String> lines = new ArrayList<>();
    private boolean changed;

    /**
     * Forge's constructor loads the file itself; this one reads nothing until load() is called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        lines.clear();
        try {
            if (file.exists()) lines.addAll(Files.readAllLines(file.toPath()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        if (!lines.contains(category + " {")) lines.addAll(Arrays.asList(category + " {", "}"));
        int end = lines.indexOf(category + " {") + 1;
        for (; !lines.get(end).trim().equals("}"); end++) {
            String line = lines.get(end).trim();
            // Any text but true gives false here; Forge's returns the default for an invalid
            // value.
            if (line.startsWith("B:" + name + "=")) return Boolean.parseBoolean(line.substring(name.length() + 3));
        }
        // missing from the file: added with its default
        lines.addAll(end, Arrays.asList("    # " + comment, "    B:" + name + "=" + defaultValue));
        changed = true;
        return defaultValue;
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            e.printStackTrace();
        }
        changed = false;
    }
}
