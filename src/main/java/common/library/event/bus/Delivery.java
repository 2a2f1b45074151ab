package common.library.event.bus;

/**
 * Hands one posted event to one callback, unless its owner unregistered in the meantime.
 */
final class Delivery implements Runnable {

    private final EventDispatcher dispatcher;
    private final EventDispatcher.Registration registration;
    private final Object event;

    Delivery(EventDispatcher dispatcher, EventDispatcher.Registration registration, Object event) {
        this.dispatcher = dispatcher;
        this.registration = registration;
        this.event = event;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (dispatcher.isRegistered(registration)) {
            ((EventDispatcher.EventCallback<Object>) registration.callback).onEvent(event);
        }
    }
}
