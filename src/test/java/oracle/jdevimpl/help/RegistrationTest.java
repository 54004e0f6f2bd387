/*
 * Loads the extension's manifest as the host does, once in English and once in Japanese. It checks
 * the installed help system, the extension's name, and the names, classes and order of the
 * providers.
 */
package oracle.jdevimpl.help;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Locale;

import oracle.ide.help.HelpSystem;

import org.junit.jupiter.api.Test;

import standin.SearchBarExample;

class RegistrationTest {
    @Test
    void theManifestRegistersTheHelpSystemAndTheProvidersUnderTheBundlesNames() throws Exception {
        SearchBarExample english = new SearchBarExample(Locale.ENGLISH);
        assertTrue(HelpSystem.getHelpSystem() instanceof JDevHelpSystemImpl);
        assertEquals("searchbar-help (Oracle)", english.getExtensionName());
        // Names come in manifest order because SearchBarExample keeps its providers in a
        // LinkedHashMap.
        assertEquals(List.of("Help: Local", "Help: OTN", "Help: iLibrary"), List.copyOf(english.getProviders().keySet()));
        assertEquals(List.of(LocalSearchProvider.class, OTNSearchProvider.class, TahitiSearchProvider.class),
                     english.getProviders().values().stream().map(Object::getClass).toList());

        // The same manifest keys now resolve through the Japanese bundle of the same base name.
        SearchBarExample japanese = new SearchBarExample(Locale.JAPANESE);
        assertEquals(List.of("ヘルプ: ローカル", "ヘルプ: OTN", "ヘルプ: iLibrary "), List.copyOf(japanese.getProviders().keySet()));
    }
}
