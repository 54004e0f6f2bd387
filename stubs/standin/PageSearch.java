// Stand-in helper, shared by the help library's search model and the search server stand-ins: a
// word search over a folder of HTML pages, one subfolder a book or library.
package standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class PageSearch {
    private static final Pattern TITLE = Pattern.compile("(?is)<title>(.*?)</title>");
    private static final Pattern HEAD = Pattern.compile("(?is).*<body[^>]*>");
    private static final Pattern TAG = Pattern.compile("<[^>]*>");

    /**
     * A page that holds every word of a query: score is how often the words occur in it.
     */
    public record Hit(String title, Path page, String book, String summary, int score) {
    }

    /**
     * Searches the pages of the one book named, or of all when it is null; best match first.
     */
    public static List<Hit> search(Path folder, String book, String query, boolean caseSensitive)
        throws IOException {
        List<Pattern> words = new ArrayList<>();
        for (String word : query.trim().split("\\s+")) {
            if (!word.isEmpty()) {
                words.add(Pattern.compile("\\b" + Pattern.quote(word) + "\\b",
                                          caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE));
            }
        }
        List<Hit> hits = new ArrayList<>();
        try (Stream<Path> pages = Files.walk(book == null ? folder : folder.resolve(book))) {
            for (Path page : (Iterable<Path>)pages.filter(p -> p.toString().endsWith(".html")).sorted()::iterator) {
                String html = Files.readString(page);
                Matcher title = TITLE.matcher(html);
                String label = title.find() ? title.group(1).trim() : page.getFileName().toString();
                String body = TAG.matcher(HEAD.matcher(html).replaceFirst("")).replaceAll(" ").replaceAll("\\s+", " ").trim();
                int score = 0;
                for (Pattern word : words) {
                    int count = (int)word.matcher(label + " " + body).results().count();
                    if (count == 0) {
                        score = 0;
                        break;
                    }
                    score += count;
                }
                if (score > 0) {
                    String summary = body.length() > 160 ? body.substring(0, 160) + "..." : body;
                    hits.add(new Hit(label, page, folder.relativize(page).getName(0).toString(), summary, score));
                }
            }
        }
        hits.sort(Comparator.comparingInt(Hit::score).reversed());
        return hits;
    }
}
