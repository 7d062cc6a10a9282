/*
 * Reads the running package's version name from the package manager and its app_name string
 * resource, whose identifier is looked up at run time. Both helpers take any Context, log any
 * exception and then return null, so callers must handle null.
 */
package com.ralvibex.android.spyimobile.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.util.Log;

public class ApplicationInfo {
	public static String GetApplicationVersion(Context context)
	{
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;

        } catch (Exception e) {
            Log.e("YourActivity", "Error getting version");
        }
        return null;
	}
	
	public static String GetApplicationName(Context context)
	{
        try {
        	Resources appR = context.getResources();
        	// getIdentifier returns 0 when no app_name string exists, getText then throws, and the
        	// method returns null.
        	CharSequence txt = appR.getText(appR.getIdentifier("app_name", "string", context.getPackageName()));
            return txt.toString();

        } catch (Exception e) {
            Log.e("YourActivity", "Error getting version");
        }
        return null;
	}
}
