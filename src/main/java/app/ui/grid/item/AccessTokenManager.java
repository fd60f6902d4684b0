/*
 * Holds only a public static volatile instance field, assigned nowhere here.
 */
package app.ui.grid.item;

public class AccessTokenManager {
    public static volatile AccessTokenManager instance;
}
