/*
 * Application subclass that wires push handling at startup and keeps process-wide state. That
 * state is a foreground flag owned by MainActivity, a loaded flag set once LoadingActivity
 * finishes, and a static reference to itself. Incoming push messages go to AppMessageHandler, and
 * taps on notifications with custom actions go to NotificationClickHandler.
 */
package com.baidu.h5gamebox;

import android.app.Application;
import android.content.Context;

import com.umeng.message.PushAgent;

public class AppContext extends Application {
    
	private  static  boolean inForeground = false;
	
	public static int serverTime = 0;
	
	public static String sessionKey = "";
	
    private PushAgent pushAgent;
    
    /**
     * Assigned in onCreate, so getInstance returns null until the application has been created.
     */
    private static AppContext instance = null;

	private boolean mainLoaded = false;

	public final boolean isMainLoaded()
    {
       return mainLoaded;
    }

    public final void markMainLoaded()
    {
        this.mainLoaded = true;
    }
	
	public static int getResourceId(Context context, String type, String name) {
		// Returns 0 when this package has no resource with that type and name.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
    
    public static AppContext getInstance() {
    	return instance;
    }
    
    public static String passThrough(String buf) {
    	return buf;
    }
    
    public static void setInForeground(boolean value) {
		inForeground = value;
	}
	
    public static boolean isInForeground() {
    	return inForeground;
    }
    
    @Override
	public void onCreate() {
        
        pushAgent = PushAgent.getInstance(this);
        pushAgent.setDebugMode(false);
        AppMessageHandler messageHandler = new AppMessageHandler(this);
        pushAgent.setMessageHandler(messageHandler);
        
        //registered notification click callback
        NotificationClickHandler nHandler = new NotificationClickHandler(this);
        pushAgent.setNotificationClickHandler(nHandler);
		
		super.onCreate();
		instance = this;
		
		new AppConfig(this);
	}

}
