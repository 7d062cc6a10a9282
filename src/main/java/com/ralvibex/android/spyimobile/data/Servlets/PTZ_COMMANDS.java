/*
 * DoPtz sends each constant's name unchanged as the command parameter.
 */
package com.ralvibex.android.spyimobile.data.Servlets;

public enum PTZ_COMMANDS
{
	PANLEFT,
	PANRIGHT,
	TILTUP,
	TILTDOWN,
	GOHOME,
	PANSCAN,
	TILTSCAN,
	ZOOMIN,
	ZOOMOUT
}
