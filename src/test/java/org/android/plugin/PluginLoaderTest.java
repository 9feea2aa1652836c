/*
 * Builds a PluginLoader from the application and a class name used as the tag. It checks that a
 * class the app loader can reach makes the loader ready and that the loader can call a static
 * method named "class.method". It also checks that an unknown class, or one whose static setup
 * throws, leaves the loader not ready.
 */
package org.android.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.baidu.h5gamebox.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** PluginLoader: loads a plugin by tag and calls into it. */
@RunWith(AppTestRunner.class)
public class PluginLoaderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A plugin the app's class loader reaches. */
    public static final class Plugin {
        /**
         * It is static and takes a Context, and invoke reaches it by its class name plus ".hello".
         */
        public static Object hello(Context context) {
            return "hello " + context.getPackageName();
        }
    }

    /** A plugin whose setup fails. */
    public static final class BrokenPlugin {
        static {
            // Java rejects a static initializer that can never complete normally. The if (true)
            // lets this throw compile.
            if (true) {
                throw new IllegalStateException("plugin setup failed");
            }
        }
    }

    @Test
    public void loadedPluginIsInvoked() {
        PluginLoader loader = new PluginLoader(app, Plugin.class.getName());
        assertTrue(loader.isReady());
        assertEquals(app.getClassLoader(), loader.getClassLoader());
        // The application's context is passed in, so the result ends with the package name.
        assertEquals("hello com.baidu.h5gamebox", loader.invoke("unused", Plugin.class.getName() + ".hello"));
    }

    @Test
    public void unknownTagIsNotReady() {
        assertFalse(new PluginLoader(app, "org.android.plugin.NoSuchPlugin").isReady());
    }

    @Test
    public void pluginWhoseSetupFailsIsNotReadyAndCallsNothing() {
        PluginLoader loader = new PluginLoader(app, BrokenPlugin.class.getName());
        assertFalse(loader.isReady());
        // BrokenPlugin has no hello method. The null result therefore shows only that invoke on a
        // loader that is not ready returns null instead of throwing.
        assertNull(loader.invoke("unused", BrokenPlugin.class.getName() + ".hello"));
    }
}
