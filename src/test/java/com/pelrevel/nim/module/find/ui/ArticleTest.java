/*
 * Opens the articles from the find tab under Robolectric and checks the type tabs, the first
 * type's list and one article's page. The list fragment for tab 0 is found by scanning the article
 * screen's child fragments on each poll, because the pages are created asynchronously. Opening the
 * welcome article marks it viewed in the list and loads its page into a WebView, whose URL carries
 * the article id and a token. findWebView() searches the view tree for that WebView.
 */
package com.pelrevel.nim.module.find.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.pelrevel.nim.AppRun;
import com.pelrevel.nim.Taps;
import com.pelrevel.nim.api.result.entity.LoginEntity;
import com.pelrevel.nim.module.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the find tab to the articles; the types as tabs, a type's list, an article's page. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Test
    public void typesListAndDetail() throws Exception {
        LoginEntity me = AppRun.register("13905000101", "Reader1");
        MainActivity main = AppRun.startLoggedIn(me);
        FindFragment find = Taps.tab(main, 2, FindFragment.class);
        // Row 1 of the find list opens the articles screen.
        Taps.row(find.list, 1);
        ArticleFragment articles = AppRun.waitForTop(main, ArticleFragment.class);
        AppRun.waitFor(10000, () -> articles.mTabLayout.getTabCount() == 2);
        assertEquals("资讯", articles.mTabLayout.getTabAt(0).getText().toString());
        assertEquals("攻略", articles.mTabLayout.getTabAt(1).getText().toString());

        // A one-element holder lets the polling lambda hand back the fragment it finds.
        ArticleListFragment[] first = new ArticleListFragment[1];
        AppRun.waitFor(10000, () -> {
            for (Fragment f : articles.getChildFragmentManager().getFragments()) {
                if (f instanceof ArticleListFragment && ((ArticleListFragment) f).tabIndex == 0) {
                    first[0] = (ArticleListFragment) f;
                }
            }
            // The wait ends only when the tab-0 list exists and has articles, so the search below
            // has data to scan.
            return first[0] != null && !first[0].articles.isEmpty();
        });
        ArticleListFragment list = first[0];
        int welcome = 0;
        // Linear search for the welcome article; if it is absent, get() runs past the end and
        // throws.
        while (!"欢迎关注".equals(list.articles.get(welcome).getTitle())) {
            welcome++;
        }
        String id = list.articles.get(welcome).getId();

        Taps.row(list.mList, welcome);
        ArticleDetailFragment detail = AppRun.waitForTop(main, ArticleDetailFragment.class);
        AppRun.waitFor(10000, () -> "欢迎关注".equals(detail.tv_title.getText().toString()));
        // An effectively final copy of the index, for use inside the lambda.
        int at = welcome;
        // The list's entry changes its view state to "1" once the article has been opened.
        AppRun.waitFor(10000, () -> "1".equals(list.articles.get(at).getViewState()));
        AppRun.idle(500);
        // The URL must carry the article id followed by "&token=", so both the id and the token
        // parameter are checked.
        AppRun.waitFor(10000, () -> findWebView(detail.mLayoutWeb) != null && shadowOf(findWebView(detail.mLayoutWeb)).getLastLoadedUrl() != null
                && shadowOf(findWebView(detail.mLayoutWeb)).getLastLoadedUrl().contains("ConsultationDetails/index.html?id=" + id + "&token="));
    }

    /**
     * Depth-first search that returns the first WebView found in child order, or null when the
     * subtree has none.
     */
    private static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
