/*
 * Maps each playback mode to the string stored in preferences and back.
 */
package mivolia.rma;

/**
 * Possible modes for audio playback
 */
enum PlaybackMode {
    OFF("0"), MODE1("1"), MODE2("2"), MODE3("3");

    final String value;

    PlaybackMode(String value){
        this.value = value;
    }

    public static PlaybackMode fromValue(String value){
        for(PlaybackMode mode : PlaybackMode.values()){
            // Scans every constant in order; an unmatched string throws, and a null value throws
            // NullPointerException here.
            if(value.equals(mode.value)){
                return mode;
            }
        }
        throw new IllegalArgumentException("No constant with value " + value + " found");
    }
}
