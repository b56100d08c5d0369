/*
 * Screen that lists, creates, renames, deletes and plays saved sound mixes, keeping them in a
 * private preferences file. onCreate picks the source of the list: presets on first access,
 * otherwise the stored favorites. Those are rewritten when old media ids were matched, and
 * replaced by presets when a sound id cannot be resolved. nextId is shared by every path that
 * creates a favorite and is written with every save, so a save must follow the id allocation. The
 * label listeners reach the adapter field to update the list after they save.
 */
package mivolia.rma.favorite;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;

import mivolia.rma.AnimResources;
import mivolia.rma.Id;
import mivolia.rma.Layout;
import mivolia.rma.MenuResources;
import mivolia.rma.PersistedData;
import mivolia.rma.RelaxMelodiesApp;
import mivolia.rma.ResourceIds;
import mivolia.rma.Sound;
import mivolia.rma.timer.ActivityTimerHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists saved favorites. They live in the "mivolia.rma.favorites" preferences: each favorite id
 * (as a string) maps to its JSON, and an int under "next" holds the next id to hand out.
 */
public class FavoriteActivity extends SherlockListActivity {
	
	/**
	 * Next id to give a favorite. loadFavorites sets it from the stored "next" value, and
	 * createFavorite and readPresetFavorites advance it. It stays 0 if nothing was stored.
	 */
	private int nextId;
	
	/**
	 * Set by parseSound when a stored id matched only a sound's media id; onCreate then re-saves
	 * all favorites so they carry current sound ids.
	 */
	private boolean usedLegacyIds = false;

	private RelaxMelodiesApp app;
	
	private ActivityTimerHelper timer;
	
	/**
	 * Package-visible so the label listeners can add or refresh rows after a save.
	 */
	FavoriteAdapter adapter;
	
