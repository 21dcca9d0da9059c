/*
 * Adds a Glide loader entry from xu to Bitmap using qv(5). It is placed first, so it is tried
 * before earlier entries for those types.
 */
package com.ixvivia.other;

import android.bu0;
import android.content.Context;
import android.di0;
import android.f5;
import android.graphics.Bitmap;
import android.qv;
import android.si0;
import android.xu;

public class MyGlideModule extends f5
{
	@Override
	public void a(Context context, com.bumptech.glide.a glide, bu0 registry)
	{
		qv transform = new qv(5);
		di0 loaderRegistry = registry.a_7;
		synchronized (loaderRegistry)
		{
			si0 factory = loaderRegistry.a_5;
			synchronized (factory)
			{
				// Insert the new entry ahead of the existing ones
				si0.b entry = new si0.b<>(xu.class, Bitmap.class, transform);
				factory.a_5.add(0, entry);
			}
			// Done after the list change, while loaderRegistry's lock is still held.
			loaderRegistry.a.a.clear();
		}
	}
}
