/*
 * Declares no entries, so English lookups fall through to Bundle itself.
 */
package oracle.jdevimpl.help.res;

public class Bundle_en extends Bundle {
}
