// Stand-in for PtrDefaultHandler2 of the load-more fork of ultra-ptr (in.srain.cube.views.ptr); the served ultra-ptr 1.0.11 lacks it.
package in.srain.cube.views.ptr;

/** A pull-to-refresh handler that also takes a load-more callback. */
public abstract class PtrDefaultHandler2 extends PtrDefaultHandler {

    public abstract void onLoadMoreBegin(PtrFrameLayout frame);
}
