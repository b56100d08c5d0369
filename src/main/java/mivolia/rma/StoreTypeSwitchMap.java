package mivolia.rma;

/**
 * Maps Store ordinals to switch cases 1–4. Other constants stay 0, and absent constants are
 * skipped.
 */
class StoreTypeSwitchMap {
	static final int switchMap[];

	static {
		switchMap = new int[Store.values().length];
		try {
			switchMap[Store.AMAZON.ordinal()] = 1;
		} catch (NoSuchFieldError _ex) {
		}
		try {
			switchMap[Store.SAMSUNG.ordinal()] = 2;
		} catch (NoSuchFieldError _ex) {
		}
		try {
			switchMap[Store.BLACKBERRY.ordinal()] = 3;
		} catch (NoSuchFieldError _ex) {
		}
		try {
			switchMap[Store.MOBIROO.ordinal()] = 4;
		} catch (NoSuchFieldError _ex) {
		}
	}
}
