package org.android.plugin;

import android.content.Context;

import com.umeng.message.proguard.PluginInvoker;
import com.umeng.message.proguard.PluginSource;

public final class PluginLoader {
	private Context context;
	private String tag;
	private PluginSource loader;
	private PluginInvoker delegate;
	private boolean ready;
	
	protected PluginLoader(Context context, String tag) {
		this.tag = tag;
		this.context = context;
		// ready is false if setup threw, or if the source reports that nothing was loaded.
		this.ready = initialize(context);	
	}
	
	private boolean initialize(Context context) {
		try {
			// Any Throwable here, including errors, leaves the loader unready instead of failing
			// construction.
			this.loader = new PluginSource(context, tag);
			this.delegate = new PluginInvoker(this.loader.getClassLoader());
		} catch (Throwable e) {
			return false;
		}
		return this.loader.isLoaded();
	}
	
	public final ClassLoader getClassLoader() {
		// Returns null only when PluginSource construction threw.
		return this.loader == null ? null : this.loader.getClassLoader();
	}
	
	/**
	 * When ready, the message is passed to the delegate; otherwise methodName is passed. delegate
	 * is null if setup failed before it was created, and then nothing is called and null returned.
	 */
	public final Object invoke(final String methodName, final String message) {
		if (this.ready)
			return this.delegate.invoke(this.context, message);
		else
			return this.delegate == null ? null : this.delegate.invoke(this.context, methodName);
	}
	
	public final boolean isReady() {
		return this.ready;
	}
}
