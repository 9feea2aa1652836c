package com.umeng.message.proguard;

import android.content.Context;

/**
 * Stand-in for the Umeng push SDK's obfuscated plugin invoker, which org.android.plugin.PluginLoader
 * calls into a plugin with. The name given to invoke is "package.Class.method": the class is
 * loaded through the plugin's class loader and its public static method(Context) is called with
 * the context; its result is returned.
 */
public class PluginInvoker {
    private final ClassLoader classLoader;

    public PluginInvoker(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public Object invoke(Context context, String name) {
        int dot = name.lastIndexOf('.');
        try {
            Class<?> cls = Class.forName(name.substring(0, dot), true, classLoader);
            return cls.getMethod(name.substring(dot + 1), Context.class).invoke(null, context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
