/*
 * Keeps a process-wide stack of open activities behind a lazily created singleton. Activities are
 * pushed in order, so the last element is the one added most recently, and the finish methods pop
 * or remove entries and call finish() on them. The static stack is created with the instance in
 * getInstance, and pushActivity recreates it if it is still null; several other methods use it
 * with no null check, so getInstance should run before them. finishActivity both removes an entry
 * and finishes it, while removeActivity only drops the entry. All class matching compares exact
 * classes, so a subclass never matches.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.Stack;

/**
 * Activity栈工具类
 *
 */
public class ActivityStack {

    private static Stack<Activity> activityStack;

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private volatile static ActivityStack instance;

    private ActivityStack() {

    }


    public static ActivityStack getInstance() {

        if (instance == null) {
            synchronized (ActivityStack.class) {
                // Second check under the lock: a thread that waited here finds the instance the
                // first thread made and does not create a second stack.
                if (instance == null) {
                    instance = new ActivityStack();
                    activityStack = new Stack<>();
                }
            }
        }
        return instance;
    }


    /**
     * 把当前Activity压栈
     */
    public void pushActivity(Activity task) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }

        activityStack.add(task);
    }

    /**
     * 获取栈顶Activity
     */
    public Activity getTopActivity() {
        try {
            // lastElement throws on an empty stack; the catch turns that, and a null stack, into a
            // null return.
            return activityStack.lastElement();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 结束栈顶Activity
     */
    public void finishTopActivity() {
        // Unlike getTopActivity, this throws NoSuchElementException when the stack is empty.
        Activity task = activityStack.lastElement();
        finishActivity(task);
    }

    /**
     * 结束所有的Activity
     */
    public void finishAllActivities() {
        // Calls finish() directly instead of finishActivity, so entries are not removed while they
        // are being indexed; clear() then drops them all at once.
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            if (null != activityStack.get(i)) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 获取前一个Activity
     */
    public Activity getPreviousActivity() {
        // Entry just below the top: with 3 activities the index is 1; with 0 or 1 it is negative
        // and null is returned.
        int index = activityStack.size() - 2;
        if (index < 0) {
            return null;
        }
        return activityStack.get(index);
    }


    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity Activity) {
        if (Activity != null) {
            // remove(Object) drops only the first matching entry.
            activityStack.remove(Activity);
            Activity.finish();
        }
    }

    /**
     * 移除指定的Activity
     */
    public void removeActivity(Activity Activity) {
        if (Activity != null) {
            activityStack.remove(Activity);
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivitiesOfClass(Class<?> cls) {
        try {
            // Walks from the top down, so removing entry i leaves the indices still to be visited
            // unchanged.
            for (int i = activityStack.size() - 1; i >= 0; i--) {
                Activity Activity = activityStack.get(i);
                if (Activity.getClass().equals(cls)) {
                    finishActivity(Activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 结束指定类以上的所有Activity
     */
    public void finishAboveClass(Class<?> cls) {
        if (activityStack != null) {
            // Bounded by the starting size: each pass finishes and removes the top, so after size
            // passes the stack is empty and peek is never reached on it. When cls is found on top
            // the loop stops and that activity stays open.
            for (int i = 0, size = activityStack.size(); i < size; i++) {
                if (cls != activityStack.peek().getClass()) {
                    finishActivity(activityStack.peek());
                } else {
                    break;
                }
            }
        }
    }

    /**
     * 判断当前栈是否存在要启动的Activity
     */
    public boolean hasActivity(Class<?> activity) {
        boolean b = false;
        if (activityStack != null) {
            for (int i = 0; i < activityStack.size(); i++) {
                if (activity == activityStack.get(i).getClass()) {
                    b = true;
                    break;
                }
            }
        }
        return b;
    }

    /**
     * 判断Activity是否在栈顶
     */
    public boolean isTopActivity(Class<?> cls) {
        boolean b = false;
        if (activityStack != null) {
            // Only the top entry is compared, whatever the index; an empty stack gives false
            // because the body never runs.
            for (int i = 0, size = activityStack.size(); i < size; i++) {
                if (cls == activityStack.peek().getClass()) {
                    b = true;
                    break;
                }
            }
        }
        return b;
    }

    public int getStackSize() {
        int size = 0;
        if (activityStack != null) {
            size = activityStack.size();
        }
        return size;
    }

    /**
     * 结束Activity直到指定的Activity
     */
    public void finishUntil(Class<?> cls) {
        // Same result as finishAboveClass without a pass limit: pops until the top has class cls
        // or the stack is empty.
        while(true){
            if(activityStack.size()==0){
                break;
            }else if(activityStack.peek().getClass() != cls){
                finishActivity(activityStack.peek());
            }else{
                break;
            }
        }
    }
    /**
     * 重启
     */
    public void restartApp(Context context, Boolean flag) {
        // Finishes every activity, then asks ActivityManager to restart the package; when flag is
        // false the finally block exits the process whatever happened before, and when true the
        // process keeps running.
        try {
            finishAllActivities();
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            manager.restartPackage(context.getPackageName());
        } catch (Exception e) {
            // 这里还是采用系统的退出方式吧
            if (!flag) {
                System.exit(0);
            }
        } finally {
            if (!flag) {
                System.exit(0);
            }
        }
    }
}
