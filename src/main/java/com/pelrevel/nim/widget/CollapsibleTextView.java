/*
 * Measures the text with StaticLayout and shows either a cut version or the full one. setContent
 * turns "[text](aim)" into its text, records each clickable range in a FormatData, counts the
 * lines and picks currentLines from the bound status model. buildSpannable then builds the shown
 * text and its spans. setStatus and toggle change currentLines afterwards, and setStatus rebuilds
 * the text from the kept formatData.
 */
package com.pelrevel.nim.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.Patterns;
import android.support.v7.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.app.LinkType;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.ctetin.expandabletextviewlibrary.model.ExpandableStatusFix;
import com.ctetin.expandabletextviewlibrary.model.FormatData;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text cut to a few lines with "全文" to expand and "收起" to contract again. Web links, @mentions
 * and "[text](aim)" self links are clickable; the status can be kept in a model so list rows keep
 * it.
 */
public class CollapsibleTextView extends AppCompatTextView {

    static final String ELLIPSIS = "...";
    static final String EXPAND_TEXT = " 全文";
    static final String CONTRACT_TEXT = " 收起";
    static final int MAX_RETRY = 10;
    /**
     * Group 1 is the bracketed text and group 2 the parenthesised aim: "[docs](x1)" gives "docs"
     * and "x1".
     */
    static final Pattern SELF_PATTERN = Pattern.compile("\\[([^\\]]+)\\]\\(([^)]+)\\)");
    static final Pattern MENTION_PATTERN = Pattern.compile("@[^\\s@]+");

    /**
     * Times setContent was put off because the view had no width yet.
     */
    static int retryCount;

    final Context context;
    ExpandableStatusFix statusModel;
    OnExpandOrContractClickListener expandOrContractClickListener;
    OnLinkClickListener linkClickListener;
    int expandTextColor = Color.parseColor("#576B95");
    int contractTextColor = Color.parseColor("#576B95");
    int linkTextColor = Color.parseColor("#576B95");
    int mentionTextColor = Color.parseColor("#576B95");
    int selfTextColor = Color.parseColor("#576B95");
    /**
     * limitLines is the collapsed height in lines; currentLines is how many lines the shown text
     * may use, and equals lineCount when expanded.
     */
    int limitLines = 4;
    int currentLines = 4;
    /**
     * Lines the whole formatted text takes at the current width; it stays 0 until setContent has
     * measured.
     */
    int lineCount;
    boolean needContractAnimation = true;
    FormatData formatData;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Lets taps reach the click spans that buildSpannable sets.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void bind(ExpandableStatusFix statusModel) {
        // Only stores the model; its status is read at the next setContent.
        this.statusModel = statusModel;
    }

    public void setContent(String content) {
        if (content == null) {
            content = "";
        }
        // A zero width means the view has not been laid out, and lines cannot be counted yet.
        if (getWidth() == 0) {
            // not laid out yet: try again on the next frame, a few times at most
            if (retryCount < MAX_RETRY) {
                // The content goes to a ContentSetTask posted to the view's queue; once MAX_RETRY
                // is reached nothing is posted and this content is not shown.
                post(new ContentSetTask(this, content));
            }
            return;
        }
        retryCount = 0;
        formatData = format(content);
        // Padding is subtracted to get the text area; Math.max keeps StaticLayout from getting a
        // zero or negative width.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        StaticLayout layout = new StaticLayout(formatData.getFormatedContent(), getPaint(), Math.max(width, 1),
                Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        // For example, text that wraps to 7 lines shows 4 lines plus "全文" when collapsed, and all
        // 7 lines plus "收起" when expanded.
        lineCount = layout.getLineCount();
        // Only an expanded status in the model shows every line; no model, or any other status,
        // collapses to limitLines.
        if (statusModel != null && statusModel.getStatus() == StatusType.STATUS_EXPAND) {
            currentLines = lineCount;
        } else {
            currentLines = limitLines;
        }
        setText(buildSpannable(formatData));
    }

    public void setStatus(StatusType status) {
        currentLines = status == StatusType.STATUS_EXPAND ? lineCount : limitLines;
        if (formatData != null) {
            setText(buildSpannable(formatData));
        }
    }

