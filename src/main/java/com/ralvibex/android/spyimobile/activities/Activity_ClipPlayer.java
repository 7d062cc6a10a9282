/*
 * Declares an empty class with no fields or methods.
 */
package com.ralvibex.android.spyimobile.activities;

public class Activity_ClipPlayer
{
}
