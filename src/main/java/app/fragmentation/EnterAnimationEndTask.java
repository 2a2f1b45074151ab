package app.fragmentation;

/**
 * Reports an enter without animation as ended.
 */
class EnterAnimationEndTask implements Runnable {

    private final ISupportFragment fragment;

    EnterAnimationEndTask(ISupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.notifyEnterAnimationEnd();
    }
}
