/*
 * Fixed int values for two menu names, rising in declaration order.
 */
package mivolia.rma;

public final class MenuResources {
    public static final int favorite_menu = 2131689472;
    public static final int main_menu = 2131689473;

    public MenuResources() {
    }
}
