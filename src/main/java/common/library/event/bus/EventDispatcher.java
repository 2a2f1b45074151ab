package common.library.event.bus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An event bus of tagged events: a screen registers callbacks under tags and unregisters them all
 * when it goes; post hands the event to every callback of its tag on the main thread.
 */
public class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private final List<Registration> registrations = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object owner, String tag, EventCallback<?> callback) {
        registrations.add(new Registration(owner, tag, callback));
    }

    public synchronized void unregister(Object owner) {
        Iterator<Registration> it = registrations.iterator();
        while (it.hasNext()) {
            if (it.next().owner == owner) {
                it.remove();
            }
        }
    }

    public void post(Object event, String tag) {
        List<Registration> targets = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : registrations) {
                if (registration.tag.equals(tag)) {
                    targets.add(registration);
                }
            }
        }
        for (Registration registration : targets) {
            handler.post(new Delivery(this, registration, event));
        }
    }

    synchronized boolean isRegistered(Registration registration) {
        return registrations.contains(registration);
    }

    static final class Registration {
        final Object owner;
        final String tag;
        final EventCallback<?> callback;

        Registration(Object owner, String tag, EventCallback<?> callback) {
            this.owner = owner;
            this.tag = tag;
            this.callback = callback;
        }
    }

    /**
     * Receives the events of one tag; subclasses override onEvent or onSuccess.
     */
    public abstract static class EventCallback<T> {

        public void onEvent(T event) {
            onSuccess(event);
        }

        public void onSuccess(T event) {
        }
    }
}
