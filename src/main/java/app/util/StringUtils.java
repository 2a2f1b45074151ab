/*
 * Static text helpers: a blank check, splitting without empty parts, a digits-only check, and
 * masking a phone number. split and isNumeric both use isEmpty, so they treat whitespace-only text
 * as empty.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Text helpers.
 */
public class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        // Whitespace-only text counts as empty.
        return text == null || text.trim().length() == 0;
    }

    /**
     * The non-empty parts of text between separators; an empty list for empty text.
     */
    public static List<String> split(String text, String separator) {
        List<String> parts = new ArrayList<>();
        if (isEmpty(text)) {
            return parts;
        }
        int start = 0;
        int index;
        // Example: split("a,,b,", ","). It adds "a", skips the empty part between the commas, adds
        // "b", and skips the empty tail, giving [a, b]. Parts keep their own spaces.
        while ((index = text.indexOf(separator, start)) >= 0) {
            addPart(parts, text.substring(start, index));
            // Skips the whole separator, which may be more than one character.
            start = index + separator.length();
        }
        addPart(parts, text.substring(start));
        return parts;
    }

    private static void addPart(List<String> parts, String part) {
        if (part.length() > 0) {
            parts.add(part);
        }
    }

    /**
     * True for text of digits only.
     */
    public static boolean isNumeric(String text) {
        if (isEmpty(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            // Character.isDigit also accepts non-ASCII digits, such as Arabic-Indic ones, and
            // there is no sign or decimal point.
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * A phone number with its middle four digits hidden: 138****5678.
     */
    public static String maskPhone(String phone) {
        // Text shorter than 7 characters comes back unchanged, and null becomes "".
        if (phone == null || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        // "13812345678" becomes "138" + "****" + "5678". Exactly 7 characters, such as "1234567",
        // gives "123****".
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
