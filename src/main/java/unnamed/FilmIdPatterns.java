/*
 * Case-insensitive regexes for scraping HTML: a numeric film_id input value in either attribute
 * order, a base element's href, and player source buttons.
 */
package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public abstract class FilmIdPatterns {

    public static final Regex filmIdPattern = new Regex("name\\s*=\\s*[\"']film_id[\"'][^>]*?value\\s*=\\s*[\"'](\\d+)[\"']", RegexOption.IGNORE_CASE);

    public static final Regex filmIdReversePattern = new Regex("value\\s*=\\s*[\"'](\\d+)[\"'][^>]*?name\\s*=\\s*[\"']film_id[\"']", RegexOption.IGNORE_CASE);

    public static final Regex baseHrefPattern = new Regex("<base[^>]+href\\s*=\\s*[\"']([^\"']+)[\"']", RegexOption.IGNORE_CASE);

    /**
     * Captures the source index digits, the player type, and up to 40 characters of button text
     * before the next tag.
     */
    public static final Regex playerSourceButtonPattern = new Regex("player-source-btn[^>]*?data-source-index\\s*=\\s*[\"'](\\d+)[\"'][^>]*?data-player-type\\s*=\\s*[\"']([^\"']+)[\"'][^>]*>([^<]{0,40})", RegexOption.IGNORE_CASE);
}
