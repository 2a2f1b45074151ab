package framework.lifecycle.core;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * The screen a presenter binds its requests to: the bases (fragments and activities) are one, so
 * a request ends with the screen's lifecycle.
 */
public interface ActivityLifecycle<E> extends LifecycleProvider<E> {
}
