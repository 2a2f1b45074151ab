/*
 * Runnable that, when run, increments the shared static CollapsibleTextView.retryCount and then
 * passes the stored text to the view's setContent.
 */
package com.pelrevel.nim.widget;

class ContentSetTask implements Runnable {

    final CollapsibleTextView view;
    final String content;

    ContentSetTask(CollapsibleTextView v, String text) {
        this.view = v;
        this.content = text;
    }

    @Override
    public void run() {
        CollapsibleTextView.retryCount++;
        view.setContent(content);
    }
}
