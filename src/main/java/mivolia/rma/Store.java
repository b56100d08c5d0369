package mivolia.rma;

/**
 * Possible distribution stores.
 */
public enum Store {
    GOOGLE,
    AMAZON,
    SAMSUNG,
    BLACKBERRY,
    MOBIROO,
    NOOK,
    TSTORE;

    /**
     * The name is upper-cased first, so "amazon" yields AMAZON; unknown names throw.
     */
    public static Store fromName(String name){
        return Store.valueOf(name.toUpperCase());
    }
}
