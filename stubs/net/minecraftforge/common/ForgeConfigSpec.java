// Stand-in for Forge's ForgeConfigSpec: boolean values with defaults and comments, corrected into a config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;

import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private final List<BooleanValue> values;
    private CommentedConfig config;

    private ForgeConfigSpec(List<BooleanValue> values) {
        this.values = values;
    }

    /** Adds each missing or wrongly typed value with its default and comment; an autosaving file writes it. */
    public void setConfig(CommentedConfig config) {
        this.config = config;
        for (BooleanValue value : values) {
            // Only missing or non-boolean entries are fixed; Forge's correction also removes keys
            // the spec does not define and resets comments that differ from the spec's.
            if (!(config.get(value.path) instanceof Boolean)) {
                config.set(value.path, value.defaultValue);
                config.setComment(value.path, value.comment);
            }
        }
    }

    public static class Builder {
        private final List<BooleanValue> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue value = new BooleanValue(path, defaultValue, comment);
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(values);
            for (BooleanValue value : values) {
                value.spec = spec;
            }
            return spec;
        }
    }

    public static class BooleanValue {
        private final String path;
        private final boolean defaultValue;
        private final String comment;
        private ForgeConfigSpec spec;

        private BooleanValue(String path, boolean defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        public Boolean get() {
            if (spec.config == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded");
            }
            return spec.config.get(path);
        }
    }
}
