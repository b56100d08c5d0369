package mivolia.rma;

/**
 * Maps StoreType ordinals to switch cases 1–4. Other constants stay 0, and absent constants are
 * skipped.
 */
class StoreTypeSwitchMap {
	static final int switchMap[];

	static {
		switchMap = new int[StoreType.values().length];
		try {
			switchMap[StoreType.AMAZON.ordinal()] = 1;
		} catch (NoSuchFieldError _ex) {
		}
		try {
			switchMap[StoreType.SAMSUNG.ordinal()] = 2;
		} catch (NoSuchFieldError _ex) {
		}
		try {
			switchMap[StoreType.BLACKBERRY.ordinal()] = 3;
		} catch (NoSuchFieldError _ex) {
		}
		try {
			switchMap[StoreType.MOBIROO.ordinal()] = 4;
		} catch (NoSuchFieldError _ex) {
		}
	}
}
