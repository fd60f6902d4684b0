package app.ui.model;

/** A menu row's item; ItemInfoBinding holds it for its name, description and action views, and reads no member of it. */
public class ItemInfo {
}
