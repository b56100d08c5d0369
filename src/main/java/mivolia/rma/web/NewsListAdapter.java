/*
 * Adapts a list of maps to news rows and reuses a recycled row when one is given. Text comes from
 * the title, message and date keys, with null shown as an empty string. The image key holds an
 * address that is looked up in the shared cache first and otherwise handed to an ImageLoaderTask
 * together with that cache.
 */
package mivolia.rma.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import mivolia.rma.Id;
import mivolia.rma.Layout;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Rows of news items: title, message, date and the image, taken from the cache or downloaded.
 */
public class NewsListAdapter extends BaseAdapter {
	private final Context context;
	private final List<Map> newsList;
	private final LruCache cache;

	public NewsListAdapter(Context context, List<Map> newsList, LruCache cache) {
		this.context = context;
		this.newsList = newsList;
		this.cache = cache;
	}

	@Override
	public int getCount() {
		return newsList.size();
	}

	@Override
	public Object getItem(int position) {
		return newsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id only refers to the same item while the list is
		// unchanged.
		return position;
	}

	private void setText(View view, int id, Object text) {
		((TextView) view.findViewById(id)).setText(text == null ? "" : text.toString());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(Layout.web_news_item, parent, false);
		}
		Map item = newsList.get(position);
		setText(view, Id.web_news_item_title, item.get("title"));
		setText(view, Id.web_news_item_message, item.get("message"));
		setText(view, Id.web_news_item_date, item.get("date"));
		ImageView image = (ImageView) view.findViewById(Id.web_news_item_image);
		// A recycled row may still show the previous item's image, so the image is cleared before
		// the new one is set or loaded.
		image.setImageDrawable(null);
		Object address = item.get("image");
		if (address != null) {
			// The cache is keyed by the image address as a string.
			Bitmap cached = (Bitmap) cache.get(address.toString());
			if (cached != null) {
				image.setImageBitmap(cached);
			} else {
				try {
					new ImageLoaderTask(context, image, new URL(address.toString()), cache).execute();
				} catch (MalformedURLException e) {
					// An address that is not a valid URL is only logged, and the row keeps an
					// empty image.
					Log.e("NewsListAdapter", "Bad image address " + address, e);
				}
			}
		}
		return view;
	}
}
