// Stand-in for the IDE's search bar provider: what the search bar calls with the typed text, and
// when the user picks one of the results.
package oracle.ide.searchbar;

public abstract class Provider<T> {
    public abstract void search(String searchText, ResultContext context);

    public abstract void open(Result<T> result);
}
