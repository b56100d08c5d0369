package mivolia.rma;

/**
 * Array resource ids. The labels and values arrays hold neighbouring ids in swapped order, so pair
 * them by name.
 */
public final class ArrayResources {
    // aapt resource value: 0x7F0E0000
    public static final int binaural_buttons_list = 2131623936;

    // aapt resource value: 0x7F0E0002
    public static final int prefs_native_media_player_labels = 2131623938;

    // aapt resource value: 0x7F0E0001
    public static final int prefs_native_media_player_values = 2131623937;

    // aapt resource value: 0x7F0E0003
    public static final int sound_buttons_list = 2131623939;

    // aapt resource value: 0x7F0E0004
    public static final int sounds_list = 2131623940;
}
