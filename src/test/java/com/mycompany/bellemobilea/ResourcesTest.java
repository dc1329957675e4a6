package com.mycompany.bellemobilea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	@Test
	public void committedIdsReachTheBuiltResources() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals("BelleMobileA", context.getString(R.string.app_name));
		Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.logobelleapp_2);
		assertNotNull(icon);
		assertEquals(0, context.getResources().openRawResource(R.raw.build_info).available());
	}
}
