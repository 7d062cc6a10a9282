/*
 * Application class: keeps the application context in a static field for code without a Context,
 * and names the server list as the home activity.
 */
package com.ralvibex.android.spyimobile.data;

import android.content.Context;

import com.ralvibex.android.spyimobile.activities.Activity_ServersList;

import greendroid.app.GDApplication;

public class spyi_android extends GDApplication
{
	private static Context appContext;
	
	@Override
	public void onCreate() 
	{
		super.onCreate();
		// Set in onCreate, so getAppContext returns null until the application has been created.
		spyi_android.appContext = getApplicationContext();
		
	}
	
	public static Context getAppContext()
	{
		return spyi_android.appContext;
	}
	
    @Override
    public Class<?> getHomeActivityClass()
    {
        return Activity_ServersList.class;
    }
}
