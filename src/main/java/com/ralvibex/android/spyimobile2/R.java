package com.ralvibex.android.spyimobile2;

public final class R {
}
