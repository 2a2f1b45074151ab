package app.fragmentation;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.pelrevel.library.fragmentation.core.anim.FragmentAnimator;

import java.util.List;

/**
 * The stack's transactions on a support FragmentManager. Every started fragment is added to the
 * container with its class name as tag and back stack entry name, and hides the fragment below
 * it; popping the entry shows that fragment again.
 */
public class FragmentHelper {

    private FragmentHelper() {
    }

    /**
     * The last added fragment of the manager that is not hidden, or the last added one.
     */
    public static ISupportFragment getTopFragment(FragmentManager fm) {
        if (fm == null) {
            return null;
        }
        List<Fragment> fragments = fm.getFragments();
        ISupportFragment last = null;
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment) {
                if (!f.isHidden()) {
                    return (ISupportFragment) f;
                }
                if (last == null) {
                    last = (ISupportFragment) f;
                }
            }
        }
        return last;
    }

    /**
     * The fragment added before this one in the same manager: the screen below it.
     */
    public static ISupportFragment getPreFragment(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm == null) {
            return null;
        }
        List<Fragment> fragments = fm.getFragments();
        int index = fragments.indexOf(fragment);
        for (int i = index - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof ISupportFragment) {
                return (ISupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T findFragment(FragmentManager fm, Class<T> fragmentClass) {
        if (fm == null) {
            return null;
        }
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getClass() == fragmentClass) {
                return (T) fragments.get(i);
            }
        }
        return null;
    }

    static void setAnimations(FragmentTransaction ft, FragmentAnimator animator) {
        if (animator != null) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit());
        }
    }

    /**
     * Adds to on top of the manager's top fragment as a new back stack entry. With a requestCode
     * of 0 or more, to reports its result to that top fragment when it is popped.
     */
    static void start(FragmentManager fm, int containerId, ISupportFragment to, FragmentAnimator animator, int requestCode) {
        ISupportFragment top = getTopFragment(fm);
        push(fm, containerId, top, to, animator, requestCode, top);
    }

    static void push(FragmentManager fm, int containerId, ISupportFragment hide, ISupportFragment to,
                     FragmentAnimator animator, int requestCode, ISupportFragment resultTarget) {
        Fragment toFragment = (Fragment) to;
        if (requestCode >= 0 && resultTarget != null) {
            toFragment.setTargetFragment((Fragment) resultTarget, requestCode);
        }
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        setAnimations(ft, animator);
        ft.add(containerId, toFragment, tag);
        if (hide != null && hide != to) {
            ft.hide((Fragment) hide);
        }
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * The container the manager's fragments live in.
     */
    static int getContainerId(FragmentManager fm) {
        ISupportFragment top = getTopFragment(fm);
        return top == null ? 0 : ((Fragment) top).getId();
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment to) {
        Fragment toFragment = (Fragment) to;
        fm.beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment f = (Fragment) toFragments[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    static void replace(FragmentManager fm, int containerId, ISupportFragment to, boolean addToBackStack, FragmentAnimator animator) {
        Fragment toFragment = (Fragment) to;
        String tag = toFragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction();
        setAnimations(ft, animator);
        ft.replace(containerId, toFragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Shows showFragment and hides hideFragment; with no hideFragment, every other shown fragment
     * of the manager is hidden.
     */
    static void showHide(FragmentManager fm, ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) showFragment);
        if (hideFragment == null) {
            for (Fragment f : fm.getFragments()) {
                if (f != showFragment && f instanceof ISupportFragment && !f.isHidden()) {
                    ft.hide(f);
                }
            }
        } else if (hideFragment != showFragment) {
            ft.hide((Fragment) hideFragment);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Pops back to the newest fragment of targetFragmentClass (and it too when
     * includeTargetFragment). A root fragment, which has no back stack entry, is reached by
     * popping every entry, and is then removed when included. The runnable runs once the pop has
     * been carried out.
     *
     * @return false when no such fragment is in the manager
     */
    static boolean popTo(FragmentManager fm, Class<?> targetFragmentClass, boolean includeTargetFragment,
                         Runnable afterPopTransactionRunnable, int popAnim, Handler handler) {
        String name = targetFragmentClass.getName();
        int count = fm.getBackStackEntryCount();
        int entryId = -1;
        boolean inclusive = includeTargetFragment;
        Fragment root = null;
        for (int i = count - 1; i >= 0; i--) {
            if (name.equals(fm.getBackStackEntryAt(i).getName())) {
                entryId = fm.getBackStackEntryAt(i).getId();
                break;
            }
        }
        if (entryId < 0) {
            root = fm.findFragmentByTag(name);
            if (root == null) {
                return false;
            }
            if (count > 0) {
                entryId = fm.getBackStackEntryAt(0).getId();
                inclusive = true;
            }
        }
        if (entryId >= 0) {
            if (popAnim != 0) {
                ISupportFragment top = getTopFragment(fm);
                if (top != null) {
                    top.getSupportDelegate().popExitAnim = popAnim;
                }
            }
            fm.popBackStack(entryId, inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        }
        if (root != null && includeTargetFragment) {
            fm.beginTransaction().remove(root).commitAllowingStateLoss();
        }
        if (afterPopTransactionRunnable != null) {
            handler.post(afterPopTransactionRunnable);
        }
        return true;
    }

    /**
     * Removes from (popping its entry, or removing it when it is a root fragment) and starts to
     * in its place.
     */
    static void startWithPop(FragmentManager fm, int containerId, ISupportFragment from, ISupportFragment to,
                             FragmentAnimator animator, int requestCode, ISupportFragment resultTarget) {
        Fragment fromFragment = (Fragment) from;
        int count = fm.getBackStackEntryCount();
        ISupportFragment below = getPreFragment(fromFragment);
        if (count > 0 && fromFragment.getClass().getName().equals(fm.getBackStackEntryAt(count - 1).getName())) {
            fm.popBackStack();
            push(fm, containerId, below, to, animator, requestCode, resultTarget);
        } else {
            Fragment toFragment = (Fragment) to;
            if (requestCode >= 0 && resultTarget != null) {
                toFragment.setTargetFragment((Fragment) resultTarget, requestCode);
            }
            fm.beginTransaction()
                    .remove(fromFragment)
                    .add(containerId, toFragment, toFragment.getClass().getName())
                    .commitAllowingStateLoss();
        }
    }
}
