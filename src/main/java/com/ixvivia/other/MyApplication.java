/*
 * Keeps the running application in a static field at startup, then passes LaunchOptions built with
 * the English locale and a true flag to ie.a.
 */
package com.ixvivia.other;

import android.cj0;
import android.ie;
import android.ni0;
import android.yh0;

import com.google.android.gms.cast.LaunchOptions;

import java.util.Locale;

public class MyApplication extends ni0
{
	public static MyApplication instance;
	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
		yh0.a(this, cj0.a);
		LaunchOptions.a b = new LaunchOptions.a();
		b.b(Locale.ENGLISH);
		b.c(true);
		ie.a(b.a());
	}
}
