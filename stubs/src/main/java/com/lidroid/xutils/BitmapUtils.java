// Stands in for xUtils 2's BitmapUtils: shows the loading image, downloads and decodes off the main
// thread, then shows the bitmap (or the failed image) if the view still shows that url.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class BitmapUtils {
	private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "BitmapUtils");
			t.setDaemon(true);
			return t;
		}
	});

	private int loadingImage;
	private int failedImage;

	/**
	 * The context is ignored and nothing is cached in this stub, unlike xUtils 2's BitmapUtils,
	 * which keeps a memory cache and a disk cache of the images it loads.
	 */
	public BitmapUtils(Context context) {
	}

	public void configDefaultLoadingImage(int resId) {
		loadingImage = resId;
	}

	public void configDefaultLoadFailedImage(int resId) {
		failedImage = resId;
	}

	public void display(final ImageView view, final String url) {
		view.setTag(url);
		if (TextUtils.isEmpty(url)) {
			show(view, null);
			return;
		}
		if (loadingImage != 0) {
			view.setImageResource(loadingImage);
		}
		final Handler main = new Handler(Looper.getMainLooper());
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = load(url);
				main.post(new Runnable() {
					@Override
					public void run() {
						if (url.equals(view.getTag())) {
							show(view, bitmap);
						}
					}
				});
			}
		});
	}

	private void show(ImageView view, Bitmap bitmap) {
		if (bitmap != null) {
			view.setImageBitmap(bitmap);
		} else if (failedImage != 0) {
			view.setImageResource(failedImage);
		}
	}

	private static Bitmap load(String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			if (conn.getResponseCode() / 100 != 2) {
				return null;
			}
			InputStream in = conn.getInputStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
