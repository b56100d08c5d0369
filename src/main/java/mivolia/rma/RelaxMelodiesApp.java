package mivolia.rma;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.util.SparseArray;

import mivolia.rma.timer.CountdownTask;
import mivolia.rma.web.NewsManager;

/**
 * Holds what the screens and the sound service share: the sound catalogue, the running service,
 * the sleep timer, the news and the market this build is for.
 */
public class RelaxMelodiesApp extends Application {

	private SoundManager soundManager;
	private SparseArray soundMap;
	private CountdownTask timer;
	private NewsManager webManager;
	private LruCache<String, Bitmap> lruCache;
	private Store market;

	@Override
	public void onCreate() {
		super.onCreate();
		market = Store.fromName(getString(ResourceIds.custom_market));
		lruCache = new LruCache<String, Bitmap>(20);
		webManager = new NewsManager(this);
		webManager.refreshNews();
	}

	/**
	 * Built once from sounds_list, flat triples of sound id, media and favorite image.
	 */
	public SparseArray getSoundMap() {
		if (soundMap == null) {
			soundMap = new SparseArray();
			TypedArray list = getResources().obtainTypedArray(ArrayResources.sounds_list);
			for (int i = 0; i < list.length(); i += 3) {
				int id = list.getInt(i, 0);
				soundMap.put(id, new Sound(this, id, list.getResourceId(i + 1, 0), list.getResourceId(i + 2, 0)));
			}
			list.recycle();
		}
		return soundMap;
	}

	public TypedArray getFavoritesArray() {
		return getResources().obtainTypedArray(R.array.favorites);
	}

	public SoundManager getSoundManager() {
		return soundManager;
	}

	public void setSoundManager(SoundManager soundManager) {
		this.soundManager = soundManager;
	}

	public Class getMainActivityClass() {
		return RelaxMelodiesActivity.class;
	}

	public boolean isPremium() {
		return false;
	}

	public boolean isDebuggable() {
		return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	public Store getMarket() {
		return market;
	}

	public String getMarketName() {
		return market.name().toLowerCase();
	}

	public String getMarketLink() {
		boolean premium = isPremium();
		int link;
		switch (StoreTypeSwitchMap.switchMap[market.ordinal()]) {
		case 1:
			link = premium ? ResourceIds.market_link_premium_amazon : ResourceIds.market_link_amazon;
			break;
		case 2:
			link = premium ? ResourceIds.market_link_premium_samsung : ResourceIds.market_link_samsung;
			break;
		case 3:
			link = premium ? ResourceIds.market_link_premium_blackberry : ResourceIds.market_link_blackberry;
			break;
		case 4:
			link = premium ? ResourceIds.market_link_premium_mobiroo : ResourceIds.market_link_mobiroo;
			break;
		default:
			link = premium ? ResourceIds.market_link_premium : ResourceIds.market_link;
		}
		return getString(link);
	}

	public String getAppName() {
		return getString(ResourceIds.app_name);
	}

	public boolean shouldForceBrowser() {
		return getResources().getBoolean(BoolResources.custom_force_browser);
	}

	public NewsManager getWebManager() {
		return webManager;
	}

	public LruCache<String, Bitmap> getLruCache() {
		return lruCache;
	}

	public CountdownTask getTimer() {
		return timer;
	}

	public void setTimer(CountdownTask timer) {
		this.timer = timer;
	}

	/**
	 * Keeps the end time and stop-app flag of a countdown with time left, so that it outlives its
	 * service; otherwise clears them.
	 */
	public void saveTimerState() {
		if (timer != null && timer.remainingMillis() > 0) {
			PersistedData.putLong("timer_end", System.currentTimeMillis() + timer.remainingMillis(), this);
			PersistedData.putBoolean("timer_stop_app", timer.shouldStopApp(), this);
		} else {
			PersistedData.putLong("timer_end", 0, this);
			PersistedData.putBoolean("timer_stop_app", false, this);
		}
	}

	/**
	 * Restarts a stored countdown that still has time left, for the new service.
	 */
	public void onSoundManagerAttached(SoundManager manager) {
		long remaining = PersistedData.getLong("timer_end", 0, this) - System.currentTimeMillis();
		if (remaining > 0) {
			timer = new CountdownTask(remaining, manager, null, PersistedData.getBoolean("timer_stop_app", false, this));
			timer.execute();
		}
	}

	/**
	 * The countdown works on the service's sounds, so it ends with that service.
	 */
	public void onSoundManagerDetached(SoundManager manager) {
		if (timer != null && manager == soundManager) {
			timer.cancel(true);
		}
	}
}
