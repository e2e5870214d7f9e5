package com.cn.dd;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cn.dd.app.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does, against the server that -Dserver.url names, prints the first
 * screen after the splash and writes its PNG. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		// Unlike AppTest, this starts no server; one must already be running at this URL.
		Constant.RQEUEST_URL = System.getProperty("server.url", "http://127.0.0.1:8089/app/inc/");
		// NATIVE graphics mode makes the draw below produce real pixels in the PNG.
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Activity screen = AppTest.next(splash);
		System.out.println("Screen: " + screen.getClass().getName());
		System.out.println(AppTest.text(screen));
		View root = screen.getWindow().getDecorView();
		// The screen is laid out by setup; a zero width or height would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// Creates target so the write also works on a clean checkout.
		new File("target").mkdirs();
		FileOutputStream out = new FileOutputStream("target/start.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("PNG: target/start.png");
	}
}
