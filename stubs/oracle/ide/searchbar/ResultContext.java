// Stand-in for the IDE's search bar result context: the host's list that a search adds to.
package oracle.ide.searchbar;

public interface ResultContext {
    void add(Result<?> result);

    boolean canceled();
}
