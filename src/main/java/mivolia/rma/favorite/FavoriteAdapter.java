/*
 * List adapter that draws each favorite as a row with its label and one icon-and-volume-bar view
 * per sound. Rows are recycled, so each call empties both sound rows before filling them again.
 * The first five sounds go in row one and the rest in row two. Row backgrounds alternate between
 * two colors by position.
 */
package mivolia.rma.favorite;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import mivolia.rma.Id;
import mivolia.rma.Layout;

import java.util.List;

public class FavoriteAdapter extends ArrayAdapter {
	
	private final LayoutInflater inflater;
	
	private final List favorites;
	
	public FavoriteAdapter(Context context, List favorites) {
		// Resource ids are 0 because getView inflates its own layouts.
		super(context, 0, 0, favorites);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Same list the superclass holds, so adds and removes through the adapter are seen here.
		this.favorites = favorites;
	}
	
	private View createSoundView(FavoriteSound sound) {
		View children = inflater.inflate(Layout.favorite_item_image_volume, null);
		ImageView image = (ImageView) children.findViewById(Id.favorite_image);
		image.setImageResource(sound.getImageResId());	
		ProgressBar volume = (ProgressBar) children.findViewById(Id.favorite_volume);
		// A volume from 0.0 to 1.0 becomes a truncated percent, e.g. 0.756 shows as 75.
		float pct = sound.getVolume() * 100;
		volume.setProgress((int) pct);
		return children;
	}
	
	private int[] backgroundColors = new int[] { Color.WHITE, 0xFFE9E9E9 };
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View favoriteView = convertView;
		if (favoriteView == null) {
			favoriteView = inflater.inflate(Layout.favorite_item, null);
		}
		Favorite favorite = (Favorite) favorites.get(position);
		TextView label = (TextView) favoriteView.findViewById(Id.favorite_item_label);
		label.setText(favorite.getLabel());
		LinearLayout row1 = (LinearLayout) favoriteView.findViewById(Id.favorite_item_row1);
		// A recycled view still holds the previous favorite's sound views.
		row1.removeAllViews();
		LinearLayout row2 = (LinearLayout) favoriteView.findViewById(Id.favorite_item_row2);
		row2.removeAllViews();
		List sounds = favorite.getSounds();
		for (int i = 0; i < sounds.size(); i++) {
			View children = createSoundView((FavoriteSound) sounds.get(i));
			if (i < 5)
				row1.addView(children);
			else
				row2.addView(children);
		}
		// Even positions get white and odd positions light grey.
		int bgColor = position % backgroundColors.length;
		favoriteView.setBackgroundColor(backgroundColors[bgColor]);
		return favoriteView;
	}

}
