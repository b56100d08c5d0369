/*
 * Downloads an image over HTTP on a background thread, decodes it scaled to the screen density,
 * and on the UI thread caches it under its URL and places it into an ImageView if that view still
 * exists. The view is held weakly so a pending download does not keep it alive.
 */
package mivolia.rma.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v4.util.LruCache;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageLoaderTask extends AsyncTask<Void, Integer, Bitmap> {
	private final Context context;
	private final WeakReference<ImageView> imageViewRef;
	private final URL url;
	/**
	 * Keyed by the URL string; this task only writes to it.
	 */
	private final LruCache cache;

	public ImageLoaderTask(final Context context, final ImageView imageView,
			final URL url, final LruCache cache) {
		this.context = context;
		this.imageViewRef = new WeakReference<ImageView>(imageView);
		this.url = url;
		this.cache = cache;
	}

	private BitmapFactory.Options createOptions() {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		// Pixels scale from the default 160 dpi to the screen density: on a 320 dpi screen a 100
		// px wide image decodes to 200 px.
		options.inScaled = true;
		options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
		return options;
	}

	@Override
	protected Bitmap doInBackground(Void... arg0) {
		Bitmap result;

		HttpURLConnection urlConnection = null;
		// Any IOException while connecting or reading is logged and yields null; the connection is
		// closed in every case.
		try {
			urlConnection = (HttpURLConnection) url.openConnection();
			final InputStream in = urlConnection.getInputStream();
			result = BitmapFactory.decodeStream(in, null, createOptions());
		} catch (final IOException e) {
			Log.e("ImageLoaderTask", "IOException while loading " + url, e);
			result = null;
		} finally {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}

		return result;
	}

	protected void showBitmap(final Bitmap bitmap) {
		// A null result, from a failed download or undecodable data, is neither cached nor shown.
		if (bitmap != null) {
			cache.put(url.toString(), bitmap);
			
			// If the view was collected while the download ran, the bitmap is only cached.
			final ImageView imageView = imageViewRef.get();
			if (imageView != null) {
				imageView.setImageBitmap(bitmap);
			}
		}
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showBitmap(result);
	}
}
