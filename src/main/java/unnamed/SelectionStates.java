/*
 * Wraps the selection's contents, as they are when current is called, in an ItemList for saveOne
 * and the export.
 */
package unnamed;

/**
 * The files chosen at one moment (SelectionModel's current()): the export keeps this copy while
 * the screen goes on changing.
 */
public final class SelectionStates {
    public final ItemList items;

    public SelectionStates(ItemList items) {
        this.items = items;
    }

    public static SelectionStates current(SelectionModel selection) {
        return new SelectionStates(new ItemList((java.util.List) selection));
    }
}
