/*
 * Japanese ListResourceBundle holding five key/value pairs, plus public String constants whose
 * values are those same keys for use in lookups.
 */
package oracle.jdevimpl.help.res;

import java.util.ListResourceBundle;

public class Bundle_ja extends ListResourceBundle {

  /**
   * Returns the shared static array itself rather than a copy.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each key must match its constant below exactly, or lookups through that constant miss.
   */
  static final Object[][] contents = {
    {"EXTENSION_NAME", "searchbar-help"},
    {"EXTENSION_OWNER", "Oracle"},
    {"LOCAL_HELP_PROVIDER", "ヘルプ: ローカル"},
    {"OTN_HELP_PROVIDER", "ヘルプ: OTN"},
    {"TAHITI_HELP_PROVIDER", "ヘルプ: iLibrary "},
  };

  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
  public static final String LOCAL_HELP_PROVIDER = "LOCAL_HELP_PROVIDER";
  public static final String OTN_HELP_PROVIDER = "OTN_HELP_PROVIDER";
  public static final String TAHITI_HELP_PROVIDER = "TAHITI_HELP_PROVIDER";
}
