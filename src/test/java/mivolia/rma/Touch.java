package mivolia.rma;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** A finger on the screen: taps that the gesture detectors see as a user's. */
public final class Touch {
	private static void send(View view, long downTime, long time, int action) {
		MotionEvent event = MotionEvent.obtain(downTime, time, action, 10, 10, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	public static void tap(View view) {
		long t = SystemClock.uptimeMillis();
		send(view, t, t, MotionEvent.ACTION_DOWN);
		send(view, t, t + 10, MotionEvent.ACTION_UP);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	public static void doubleTap(View view) {
		long t = SystemClock.uptimeMillis();
		send(view, t, t, MotionEvent.ACTION_DOWN);
		send(view, t, t + 10, MotionEvent.ACTION_UP);
		send(view, t + 100, t + 100, MotionEvent.ACTION_DOWN);
		send(view, t + 100, t + 110, MotionEvent.ACTION_UP);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	/** Lets the screen handle what was posted to it. */
	public static void settle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	/** Waits, letting the screen handle what is posted to it, for background tasks to do their part. */
	public static boolean within(long millis, BooleanSupplier condition) throws InterruptedException {
		long end = System.nanoTime() / 1000000 + millis;
		while (System.nanoTime() / 1000000 < end) {
			settle();
			if (condition.getAsBoolean()) {
				return true;
			}
			Thread.sleep(20);
		}
		return false;
	}

	/** The button of a sound on a page that is built. */
	public static SoundButton button(RelaxMelodiesActivity activity, int soundId) {
		for (Object value : activity.buttonMap.values()) {
			SoundButton button = (SoundButton) value;
			if (button.getSoundId() == soundId && button.isAttachedToWindow()) {
				return button;
			}
		}
		throw new AssertionError("no button for sound " + soundId);
	}
}
