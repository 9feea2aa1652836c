package com.umeng.message.proguard;

import android.content.Context;

/**
 * Stand-in for the Umeng push SDK's obfuscated plugin source, which org.android.plugin.PluginLoader
 * makes to load a plugin. Here a plugin is a class the context's class loader reaches: the tag is
 * its class name, and the plugin is loaded when that class is found.
 */
public class PluginSource {
    private final ClassLoader classLoader;
    private boolean loaded;

    public PluginSource(Context context, String tag) {
        classLoader = context.getClassLoader();
        try {
            Class.forName(tag, true, classLoader);
            loaded = true;
        } catch (ClassNotFoundException e) {
            loaded = false;
        }
    }

    /** The loader the plugin's classes come from. */
    public ClassLoader getClassLoader() {
        return classLoader;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
