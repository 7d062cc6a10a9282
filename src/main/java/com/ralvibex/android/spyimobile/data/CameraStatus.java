/*
 * States a camera can have; Camera's constructor assigns only ONLINE or OFFLINE, starting from
 * OFFLINE.
 */
package com.ralvibex.android.spyimobile.data;

public enum CameraStatus
{
	/// <summary>
	/// Kamera podlaczona i dziala wszystko
	/// </summary>
	ONLINE,
	/// <summary>
	/// Kamera z jakiegos powodu nie dziala
	/// </summary>
	OFFLINE,
	/// <summary>
	/// Kamera nagrywa
	/// </summary>
	RECORDING,
	/// <summary>
	/// Kamera wykryla ruch
	/// </summary>
	ALARM
};
