// Stand-in for the help library's search expression: the text that a search looks for.
package oracle.help.common.search;

public interface SearchExpression {
    String[] getData();

    boolean isCaseSensitive();
}
