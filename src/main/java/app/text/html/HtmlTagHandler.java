/*
 * Handles the tags that Html hands to a TagHandler: ul, ol, dd, li, code and center. An opening
 * code or center tag places a zero-length marker span at the current end of output. The matching
 * closing tag finds such a marker and replaces it with a monospace or centered span over the text
 * written since. List tags push and pop a stack of enclosing list kinds, and each closing li marks
 * the last line with a bullet or an "n. " number, indented 15 px per nesting level. olCounter
 * resets on every list open or close, so numbering restarts after a nested list closes.
 */
package app.text.html;

import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.TypefaceSpan;

import java.util.Vector;

import org.xml.sax.XMLReader;

public class HtmlTagHandler implements Html.TagHandler {
    private int olCounter = 0;
    private final Vector<String> listStack = new Vector<String>();

    /**
     * SPAN_MARK_MARK is the flag findOpenSpan uses to tell an unclosed marker from other spans of
     * the same class.
     */
    private void attachSpan(Editable output, Object span) {
        int len = output.length();
        output.setSpan(span, len, len, Spanned.SPAN_MARK_MARK);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

        if (opening) {
            if (tag.equalsIgnoreCase("ul") || tag.equalsIgnoreCase("ol")
                    || tag.equalsIgnoreCase("dd")) {
                listStack.add(tag);
                olCounter = 0;
            } else if (tag.equalsIgnoreCase("code")) {
                attachSpan(output, new CodeSpanMarker());
            } else if (tag.equalsIgnoreCase("center")) {
                attachSpan(output, new CenterSpanMarker());
            }
        } else {
            if (tag.equalsIgnoreCase("ul") || tag.equalsIgnoreCase("ol")
                    || tag.equalsIgnoreCase("dd")) {
                // Drop the innermost equal entry, so the enclosing lists keep their kind and order.
                int index = listStack.lastIndexOf(tag);
                // A closing tag with no matching entry leaves the stack unchanged.
                if (index >= 0) listStack.remove(index);
                olCounter = 0;
            } else if (tag.equalsIgnoreCase("li")) {
                addListItem(output);
            } else if (tag.equalsIgnoreCase("code")) {
                closeSpan(output, CodeSpanMarker.class,
                        new TypefaceSpan("monospace"), false);
            } else if (tag.equalsIgnoreCase("center")) {
                closeSpan(output, CenterSpanMarker.class,
                        new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), true);
            }
        }
    }

    /**
     * When the tags enclose no text, start equals end and only the marker is removed. For center a
     * newline is appended first, so the alignment span covers a whole paragraph.
     */
    private void closeSpan(Editable output, Class kind,
                           Object replacement, boolean endWithLF) {
        Object span = findOpenSpan(output, kind);
        int start = output.getSpanStart(span);
        int end = output.length();
        output.removeSpan(span);

        if (start != end) {
            if (endWithLF) {
                output.append("\n");
                end++;
            }

            output.setSpan(replacement, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private Object findOpenSpan(Editable output, Class kind) {
        Object[] candidates = output.getSpans(0, output.length(), kind);

        if (candidates.length == 0) {
            return null;
        }

        // Scans the getSpans result from its end and returns the first entry whose flags are
        // exactly SPAN_MARK_MARK.
        for (int a = candidates.length; a > 0; a--) {
            if (output.getSpanFlags(candidates[a - 1]) == Spannable.SPAN_MARK_MARK) {
                return candidates[a - 1];
            }
        }

        return null;
    }

    private void addListItem(Editable output) {
        int where;

        // An li outside any list leaves the stack empty, and lastElement then throws
        // NoSuchElementException; inside a dd nothing is added.
        if (listStack.lastElement().equals("ul")) {
            output.append("\n");
            // After the newline is appended, split drops the trailing empty string, so the last
            // element is the item's text and where is its start; e.g. "A\nB" becomes "A\nB\n" with
            // length 4, and where = 4 - 1 - 1 = 2, the position of "B".
            String[] lines = output.toString().split("\n");
            int lastIndex = lines.length - 1;
            where = output.length() - lines[lastIndex].length() - 1;
            // Indent grows with nesting depth, e.g. 30 px for a list nested inside another.
            output.setSpan(new BulletSpan(listStack.size() * 15), where,
                    output.length(), 0);
        } else if (listStack.lastElement().equals("ol")) {
            olCounter++;
            output.append("\n");
            String[] lines = output.toString().split("\n");
            int lastIndex = lines.length - 1;
            where = output.length() - lines[lastIndex].length() - 1;
            // The insert shifts the item text right, so the span below uses the new length to
            // cover the number as well.
            output.insert(where, olCounter + ". ");
            output.setSpan(new LeadingMarginSpan.Standard(listStack.size() * 15), where,
                    output.length(), 0);
        }
    }

    private static class CodeSpanMarker {
    }

    private static class CenterSpanMarker {
    }
}
