/*
 * Builds the main screen from two resource arrays, flat triples for sound buttons and flat
 * quintuples for binaural items, and hands them to the page builders and a pager adapter. It
 * starts the sound service and binds to it. Once connected, each registered SoundButton is set
 * selected and animated when the service holds its sound, and registerButton does the same for
 * buttons created later. Play and clear clicks go to the service, volume keys to the volume
 * controller and menu items to other activities. soundService is null until the connection arrives
 * and again after a disconnect, so showSelection runs only after that check or inside the
 * connection callback.
 */
package mivolia.rma;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.viewpagerindicator.PageIndicator;

import mivolia.rma.favorite.FavoriteActivity;
import mivolia.rma.timer.ActivityTimerHelper;
import mivolia.rma.timer.TimerActivity;
import mivolia.rma.web.WebActivity;
import mivolia.rma.web.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Main screen: binaural pages, then pages of sound buttons, the device volume bar, play/pause and
 * clear. It starts and binds the sound service, which plays the selected sounds.
 */
public class RelaxMelodiesActivity extends SherlockFragmentActivity implements PlaybackListener,
		View.OnClickListener {

	/**
	 * Set by onServiceConnected and cleared by onServiceDisconnected; between onCreate and the
	 * connection it is null.
	 */
	SoundManager soundService;
	/**
	 * Each registered image button with the SoundButton that holds it.
	 */
	final Map buttonMap = new HashMap();
	ImageButton playButton;
	private SoundGridBuilder soundsAdapter;
	private BinauralPageBuilder binauralAdapter;
	/**
	 * Filled once by readBinauralItems in onCreate; isBinaural searches it to pick a button's
	 * animation.
	 */
	private final List binauralItems = new ArrayList();
	private VolumeController volumeController;
	private VolumeControl volumeControl;
	private ActivityTimerHelper timerHelper;
	/**
	 * Only ever increases. Its parity makes successive non-binaural buttons alternate between the
	 * two rotate animations.
	 */
	private int soundAnimationCount;

	private final ServiceConnection connection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			// A binder of any type other than SoundBinder would throw ClassCastException at this
			// cast.
			soundService = ((SoundBinder) binder).getService();
			soundService.setVolumeControl(volumeControl);
			soundService.setPlaybackListener(RelaxMelodiesActivity.this);
			// Buttons registered before the connection skipped showSelection in registerButton, so
			// they are brought in line here.
			showSelection();
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			soundService = null;
		}
	};

	/**
	 * Reads sound_buttons_list as flat triples of sound id, image and label: the entries at 0, 3,
	 * 6 and so on each start a SoundEntry, so the code expects the length to be a multiple of
	 * three.
	 */
	private List readSoundEntries() {
		List entries = new ArrayList();
		TypedArray list = getResources().obtainTypedArray(ArrayResources.sound_buttons_list);
		for (int i = 0; i < list.length(); i += 3) {
			entries.add(new SoundEntry(list.getInt(i, 0), list.getResourceId(i + 1, 0), list.getResourceId(i + 2, 0)));
		}
		// recycle releases the TypedArray, so it must come after the last read.
		list.recycle();
		return entries;
	}

	private void readBinauralItems() {
		TypedArray list = getResources().obtainTypedArray(ArrayResources.binaural_buttons_list);
		// Same scheme with a stride of five: sound id, then the image, title, frequency and
		// description ids.
		for (int i = 0; i < list.length(); i += 5) {
			binauralItems.add(new BinauralItem(list.getInt(i, 0), list.getResourceId(i + 1, 0),
					list.getResourceId(i + 2, 0), list.getResourceId(i + 3, 0), list.getResourceId(i + 4, 0)));
		}
		list.recycle();
	}

	/**
	 * Linear scan that returns true at the first item with a matching sound id.
	 */
	private boolean isBinaural(int soundId) {
		for (Object item : binauralItems) {
			if (((BinauralItem) item).getSoundId() == soundId) {
				return true;
			}
		}
		return false;
	}

	SoundGridBuilder getSoundsAdapter() {
		return soundsAdapter;
	}

	BinauralPageBuilder getBinauralAdapter() {
		return binauralAdapter;
	}

	/**
	 * Sends the button's touches to a gesture detector: one tap toggles the sound, a double tap
	 * shows its volume.
	 */
	void registerButton(SoundButton soundButton) {
		ImageButton button = soundButton.getButton();
		buttonMap.put(button, soundButton);
		// Each button gets its own detector, whose listener is built with this activity and that
		// button.
		final GestureDetector detector = new GestureDetector(this, new SoundButtonGestureListener(this, button));
		button.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// A touch counts as handled only when the detector consumes it.
				return detector.onTouchEvent(event);
			}
		});
		// Buttons created after the connection need their state set now, because showSelection()
		// has already run for the earlier ones.
		if (soundService != null) {
			showSelection(soundButton);
			startSelectedAnimations();
		}
	}

	/**
	 * Starts the animation of each animating button that has none running, looped by
	 * AnimationEndListener.
	 */
	void startSelectedAnimations() {
		for (Object value : buttonMap.values()) {
			SoundButton soundButton = (SoundButton) value;
			// A button that already has an animation is skipped, so repeated calls neither restart
			// nor stack it.
			if (soundButton.animating && soundButton.view.getAnimation() == null) {
				// Binaural sounds always use rotate_binaural_button and leave the counter alone.
				// Others read its parity before the increment: with the count at 0 a button gets
				// rotate_sound_button_1, at 1 rotate_sound_button_2, then _1 again.
				int animationId = isBinaural(soundButton.getSoundId()) ? AnimResources.rotate_binaural_button
						: soundAnimationCount++ % 2 == 0 ? AnimResources.rotate_sound_button_1
								: AnimResources.rotate_sound_button_2;
				Animation animation = AnimationUtils.loadAnimation(this, animationId);
				animation.setAnimationListener(new AnimationEndListener(soundButton, animation));
				soundButton.view.startAnimation(animation);
			}
		}
	}

	private void showSelection(SoundButton soundButton) {
		// A button counts as selected exactly when the service returns a sound for its id.
		boolean selected = soundService.getSound(soundButton.getSoundId()) != null;
		soundButton.getButton().setSelected(selected);
		soundButton.setAnimated(selected);
	}

	/**
	 * Buttons and the play button follow the service's selection and paused state.
	 */
	private void showSelection() {
		for (Object value : buttonMap.values()) {
			showSelection((SoundButton) value);
		}
		startSelectedAnimations();
		// The play button's selected state shows that playback is paused.
		playButton.setSelected(soundService.isPaused());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Pixels over density give the screen size in dp, for example 1080 px at density 3.0 gives
		// 360. These sizes are passed to the builders.
		float width = metrics.widthPixels / metrics.density;
		float height = metrics.heightPixels / metrics.density;
		// Must run before BinauralPageBuilder is created, because that builder receives the filled
		// binauralItems list.
		readBinauralItems();
		soundsAdapter = new SoundGridBuilder(this, readSoundEntries(), width, height);
		binauralAdapter = new BinauralPageBuilder(this, binauralItems, height);
		// The pager adapter takes the page counts of both builders, so the builders must exist
		// first.
		MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(),
				soundsAdapter.getPageCount(), binauralAdapter.getPageCount());
		new TitleFadeListener(pagerAdapter, (PageIndicator) findViewById(R.id.indicator),
				(ViewPager) findViewById(R.id.pager), (TextView) findViewById(R.id.title));

		volumeController = new VolumeController(this);
		volumeControl = new VolumeControl(findViewById(R.id.volume_sound));
		playButton = (ImageButton) findViewById(Id.buttonPlay);
		playButton.setOnClickListener(this);
		findViewById(Id.buttonClear).setOnClickListener(this);
		timerHelper = new ActivityTimerHelper(this);

		// Starting the service before binding keeps it running after this activity unbinds in
		// onDestroy; a service that is only bound stops once its last client unbinds.
		Intent intent = new Intent(this, SoundManager.class);
		startService(intent);
		bindService(intent, connection, BIND_AUTO_CREATE);

		// The rating dialog appears only when the stored startup counter is at least 5 and
		// RatingDialog.shouldShowRating also returns true.
		if (PersistedData.getInt("app_startup_counter", 0, this) >= 5 && RatingDialog.shouldShowRating(this)) {
			new RatingDialog(this).show();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		timerHelper.attachToCountdown();
		volumeController.syncWithSystemVolume();
		// Favorites may have changed the selection meanwhile.
		if (soundService != null) {
			showSelection();
		}
	}

	@Override
	protected void onDestroy() {
		// Unbinding only ends this connection; the started service keeps running.
		unbindService(connection);
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == Id.buttonPlay) {
			// Pauses or resumes through the service, then reads the state back for the button
			// instead of flipping the button itself.
			soundService.togglePause();
			playButton.setSelected(soundService.isPaused());
		} else if (view.getId() == Id.buttonClear) {
			// After the service stops every sound, each button is deselected and its animation
			// cleared, which is the state showSelection gives when nothing is selected.
			soundService.stopAll(true);
			for (Object value : buttonMap.values()) {
				SoundButton soundButton = (SoundButton) value;
				soundButton.getButton().setSelected(false);
				soundButton.setAnimated(false);
			}
		}
	}

	/**
	 * A headset event paused the sounds.
	 */
	@Override
	public void onAutoPlay() {
		playButton.setSelected(true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Volume keys are consumed here and sent to the volume controller, so the default key
		// handling never sees them.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			volumeController.volumeUp();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			volumeController.volumeDown();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(MenuResources.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each of the four menu ids maps to one activity class; any other id goes to the
		// superclass.
		Class screen;
		if (item.getItemId() == Id.menu_favorite) {
			screen = FavoriteActivity.class;
		} else if (item.getItemId() == Id.menu_timer) {
			screen = TimerActivity.class;
		} else if (item.getItemId() == Id.menu_more) {
			screen = WebActivity.class;
		} else if (item.getItemId() == Id.menu_blog) {
			screen = WebViewActivity.class;
		} else {
			return super.onOptionsItemSelected(item);
		}
		startActivity(new Intent(this, screen));
		// The new screen slides in from the top, and 0 gives this screen no exit animation.
		overridePendingTransition(AnimResources.slide_top_to_bottom, 0);
		return true;
	}
}
