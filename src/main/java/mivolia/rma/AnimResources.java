package mivolia.rma;

/**
 * Animation resource ids. Pass them to APIs taking an animation id, and refer to them by name
 * rather than by number.
 */
public final class AnimResources {
    // aapt resource value: 0x7F040000
    public static final int rotate_binaural_button = 2130968576;

    // aapt resource value: 0x7F040001
    public static final int rotate_sound_button_1 = 2130968577;

    // aapt resource value: 0x7F040002
    public static final int rotate_sound_button_2 = 2130968578;

    // aapt resource value: 0x7F040003
    public static final int slide_bottom_to_top = 2130968579;

    // aapt resource value: 0x7F040004
    public static final int slide_top_to_bottom = 2130968580;
}
