/*
 * Drives the favorites screen under Robolectric against a live sound service, checking both the
 * list its adapter shows and what lands in the "mivolia.rma.favorites" preferences. Each test
 * starts from Host.setUp and a freshly created service, then builds FavoriteActivity directly or
 * from the main screen's menu intent. The helpers stand in for the user: enterLabel fills and
 * confirms the latest label dialog, contextItem fakes a long-press menu choice at a list position,
 * and stored reads the preferences back. Dialog clicks are followed by Touch.settle before
 * anything is checked.
 */
package mivolia.rma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ContextMenu;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import com.actionbarsherlock.internal.view.menu.ActionMenuItem;

import mivolia.rma.favorite.Favorite;
import mivolia.rma.favorite.FavoriteActivity;
import mivolia.rma.favorite.FavoriteSound;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
	/**
	 * Created anew in setUp for each test. Its get() is the SoundManager the screens bind to, so
	 * selection and volumes are read from it.
	 */
	private ServiceController<SoundManager> service;
	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// Must run before the service and any screen are built, as it installs the media length
		// provider, paused frames and the task executor they rely on.
		Host.setUp();
		service = Host.startService();
	}

	/**
	 * Runs the full create-start-resume cycle, so the list is loaded from whatever the preferences
	 * hold at that moment.
	 */
	private static FavoriteActivity open() {
		return Robolectric.buildActivity(FavoriteActivity.class).setup().get();
	}

	/**
	 * Positions are zero-based, so the three presets take 0 to 2 and the first added favorite
	 * lands at 3.
	 */
	private static Favorite favorite(FavoriteActivity screen, int position) {
		return (Favorite) screen.getListView().getItemAtPosition(position);
	}

	/**
	 * Acts on the most recently shown AlertDialog, so it must follow the call that opens the label
	 * dialog.
	 */
	private static void enterLabel(String label) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(Id.favorite_label)).setText(label);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Touch.settle();
	}

	/**
	 * itemId picks the action: the tests use 0 to play, 1 to rename and 2 to delete. The menu info
	 * carries position as both position and id, with no target view. Returns whether the screen
	 * handled the choice.
	 */
	private static boolean contextItem(FavoriteActivity screen, int itemId, final int position) {
		return screen.onContextItemSelected(new RoboMenuItem(itemId) {
			@Override
			public ContextMenu.ContextMenuInfo getMenuInfo() {
				return new AdapterView.AdapterContextMenuInfo(null, position, position);
			}
		});
	}

	/**
	 * The favorites screen loads from this same file and mode, so writes made here are what the
	 * next open() reads.
	 */
	private SharedPreferences stored() {
		return app.getSharedPreferences("mivolia.rma.favorites", Context.MODE_PRIVATE);
	}

	@Test
	public void favoriteOfTwoSoundsIsAddedKeptPlayedRenamedAndDeleted() {
		ActivityController<RelaxMelodiesActivity> mainScreen = Host.mainScreen();
		RelaxMelodiesActivity main = mainScreen.get();
		Touch.tap(Touch.button(main, 1).getButton());
		// The slider set to 30 below belongs to the last tapped sound, 2, which is why sound 2
		// later plays back at 0.3.
		Touch.tap(Touch.button(main, 2).getButton());
		((SeekBar) main.findViewById(Id.seekbarSoundVolume)).setProgress(30);

		// The menu item only records the intent; Robolectric does not launch it, so the screen is
		// built from that same intent.
		shadowOf(main).clickMenuItem(Id.menu_favorite);
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(FavoriteActivity.class.getName(), next.getComponent().getClassName());
		FavoriteActivity screen = Robolectric.buildActivity(FavoriteActivity.class, next).setup().get();
		// A fresh store holds three presets, the first labelled Rainy night.
		assertEquals(3, screen.getListAdapter().getCount());
		assertEquals("Rainy night", favorite(screen, 0).getLabel());

		// Add with sounds selected opens the label dialog, and the favorite takes the current
		// selection and volumes.
		screen.onOptionsItemSelected(new ActionMenuItem(screen, 0, Id.menu_add_favorite, 0, 0, "Add"));
		enterLabel("Evening");
		assertEquals(4, screen.getListAdapter().getCount());
		screen.finish();

		// Reopening after finish shows the new favorite was persisted, not just held by the
		// adapter.
		screen = open();
		assertEquals(4, screen.getListAdapter().getCount());
		Favorite evening = favorite(screen, 3);
		assertEquals("Evening", evening.getLabel());
		// Clearing the selection first shows that clicking the favorite, not leftover state,
		// brings the sounds back.
		main.findViewById(Id.buttonClear).performClick();
		assertEquals(0, service.get().getSelectedCount());

		ListView list = screen.getListView();
		// A plain item click plays the favorite. Sound 1 keeps its default 0.5, and sound 2 gets
		// the 0.3 set by the slider, because progress 30 maps to 30/100.
		list.performItemClick(null, 3, 3);
		assertTrue(service.get().getSound(1).isPlaying());
		assertEquals(0.5f, service.get().getSound(1).getVolume(), 0.001f);
		assertEquals(0.3f, service.get().getSound(2).getVolume(), 0.001f);
		// After a pause and resume, the main screen's button 2 shows as selected, matching the
		// selection the favorites screen made.
		mainScreen.pause().resume();
		assertTrue(Touch.button(main, 2).getButton().isSelected());

		contextItem(screen, 1, 3);
		enterLabel("Night");
		assertEquals("Night", favorite(screen, 3).getLabel());
		// The store keys each favorite by its id as a string, and the rename rewrites the JSON
		// under that same key.
		assertTrue(stored().getString(String.valueOf(evening.getId()), "").contains("Night"));

		// Delete asks first, and the message quotes the current label.
		contextItem(screen, 2, 3);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Delete the favorite \"Night\"?", shadowOf(confirm).getMessage().toString());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Touch.settle();
		assertEquals(3, screen.getListAdapter().getCount());
		assertNull(stored().getString(String.valueOf(evening.getId()), null));
		// Deleting does not lower the "next" counter kept beside the favorites; it stays at 4.
		assertEquals(4, stored().getInt("next", 0));
	}

	@Test
	public void presetsGroupConsecutiveLabelsAndContextPlayUsesTheirVolumes() {
		FavoriteActivity screen = open();
		// Presets group consecutive entries with the same label into one favorite: the first holds
		// three sounds, the second two.
		Favorite rainyNight = favorite(screen, 0);
		assertEquals(3, rainyNight.getSounds().size());
		assertEquals(2, favorite(screen, 1).getSounds().size());
		// Sounds keep their order within a favorite. The second sound of Rainy night is sound 4,
		// at volume 0.4.
		FavoriteSound thunder = (FavoriteSound) rainyNight.getSounds().get(1);
		assertEquals(4, thunder.getSoundId());
		assertEquals(0.4f, thunder.getVolume(), 0.001f);
		// Play from the context menu selects the favorite's three sounds at their stored volumes,
		// sound 1 at 0.7.
		assertTrue(contextItem(screen, 0, 0));
		assertEquals(3, service.get().getSelectedCount());
		assertEquals(0.7f, service.get().getSound(1).getVolume(), 0.001f);
	}

	@Test
	public void storedMediaIdsBecomeSoundIds() {
		// After one open and finish, the store is cleared and given a single entry whose sound id
		// is a raw resource id rather than a sound number. The "next" counter is set to 8.
		open().finish();
		stored().edit().clear().putString("7", "{\"label\":\"Old\",\"sounds\":[{\"id\":" + R.raw.sound_6 + ",\"volume\":0.25}]}")
				.putInt("next", 8).commit();
		FavoriteActivity screen = open();
		assertEquals(1, screen.getListAdapter().getCount());
		// On load, that resource id becomes sound 6, and the entry is written back in place under
		// key "7" with the number.
		assertEquals(6, ((FavoriteSound) favorite(screen, 0).getSounds().get(0)).getSoundId());
		assertEquals("{\"label\":\"Old\",\"sounds\":[{\"id\":6,\"volume\":0.25}]}", stored().getString("7", null));
	}

	@Test
	public void anUnreadableListFallsBackToThePresets() {
		open().finish();
		// A stored entry whose sound the screen cannot read makes it drop the stored list. The
		// three presets come back, a toast reports the loading error, and the "Lost" entry does
		// not survive under key 3.
		stored().edit().clear().putString("3", "{\"label\":\"Lost\",\"sounds\":[{\"id\":99999,\"volume\":0.5}]}").commit();
		FavoriteActivity screen = open();
		assertEquals(3, screen.getListAdapter().getCount());
		assertEquals(app.getString(ResourceIds.favorite_activity_error_loading_legacy), ShadowToast.getTextOfLatestToast());
		assertFalse(stored().contains("3") && stored().getString("3", "").contains("Lost"));
	}

	@Test
	public void addingWithNothingSelectedOnlySaysSo() {
		FavoriteActivity screen = open();
		// With nothing selected, Add is refused by a toast alone. No label dialog is created, so
		// the latest AlertDialog stays null.
		screen.onOptionsItemSelected(new ActionMenuItem(screen, 0, Id.menu_add_favorite, 0, 0, "Add"));
		assertEquals(app.getString(ResourceIds.favorite_activity_empty_selection), ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
