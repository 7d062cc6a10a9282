package com.ralvibex.android.spyimobile.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.util.Log;

public class ApplicationInfo {
	public static String GetApplicationVersion(Context context)
	{
		String version = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
            
            return version;

        } catch (Exception e) {
            Log.e("YourActivity", "Error getting version");
        }
        return null;
	}
	
	public static String GetApplicationName(Context context)
	{
		String name = null;
        try {
        	Resources appR = context.getResources();
        	CharSequence txt = appR.getText(appR.getIdentifier("app_name", "string", context.getPackageName()));
        	name = txt.toString();
            return name;

        } catch (Exception e) {
            Log.e("YourActivity", "Error getting version");
        }
        return null;
	}
}
