package mivolia.rma;

/**
 * Resource id of the settings preference screen.
 */
public final class SettingsResourceIds {
    
    // Preferences screen
    public final static int settings = R.xml.settings;
    
}
