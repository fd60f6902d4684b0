/*
 * Turns an arbitrary object into an ItemBinder for it.
 */
package app.ui.cell;

public interface ItemFactory {
    ItemBinder create(Object obj);
}