	/**
	 * A JSON failure is logged and rethrown wrapped in a RuntimeException. An unknown sound id's
	 * IllegalArgumentException passes on as it is.
	 */
	private Favorite parseFavorite(int id, String json) {
		try {
			JSONObject jobject = new JSONObject(json);
			String label = jobject.getString("label");
			Favorite f = new Favorite(id, label);
			JSONArray jsounds = jobject.getJSONArray("sounds");
			// Sounds are parsed in stored order, so the favorite keeps its saved order.
			for (int i = 0; i < jsounds.length(); i++) {
				f.addSound(parseSound(jsounds.getJSONObject(i)));
			}
			return f;
		}
		catch (JSONException e) {
			Log.e("FavoriteActivity", "JSONException while building FavoriteSound object from JSONObject", e);
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Snapshots the given sounds with each sound's current volume, under a newly allocated id.
	 * Nothing is saved here; the caller must call saveFavorite.
	 */
	Favorite createFavorite(SparseArray soundsById, String label) {
		// Post-increment: the favorite takes the current nextId and the field moves on, e.g. it
		// uses 4 and 5 becomes next.
		Favorite favorite = new Favorite(nextId++, label);
		for (int i = 0; i < soundsById.size(); i++) {
			Sound sound = (Sound) soundsById.valueAt(i);
			favorite.addSound(new FavoriteSound(sound, sound.getVolume()));
		}
		return favorite;
	}
	
	/**
	 * Looks the stored id up in the app's sound map first, then scans for a sound whose media id
	 * equals it. If neither matches it throws IllegalArgumentException, which onCreate handles by
	 * resetting to presets.
	 */
	private FavoriteSound parseSound(JSONObject json) throws JSONException {
		int soundId = json.getInt("id");
		float volume = (float) json.getDouble("volume");
		SparseArray soundMap = app.getSoundMap();
		Sound sound = (Sound) soundMap.get(soundId);
		if (sound == null) {
			//
			// Fallback: check if it is a media id
			//
			for (int i = 0; i < soundMap.size(); ++i) {
				Sound s = (Sound) soundMap.valueAt(i);
				if (s.getMediaId() == soundId) {
					// FavoriteSound takes its id from the matched sound, so re-saving stores the
					// current sound id rather than the media id.
					usedLegacyIds = true;
					sound = s;
					break;
				}
			}
			if (sound == null) {
				throw new IllegalArgumentException();
			}
		}
		return new FavoriteSound(sound, volume);
	}
	
	/**
	 * Clearing drops every key, including "next"; each saveFavorite then writes "next" back from
	 * nextId.
	 */
	private void replaceFavorites(List favorites) {
		clearFavorites();
		for (Iterator i = favorites.iterator(); i.hasNext(); ) {
			saveFavorite((Favorite) i.next());
		}		
	}
	
	/**
	 * Reads every preference entry. The "next" key sets nextId, and every other key is parsed as a
	 * decimal favorite id.
	 */
	private List loadFavorites() {
		List favorites = new ArrayList();
		SharedPreferences prefs = getSharedPreferences("mivolia.rma.favorites", MODE_PRIVATE);
		Map map = prefs.getAll();
		for (Iterator i = map.entrySet().iterator(); i.hasNext(); ) {
			Map.Entry entry = (Map.Entry) i.next();
			String key = (String) entry.getKey();
			if (key.equals("next")) {
				// The value was written with putInt, so it unboxes from an Integer.
				nextId = (Integer) entry.getValue();
				continue;
			}
			int id = Integer.parseInt(key);
			favorites.add(parseFavorite(id, (String) entry.getValue()));
		}
		// getAll gives no defined order, so sorting by id puts the oldest ids first.
		Collections.sort(favorites);
		return favorites;
	}
	
	/**
	 * An empty selection only shows a toast. Otherwise a dialog with an empty label opens, and its
	 * listener creates, saves and lists the favorite.
	 */
	private void addFavorite() {
		SparseArray soundMap = app.getSoundManager().getSelectedSounds();
		if (soundMap.size() == 0) {
			Toast.makeText(this, ResourceIds.favorite_activity_empty_selection, Toast.LENGTH_LONG).show();
		}
		else {
			LabelDialog dialog = new LabelDialog(this, "");
			dialog.setListener(new NewFavoriteListener(this, soundMap));
			dialog.show();	
		}
	}
	
	/**
	 * Writes one favorite under its id together with the current nextId in a single commit, so a
	 * newly allocated id is stored along with the favorite that used it.
	 */
	final void saveFavorite(Favorite favorite) {		
		//
		// Save mapping favorite id => favorite json string (as preference pairs)
		//
		SharedPreferences prefs = getSharedPreferences("mivolia.rma.favorites", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(String.valueOf(favorite.getId()), favorite.toJson());
		//
		// Save next id
		//
		editor.putInt("next", nextId);
		editor.commit();
	}
	
	/**
	 * Creates the preset favorites and saves them.
	 * @return the preset favorites
	 */
	private List createDefaultFavorites() {
		List list = readPresetFavorites();
		for (Iterator i = list.iterator(); i.hasNext(); ) {
			saveFavorite((Favorite) i.next());
		}
		return list;
	}
	
	/**
	 * The dialog starts with the current label, and its listener updates the same Favorite object
	 * shown in the list.
	 */
	private void renameFavorite(Favorite favorite) {
		LabelDialog dialog = new LabelDialog(this, favorite.getLabel());
		dialog.setListener(new RenameFavoriteListener(this, favorite));
		dialog.show();
	}
	
	/**
	 * Reads the app's favorites array as triples of label, sound id and volume percent. Adjacent
	 * triples with the same label form one favorite, e.g. (A,1,50),(A,2,80),(B,3,100) gives A with
	 * two sounds at 0.5 and 0.8 and B with one sound at 1.0. Each new label takes an id from
	 * nextId.
	 */
	private List readPresetFavorites() {
		List list;
		TypedArray options = app.getFavoritesArray();
		if (options.length() == 0) {
			list = Collections.emptyList();
		}
		else {
			list = new ArrayList();
			Favorite current = null;
			String currentLabel = "";
			SparseArray soundMap = app.getSoundMap();
			for (int i = 0; i < options.length(); i += 3) {
				String label = options.getString(i);
				// Only a change from the previous label starts a new favorite; a label that
				// repeats later, not next to its earlier triples, starts a separate favorite.
				if (!label.equals(currentLabel)) {
					// If we were building a favorite
					if (current != null) {
						// Accept it
						list.add(current);
					}
					// Start building a new one
					current = new Favorite(nextId++, label);
					currentLabel = label;
				}
				// Missing values default to 0. Volume is stored as a whole percent, so 75 becomes
				// 0.75.
				int id = options.getInt(i + 1, 0);
				float volume = options.getInt(i + 2, 0) / 100.0f;
				Sound sound = (Sound) soundMap.get(id);
				current.addSound(new FavoriteSound(sound, volume));
			}
			// We never close the last favorite (the loop ends)
			list.add(current);
			options.recycle();
		}
		return list;
	}
	
	/**
	 * The prompt is formatted with the label. No only dismisses; Yes hands the favorite to
	 * DeleteConfirmListener, which calls deleteFavorite.
	 */
	private void confirmDelete(Favorite favorite) {
		String prompt = getString(ResourceIds.favorite_activity_confirm_delete);
		prompt = String.format(prompt, favorite.getLabel());
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(prompt);
		builder.setNegativeButton(ResourceIds.dialog_label_no, null);
		builder.setPositiveButton(ResourceIds.dialog_label_yes, new DeleteConfirmListener(this, favorite));
		AlertDialog confirm = builder.create();
		confirm.show();	
	}
	
	/**
	 * Removes every key from the favorites preferences, including the stored next id.
	 */
	public void clearFavorites() {
		SharedPreferences prefs = getSharedPreferences("mivolia.rma.favorites", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.clear();
		editor.commit();
	}
	
	public void playFavorite(Favorite favorite) {
		app.getSoundManager().restoreFavorites(favorite.getSounds());
	}
	
	/**
	 * Removes the stored entry first, then the row. The "next" key stays, so a deleted id is not
	 * handed out again.
	 */
	public void deleteFavorite(Favorite favorite) {
		SharedPreferences prefs = getSharedPreferences("mivolia.rma.favorites", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove(String.valueOf(favorite.getId()));
		editor.commit();
		adapter.remove(favorite);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Same exit animation as the Up path in onOptionsItemSelected.
		overridePendingTransition(0, AnimResources.slide_bottom_to_top);
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean ret = true;
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		Favorite favorite = (Favorite) getListView().getItemAtPosition(info.position);
		// Cases 0, 1 and 2 are the item ids added in onCreateContextMenu; the two methods must
		// stay in step.
		switch (item.getItemId()) {
		case 0:
			playFavorite(favorite);
			break;
		case 1:
			renameFavorite(favorite);
			break;
		case 2:
			confirmDelete(favorite);
			break;
		default:
			ret = super.onContextItemSelected(item);
		}
		return ret;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layout.favorite);
		setTitle(ResourceIds.favorite_activity_title);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		app = (RelaxMelodiesApp) getApplicationContext();
		
		List favorites;
		// Defaults to true, so a missing flag counts as first access.
		boolean firstTime = PersistedData.getBoolean("favorite_first_access", true, this);
		if (firstTime) {
			favorites = createDefaultFavorites();
			// The flag is cleared only after the presets have been saved.
			PersistedData.putBoolean("favorite_first_access", false, this);
		}
		else {
			try {
				favorites = loadFavorites();
				// Re-saving stores every favorite with current sound ids, so the media-id fallback
				// is not needed on the next load.
				if (usedLegacyIds) {
					replaceFavorites(favorites);
				}
			}
			catch (IllegalArgumentException e) {
				//
				// The favorites list could not be read because of 
				// media/sound id mismatch
				//
				clearFavorites();
				favorites = createDefaultFavorites();
				Toast.makeText(this, ResourceIds.favorite_activity_error_loading_legacy, Toast.LENGTH_LONG).show();
			}
		}
		// FavoriteAdapter keeps this same list object, so adds and removes made through the
		// adapter show up in the list it reads.
		adapter = new FavoriteAdapter(this, favorites);
		setListAdapter(adapter);
		registerForContextMenu(getListView());
		// Created here so that onResume, which follows onCreate, can attach it.
		timer = new ActivityTimerHelper(this);
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle(ResourceIds.favorite_activity_context_menu_title);
		menu.add(0, 0, 0, ResourceIds.favorite_activity_context_menu_play);
		menu.add(0, 1, 0, ResourceIds.favorite_activity_context_menu_set_label);
		menu.add(0, 2, 0, ResourceIds.favorite_activity_context_menu_delete);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate menu from xml resource
		getSupportMenuInflater().inflate(MenuResources.favorite_menu, menu);
		return true;
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {	
		Favorite favorite = (Favorite) l.getItemAtPosition(position);
		playFavorite(favorite);
	}
	
	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		// Up behaves like back and uses the same slide-out animation.
		if (item.getItemId() == android.R.id.home) {
			finish();
			overridePendingTransition(0, AnimResources.slide_bottom_to_top);
			return true;
		} else if (item.getItemId() == Id.menu_add_favorite) {
			addFavorite();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		timer.attachToCountdown();
	}
}
