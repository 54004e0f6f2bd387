/*
 * Gives the extension's English display names by key: its name and owner, and the label of each
 * help search provider.
 */
package oracle.jdevimpl.help.res;

import java.util.ListResourceBundle;

public class Bundle extends ListResourceBundle {

  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = {
    {"EXTENSION_NAME", "searchbar-help"},
    {"EXTENSION_OWNER", "Oracle"},
    {"LOCAL_HELP_PROVIDER", "Help: Local"},
    {"OTN_HELP_PROVIDER", "Help: OTN"},
    {"TAHITI_HELP_PROVIDER", "Help: iLibrary"},
  };
}