    /**
     * Expands a cut text or contracts a full one, with a short animation.
     */
    public void toggle() {
        // Expands when some lines are hidden: with currentLines 4 and lineCount 7, expand is true.
        boolean expand = currentLines < lineCount;
        // Without the contract animation, the line count drops to the limit at once, before the
        // animator starts.
        if (!expand && !needContractAnimation) {
            currentLines = limitLines;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200);
        // The animator runs from 0 to 1 over 200ms and hands each frame to an
        // ExpandAnimationListener that knows the direction.
        animator.addUpdateListener(new ExpandAnimationListener(this, expand));
        animator.start();
    }

    /**
     * Finds the clickable segments; self links are shown by their text only.
     */
    private FormatData format(String content) {
        List<FormatData.PositionData> positions = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        Matcher self = SELF_PATTERN.matcher(content);
        int last = 0;
        // Text before each self link is copied, then its label, and the range is recorded in
        // plain-text offsets: "see [docs](x1) now" becomes "see docs now" with a self range of 4
        // to 8.
        while (self.find()) {
            text.append(content, last, self.start());
            int start = text.length();
            text.append(self.group(1));
            positions.add(new FormatData.PositionData(start, text.length(), self.group(2), self.group(1), LinkType.SELF));
            last = self.end();
        }
        text.append(content.substring(last));
        String plain = text.toString();
        // Links and mentions are searched in the plain text after the self links are removed, so
        // every range uses the same offsets as the shown content.
        Matcher link = Patterns.WEB_URL.matcher(plain);
        while (link.find()) {
            positions.add(new FormatData.PositionData(link.start(), link.end(), link.group(), LinkType.LINK_TYPE));
        }
        Matcher mention = MENTION_PATTERN.matcher(plain);
        while (mention.find()) {
            positions.add(new FormatData.PositionData(mention.start(), mention.end(), mention.group(), LinkType.MENTION_TYPE));
        }
        FormatData data = new FormatData();
        data.setFormatedContent(plain);
        data.setPositionDatas(positions);
        return data;
    }

    /**
     * The text shown for currentLines: cut with "...全文" while lines are hidden, otherwise in full
     * with "收起" when it is longer than the limit.
     */
    SpannableStringBuilder buildSpannable(FormatData data) {
        String content = data.getFormatedContent();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int shown = content.length();
        // The text is cut only when it is longer than the limit and not every line is allowed.
        boolean cut = lineCount > limitLines && currentLines < lineCount;
        if (cut) {
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            StaticLayout layout = new StaticLayout(content, getPaint(), Math.max(width, 1),
                    Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
            // The offset just past the last allowed line; Math.max covers a currentLines of 0.
            int end = layout.getLineEnd(Math.max(0, currentLines - 1));
            shown = Math.max(0, Math.min(content.length(), end - ELLIPSIS.length() - EXPAND_TEXT.length()));
            builder.append(content, 0, shown).append(ELLIPSIS);
            int start = builder.length();
            builder.append(EXPAND_TEXT);
            builder.setSpan(new ExpandSpan(this), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(content);
            // Text that fits within the limit gets neither "全文" nor "收起".
            if (lineCount > limitLines) {
                int start = builder.length();
                builder.append(CONTRACT_TEXT);
                builder.setSpan(new ContractSpan(this), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        for (FormatData.PositionData position : data.getPositionDatas()) {
            // A range that ends past the visible part is skipped, so a link cut by the ellipsis is
            // not clickable; in the full case shown is the whole length, so every range applies.
            if (position.getEnd() > shown) {
                continue;
            }
            Object span;
            if (position.getType() == LinkType.SELF) {
                span = new SelfClickSpan(this, position);
            } else if (position.getType() == LinkType.MENTION_TYPE) {
                span = new MentionClickSpan(this, position);
            } else {
                // Any type other than self or mention gets a LinkClickSpan, which here means web
                // links.
                span = new LinkClickSpan(this, position);
            }
            builder.setSpan(span, position.getStart(), position.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    public interface OnLinkClickListener {
        void onLinkClick(LinkType type, String content, String selfContent);
    }
}
